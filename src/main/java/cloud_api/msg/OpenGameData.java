/*
 * Defines a protocol buffers lite message that carries three required strings, serverId, gameId
 * and mapId, and converts it to and from the wire format. A message is filled through its nested
 * Builder, either by setters or by decoding bytes or streams, and is then handed out by build or
 * buildPartial, after which that builder cannot be reused. Every static parse method merges into a
 * fresh builder and finishes with buildParsed, so input that lacks any of the three fields fails
 * with InvalidProtocolBufferException. Writing first computes and caches the encoded size, and a
 * shared default instance with no fields set serves as the empty value.
 */
package cloud_api.msg;

public final class OpenGameData extends com.google.protobuf.GeneratedMessageLite {
  // Use OpenGameData.newBuilder() to construct.
  private OpenGameData() {
    initFields();
  }
  /**
   * Skips initFields; only the static initializer uses it, to create the default instance.
   */
  private OpenGameData(boolean noInit) {}
  
  /**
   * Shared instance with no field present; Builder.mergeFrom recognizes it by identity and copies
   * nothing, and the clear methods take their reset values from it.
   */
  private static final OpenGameData defaultInstance;
  public static OpenGameData getDefaultInstance() {
    return defaultInstance;
  }
  
  public OpenGameData getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  // required string serverId = 1;
  public static final int SERVER_ID_FIELD_NUMBER = 1;
  /**
   * Presence is tracked apart from the value because the value starts as "", so an explicitly set
   * empty string still counts as present.
   */
  private boolean hasServerId;
  private java.lang.String serverId_ = "";
  public boolean hasServerId() { return hasServerId; }
  public java.lang.String getServerId() { return serverId_; }
  
  // required string gameId = 2;
  public static final int GAME_ID_FIELD_NUMBER = 2;
  private boolean hasGameId;
  private java.lang.String gameId_ = "";
  public boolean hasGameId() { return hasGameId; }
  public java.lang.String getGameId() { return gameId_; }
  
  // required string mapId = 3;
  public static final int MAP_ID_FIELD_NUMBER = 3;
  private boolean hasMapId;
  private java.lang.String mapId_ = "";
  public boolean hasMapId() { return hasMapId; }
  public java.lang.String getMapId() { return mapId_; }
  
