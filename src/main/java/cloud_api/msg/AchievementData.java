package cloud_api.msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

public final class AchievementData extends GeneratedMessageLite {
  private AchievementData() { initFields(); }
  private AchievementData(boolean noInit) {}
  private static final AchievementData defaultInstance;
  public static AchievementData getDefaultInstance() { return defaultInstance; }
  public AchievementData getDefaultInstanceForType() { return defaultInstance; }

  private void initFields() {}
  public final boolean isInitialized() { return true; }

  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
  }
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() { return new Builder(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public Builder toBuilder() { return newBuilder().mergeFrom(this); }

  public static final class Builder extends GeneratedMessageLite.Builder<AchievementData, Builder> {
    private AchievementData result;
    private Builder() { result = new AchievementData(); }
    protected AchievementData internalGetResult() { return result; }
    public Builder clear() {
      if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
      result = new AchievementData();
      return this;
    }
    public AchievementData getDefaultInstanceForType() { return getDefaultInstance(); }
    public boolean isInitialized() { return result.isInitialized(); }
    public AchievementData build() {
      if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
      return buildPartial();
    }
    public AchievementData buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      AchievementData returnMe = result;
      result = null;
      return returnMe;
    }
    public Builder mergeFrom(AchievementData other) {
      if (other == getDefaultInstance()) return this;
      return this;
    }
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: return this;
          default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
        }
      }
    }
  }

  static {
    defaultInstance = new AchievementData(true);
    Cloud.internalForceInit();
    defaultInstance.initFields();
  }
}
