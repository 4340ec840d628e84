/*
 * Holds one user's entry for a top list as an immutable protobuf lite message with seven required
 * fields (nickname, points, all points, portrait, signature, OS type, country), and converts it to
 * and from the protobuf wire format. Values go in only through the nested Builder, which mutates a
 * single private message instance and hands it over on build. Parsing runs the same Builder over a
 * stream of tagged fields, then rejects the result unless every field was present. Each field
 * keeps a has-flag beside its value, and only flagged fields are counted, written or merged.
 */
package cloud_api.msg;

import api_common.msg.OSType;

import com.google.protobuf.GeneratedMessageLite;

public final class ToplistUserData extends
    GeneratedMessageLite {
  // Use ToplistUserData.newBuilder() to construct.
  private ToplistUserData() {
    // Only this constructor runs initFields, so messages made here start with OS type OS_INVALID
    // rather than null.
    initFields();
  }
  /**
   * Skips initFields, leaving osType_ null; only the default instance is made this way, and the
   * static block initialises it afterwards.
   */
  private ToplistUserData(boolean noInit) {}
  
  /**
   * Shared empty message with every has-flag false; mergeFrom treats it as a no-op, and the string
   * clear methods read their defaults from it.
   */
  private static final ToplistUserData defaultInstance;
  public static ToplistUserData getDefaultInstance() {
    return defaultInstance;
  }
  
  public ToplistUserData getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  
  // required string nickname = 1;
  public static final int NICKNAME_FIELD_NUMBER = 1;
  /**
   * Each has-flag is set only by a Builder setter and records whether the field was given, since
   * the value alone cannot tell an explicit empty string or zero from an unset field.
   */
  private boolean hasNickname;
  private String nickname_ = "";
  public boolean hasNickname() { return hasNickname; }
  public String getNickname() { return nickname_; }
  
  // required int32 points = 2;
  public static final int POINTS_FIELD_NUMBER = 2;
  private boolean hasPoints;
  private int points_ = 0;
  public boolean hasPoints() { return hasPoints; }
  public int getPoints() { return points_; }
  
  // required int32 all_points = 3;
  public static final int ALL_POINTS_FIELD_NUMBER = 3;
  private boolean hasAllPoints;
  private int allPoints_ = 0;
  public boolean hasAllPoints() { return hasAllPoints; }
  public int getAllPoints() { return allPoints_; }
  
  // required string portrait = 4;
  public static final int PORTRAIT_FIELD_NUMBER = 4;
  private boolean hasPortrait;
  private String portrait_ = "";
  public boolean hasPortrait() { return hasPortrait; }
  public String getPortrait() { return portrait_; }
  
  // required string signature = 5;
  public static final int SIGNATURE_FIELD_NUMBER = 5;
  private boolean hasSignature;
  private String signature_ = "";
  public boolean hasSignature() { return hasSignature; }
  public String getSignature() { return signature_; }
  
  // required .OSType os_type = 6;
  public static final int OS_TYPE_FIELD_NUMBER = 6;
  private boolean hasOsType;
  /**
   * Has no initialiser; initFields supplies OS_INVALID, so this is null only in an instance made
   * by the noInit constructor before initFields runs.
   */
  private OSType osType_;
  public boolean hasOsType() { return hasOsType; }
  public OSType getOsType() { return osType_; }
  
  // required string country = 7;
  public static final int COUNTRY_FIELD_NUMBER = 7;
  private boolean hasCountry;
  private String country_ = "";
  public boolean hasCountry() { return hasCountry; }
  public String getCountry() { return country_; }
  
  private void initFields() {
    osType_ = OSType.OS_INVALID;
  }
  /**
   * All seven fields are required: the check stops at the first unset has-flag, so a message with
   * everything set except country still reports false.
   */
  public final boolean isInitialized() {
    if (!hasNickname) return false;
    if (!hasPoints) return false;
    if (!hasAllPoints) return false;
    if (!hasPortrait) return false;
    if (!hasSignature) return false;
    if (!hasOsType) return false;
    if (!hasCountry) return false;
    return true;
  }
  
  /**
   * Calling getSerializedSize first fills the memoized size cache. Fields are written in
   * field-number order, and unset ones are skipped, so an unset points is absent from the output
   * rather than written as 0.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (hasNickname()) {
      output.writeString(1, getNickname());
    }
    if (hasPoints()) {
      output.writeInt32(2, getPoints());
    }
    if (hasAllPoints()) {
      output.writeInt32(3, getAllPoints());
    }
    if (hasPortrait()) {
      output.writeString(4, getPortrait());
    }
    if (hasSignature()) {
      output.writeString(5, getSignature());
    }
    if (hasOsType()) {
      // The enum goes on the wire as its number, not its name.
      output.writeEnum(6, getOsType().getNumber());
    }
    if (hasCountry()) {
      output.writeString(7, getCountry());
    }
  }
  
  /**
   * Minus one marks the size as not yet computed; once stored, the value is returned on every
   * later call without recomputation.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Sums the encoded size of each set field, tag included. Example: with only points = 150 set,
   * the result is one tag byte plus a two-byte varint, so 3.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasNickname()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getNickname());
    }
    if (hasPoints()) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, getPoints());
    }
    if (hasAllPoints()) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, getAllPoints());
    }
    if (hasPortrait()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getPortrait());
    }
    if (hasSignature()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getSignature());
    }
    if (hasOsType()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(6, getOsType().getNumber());
    }
    if (hasCountry()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getCountry());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Every parseFrom overload fills a fresh Builder and finishes with buildParsed, so input lacking
   * any required field raises InvalidProtocolBufferException instead of returning a partial
   * message.
   */
  public static ToplistUserData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static ToplistUserData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static ToplistUserData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static ToplistUserData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static ToplistUserData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static ToplistUserData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  /**
   * Reads one length-prefixed message and returns null, rather than throwing, when
   * mergeDelimitedFrom returns false.
   */
  public static ToplistUserData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ToplistUserData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static ToplistUserData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static ToplistUserData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  /**
   * Each Builder gets its own new message, so two builders never share state.
   */
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the fields the prototype has set into a new builder; the prototype is not changed.
   */
  public static Builder newBuilder(ToplistUserData prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ToplistUserData, Builder> {
    /**
     * The message under construction, mutated in place by the setters. It becomes null once
     * buildPartial hands it out, after which clear and buildPartial throw IllegalStateException.
     */
    private ToplistUserData result;
    
    // Construct using ToplistUserData.newBuilder()
    private Builder() {}
    
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new ToplistUserData();
      return builder;
    }
    
    protected ToplistUserData internalGetResult() {
      return result;
    }
    
    /**
     * Discards the current values by replacing the whole message rather than resetting each flag.
     * It is refused after a build because result is then null.
     */
    public Builder clear() {
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new ToplistUserData();
      return this;
    }
    
    /**
     * Copies the set fields into a new builder with its own message, so later changes to the clone
     * do not reach this builder.
     */
    public Builder clone() {
      return create().mergeFrom(result);
    }
    
    public ToplistUserData getDefaultInstanceForType() {
      return ToplistUserData.getDefaultInstance();
    }
    
    public boolean isInitialized() {
      return result.isInitialized();
    }
    /**
     * When result is already null, the completeness check is skipped and buildPartial throws
     * IllegalStateException, so a second build reports reuse rather than a missing field.
     */
    public ToplistUserData build() {
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    /**
     * Same check as build, but a missing required field surfaces as
     * InvalidProtocolBufferException, the exception the parse methods declare.
     */
    private ToplistUserData buildParsed()
        throws com.google.protobuf.InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    /**
     * Returns the message without checking required fields and drops the builder's reference to
     * it, so the returned object can no longer be altered through this builder.
     */
    public ToplistUserData buildPartial() {
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      ToplistUserData returnMe = result;
      result = null;
      return returnMe;
    }
    
    /**
     * Copies only the fields set in other, overwriting this builder's values for those fields and
     * leaving the rest unchanged. The default instance has nothing set and returns at once.
     */
    public Builder mergeFrom(ToplistUserData other) {
      if (other == ToplistUserData.getDefaultInstance()) return this;
      if (other.hasNickname()) {
        setNickname(other.getNickname());
      }
      if (other.hasPoints()) {
        setPoints(other.getPoints());
      }
      if (other.hasAllPoints()) {
        setAllPoints(other.getAllPoints());
      }
      if (other.hasPortrait()) {
        setPortrait(other.getPortrait());
      }
      if (other.hasSignature()) {
        setSignature(other.getSignature());
      }
      if (other.hasOsType()) {
        setOsType(other.getOsType());
      }
      if (other.hasCountry()) {
        setCountry(other.getCountry());
      }
      return this;
    }
    
    /**
     * Reads tagged fields until the stream ends (tag 0) or parseUnknownField signals a stop. Each
     * tag is the field number shifted left three bits plus the wire type: nickname is 1<<3|2 = 10,
     * points is 2<<3|0 = 16, and os_type is 6<<3|0 = 48. A field seen twice keeps its last value,
     * because each setter overwrites.
     */
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags of unknown fields are passed to parseUnknownField; a false return ends this
            // message without error.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setNickname(input.readString());
            break;
          }
          case 16: {
            setPoints(input.readInt32());
            break;
          }
          case 24: {
            setAllPoints(input.readInt32());
            break;
          }
          case 34: {
            setPortrait(input.readString());
            break;
          }
          case 42: {
            setSignature(input.readString());
            break;
          }
          case 48: {
            // A number that OSType.valueOf does not recognise yields null and is dropped, leaving
            // os_type as it was. If no earlier occurrence set it, buildParsed then rejects the
            // message.
            int rawValue = input.readEnum();
            OSType value = OSType.valueOf(rawValue);
            if (value != null) {
              setOsType(value);
            }
            break;
          }
          case 58: {
            setCountry(input.readString());
            break;
          }
        }
      }
    }
    
    
    // required string nickname = 1;
    public boolean hasNickname() {
      return result.hasNickname();
    }
    public String getNickname() {
      return result.getNickname();
    }
    public Builder setNickname(String value) {
      // String and enum setters reject null, so a set has-flag always comes with a non-null value;
      // the int setters need no such check.
      if (value == null) { throw new NullPointerException(); }
      result.hasNickname = true;
      result.nickname_ = value;
      return this;
    }
    public Builder clearNickname() {
      result.hasNickname = false;
      // Along with the flag, restores the empty string taken from the default instance.
      result.nickname_ = getDefaultInstance().getNickname();
      return this;
    }
    
    // required int32 points = 2;
    public boolean hasPoints() {
      return result.hasPoints();
    }
    public int getPoints() {
      return result.getPoints();
    }
    public Builder setPoints(int value) {
      result.hasPoints = true;
      result.points_ = value;
      return this;
    }
    public Builder clearPoints() {
      result.hasPoints = false;
      result.points_ = 0;
      return this;
    }
    
    // required int32 all_points = 3;
    public boolean hasAllPoints() {
      return result.hasAllPoints();
    }
    public int getAllPoints() {
      return result.getAllPoints();
    }
    public Builder setAllPoints(int value) {
      result.hasAllPoints = true;
      result.allPoints_ = value;
      return this;
    }
    public Builder clearAllPoints() {
      result.hasAllPoints = false;
      result.allPoints_ = 0;
      return this;
    }
    
    // required string portrait = 4;
    public boolean hasPortrait() {
      return result.hasPortrait();
    }
    public String getPortrait() {
      return result.getPortrait();
    }
    public Builder setPortrait(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasPortrait = true;
      result.portrait_ = value;
      return this;
    }
    public Builder clearPortrait() {
      result.hasPortrait = false;
      result.portrait_ = getDefaultInstance().getPortrait();
      return this;
    }
    
    // required string signature = 5;
    public boolean hasSignature() {
      return result.hasSignature();
    }
    public String getSignature() {
      return result.getSignature();
    }
    public Builder setSignature(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasSignature = true;
      result.signature_ = value;
      return this;
    }
    public Builder clearSignature() {
      result.hasSignature = false;
      result.signature_ = getDefaultInstance().getSignature();
      return this;
    }
    
    // required .OSType os_type = 6;
    public boolean hasOsType() {
      return result.hasOsType();
    }
    public OSType getOsType() {
      return result.getOsType();
    }
    public Builder setOsType(OSType value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasOsType = true;
      result.osType_ = value;
      return this;
    }
    public Builder clearOsType() {
      result.hasOsType = false;
      // Resets to OS_INVALID, the value initFields gives a new message, rather than to null.
      result.osType_ = OSType.OS_INVALID;
      return this;
    }
    
    // required string country = 7;
    public boolean hasCountry() {
      return result.hasCountry();
    }
    public String getCountry() {
      return result.getCountry();
    }
    public Builder setCountry(String value) {
      if (value == null) { throw new NullPointerException(); }
      result.hasCountry = true;
      result.country_ = value;
      return this;
    }
    public Builder clearCountry() {
      result.hasCountry = false;
      result.country_ = getDefaultInstance().getCountry();
      return this;
    }
  }
  
  static {
    // Created with the noInit constructor; Cloud.internalForceInit runs before initFields fills in
    // OS_INVALID.
    defaultInstance = new ToplistUserData(true);
    Cloud.internalForceInit();
    defaultInstance.initFields();
  }
}