  private void initFields() {
  }
  /**
   * All three fields are required: with serverId and gameId set but no mapId this returns false,
   * and build or any parse method then throws.
   */
  public final boolean isInitialized() {
    if (!hasServerId) return false;
    if (!hasGameId) return false;
    if (!hasMapId) return false;
    return true;
  }
  
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before any bytes are written; the returned value is not used here.
    getSerializedSize();
    if (hasServerId()) {
      output.writeString(1, getServerId());
    }
    if (hasGameId()) {
      output.writeString(2, getGameId());
    }
    if (hasMapId()) {
      output.writeString(3, getMapId());
    }
  }
  
  /**
   * -1 means the size has not been computed yet, since a real encoded size is never negative.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each present field adds its tag, a length prefix and its UTF-8 bytes; for serverId "ab" that
    // is 1 + 1 + 2 = 4 bytes.
    if (hasServerId()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getServerId());
    }
    if (hasGameId()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getGameId());
    }
    if (hasMapId()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getMapId());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  public static cloud_api.msg.OpenGameData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The cast is needed because the inherited mergeFrom overloads are declared to return the base
    // builder type.
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static cloud_api.msg.OpenGameData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static cloud_api.msg.OpenGameData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
  }
  public static cloud_api.msg.OpenGameData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return ((Builder) newBuilder().mergeFrom(data, extensionRegistry))
             .buildParsed();
  }
  public static cloud_api.msg.OpenGameData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static cloud_api.msg.OpenGameData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input, extensionRegistry))
             .buildParsed();
  }
  /**
   * Returns null rather than throwing when mergeDelimitedFrom reports that the stream ended before
   * a message began.
   */
  public static cloud_api.msg.OpenGameData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static cloud_api.msg.OpenGameData parseDelimitedFrom(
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
  public static cloud_api.msg.OpenGameData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
  }
  public static cloud_api.msg.OpenGameData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return newBuilder().mergeFrom(input, extensionRegistry)
             .buildParsed();
  }
  
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(cloud_api.msg.OpenGameData prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }
  
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        cloud_api.msg.OpenGameData, Builder> {
    /**
     * The message being filled; it becomes null once build or buildPartial hands it out, which
     * marks the builder as spent.
     */
    private cloud_api.msg.OpenGameData result;
    
    // Construct using cloud_api.msg.OpenGameData.newBuilder()
    private Builder() {}
    
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new cloud_api.msg.OpenGameData();
      return builder;
    }
    
    protected cloud_api.msg.OpenGameData internalGetResult() {
      return result;
    }
    
    /**
     * Replaces the message with a fresh one instead of resetting fields, but refuses after build
     * because there is nothing left to clear.
     */
    public Builder clear() {
      if (result == null) {
        throw new IllegalStateException(
          "Cannot call clear() after build().");
      }
      result = new cloud_api.msg.OpenGameData();
      return this;
    }
    
    /**
     * The copy receives only the fields marked present, through mergeFrom.
     */
    public Builder clone() {
      return create().mergeFrom(result);
    }
    
    public cloud_api.msg.OpenGameData getDefaultInstanceForType() {
      return cloud_api.msg.OpenGameData.getDefaultInstance();
    }
    
    public boolean isInitialized() {
      return result.isInitialized();
    }
    public cloud_api.msg.OpenGameData build() {
      // When result is already null the check is skipped, so buildPartial raises its own "already
      // been called" error instead.
      if (result != null && !isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return buildPartial();
    }
    
    /**
     * Used by the parse paths so that a missing required field surfaces as the checked
     * InvalidProtocolBufferException rather than an unchecked exception.
     */
    private cloud_api.msg.OpenGameData buildParsed()
        throws com.google.protobuf.InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    
    public cloud_api.msg.OpenGameData buildPartial() {
      if (result == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      // The message is handed off and the reference dropped, so later setter calls on this builder
      // fail with NullPointerException instead of changing the returned message.
      cloud_api.msg.OpenGameData returnMe = result;
      result = null;
      return returnMe;
    }
    
    public Builder mergeFrom(cloud_api.msg.OpenGameData other) {
      // Merging the default instance is a no-op, so the identity check returns early.
      if (other == cloud_api.msg.OpenGameData.getDefaultInstance()) return this;
      if (other.hasServerId()) {
        setServerId(other.getServerId());
      }
      if (other.hasGameId()) {
        setGameId(other.getGameId());
      }
      if (other.hasMapId()) {
        setMapId(other.getMapId());
      }
      return this;
    }
    
    /**
     * Reads tags until readTag returns 0 at end of input; each tag is the field number shifted
     * left three bits plus wire type 2 for length-delimited, so 10, 18 and 26 select fields 1, 2
     * and 3. A repeated field overwrites the earlier value, and unrecognized tags are skipped
     * through parseUnknownField, which ends the loop when it returns false.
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
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setServerId(input.readString());
            break;
          }
          case 18: {
            setGameId(input.readString());
            break;
          }
          case 26: {
            setMapId(input.readString());
            break;
          }
        }
      }
    }
    
    // required string serverId = 1;
    public boolean hasServerId() {
      return result.hasServerId();
    }
    public java.lang.String getServerId() {
      return result.getServerId();
    }
    /**
     * Rejects null so a present field always holds a real string, then sets both the presence flag
     * and the value.
     */
    public Builder setServerId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasServerId = true;
      result.serverId_ = value;
      return this;
    }
    /**
     * Clears presence and restores the default instance's value, so isInitialized turns false
     * until the field is set again.
     */
    public Builder clearServerId() {
      result.hasServerId = false;
      result.serverId_ = getDefaultInstance().getServerId();
      return this;
    }
    
    // required string gameId = 2;
    public boolean hasGameId() {
      return result.hasGameId();
    }
    public java.lang.String getGameId() {
      return result.getGameId();
    }
    /**
     * Same rule as setServerId: null is rejected before the flag and value are written.
     */
    public Builder setGameId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasGameId = true;
      result.gameId_ = value;
      return this;
    }
    public Builder clearGameId() {
      result.hasGameId = false;
      result.gameId_ = getDefaultInstance().getGameId();
      return this;
    }
    
    // required string mapId = 3;
    public boolean hasMapId() {
      return result.hasMapId();
    }
    public java.lang.String getMapId() {
      return result.getMapId();
    }
    /**
     * Same rule as setServerId, for the third required field.
     */
    public Builder setMapId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      result.hasMapId = true;
      result.mapId_ = value;
      return this;
    }
    public Builder clearMapId() {
      result.hasMapId = false;
      result.mapId_ = getDefaultInstance().getMapId();
      return this;
    }
  }
  
  static {
    // The default instance is built without field initialization, and initFields runs on it only
    // after the call into Cloud.
    defaultInstance = new OpenGameData(true);
    cloud_api.msg.Cloud.internalForceInit();
    defaultInstance.initFields();
  }
}
