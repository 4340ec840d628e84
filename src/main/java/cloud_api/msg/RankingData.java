/*
 * Defines a protobuf lite message with nine required fields: four int32 counts, four strings and
 * an OSType enum. Each field keeps a value plus a has-flag, and the flags decide what
 * isInitialized accepts, what writeTo emits and what mergeFrom copies. Building goes through
 * Builder, which edits one private RankingData in place and hands it over on build. Parsing uses
 * the same route: parseFrom creates a Builder, reads tags into its setters, then buildParsed
 * rejects the result if any required field never arrived.
 */
package cloud_api.msg;

import com.google.protobuf.GeneratedMessageLite;

public final class RankingData extends GeneratedMessageLite {
  // Use RankingData.newBuilder() to construct.
  private RankingData() {
    initFields();
  }
  /**
   * Used only for defaultInstance, so its osType_ stays null until the static block at the end of
   * the class runs initFields on it.
   */
  private RankingData(boolean noInit) {}
  
  /**
   * Shared empty message with every has-flag false; mergeFrom checks for it by identity to skip
   * copying.
   */
  private static final RankingData defaultInstance = new RankingData(true);
  public static RankingData getDefaultInstance() {
    return defaultInstance;
  }
  
  public RankingData getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  // required int32 points = 1;
  public static final int POINTS_FIELD_NUMBER = 1;
  /**
   * Presence is kept apart from the value because a field set to 0 and an unset field hold the
   * same number; only the flag makes it count for isInitialized and writeTo.
   */
  private boolean hasPoints;
  private int points_ = 0;
  public boolean hasPoints() { return hasPoints; }
  public int getPoints() { return points_; }
  
  // required int32 all_points = 2;
  public static final int ALL_POINTS_FIELD_NUMBER = 2;
  private boolean hasAllPoints;
  private int allPoints_ = 0;
  public boolean hasAllPoints() { return hasAllPoints; }
  public int getAllPoints() { return allPoints_; }
  
  // required int32 ranking = 3;
  public static final int RANKING_FIELD_NUMBER = 3;
  private boolean hasRanking;
  private int ranking_ = 0;
  public boolean hasRanking() { return hasRanking; }
  public int getRanking() { return ranking_; }
  
  // required int32 ranking_change = 4;
  public static final int RANKING_CHANGE_FIELD_NUMBER = 4;
  private boolean hasRankingChange;
  private int rankingChange_ = 0;
  public boolean hasRankingChange() { return hasRankingChange; }
  public int getRankingChange() { return rankingChange_; }
  
  // required string nickname = 5;
  public static final int NICKNAME_FIELD_NUMBER = 5;
  private boolean hasNickname;
  private java.lang.String nickname_ = "";
  public boolean hasNickname() { return hasNickname; }
  public java.lang.String getNickname() { return nickname_; }
  
  // required string portrait = 6;
  public static final int PORTRAIT_FIELD_NUMBER = 6;
  private boolean hasPortrait;
  private java.lang.String portrait_ = "";
  public boolean hasPortrait() { return hasPortrait; }
  public java.lang.String getPortrait() { return portrait_; }
  
  // required string signature = 7;
  public static final int SIGNATURE_FIELD_NUMBER = 7;
  private boolean hasSignature;
  private java.lang.String signature_ = "";
  public boolean hasSignature() { return hasSignature; }
  public java.lang.String getSignature() { return signature_; }
  
  // required OSType os_type = 8;
  public static final int OS_TYPE_FIELD_NUMBER = 8;
  private boolean hasOsType;
  /**
   * Has no initializer; initFields gives it OS_INVALID so getOsType does not return null before a
   * value is set.
   */
  private api_common.msg.OSType osType_;
  public boolean hasOsType() { return hasOsType; }
  public api_common.msg.OSType getOsType() { return osType_; }
  
  // required string country = 9;
  public static final int COUNTRY_FIELD_NUMBER = 9;
  private boolean hasCountry;
  private java.lang.String country_ = "";
  public boolean hasCountry() { return hasCountry; }
  public java.lang.String getCountry() { return country_; }
  
