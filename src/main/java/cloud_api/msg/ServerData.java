/*
 * Holds one server record of six required protocol buffer fields (id, name, max_games, state,
 * stop_date, version) and converts it to and from the protobuf wire format. Values are set only
 * through the nested Builder. The Builder changes a private ServerData in place and hands that
 * same object out on build, after which it can no longer change it. Parsing runs newBuilder, then
 * mergeFrom reads tagged fields until input ends, then buildParsed rejects any message missing a
 * required field. Serialization calls getSerializedSize before writeTo, and the size is cached
 * once computed.
 */
package cloud_api.msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

public final class ServerData extends GeneratedMessageLite {
  // Use ServerData.newBuilder() to construct.
  private ServerData() {
    initFields();
  }
  /**
   * Skips initFields so the shared default instance can be built during class loading; its state_
   * stays null until the static block at the end runs initFields.
   */
  private ServerData(boolean noInit) {}
  
  private static final ServerData defaultInstance = new ServerData(true);
  public static ServerData getDefaultInstance() {
    return defaultInstance;
  }
  
  public ServerData getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  // required string id = 1;
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Each has-flag records whether its field was explicitly set. isInitialized and serialization
   * depend on the flags, not on the stored value, so a field set to 0 still counts as present.
   */
  private boolean hasId;
  private String id_ = "";
  public boolean hasId() { return hasId; }
  public String getId() { return id_; }
  
  // required string name = 3;
  public static final int NAME_FIELD_NUMBER = 3;
  private boolean hasName;
  private String name_ = "";
  public boolean hasName() { return hasName; }
  public String getName() { return name_; }
  
  // required int32 max_games = 4;
  public static final int MAX_GAMES_FIELD_NUMBER = 4;
  private boolean hasMaxGames;
  private int maxGames_ = 0;
  public boolean hasMaxGames() { return hasMaxGames; }
  public int getMaxGames() { return maxGames_; }
  
  // required .cloud_api.msg.ServerState state = 5;
  public static final int STATE_FIELD_NUMBER = 5;
  private boolean hasState;
  private cloud_api.msg.ServerState state_;
  public boolean hasState() { return hasState; }
  public cloud_api.msg.ServerState getState() { return state_; }
  
  // required string stop_date = 6;
  public static final int STOP_DATE_FIELD_NUMBER = 6;
  private boolean hasStopDate;
  private String stopDate_ = "";
  public boolean hasStopDate() { return hasStopDate; }
  public String getStopDate() { return stopDate_; }
  
  // required int32 version = 7;
  public static final int VERSION_FIELD_NUMBER = 7;
  private boolean hasVersion;
  private int version_ = 0;
  public boolean hasVersion() { return hasVersion; }
  public int getVersion() { return version_; }
  
  private void initFields() {
    state_ = cloud_api.msg.ServerState.STATE_SERVER_INVALID;
  }
  /**
   * True only when all six has-flags are set, since every field is declared required; a single
   * missing flag makes build and parsing fail.
   */
  public final boolean isInitialized() {
    if (!hasId) return false;
    if (!hasName) return false;
    if (!hasMaxGames) return false;
    if (!hasState) return false;
    if (!hasStopDate) return false;
    if (!hasVersion) return false;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills memoizedSerializedSize before any bytes are written, following the library's
    // size-then-write pattern.
    getSerializedSize();
    // Fields are written in ascending field number and only when their has-flag is set, so unset
    // fields take no bytes.
    if (hasId()) {
      output.writeString(1, getId());
    }
    if (hasName()) {
      output.writeString(3, getName());
    }
    if (hasMaxGames()) {
      output.writeInt32(4, getMaxGames());
    }
    if (hasState()) {
      // Enums go on the wire as their number, for example STATE_SERVER_ACTIVE writes 1.
      output.writeEnum(5, getState().getNumber());
    }
    if (hasStopDate()) {
      output.writeString(6, getStopDate());
    }
    if (hasVersion()) {
      output.writeInt32(7, getVersion());
    }
  }
  
