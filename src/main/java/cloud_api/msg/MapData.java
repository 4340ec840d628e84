/*
 * Holds one required text field and converts it to and from the protobuf wire format. The Builder
 * owns a mutable instance, setData fills it, and build checks that the field is present before
 * handing the instance out. writeTo and getSerializedSize encode the field as field 1. Parsing
 * goes through the Builder's stream mergeFrom, which stores each field-1 string it meets, so the
 * last one wins.
 */
package cloud_api.msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

public final class MapData extends GeneratedMessageLite {
  private MapData() { initFields(); }
  /**
   * Leaves data_ at its field default without calling initFields; only the shared default instance
   * is made this way, in the static block.
   */
  private MapData(boolean noInit) {}
  private static final MapData defaultInstance;
  public static MapData getDefaultInstance() { return defaultInstance; }
  public MapData getDefaultInstanceForType() { return defaultInstance; }

  // required string data = 1;
  private boolean hasData;
  private String data_ = "";
  /**
   * Presence comes from this flag alone, which setData sets; the string's content plays no part in
   * it.
   */
  public boolean hasData() { return hasData; }
  public String getData() { return data_; }

  private void initFields() {}
  public final boolean isInitialized() {
    if (!hasData) return false;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache before writing. Example: a 5-character ASCII value encodes as 1 tag
    // byte + 1 length byte + 5 = 7 bytes.
    getSerializedSize();
    if (hasData()) output.writeString(1, getData());
  }
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed. The message is not changed after build, so the cached
    // value stays correct.
    if (size != -1) return size;
    size = 0;
    if (hasData()) size += CodedOutputStream.computeStringSize(1, getData());
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() { return new Builder(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public Builder toBuilder() { return newBuilder().mergeFrom(this); }

  public static final class Builder extends GeneratedMessageLite.Builder<MapData, Builder> {
    private MapData result;
    private Builder() { result = new MapData(); }
    protected MapData internalGetResult() { return result; }
    public Builder clear() {
      if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
      result = new MapData();
      return this;
    }
    public MapData getDefaultInstanceForType() { return getDefaultInstance(); }
    public boolean isInitialized() { return result.isInitialized(); }
    public MapData build() {
      // When result is already null the check is skipped, so buildPartial raises its "already
      // called" IllegalStateException instead of an uninitialized-message error.
      if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
      return buildPartial();
    }
    public MapData buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      MapData returnMe = result;
      // Dropping the reference stops this Builder from changing a message it has handed out; any
      // later setter fails on the null result.
      result = null;
      return returnMe;
    }
    public Builder mergeFrom(MapData other) {
      if (other == getDefaultInstance()) return this;
      if (other.hasData()) setData(other.getData());
      return this;
    }
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: return this;
          // Case order does not matter in a Java switch: tag 10 (field 1, length-delimited, 1 << 3
          // | 2) still reaches its own case. Other tags are skipped as unknown fields, and a false
          // return ends parsing.
          default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
          case 10: setData(input.readString()); break;
        }
      }
    }

    public Builder setData(String value) {
      if (value == null) throw new NullPointerException();
      result.hasData = true;
      result.data_ = value;
      return this;
    }
  }

  static {
    defaultInstance = new MapData(true);
    Cloud.internalForceInit();
    defaultInstance.initFields();
  }
}