  private void initFields() {
    osType_ = api_common.msg.OSType.OS_INVALID;
  }
  /**
   * All nine fields are required, so one unset flag makes this false even if the others are set; a
   * field explicitly set to 0 or "" still counts as present.
   */
  public final boolean isInitialized() {
    if (!hasPoints) return false;
    if (!hasAllPoints) return false;
    if (!hasRanking) return false;
    if (!hasRankingChange) return false;
    if (!hasNickname) return false;
    if (!hasPortrait) return false;
    if (!hasSignature) return false;
    if (!hasOsType) return false;
    if (!hasCountry) return false;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before any bytes go out; this message has no nested messages,
    // so the written output does not depend on it.
    getSerializedSize();
    if (hasPoints()) {
      output.writeInt32(1, getPoints());
    }
    if (hasAllPoints()) {
      output.writeInt32(2, getAllPoints());
    }
    if (hasRanking()) {
      output.writeInt32(3, getRanking());
    }
    if (hasRankingChange()) {
      output.writeInt32(4, getRankingChange());
    }
    if (hasNickname()) {
      output.writeString(5, getNickname());
    }
    if (hasPortrait()) {
      output.writeString(6, getPortrait());
    }
    if (hasSignature()) {
      output.writeString(7, getSignature());
    }
    if (hasOsType()) {
      output.writeEnum(8, getOsType().getNumber());
    }
    if (hasCountry()) {
      output.writeString(9, getCountry());
    }
  }
  