  /**
   * -1 means not yet computed, since a real size is never negative. The cache is never cleared, so
   * it stays valid only if the fields are not changed after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasId()) {
      // A string costs one tag byte, a varint length and its UTF-8 bytes, so "abc" in field 1 adds
      // 1 + 1 + 3 = 5.
      size += CodedOutputStream.computeStringSize(1, getId());
    }
    if (hasName()) {
      size += CodedOutputStream.computeStringSize(3, getName());
    }
    if (hasMaxGames()) {
      // int32 is a varint: max_games 5 adds 1 tag byte + 1 value byte = 2, while a negative value
      // is sign-extended to 10 value bytes, giving 11.
      size += CodedOutputStream.computeInt32Size(4, getMaxGames());
    }
    if (hasState()) {
      size += CodedOutputStream.computeEnumSize(5, getState().getNumber());
    }
    if (hasStopDate()) {
      size += CodedOutputStream.computeStringSize(6, getStopDate());
    }
    if (hasVersion()) {
      size += CodedOutputStream.computeInt32Size(7, getVersion());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static cloud_api.msg.ServerData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload follows the same chain. A fresh builder merges the input, then
    // buildParsed throws InvalidProtocolBufferException if any required field was absent.
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static cloud_api.msg.ServerData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static cloud_api.msg.ServerData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data).buildParsed();
  }
  public static cloud_api.msg.ServerData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return newBuilder().mergeFrom(data, extensionRegistry)
             .buildParsed();
  }
  public static cloud_api.msg.ServerData parseFrom(InputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static cloud_api.msg.ServerData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  public static cloud_api.msg.ServerData parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    Builder builder = newBuilder();
    // mergeDelimitedFrom reads a varint length prefix and then that many bytes. A false result, as
    // at end of stream, makes this return null rather than throw.
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static cloud_api.msg.ServerData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static cloud_api.msg.ServerData parseFrom(CodedInputStream input)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input).buildParsed();
  }
  public static cloud_api.msg.ServerData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies only the prototype's set fields into a new message, so later builder changes never
   * alter the prototype.
   */
  public static Builder newBuilder(cloud_api.msg.ServerData prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<cloud_api.msg.ServerData, Builder> {
    /**
     * The message under construction. It is set to null once buildPartial hands it out, which
     * marks the builder as finished; getters and setters dereference it, so calling them after
     * build throws NullPointerException.
     */
    private cloud_api.msg.ServerData result;
    
    // Construct using cloud_api.msg.ServerData.newBuilder()
    private Builder() {}
    
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new cloud_api.msg.ServerData();
      return builder;
    }
    
    protected cloud_api.msg.ServerData internalGetResult() {
      return result;
    }
    
    /**
     * Replaces result with a new message rather than resetting each field, and refuses once build
     * has consumed result.
     */
    public Builder clear() {
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new cloud_api.msg.ServerData();
      return this;
    }
    
    public Builder clone() {
      // Copies the current fields into a new builder, so later changes to either builder do not
      // affect the other.
      return create().mergeFrom(result);
    }
    
    public cloud_api.msg.ServerData getDefaultInstanceForType() {
      return cloud_api.msg.ServerData.getDefaultInstance();
    }
    
    public boolean isInitialized() {
      return result.isInitialized();
    }
    public cloud_api.msg.ServerData build() {
      // When result is null this check is skipped and buildPartial reports the earlier build
      // instead.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    private cloud_api.msg.ServerData buildParsed()
        throws InvalidProtocolBufferException {
      if (!isInitialized()) {
        // Wraps the missing-field error as InvalidProtocolBufferException, so parse callers see
        // the one checked exception type.
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    public cloud_api.msg.ServerData buildPartial() {
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // Ownership of result passes to the caller; dropping the reference stops this builder from
      // changing a message already returned.
      cloud_api.msg.ServerData returnMe = result;
      result = null;
      return returnMe;
    }
    
    public Builder mergeFrom(cloud_api.msg.ServerData other) {
      // An identity match with the default instance returns early, since that instance has no
      // has-flags set and would add nothing.
      if (other == cloud_api.msg.ServerData.getDefaultInstance()) return this;
      // Only fields present in other overwrite this builder's values; absent ones leave existing
      // values intact.
      if (other.hasId()) {
        setId(other.getId());
      }
      if (other.hasName()) {
        setName(other.getName());
      }
      if (other.hasMaxGames()) {
        setMaxGames(other.getMaxGames());
      }
      if (other.hasState()) {
        setState(other.getState());
      }
      if (other.hasStopDate()) {
        setStopDate(other.getStopDate());
      }
      if (other.hasVersion()) {
        setVersion(other.getVersion());
      }
      return this;
    }
    
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      while (true) {
        // Each tag is (field number << 3) | wire type. readTag returns 0 at end of input, which
        // ends the loop; a repeated field number simply overwrites, so the last value wins.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // The library skips unrecognized fields; a false return, given for an end-group tag,
            // stops the merge there.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
          }
          // 10 = 1 << 3 | 2, field 1 length-delimited; likewise 26 and 50 are fields 3 and 6,
          // while 32, 40 and 56 are fields 4, 5 and 7 as varints (wire type 0).
          case 10: {
            setId(input.readString());
            break;
          }
          case 26: {
            setName(input.readString());
            break;
          }
          case 32: {
            setMaxGames(input.readInt32());
            break;
          }
          case 40: {
            int rawValue = input.readEnum();
            // A number outside 0 to 2 gives null and is dropped, leaving hasState unchanged; if no
            // earlier state was read, buildParsed then rejects the message.
            cloud_api.msg.ServerState value = cloud_api.msg.ServerState.valueOf(rawValue);
            if (value != null) {
              setState(value);
            }
            break;
          }
          case 50: {
            setStopDate(input.readString());
            break;
          }
          case 56: {
            setVersion(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    // required string id = 1;
    public boolean hasId() {
      return result.hasId();
    }
    public String getId() {
      return result.getId();
    }
    public Builder setId(String value) {
      // Null is rejected at set time; the string fields and the enum field must be non-null to
      // count as present.
      if (value == null) { 
        throw new NullPointerException();
      }
      result.hasId = true;
      result.id_ = value;
      return this;
    }
    /**
     * Clearing drops the has-flag, so the message fails isInitialized until the field is set
     * again; the value reverts to the default instance's.
     */
    public Builder clearId() {
      result.hasId = false;
      result.id_ = getDefaultInstance().getId();
      return this;
    }
    
    // required string name = 3;
    public boolean hasName() {
      return result.hasName();
    }
    public String getName() {
      return result.getName();
    }
    public Builder setName(String value) {
      if (value == null) { 
        throw new NullPointerException();
      }
      result.hasName = true;
      result.name_ = value;
      return this;
    }
    public Builder clearName() {
      result.hasName = false;
      result.name_ = getDefaultInstance().getName();
      return this;
    }
    
    // required int32 max_games = 4;
    public boolean hasMaxGames() {
      return result.hasMaxGames();
    }
    public int getMaxGames() {
      return result.getMaxGames();
    }
    /**
     * Any int is accepted, including zero and negatives; no range is checked.
     */
    public Builder setMaxGames(int value) {
      result.hasMaxGames = true;
      result.maxGames_ = value;
      return this;
    }
    public Builder clearMaxGames() {
      result.hasMaxGames = false;
      result.maxGames_ = 0;
      return this;
    }
    
    // required .cloud_api.msg.ServerState state = 5;
    public boolean hasState() {
      return result.hasState();
    }
    public cloud_api.msg.ServerState getState() {
      return result.getState();
    }
    public Builder setState(cloud_api.msg.ServerState value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasState = true;
      result.state_ = value;
      return this;
    }
    public Builder clearState() {
      result.hasState = false;
      // Resets to the same zero member that initFields uses, matching a fresh message.
      result.state_ = cloud_api.msg.ServerState.STATE_SERVER_INVALID;
      return this;
    }
    
    // required string stop_date = 6;
    public boolean hasStopDate() {
      return result.hasStopDate();
    }
    public String getStopDate() {
      return result.getStopDate();
    }
    public Builder setStopDate(String value) {
      if (value == null) { 
        throw new NullPointerException();
      }
      result.hasStopDate = true;
      result.stopDate_ = value;
      return this;
    }
    public Builder clearStopDate() {
      result.hasStopDate = false;
      result.stopDate_ = getDefaultInstance().getStopDate();
      return this;
    }
    
    // required int32 version = 7;
    public boolean hasVersion() {
      return result.hasVersion();
    }
    public int getVersion() {
      return result.getVersion();
    }
    public Builder setVersion(int value) {
      result.hasVersion = true;
      result.version_ = value;
      return this;
    }
    public Builder clearVersion() {
      result.hasVersion = false;
      result.version_ = 0;
      return this;
    }
  }
  
  static {
    // Runs Cloud.internalForceInit before the default instance gets its enum default, so that
    // class is initialized first.
    cloud_api.msg.Cloud.internalForceInit();
    defaultInstance.initFields();
  }
}