  /**
   * A value of -1 means the size has not been computed yet; any other value is returned as is.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Sums tag plus encoded value for each present field; for example, points = 5 costs 1 tag byte
   * and 1 varint byte, so 2 bytes. A negative int32 such as ranking_change = -3 is written as a
   * 10-byte varint, giving 11 bytes.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasPoints()) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, getPoints());
    }
    if (hasAllPoints()) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, getAllPoints());
    }
    if (hasRanking()) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, getRanking());
    }
    if (hasRankingChange()) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(4, getRankingChange());
    }
    if (hasNickname()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getNickname());
    }
    if (hasPortrait()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getPortrait());
    }
    if (hasSignature()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getSignature());
    }
    // The enum number is sized as an int32 varint, so a negative OSType number would also take 10
    // bytes.
    if (hasOsType()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(8, getOsType().getNumber());
    }
    if (hasCountry()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(9, getCountry());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static RankingData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each parseFrom overload fills a fresh builder and ends in buildParsed, so a missing required
    // field surfaces as InvalidProtocolBufferException instead of an unchecked error.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static RankingData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static RankingData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static RankingData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static RankingData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static RankingData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static RankingData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    Builder builder = newBuilder();
    // mergeDelimitedFrom returns false when the stream is already at its end before a length
    // prefix, and that case becomes a null result instead of an exception.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static RankingData parseDelimitedFrom(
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
  public static RankingData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static RankingData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(RankingData prototype) {
    // Copies only the fields that prototype has set, so the new builder's unset flags stay false.
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Writes the has-flags and values of its own result object directly, so no copy is made until
   * build hands that object over.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        RankingData, Builder> {
    private RankingData result;
    
    // Construct using RankingData.newBuilder()
    private Builder() {}
    
    private static Builder create() {
      Builder builder = new Builder();
      // Each builder starts from a new instance, which runs initFields through the no-argument
      // constructor.
      builder.result = new RankingData();
      return builder;
    }
    
    protected RankingData internalGetResult() {
      return result;
    }
    
    public Builder clear() {
      // A null result means build or buildPartial has already taken the object, so clearing is
      // refused.
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new RankingData();
      return this;
    }
    
    public Builder clone() {
      // Copies through mergeFrom, so only set fields carry over to the clone.
      return create().mergeFrom(result);
    }
    
    public RankingData getDefaultInstanceForType() {
      return RankingData.getDefaultInstance();
    }
    
    public boolean isInitialized() {
      return result.isInitialized();
    }
    public RankingData build() {
      // Skips the check when result is null so that buildPartial can raise its own "already been
      // called" error.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    private RankingData buildParsed()
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Turns a missing required field into the checked parse exception that parseFrom callers
      // declare.
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    public RankingData buildPartial() {
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // Nulling result passes ownership of the object to the caller, so later setters on this
      // builder cannot change a built message; any later build, clear or buildPartial call fails.
      RankingData returnMe = result;
      result = null;
      return returnMe;
    }
    
    public Builder mergeFrom(RankingData other) {
      // Later values win: each field set in other overwrites the same field here, and fields unset
      // in other leave this builder's values alone.
      if (other == RankingData.getDefaultInstance()) return this;
      if (other.hasPoints()) {
        setPoints(other.getPoints());
      }
      if (other.hasAllPoints()) {
        setAllPoints(other.getAllPoints());
      }
      if (other.hasRanking()) {
        setRanking(other.getRanking());
      }
      if (other.hasRankingChange()) {
        setRankingChange(other.getRankingChange());
      }
      if (other.hasNickname()) {
        setNickname(other.getNickname());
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
    
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      while (true) {
        // Each tag is (field number << 3) | wire type, so points (field 1, varint) arrives as 8,
        // and nickname (field 5, length-delimited type 2) arrives as 5 * 8 + 2 = 42.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 marks the end of the input, which ends the merge normally.
          case 0:
            return this;
          default: {
            // Unknown tags are skipped, and a false return, given for an end-group tag, stops
            // reading at that point.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setPoints(input.readInt32());
            break;
          }
          case 16: {
            setAllPoints(input.readInt32());
            break;
          }
          case 24: {
            setRanking(input.readInt32());
            break;
          }
          case 32: {
            setRankingChange(input.readInt32());
            break;
          }
          case 42: {
            setNickname(input.readString());
            break;
          }
          case 50: {
            setPortrait(input.readString());
            break;
          }
          case 58: {
            setSignature(input.readString());
            break;
          }
          case 64: {
            // A number that OSType.valueOf does not recognise gives null and is dropped, leaving
            // hasOsType unchanged, so a message holding only such a value fails buildParsed.
            int rawValue = input.readEnum();
            api_common.msg.OSType value = api_common.msg.OSType.valueOf(rawValue);
            if (value != null) {
              setOsType(value);
            }
            break;
          }
          case 74: {
            setCountry(input.readString());
            break;
          }
        }
      }
    }
    
    
    // required int32 points = 1;
    public boolean hasPoints() {
      return result.hasPoints();
    }
    public int getPoints() {
      return result.getPoints();
    }
    public Builder setPoints(int value) {
      // Setting the flag is what makes a value of 0 count as present for isInitialized and
      // writeTo.
      result.hasPoints = true;
      result.points_ = value;
      return this;
    }
    public Builder clearPoints() {
      result.hasPoints = false;
      result.points_ = 0;
      return this;
    }
    
    // required int32 all_points = 2;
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
    
    // required int32 ranking = 3;
    public boolean hasRanking() {
      return result.hasRanking();
    }
    public int getRanking() {
      return result.getRanking();
    }
    public Builder setRanking(int value) {
      result.hasRanking = true;
      result.ranking_ = value;
      return this;
    }
    public Builder clearRanking() {
      result.hasRanking = false;
      result.ranking_ = 0;
      return this;
    }
    
    // required int32 ranking_change = 4;
    public boolean hasRankingChange() {
      return result.hasRankingChange();
    }
    public int getRankingChange() {
      return result.getRankingChange();
    }
    public Builder setRankingChange(int value) {
      result.hasRankingChange = true;
      result.rankingChange_ = value;
      return this;
    }
    public Builder clearRankingChange() {
      result.hasRankingChange = false;
      result.rankingChange_ = 0;
      return this;
    }
    
    // required string nickname = 5;
    public boolean hasNickname() {
      return result.hasNickname();
    }
    public java.lang.String getNickname() {
      return result.getNickname();
    }
    public Builder setNickname(java.lang.String value) {
      // Null is refused so that getNickname never returns null and writeString always has a value
      // to encode; the other string setters and setOsType follow the same rule.
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasNickname = true;
      result.nickname_ = value;
      return this;
    }
    public Builder clearNickname() {
      result.hasNickname = false;
      // Resets to the default instance's value, which is "", and clears the flag so the field is
      // again missing for isInitialized.
      result.nickname_ = getDefaultInstance().getNickname();
      return this;
    }
    
    // required string portrait = 6;
    public boolean hasPortrait() {
      return result.hasPortrait();
    }
    public java.lang.String getPortrait() {
      return result.getPortrait();
    }
    public Builder setPortrait(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasPortrait = true;
      result.portrait_ = value;
      return this;
    }
    public Builder clearPortrait() {
      result.hasPortrait = false;
      result.portrait_ = getDefaultInstance().getPortrait();
      return this;
    }
    
    // required string signature = 7;
    public boolean hasSignature() {
      return result.hasSignature();
    }
    public java.lang.String getSignature() {
      return result.getSignature();
    }
    public Builder setSignature(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasSignature = true;
      result.signature_ = value;
      return this;
    }
    public Builder clearSignature() {
      result.hasSignature = false;
      result.signature_ = getDefaultInstance().getSignature();
      return this;
    }
    
    // required OSType os_type = 8;
    public boolean hasOsType() {
      return result.hasOsType();
    }
    public api_common.msg.OSType getOsType() {
      return result.getOsType();
    }
    public Builder setOsType(api_common.msg.OSType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasOsType = true;
      result.osType_ = value;
      return this;
    }
    public Builder clearOsType() {
      result.hasOsType = false;
      // Resets to OS_INVALID instead of null so that getOsType still returns a value after a
      // clear.
      result.osType_ = api_common.msg.OSType.OS_INVALID;
      return this;
    }
    
    // required string country = 9;
    public boolean hasCountry() {
      return result.hasCountry();
    }
    public java.lang.String getCountry() {
      return result.getCountry();
    }
    public Builder setCountry(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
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
    // Runs when the class loads, after defaultInstance has been created without initialization.
    cloud_api.msg.Cloud.internalForceInit();
    // Gives the shared default instance its OS_INVALID value here, because it was built with the
    // constructor that skips initFields.
    defaultInstance.initFields();
  }
}
