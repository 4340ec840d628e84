package cloud_api.msg;

import api_common.msg.GameData;
import api_common.msg.GameMode;
import api_common.msg.OSType;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CloudMsg extends GeneratedMessageLite {
  private CloudMsg() { initFields(); }
  private CloudMsg(boolean noInit) {}
  private static final CloudMsg defaultInstance;
  public static CloudMsg getDefaultInstance() { return defaultInstance; }
  public CloudMsg getDefaultInstanceForType() { return defaultInstance; }

  public enum MsgType implements Internal.EnumLite {
    MSG_GENERAL(1), MSG_GAME(2), MSG_ACHIEVEMENT(3), MSG_MAP(4), MSG_RANKING(5), MSG_SERVER(6), MSG_USER(7);
    private final int value;
    private MsgType(int value) { this.value = value; }
    public final int getNumber() { return value; }
    public static MsgType valueOf(int value) {
      switch (value) {
        case 1: return MSG_GENERAL;
        case 2: return MSG_GAME;
        case 3: return MSG_ACHIEVEMENT;
        case 4: return MSG_MAP;
        case 5: return MSG_RANKING;
        case 6: return MSG_SERVER;
        case 7: return MSG_USER;
        default: return null;
      }
    }
  }

  public static final class CloudGeneralRequest extends GeneratedMessageLite {
    private CloudGeneralRequest() { initFields(); }
    private CloudGeneralRequest(boolean noInit) {}
    private static final CloudGeneralRequest defaultInstance;
    public static CloudGeneralRequest getDefaultInstance() { return defaultInstance; }
    public CloudGeneralRequest getDefaultInstanceForType() { return defaultInstance; }

    public enum RequestType implements Internal.EnumLite {
      REQUEST_NOTIFY_EVENT(1);
      private final int value;
      private RequestType(int value) { this.value = value; }
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_NOTIFY_EVENT;
          default: return null;
        }
      }
    }

    public static final class RequestNotifyEvent extends GeneratedMessageLite {
      private RequestNotifyEvent() { initFields(); }
      private RequestNotifyEvent(boolean noInit) {}
      private static final RequestNotifyEvent defaultInstance;
      public static RequestNotifyEvent getDefaultInstance() { return defaultInstance; }
      public RequestNotifyEvent getDefaultInstanceForType() { return defaultInstance; }

      // required EventType event = 1;
      private boolean hasEvent;
      private EventType event_;
      public boolean hasEvent() { return hasEvent; }
      public EventType getEvent() { return event_; }

      private void initFields() {
        event_ = EventType.EVENT_CREATE_GAME_FAILED;
      }
      public final boolean isInitialized() {
        if (!hasEvent) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasEvent()) output.writeEnum(1, getEvent().getNumber());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasEvent()) size += CodedOutputStream.computeEnumSize(1, getEvent().getNumber());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestNotifyEvent, Builder> {
        private RequestNotifyEvent result;
        private Builder() { result = new RequestNotifyEvent(); }
        protected RequestNotifyEvent internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestNotifyEvent();
          return this;
        }
        public RequestNotifyEvent getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestNotifyEvent build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestNotifyEvent buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestNotifyEvent returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestNotifyEvent other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasEvent()) setEvent(other.getEvent());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: {
                EventType value = EventType.valueOf(input.readEnum());
                if (value != null) setEvent(value);
                break;
              }
            }
          }
        }

        public Builder setEvent(EventType value) {
          if (value == null) throw new NullPointerException();
          result.hasEvent = true;
          result.event_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestNotifyEvent(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }

    // optional RequestNotifyEvent notify_event = 2;
    private boolean hasNotifyEvent;
    private RequestNotifyEvent notifyEvent_;
    public boolean hasNotifyEvent() { return hasNotifyEvent; }
    public RequestNotifyEvent getNotifyEvent() { return notifyEvent_; }

    private void initFields() {
      type_ = RequestType.REQUEST_NOTIFY_EVENT;
      notifyEvent_ = RequestNotifyEvent.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasNotifyEvent() && !getNotifyEvent().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasNotifyEvent()) output.writeMessage(2, getNotifyEvent());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      if (hasNotifyEvent()) size += CodedOutputStream.computeMessageSize(2, getNotifyEvent());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudGeneralRequest, Builder> {
      private CloudGeneralRequest result;
      private Builder() { result = new CloudGeneralRequest(); }
      protected CloudGeneralRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudGeneralRequest();
        return this;
      }
      public CloudGeneralRequest getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudGeneralRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudGeneralRequest buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudGeneralRequest returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudGeneralRequest other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasNotifyEvent()) setNotifyEvent(result.notifyEvent_.toBuilder().mergeFrom(other.getNotifyEvent()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestNotifyEvent.Builder subBuilder = result.notifyEvent_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setNotifyEvent(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setType(RequestType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }

      public Builder setNotifyEvent(RequestNotifyEvent value) {
        if (value == null) throw new NullPointerException();
        result.hasNotifyEvent = true;
        result.notifyEvent_ = value;
        return this;
      }
      public Builder setNotifyEvent(RequestNotifyEvent.Builder builderForValue) {
        result.hasNotifyEvent = true;
        result.notifyEvent_ = builderForValue.build();
        return this;
      }
    }

    static {
      defaultInstance = new CloudGeneralRequest(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudGeneralResponse extends GeneratedMessageLite {
    private CloudGeneralResponse() { initFields(); }
    private CloudGeneralResponse(boolean noInit) {}
    private static final CloudGeneralResponse defaultInstance;
    public static CloudGeneralResponse getDefaultInstance() { return defaultInstance; }
    public CloudGeneralResponse getDefaultInstanceForType() { return defaultInstance; }

    // required ResultCode code = 1;
    private boolean hasCode;
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }

    private void initFields() {
      code_ = ResultCode.RESULT_SUCCESS;
    }
    public final boolean isInitialized() {
      if (!hasCode) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasCode()) output.writeEnum(1, getCode().getNumber());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCode()) size += CodedOutputStream.computeEnumSize(1, getCode().getNumber());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudGeneralResponse, Builder> {
      private CloudGeneralResponse result;
      private Builder() { result = new CloudGeneralResponse(); }
      protected CloudGeneralResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudGeneralResponse();
        return this;
      }
      public CloudGeneralResponse getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudGeneralResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudGeneralResponse buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudGeneralResponse returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudGeneralResponse other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasCode()) setCode(other.getCode());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
          }
        }
      }

      public Builder setCode(ResultCode value) {
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }
    }

    static {
      defaultInstance = new CloudGeneralResponse(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudGameRequest extends GeneratedMessageLite {
    private CloudGameRequest() { initFields(); }
    private CloudGameRequest(boolean noInit) {}
    private static final CloudGameRequest defaultInstance;
    public static CloudGameRequest getDefaultInstance() { return defaultInstance; }
    public CloudGameRequest getDefaultInstanceForType() { return defaultInstance; }

    public enum RequestType implements Internal.EnumLite {
      REQUEST_GET_GAMES(1), REQUEST_GET_GAMES_SHORT(2), REQUEST_SERVER_CREATE_GAME(3), REQUEST_SERVER_REMOVE_GAME(4), REQUEST_SERVER_ENTER_GAME_RESULT(5);
      private final int value;
      private RequestType(int value) { this.value = value; }
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_GET_GAMES;
          case 2: return REQUEST_GET_GAMES_SHORT;
          case 3: return REQUEST_SERVER_CREATE_GAME;
          case 4: return REQUEST_SERVER_REMOVE_GAME;
          case 5: return REQUEST_SERVER_ENTER_GAME_RESULT;
          default: return null;
        }
      }
    }

    public static final class RequestGetGames extends GeneratedMessageLite {
      private RequestGetGames() { initFields(); }
      private RequestGetGames(boolean noInit) {}
      private static final RequestGetGames defaultInstance;
      public static RequestGetGames getDefaultInstance() { return defaultInstance; }
      public RequestGetGames getDefaultInstanceForType() { return defaultInstance; }

      // required int32 version = 1;
      private boolean hasVersion;
      private int version_ = 0;
      public boolean hasVersion() { return hasVersion; }
      public int getVersion() { return version_; }

      // required GameData game = 2;
      private boolean hasGame;
      private GameData game_;
      public boolean hasGame() { return hasGame; }
      public GameData getGame() { return game_; }

      private void initFields() {
        game_ = GameData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasVersion) return false;
        if (!hasGame) return false;
        if (!getGame().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasVersion()) output.writeInt32(1, getVersion());
        if (hasGame()) output.writeMessage(2, getGame());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasVersion()) size += CodedOutputStream.computeInt32Size(1, getVersion());
        if (hasGame()) size += CodedOutputStream.computeMessageSize(2, getGame());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetGames, Builder> {
        private RequestGetGames result;
        private Builder() { result = new RequestGetGames(); }
        protected RequestGetGames internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetGames();
          return this;
        }
        public RequestGetGames getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetGames build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetGames buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetGames returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetGames other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasVersion()) setVersion(other.getVersion());
          if (other.hasGame()) setGame(result.game_.toBuilder().mergeFrom(other.getGame()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: setVersion(input.readInt32()); break;
              case 18: {
                GameData.Builder subBuilder = result.game_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setGame(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setVersion(int value) {
          result.hasVersion = true;
          result.version_ = value;
          return this;
        }

        public Builder setGame(GameData value) {
          if (value == null) throw new NullPointerException();
          result.hasGame = true;
          result.game_ = value;
          return this;
        }
        public Builder setGame(GameData.Builder builderForValue) {
          result.hasGame = true;
          result.game_ = builderForValue.build();
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetGames(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestGetGamesShort extends GeneratedMessageLite {
      private RequestGetGamesShort() { initFields(); }
      private RequestGetGamesShort(boolean noInit) {}
      private static final RequestGetGamesShort defaultInstance;
      public static RequestGetGamesShort getDefaultInstance() { return defaultInstance; }
      public RequestGetGamesShort getDefaultInstanceForType() { return defaultInstance; }

      // required int32 version = 1;
      private boolean hasVersion;
      private int version_ = 0;
      public boolean hasVersion() { return hasVersion; }
      public int getVersion() { return version_; }

      // required GameMode mode = 2;
      private boolean hasMode;
      private GameMode mode_;
      public boolean hasMode() { return hasMode; }
      public GameMode getMode() { return mode_; }

      private void initFields() {
        mode_ = GameMode.MODE_GAME_INVALID;
      }
      public final boolean isInitialized() {
        if (!hasVersion) return false;
        if (!hasMode) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasVersion()) output.writeInt32(1, getVersion());
        if (hasMode()) output.writeEnum(2, getMode().getNumber());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasVersion()) size += CodedOutputStream.computeInt32Size(1, getVersion());
        if (hasMode()) size += CodedOutputStream.computeEnumSize(2, getMode().getNumber());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetGamesShort, Builder> {
        private RequestGetGamesShort result;
        private Builder() { result = new RequestGetGamesShort(); }
        protected RequestGetGamesShort internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetGamesShort();
          return this;
        }
        public RequestGetGamesShort getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetGamesShort build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetGamesShort buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetGamesShort returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetGamesShort other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasVersion()) setVersion(other.getVersion());
          if (other.hasMode()) setMode(other.getMode());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: setVersion(input.readInt32()); break;
              case 16: {
                GameMode value = GameMode.valueOf(input.readEnum());
                if (value != null) setMode(value);
                break;
              }
            }
          }
        }

        public Builder setVersion(int value) {
          result.hasVersion = true;
          result.version_ = value;
          return this;
        }

        public Builder setMode(GameMode value) {
          if (value == null) throw new NullPointerException();
          result.hasMode = true;
          result.mode_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetGamesShort(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestServerCreateGame extends GeneratedMessageLite {
      private RequestServerCreateGame() { initFields(); }
      private RequestServerCreateGame(boolean noInit) {}
      private static final RequestServerCreateGame defaultInstance;
      public static RequestServerCreateGame getDefaultInstance() { return defaultInstance; }
      public RequestServerCreateGame getDefaultInstanceForType() { return defaultInstance; }

      // required string key = 1;
      private boolean hasKey;
      private String key_ = "";
      public boolean hasKey() { return hasKey; }
      public String getKey() { return key_; }

      // required string server_id = 2;
      private boolean hasServerId;
      private String serverId_ = "";
      public boolean hasServerId() { return hasServerId; }
      public String getServerId() { return serverId_; }

      // required GameData game = 3;
      private boolean hasGame;
      private GameData game_;
      public boolean hasGame() { return hasGame; }
      public GameData getGame() { return game_; }

      private void initFields() {
        game_ = GameData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasKey) return false;
        if (!hasServerId) return false;
        if (!hasGame) return false;
        if (!getGame().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasKey()) output.writeString(1, getKey());
        if (hasServerId()) output.writeString(2, getServerId());
        if (hasGame()) output.writeMessage(3, getGame());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasKey()) size += CodedOutputStream.computeStringSize(1, getKey());
        if (hasServerId()) size += CodedOutputStream.computeStringSize(2, getServerId());
        if (hasGame()) size += CodedOutputStream.computeMessageSize(3, getGame());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestServerCreateGame, Builder> {
        private RequestServerCreateGame result;
        private Builder() { result = new RequestServerCreateGame(); }
        protected RequestServerCreateGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestServerCreateGame();
          return this;
        }
        public RequestServerCreateGame getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestServerCreateGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestServerCreateGame buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestServerCreateGame returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestServerCreateGame other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasKey()) setKey(other.getKey());
          if (other.hasServerId()) setServerId(other.getServerId());
          if (other.hasGame()) setGame(result.game_.toBuilder().mergeFrom(other.getGame()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setKey(input.readString()); break;
              case 18: setServerId(input.readString()); break;
              case 26: {
                GameData.Builder subBuilder = result.game_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setGame(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setKey(String value) {
          if (value == null) throw new NullPointerException();
          result.hasKey = true;
          result.key_ = value;
          return this;
        }

        public Builder setServerId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasServerId = true;
          result.serverId_ = value;
          return this;
        }

        public Builder setGame(GameData value) {
          if (value == null) throw new NullPointerException();
          result.hasGame = true;
          result.game_ = value;
          return this;
        }
        public Builder setGame(GameData.Builder builderForValue) {
          result.hasGame = true;
          result.game_ = builderForValue.build();
          return this;
        }
      }

      static {
        defaultInstance = new RequestServerCreateGame(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestServerRemoveGame extends GeneratedMessageLite {
      private RequestServerRemoveGame() { initFields(); }
      private RequestServerRemoveGame(boolean noInit) {}
      private static final RequestServerRemoveGame defaultInstance;
      public static RequestServerRemoveGame getDefaultInstance() { return defaultInstance; }
      public RequestServerRemoveGame getDefaultInstanceForType() { return defaultInstance; }

      // required string game_id = 1;
      private boolean hasGameId;
      private String gameId_ = "";
      public boolean hasGameId() { return hasGameId; }
      public String getGameId() { return gameId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGameId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGameId()) output.writeString(1, getGameId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGameId()) size += CodedOutputStream.computeStringSize(1, getGameId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestServerRemoveGame, Builder> {
        private RequestServerRemoveGame result;
        private Builder() { result = new RequestServerRemoveGame(); }
        protected RequestServerRemoveGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestServerRemoveGame();
          return this;
        }
        public RequestServerRemoveGame getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestServerRemoveGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestServerRemoveGame buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestServerRemoveGame returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestServerRemoveGame other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasGameId()) setGameId(other.getGameId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setGameId(input.readString()); break;
            }
          }
        }

        public Builder setGameId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasGameId = true;
          result.gameId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestServerRemoveGame(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestServerEnterGameResult extends GeneratedMessageLite {
      private RequestServerEnterGameResult() { initFields(); }
      private RequestServerEnterGameResult(boolean noInit) {}
      private static final RequestServerEnterGameResult defaultInstance;
      public static RequestServerEnterGameResult getDefaultInstance() { return defaultInstance; }
      public RequestServerEnterGameResult getDefaultInstanceForType() { return defaultInstance; }

      // required string key = 1;
      private boolean hasKey;
      private String key_ = "";
      public boolean hasKey() { return hasKey; }
      public String getKey() { return key_; }

      // required string nickname = 2;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required int32 points = 3;
      private boolean hasPoints;
      private int points_ = 0;
      public boolean hasPoints() { return hasPoints; }
      public int getPoints() { return points_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasKey) return false;
        if (!hasNickname) return false;
        if (!hasPoints) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasKey()) output.writeString(1, getKey());
        if (hasNickname()) output.writeString(2, getNickname());
        if (hasPoints()) output.writeInt32(3, getPoints());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasKey()) size += CodedOutputStream.computeStringSize(1, getKey());
        if (hasNickname()) size += CodedOutputStream.computeStringSize(2, getNickname());
        if (hasPoints()) size += CodedOutputStream.computeInt32Size(3, getPoints());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestServerEnterGameResult, Builder> {
        private RequestServerEnterGameResult result;
        private Builder() { result = new RequestServerEnterGameResult(); }
        protected RequestServerEnterGameResult internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestServerEnterGameResult();
          return this;
        }
        public RequestServerEnterGameResult getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestServerEnterGameResult build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestServerEnterGameResult buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestServerEnterGameResult returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestServerEnterGameResult other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasKey()) setKey(other.getKey());
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasPoints()) setPoints(other.getPoints());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setKey(input.readString()); break;
              case 18: setNickname(input.readString()); break;
              case 24: setPoints(input.readInt32()); break;
            }
          }
        }

        public Builder setKey(String value) {
          if (value == null) throw new NullPointerException();
          result.hasKey = true;
          result.key_ = value;
          return this;
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setPoints(int value) {
          result.hasPoints = true;
          result.points_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestServerEnterGameResult(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }

    // optional RequestGetGames get_games = 2;
    private boolean hasGetGames;
    private RequestGetGames getGames_;
    public boolean hasGetGames() { return hasGetGames; }
    public RequestGetGames getGetGames() { return getGames_; }

    // optional RequestGetGamesShort get_games_short = 3;
    private boolean hasGetGamesShort;
    private RequestGetGamesShort getGamesShort_;
    public boolean hasGetGamesShort() { return hasGetGamesShort; }
    public RequestGetGamesShort getGetGamesShort() { return getGamesShort_; }

    // optional RequestServerCreateGame server_create_game = 4;
    private boolean hasServerCreateGame;
    private RequestServerCreateGame serverCreateGame_;
    public boolean hasServerCreateGame() { return hasServerCreateGame; }
    public RequestServerCreateGame getServerCreateGame() { return serverCreateGame_; }

    // optional RequestServerRemoveGame server_remove_game = 5;
    private boolean hasServerRemoveGame;
    private RequestServerRemoveGame serverRemoveGame_;
    public boolean hasServerRemoveGame() { return hasServerRemoveGame; }
    public RequestServerRemoveGame getServerRemoveGame() { return serverRemoveGame_; }

    // optional RequestServerEnterGameResult server_enter_game_result = 6;
    private boolean hasServerEnterGameResult;
    private RequestServerEnterGameResult serverEnterGameResult_;
    public boolean hasServerEnterGameResult() { return hasServerEnterGameResult; }
    public RequestServerEnterGameResult getServerEnterGameResult() { return serverEnterGameResult_; }

    private void initFields() {
      type_ = RequestType.REQUEST_GET_GAMES;
      getGames_ = RequestGetGames.getDefaultInstance();
      getGamesShort_ = RequestGetGamesShort.getDefaultInstance();
      serverCreateGame_ = RequestServerCreateGame.getDefaultInstance();
      serverRemoveGame_ = RequestServerRemoveGame.getDefaultInstance();
      serverEnterGameResult_ = RequestServerEnterGameResult.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasGetGames() && !getGetGames().isInitialized()) return false;
      if (hasGetGamesShort() && !getGetGamesShort().isInitialized()) return false;
      if (hasServerCreateGame() && !getServerCreateGame().isInitialized()) return false;
      if (hasServerRemoveGame() && !getServerRemoveGame().isInitialized()) return false;
      if (hasServerEnterGameResult() && !getServerEnterGameResult().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasGetGames()) output.writeMessage(2, getGetGames());
      if (hasGetGamesShort()) output.writeMessage(3, getGetGamesShort());
      if (hasServerCreateGame()) output.writeMessage(4, getServerCreateGame());
      if (hasServerRemoveGame()) output.writeMessage(5, getServerRemoveGame());
      if (hasServerEnterGameResult()) output.writeMessage(6, getServerEnterGameResult());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      if (hasGetGames()) size += CodedOutputStream.computeMessageSize(2, getGetGames());
      if (hasGetGamesShort()) size += CodedOutputStream.computeMessageSize(3, getGetGamesShort());
      if (hasServerCreateGame()) size += CodedOutputStream.computeMessageSize(4, getServerCreateGame());
      if (hasServerRemoveGame()) size += CodedOutputStream.computeMessageSize(5, getServerRemoveGame());
      if (hasServerEnterGameResult()) size += CodedOutputStream.computeMessageSize(6, getServerEnterGameResult());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudGameRequest, Builder> {
      private CloudGameRequest result;
      private Builder() { result = new CloudGameRequest(); }
      protected CloudGameRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudGameRequest();
        return this;
      }
      public CloudGameRequest getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudGameRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudGameRequest buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudGameRequest returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudGameRequest other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasGetGames()) setGetGames(result.getGames_.toBuilder().mergeFrom(other.getGetGames()).buildPartial());
        if (other.hasGetGamesShort()) setGetGamesShort(result.getGamesShort_.toBuilder().mergeFrom(other.getGetGamesShort()).buildPartial());
        if (other.hasServerCreateGame()) setServerCreateGame(result.serverCreateGame_.toBuilder().mergeFrom(other.getServerCreateGame()).buildPartial());
        if (other.hasServerRemoveGame()) setServerRemoveGame(result.serverRemoveGame_.toBuilder().mergeFrom(other.getServerRemoveGame()).buildPartial());
        if (other.hasServerEnterGameResult()) setServerEnterGameResult(result.serverEnterGameResult_.toBuilder().mergeFrom(other.getServerEnterGameResult()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestGetGames.Builder subBuilder = result.getGames_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetGames(subBuilder.buildPartial());
              break;
            }
            case 26: {
              RequestGetGamesShort.Builder subBuilder = result.getGamesShort_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetGamesShort(subBuilder.buildPartial());
              break;
            }
            case 34: {
              RequestServerCreateGame.Builder subBuilder = result.serverCreateGame_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerCreateGame(subBuilder.buildPartial());
              break;
            }
            case 42: {
              RequestServerRemoveGame.Builder subBuilder = result.serverRemoveGame_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerRemoveGame(subBuilder.buildPartial());
              break;
            }
            case 50: {
              RequestServerEnterGameResult.Builder subBuilder = result.serverEnterGameResult_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerEnterGameResult(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setType(RequestType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }

      public Builder setGetGames(RequestGetGames value) {
        if (value == null) throw new NullPointerException();
        result.hasGetGames = true;
        result.getGames_ = value;
        return this;
      }
      public Builder setGetGames(RequestGetGames.Builder builderForValue) {
        result.hasGetGames = true;
        result.getGames_ = builderForValue.build();
        return this;
      }

      public Builder setGetGamesShort(RequestGetGamesShort value) {
        if (value == null) throw new NullPointerException();
        result.hasGetGamesShort = true;
        result.getGamesShort_ = value;
        return this;
      }
      public Builder setGetGamesShort(RequestGetGamesShort.Builder builderForValue) {
        result.hasGetGamesShort = true;
        result.getGamesShort_ = builderForValue.build();
        return this;
      }

      public Builder setServerCreateGame(RequestServerCreateGame value) {
        if (value == null) throw new NullPointerException();
        result.hasServerCreateGame = true;
        result.serverCreateGame_ = value;
        return this;
      }
      public Builder setServerCreateGame(RequestServerCreateGame.Builder builderForValue) {
        result.hasServerCreateGame = true;
        result.serverCreateGame_ = builderForValue.build();
        return this;
      }

      public Builder setServerRemoveGame(RequestServerRemoveGame value) {
        if (value == null) throw new NullPointerException();
        result.hasServerRemoveGame = true;
        result.serverRemoveGame_ = value;
        return this;
      }
      public Builder setServerRemoveGame(RequestServerRemoveGame.Builder builderForValue) {
        result.hasServerRemoveGame = true;
        result.serverRemoveGame_ = builderForValue.build();
        return this;
      }

      public Builder setServerEnterGameResult(RequestServerEnterGameResult value) {
        if (value == null) throw new NullPointerException();
        result.hasServerEnterGameResult = true;
        result.serverEnterGameResult_ = value;
        return this;
      }
      public Builder setServerEnterGameResult(RequestServerEnterGameResult.Builder builderForValue) {
        result.hasServerEnterGameResult = true;
        result.serverEnterGameResult_ = builderForValue.build();
        return this;
      }
    }

    static {
      defaultInstance = new CloudGameRequest(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudGameResponse extends GeneratedMessageLite {
    private CloudGameResponse() { initFields(); }
    private CloudGameResponse(boolean noInit) {}
    private static final CloudGameResponse defaultInstance;
    public static CloudGameResponse getDefaultInstance() { return defaultInstance; }
    public CloudGameResponse getDefaultInstanceForType() { return defaultInstance; }

    public static final class ResponseGetGames extends GeneratedMessageLite {
      private ResponseGetGames() { initFields(); }
      private ResponseGetGames(boolean noInit) {}
      private static final ResponseGetGames defaultInstance;
      public static ResponseGetGames getDefaultInstance() { return defaultInstance; }
      public ResponseGetGames getDefaultInstanceForType() { return defaultInstance; }

      // repeated OpenGameData open_game = 1;
      private List<OpenGameData> openGame_ = Collections.emptyList();
      public List<OpenGameData> getOpenGameList() { return openGame_; }

      private void initFields() {}
      public final boolean isInitialized() {
        for (OpenGameData element : getOpenGameList()) {
          if (!element.isInitialized()) return false;
        }
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (OpenGameData element : getOpenGameList()) output.writeMessage(1, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (OpenGameData element : getOpenGameList()) size += CodedOutputStream.computeMessageSize(1, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetGames, Builder> {
        private ResponseGetGames result;
        private Builder() { result = new ResponseGetGames(); }
        protected ResponseGetGames internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetGames();
          return this;
        }
        public ResponseGetGames getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetGames build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetGames buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.openGame_ != Collections.EMPTY_LIST) result.openGame_ = Collections.unmodifiableList(result.openGame_);
          ResponseGetGames returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetGames other) {
          if (other == getDefaultInstance()) return this;
          if (!other.openGame_.isEmpty()) {
            if (result.openGame_.isEmpty()) result.openGame_ = new ArrayList<OpenGameData>();
            result.openGame_.addAll(other.openGame_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                OpenGameData.Builder subBuilder = OpenGameData.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addOpenGame(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder addOpenGame(OpenGameData value) {
          if (value == null) throw new NullPointerException();
          if (result.openGame_.isEmpty()) result.openGame_ = new ArrayList<OpenGameData>();
          result.openGame_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetGames(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseGetGamesShort extends GeneratedMessageLite {
      private ResponseGetGamesShort() { initFields(); }
      private ResponseGetGamesShort(boolean noInit) {}
      private static final ResponseGetGamesShort defaultInstance;
      public static ResponseGetGamesShort getDefaultInstance() { return defaultInstance; }
      public ResponseGetGamesShort getDefaultInstanceForType() { return defaultInstance; }

      // required int32 games_list_short = 1;
      private boolean hasGamesListShort;
      private int gamesListShort_ = 0;
      public boolean hasGamesListShort() { return hasGamesListShort; }
      public int getGamesListShort() { return gamesListShort_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamesListShort) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamesListShort()) output.writeInt32(1, getGamesListShort());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamesListShort()) size += CodedOutputStream.computeInt32Size(1, getGamesListShort());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetGamesShort, Builder> {
        private ResponseGetGamesShort result;
        private Builder() { result = new ResponseGetGamesShort(); }
        protected ResponseGetGamesShort internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetGamesShort();
          return this;
        }
        public ResponseGetGamesShort getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetGamesShort build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetGamesShort buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseGetGamesShort returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetGamesShort other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasGamesListShort()) setGamesListShort(other.getGamesListShort());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: setGamesListShort(input.readInt32()); break;
            }
          }
        }

        public Builder setGamesListShort(int value) {
          result.hasGamesListShort = true;
          result.gamesListShort_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetGamesShort(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseServerCreateGame extends GeneratedMessageLite {
      private ResponseServerCreateGame() { initFields(); }
      private ResponseServerCreateGame(boolean noInit) {}
      private static final ResponseServerCreateGame defaultInstance;
      public static ResponseServerCreateGame getDefaultInstance() { return defaultInstance; }
      public ResponseServerCreateGame getDefaultInstanceForType() { return defaultInstance; }

      // required string game_id = 1;
      private boolean hasGameId;
      private String gameId_ = "";
      public boolean hasGameId() { return hasGameId; }
      public String getGameId() { return gameId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGameId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGameId()) output.writeString(1, getGameId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGameId()) size += CodedOutputStream.computeStringSize(1, getGameId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseServerCreateGame, Builder> {
        private ResponseServerCreateGame result;
        private Builder() { result = new ResponseServerCreateGame(); }
        protected ResponseServerCreateGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseServerCreateGame();
          return this;
        }
        public ResponseServerCreateGame getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseServerCreateGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseServerCreateGame buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseServerCreateGame returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseServerCreateGame other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasGameId()) setGameId(other.getGameId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setGameId(input.readString()); break;
            }
          }
        }

        public Builder setGameId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasGameId = true;
          result.gameId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseServerCreateGame(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required ResultCode code = 1;
    private boolean hasCode;
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }

    // optional string description = 2;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }

    // optional ResponseGetGames get_games = 3;
    private boolean hasGetGames;
    private ResponseGetGames getGames_;
    public boolean hasGetGames() { return hasGetGames; }
    public ResponseGetGames getGetGames() { return getGames_; }

    // optional ResponseGetGamesShort get_games_short = 4;
    private boolean hasGetGamesShort;
    private ResponseGetGamesShort getGamesShort_;
    public boolean hasGetGamesShort() { return hasGetGamesShort; }
    public ResponseGetGamesShort getGetGamesShort() { return getGamesShort_; }

    // optional ResponseServerCreateGame server_create_game = 5;
    private boolean hasServerCreateGame;
    private ResponseServerCreateGame serverCreateGame_;
    public boolean hasServerCreateGame() { return hasServerCreateGame; }
    public ResponseServerCreateGame getServerCreateGame() { return serverCreateGame_; }

    private void initFields() {
      code_ = ResultCode.RESULT_SUCCESS;
      getGames_ = ResponseGetGames.getDefaultInstance();
      getGamesShort_ = ResponseGetGamesShort.getDefaultInstance();
      serverCreateGame_ = ResponseServerCreateGame.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasCode) return false;
      if (hasGetGames() && !getGetGames().isInitialized()) return false;
      if (hasGetGamesShort() && !getGetGamesShort().isInitialized()) return false;
      if (hasServerCreateGame() && !getServerCreateGame().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasCode()) output.writeEnum(1, getCode().getNumber());
      if (hasDescription()) output.writeString(2, getDescription());
      if (hasGetGames()) output.writeMessage(3, getGetGames());
      if (hasGetGamesShort()) output.writeMessage(4, getGetGamesShort());
      if (hasServerCreateGame()) output.writeMessage(5, getServerCreateGame());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCode()) size += CodedOutputStream.computeEnumSize(1, getCode().getNumber());
      if (hasDescription()) size += CodedOutputStream.computeStringSize(2, getDescription());
      if (hasGetGames()) size += CodedOutputStream.computeMessageSize(3, getGetGames());
      if (hasGetGamesShort()) size += CodedOutputStream.computeMessageSize(4, getGetGamesShort());
      if (hasServerCreateGame()) size += CodedOutputStream.computeMessageSize(5, getServerCreateGame());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudGameResponse, Builder> {
      private CloudGameResponse result;
      private Builder() { result = new CloudGameResponse(); }
      protected CloudGameResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudGameResponse();
        return this;
      }
      public CloudGameResponse getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudGameResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudGameResponse buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudGameResponse returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudGameResponse other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasCode()) setCode(other.getCode());
        if (other.hasDescription()) setDescription(other.getDescription());
        if (other.hasGetGames()) setGetGames(result.getGames_.toBuilder().mergeFrom(other.getGetGames()).buildPartial());
        if (other.hasGetGamesShort()) setGetGamesShort(result.getGamesShort_.toBuilder().mergeFrom(other.getGetGamesShort()).buildPartial());
        if (other.hasServerCreateGame()) setServerCreateGame(result.serverCreateGame_.toBuilder().mergeFrom(other.getServerCreateGame()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
            case 18: setDescription(input.readString()); break;
            case 26: {
              ResponseGetGames.Builder subBuilder = result.getGames_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetGames(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ResponseGetGamesShort.Builder subBuilder = result.getGamesShort_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetGamesShort(subBuilder.buildPartial());
              break;
            }
            case 42: {
              ResponseServerCreateGame.Builder subBuilder = result.serverCreateGame_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerCreateGame(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setCode(ResultCode value) {
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }

      public Builder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        result.hasDescription = true;
        result.description_ = value;
        return this;
      }

      public Builder setGetGames(ResponseGetGames value) {
        if (value == null) throw new NullPointerException();
        result.hasGetGames = true;
        result.getGames_ = value;
        return this;
      }

      public Builder setGetGamesShort(ResponseGetGamesShort value) {
        if (value == null) throw new NullPointerException();
        result.hasGetGamesShort = true;
        result.getGamesShort_ = value;
        return this;
      }

      public Builder setServerCreateGame(ResponseServerCreateGame value) {
        if (value == null) throw new NullPointerException();
        result.hasServerCreateGame = true;
        result.serverCreateGame_ = value;
        return this;
      }
    }

    static {
      defaultInstance = new CloudGameResponse(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudAchievementRequest extends GeneratedMessageLite {
    private CloudAchievementRequest() { initFields(); }
    private CloudAchievementRequest(boolean noInit) {}
    private static final CloudAchievementRequest defaultInstance;
    public static CloudAchievementRequest getDefaultInstance() { return defaultInstance; }
    public CloudAchievementRequest getDefaultInstanceForType() { return defaultInstance; }

    public enum RequestType implements Internal.EnumLite {
      REQUEST_GET_ACHIEVEMENTS(1), REQUEST_UNLOCK_ACHIEVEMENT(2), REQUEST_UNLOCK_ACHIEVEMENTS(3), REQUEST_ADMIN_GET_ALL_ACHIEVEMENTS(4), REQUEST_ADMIN_ADD_ACHIEVEMENT(5), REQUEST_ADMIN_REMOVE_ACHIEVEMENT(6), REQUEST_ADMIN_SET_ACHIEVEMENT_DATA(7);
      private final int value;
      private RequestType(int value) { this.value = value; }
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_GET_ACHIEVEMENTS;
          case 2: return REQUEST_UNLOCK_ACHIEVEMENT;
          case 3: return REQUEST_UNLOCK_ACHIEVEMENTS;
          case 4: return REQUEST_ADMIN_GET_ALL_ACHIEVEMENTS;
          case 5: return REQUEST_ADMIN_ADD_ACHIEVEMENT;
          case 6: return REQUEST_ADMIN_REMOVE_ACHIEVEMENT;
          case 7: return REQUEST_ADMIN_SET_ACHIEVEMENT_DATA;
          default: return null;
        }
      }
    }

    public static final class RequestGetAchievements extends GeneratedMessageLite {
      private RequestGetAchievements() { initFields(); }
      private RequestGetAchievements(boolean noInit) {}
      private static final RequestGetAchievements defaultInstance;
      public static RequestGetAchievements getDefaultInstance() { return defaultInstance; }
      public RequestGetAchievements getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetAchievements, Builder> {
        private RequestGetAchievements result;
        private Builder() { result = new RequestGetAchievements(); }
        protected RequestGetAchievements internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetAchievements();
          return this;
        }
        public RequestGetAchievements getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetAchievements build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetAchievements buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetAchievements returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetAchievements other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetAchievements(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestUnlockAchievement extends GeneratedMessageLite {
      private RequestUnlockAchievement() { initFields(); }
      private RequestUnlockAchievement(boolean noInit) {}
      private static final RequestUnlockAchievement defaultInstance;
      public static RequestUnlockAchievement getDefaultInstance() { return defaultInstance; }
      public RequestUnlockAchievement getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      // required string achievement_id = 3;
      private boolean hasAchievementId;
      private String achievementId_ = "";
      public boolean hasAchievementId() { return hasAchievementId; }
      public String getAchievementId() { return achievementId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        if (!hasAchievementId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
        if (hasAchievementId()) output.writeString(3, getAchievementId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        if (hasAchievementId()) size += CodedOutputStream.computeStringSize(3, getAchievementId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestUnlockAchievement, Builder> {
        private RequestUnlockAchievement result;
        private Builder() { result = new RequestUnlockAchievement(); }
        protected RequestUnlockAchievement internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestUnlockAchievement();
          return this;
        }
        public RequestUnlockAchievement getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestUnlockAchievement build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestUnlockAchievement buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestUnlockAchievement returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestUnlockAchievement other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          if (other.hasAchievementId()) setAchievementId(other.getAchievementId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
              case 26: setAchievementId(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }

        public Builder setAchievementId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasAchievementId = true;
          result.achievementId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestUnlockAchievement(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestUnlockAchievements extends GeneratedMessageLite {
      private RequestUnlockAchievements() { initFields(); }
      private RequestUnlockAchievements(boolean noInit) {}
      private static final RequestUnlockAchievements defaultInstance;
      public static RequestUnlockAchievements getDefaultInstance() { return defaultInstance; }
      public RequestUnlockAchievements getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      // repeated string achievement_id = 3;
      private List<String> achievementId_ = Collections.emptyList();
      public List<String> getAchievementIdList() { return achievementId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
        for (String element : getAchievementIdList()) output.writeString(3, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        for (String element : getAchievementIdList()) size += CodedOutputStream.computeStringSize(3, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestUnlockAchievements, Builder> {
        private RequestUnlockAchievements result;
        private Builder() { result = new RequestUnlockAchievements(); }
        protected RequestUnlockAchievements internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestUnlockAchievements();
          return this;
        }
        public RequestUnlockAchievements getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestUnlockAchievements build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestUnlockAchievements buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.achievementId_ != Collections.EMPTY_LIST) result.achievementId_ = Collections.unmodifiableList(result.achievementId_);
          RequestUnlockAchievements returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestUnlockAchievements other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          if (!other.achievementId_.isEmpty()) {
            if (result.achievementId_.isEmpty()) result.achievementId_ = new ArrayList<String>();
            result.achievementId_.addAll(other.achievementId_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
              case 26: addAchievementId(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }

        public Builder addAchievementId(String value) {
          if (value == null) throw new NullPointerException();
          if (result.achievementId_.isEmpty()) result.achievementId_ = new ArrayList<String>();
          result.achievementId_.add(value);
          return this;
        }
        public Builder addAllAchievementId(Iterable<? extends String> values) {
          if (result.achievementId_.isEmpty()) result.achievementId_ = new ArrayList<String>();
          super.addAll(values, result.achievementId_);
          return this;
        }
      }

      static {
        defaultInstance = new RequestUnlockAchievements(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminGetAllAchievements extends GeneratedMessageLite {
      private RequestAdminGetAllAchievements() { initFields(); }
      private RequestAdminGetAllAchievements(boolean noInit) {}
      private static final RequestAdminGetAllAchievements defaultInstance;
      public static RequestAdminGetAllAchievements getDefaultInstance() { return defaultInstance; }
      public RequestAdminGetAllAchievements getDefaultInstanceForType() { return defaultInstance; }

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

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminGetAllAchievements, Builder> {
        private RequestAdminGetAllAchievements result;
        private Builder() { result = new RequestAdminGetAllAchievements(); }
        protected RequestAdminGetAllAchievements internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminGetAllAchievements();
          return this;
        }
        public RequestAdminGetAllAchievements getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminGetAllAchievements build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminGetAllAchievements buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminGetAllAchievements returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminGetAllAchievements other) {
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
        defaultInstance = new RequestAdminGetAllAchievements(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminAddAchievement extends GeneratedMessageLite {
      private RequestAdminAddAchievement() { initFields(); }
      private RequestAdminAddAchievement(boolean noInit) {}
      private static final RequestAdminAddAchievement defaultInstance;
      public static RequestAdminAddAchievement getDefaultInstance() { return defaultInstance; }
      public RequestAdminAddAchievement getDefaultInstanceForType() { return defaultInstance; }

      // required AchievementData achievement = 1;
      private boolean hasAchievement;
      private AchievementData achievement_;
      public boolean hasAchievement() { return hasAchievement; }
      public AchievementData getAchievement() { return achievement_; }

      private void initFields() {
        achievement_ = AchievementData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasAchievement) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasAchievement()) output.writeMessage(1, getAchievement());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasAchievement()) size += CodedOutputStream.computeMessageSize(1, getAchievement());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminAddAchievement, Builder> {
        private RequestAdminAddAchievement result;
        private Builder() { result = new RequestAdminAddAchievement(); }
        protected RequestAdminAddAchievement internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminAddAchievement();
          return this;
        }
        public RequestAdminAddAchievement getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminAddAchievement build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminAddAchievement buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminAddAchievement returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminAddAchievement other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasAchievement()) setAchievement(result.achievement_.toBuilder().mergeFrom(other.getAchievement()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                AchievementData.Builder subBuilder = result.achievement_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setAchievement(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setAchievement(AchievementData value) {
          if (value == null) throw new NullPointerException();
          result.hasAchievement = true;
          result.achievement_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminAddAchievement(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminRemoveAchievement extends GeneratedMessageLite {
      private RequestAdminRemoveAchievement() { initFields(); }
      private RequestAdminRemoveAchievement(boolean noInit) {}
      private static final RequestAdminRemoveAchievement defaultInstance;
      public static RequestAdminRemoveAchievement getDefaultInstance() { return defaultInstance; }
      public RequestAdminRemoveAchievement getDefaultInstanceForType() { return defaultInstance; }

      // required string achievement_id = 1;
      private boolean hasAchievementId;
      private String achievementId_ = "";
      public boolean hasAchievementId() { return hasAchievementId; }
      public String getAchievementId() { return achievementId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasAchievementId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasAchievementId()) output.writeString(1, getAchievementId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasAchievementId()) size += CodedOutputStream.computeStringSize(1, getAchievementId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminRemoveAchievement, Builder> {
        private RequestAdminRemoveAchievement result;
        private Builder() { result = new RequestAdminRemoveAchievement(); }
        protected RequestAdminRemoveAchievement internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminRemoveAchievement();
          return this;
        }
        public RequestAdminRemoveAchievement getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminRemoveAchievement build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminRemoveAchievement buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminRemoveAchievement returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminRemoveAchievement other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasAchievementId()) setAchievementId(other.getAchievementId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setAchievementId(input.readString()); break;
            }
          }
        }

        public Builder setAchievementId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasAchievementId = true;
          result.achievementId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminRemoveAchievement(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminSetAchievementData extends GeneratedMessageLite {
      private RequestAdminSetAchievementData() { initFields(); }
      private RequestAdminSetAchievementData(boolean noInit) {}
      private static final RequestAdminSetAchievementData defaultInstance;
      public static RequestAdminSetAchievementData getDefaultInstance() { return defaultInstance; }
      public RequestAdminSetAchievementData getDefaultInstanceForType() { return defaultInstance; }

      // required AchievementData achievement = 1;
      private boolean hasAchievement;
      private AchievementData achievement_;
      public boolean hasAchievement() { return hasAchievement; }
      public AchievementData getAchievement() { return achievement_; }

      private void initFields() {
        achievement_ = AchievementData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasAchievement) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasAchievement()) output.writeMessage(1, getAchievement());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasAchievement()) size += CodedOutputStream.computeMessageSize(1, getAchievement());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminSetAchievementData, Builder> {
        private RequestAdminSetAchievementData result;
        private Builder() { result = new RequestAdminSetAchievementData(); }
        protected RequestAdminSetAchievementData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminSetAchievementData();
          return this;
        }
        public RequestAdminSetAchievementData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminSetAchievementData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminSetAchievementData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminSetAchievementData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminSetAchievementData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasAchievement()) setAchievement(result.achievement_.toBuilder().mergeFrom(other.getAchievement()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                AchievementData.Builder subBuilder = result.achievement_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setAchievement(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setAchievement(AchievementData value) {
          if (value == null) throw new NullPointerException();
          result.hasAchievement = true;
          result.achievement_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminSetAchievementData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }

    // optional RequestGetAchievements get_achievements = 2;
    private boolean hasGetAchievements;
    private RequestGetAchievements getAchievements_;
    public boolean hasGetAchievements() { return hasGetAchievements; }
    public RequestGetAchievements getGetAchievements() { return getAchievements_; }

    // optional RequestUnlockAchievement unlock_achievement = 3;
    private boolean hasUnlockAchievement;
    private RequestUnlockAchievement unlockAchievement_;
    public boolean hasUnlockAchievement() { return hasUnlockAchievement; }
    public RequestUnlockAchievement getUnlockAchievement() { return unlockAchievement_; }

    // optional RequestUnlockAchievements unlock_achievements = 4;
    private boolean hasUnlockAchievements;
    private RequestUnlockAchievements unlockAchievements_;
    public boolean hasUnlockAchievements() { return hasUnlockAchievements; }
    public RequestUnlockAchievements getUnlockAchievements() { return unlockAchievements_; }

    // optional RequestAdminGetAllAchievements admin_get_all_achievements = 5;
    private boolean hasAdminGetAllAchievements;
    private RequestAdminGetAllAchievements adminGetAllAchievements_;
    public boolean hasAdminGetAllAchievements() { return hasAdminGetAllAchievements; }
    public RequestAdminGetAllAchievements getAdminGetAllAchievements() { return adminGetAllAchievements_; }

    // optional RequestAdminAddAchievement admin_add_achievement = 6;
    private boolean hasAdminAddAchievement;
    private RequestAdminAddAchievement adminAddAchievement_;
    public boolean hasAdminAddAchievement() { return hasAdminAddAchievement; }
    public RequestAdminAddAchievement getAdminAddAchievement() { return adminAddAchievement_; }

    // optional RequestAdminRemoveAchievement admin_remove_achievement = 7;
    private boolean hasAdminRemoveAchievement;
    private RequestAdminRemoveAchievement adminRemoveAchievement_;
    public boolean hasAdminRemoveAchievement() { return hasAdminRemoveAchievement; }
    public RequestAdminRemoveAchievement getAdminRemoveAchievement() { return adminRemoveAchievement_; }

    // optional RequestAdminSetAchievementData admin_set_achievement_data = 8;
    private boolean hasAdminSetAchievementData;
    private RequestAdminSetAchievementData adminSetAchievementData_;
    public boolean hasAdminSetAchievementData() { return hasAdminSetAchievementData; }
    public RequestAdminSetAchievementData getAdminSetAchievementData() { return adminSetAchievementData_; }

    private void initFields() {
      type_ = RequestType.REQUEST_GET_ACHIEVEMENTS;
      getAchievements_ = RequestGetAchievements.getDefaultInstance();
      unlockAchievement_ = RequestUnlockAchievement.getDefaultInstance();
      unlockAchievements_ = RequestUnlockAchievements.getDefaultInstance();
      adminGetAllAchievements_ = RequestAdminGetAllAchievements.getDefaultInstance();
      adminAddAchievement_ = RequestAdminAddAchievement.getDefaultInstance();
      adminRemoveAchievement_ = RequestAdminRemoveAchievement.getDefaultInstance();
      adminSetAchievementData_ = RequestAdminSetAchievementData.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasGetAchievements() && !getGetAchievements().isInitialized()) return false;
      if (hasUnlockAchievement() && !getUnlockAchievement().isInitialized()) return false;
      if (hasUnlockAchievements() && !getUnlockAchievements().isInitialized()) return false;
      if (hasAdminAddAchievement() && !getAdminAddAchievement().isInitialized()) return false;
      if (hasAdminRemoveAchievement() && !getAdminRemoveAchievement().isInitialized()) return false;
      if (hasAdminSetAchievementData() && !getAdminSetAchievementData().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasGetAchievements()) output.writeMessage(2, getGetAchievements());
      if (hasUnlockAchievement()) output.writeMessage(3, getUnlockAchievement());
      if (hasUnlockAchievements()) output.writeMessage(4, getUnlockAchievements());
      if (hasAdminGetAllAchievements()) output.writeMessage(5, getAdminGetAllAchievements());
      if (hasAdminAddAchievement()) output.writeMessage(6, getAdminAddAchievement());
      if (hasAdminRemoveAchievement()) output.writeMessage(7, getAdminRemoveAchievement());
      if (hasAdminSetAchievementData()) output.writeMessage(8, getAdminSetAchievementData());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      if (hasGetAchievements()) size += CodedOutputStream.computeMessageSize(2, getGetAchievements());
      if (hasUnlockAchievement()) size += CodedOutputStream.computeMessageSize(3, getUnlockAchievement());
      if (hasUnlockAchievements()) size += CodedOutputStream.computeMessageSize(4, getUnlockAchievements());
      if (hasAdminGetAllAchievements()) size += CodedOutputStream.computeMessageSize(5, getAdminGetAllAchievements());
      if (hasAdminAddAchievement()) size += CodedOutputStream.computeMessageSize(6, getAdminAddAchievement());
      if (hasAdminRemoveAchievement()) size += CodedOutputStream.computeMessageSize(7, getAdminRemoveAchievement());
      if (hasAdminSetAchievementData()) size += CodedOutputStream.computeMessageSize(8, getAdminSetAchievementData());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudAchievementRequest, Builder> {
      private CloudAchievementRequest result;
      private Builder() { result = new CloudAchievementRequest(); }
      protected CloudAchievementRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudAchievementRequest();
        return this;
      }
      public CloudAchievementRequest getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudAchievementRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudAchievementRequest buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudAchievementRequest returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudAchievementRequest other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasGetAchievements()) setGetAchievements(result.getAchievements_.toBuilder().mergeFrom(other.getGetAchievements()).buildPartial());
        if (other.hasUnlockAchievement()) setUnlockAchievement(result.unlockAchievement_.toBuilder().mergeFrom(other.getUnlockAchievement()).buildPartial());
        if (other.hasUnlockAchievements()) setUnlockAchievements(result.unlockAchievements_.toBuilder().mergeFrom(other.getUnlockAchievements()).buildPartial());
        if (other.hasAdminGetAllAchievements()) setAdminGetAllAchievements(result.adminGetAllAchievements_.toBuilder().mergeFrom(other.getAdminGetAllAchievements()).buildPartial());
        if (other.hasAdminAddAchievement()) setAdminAddAchievement(result.adminAddAchievement_.toBuilder().mergeFrom(other.getAdminAddAchievement()).buildPartial());
        if (other.hasAdminRemoveAchievement()) setAdminRemoveAchievement(result.adminRemoveAchievement_.toBuilder().mergeFrom(other.getAdminRemoveAchievement()).buildPartial());
        if (other.hasAdminSetAchievementData()) setAdminSetAchievementData(result.adminSetAchievementData_.toBuilder().mergeFrom(other.getAdminSetAchievementData()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestGetAchievements.Builder subBuilder = result.getAchievements_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetAchievements(subBuilder.buildPartial());
              break;
            }
            case 26: {
              RequestUnlockAchievement.Builder subBuilder = result.unlockAchievement_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setUnlockAchievement(subBuilder.buildPartial());
              break;
            }
            case 34: {
              RequestUnlockAchievements.Builder subBuilder = result.unlockAchievements_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setUnlockAchievements(subBuilder.buildPartial());
              break;
            }
            case 42: {
              RequestAdminGetAllAchievements.Builder subBuilder = result.adminGetAllAchievements_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminGetAllAchievements(subBuilder.buildPartial());
              break;
            }
            case 50: {
              RequestAdminAddAchievement.Builder subBuilder = result.adminAddAchievement_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminAddAchievement(subBuilder.buildPartial());
              break;
            }
            case 58: {
              RequestAdminRemoveAchievement.Builder subBuilder = result.adminRemoveAchievement_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminRemoveAchievement(subBuilder.buildPartial());
              break;
            }
            case 66: {
              RequestAdminSetAchievementData.Builder subBuilder = result.adminSetAchievementData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminSetAchievementData(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setType(RequestType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }

      public Builder setGetAchievements(RequestGetAchievements value) {
        if (value == null) throw new NullPointerException();
        result.hasGetAchievements = true;
        result.getAchievements_ = value;
        return this;
      }
      public Builder setGetAchievements(RequestGetAchievements.Builder builderForValue) {
        result.hasGetAchievements = true;
        result.getAchievements_ = builderForValue.build();
        return this;
      }

      public Builder setUnlockAchievement(RequestUnlockAchievement value) {
        if (value == null) throw new NullPointerException();
        result.hasUnlockAchievement = true;
        result.unlockAchievement_ = value;
        return this;
      }
      public Builder setUnlockAchievement(RequestUnlockAchievement.Builder builderForValue) {
        result.hasUnlockAchievement = true;
        result.unlockAchievement_ = builderForValue.build();
        return this;
      }

      public Builder setUnlockAchievements(RequestUnlockAchievements value) {
        if (value == null) throw new NullPointerException();
        result.hasUnlockAchievements = true;
        result.unlockAchievements_ = value;
        return this;
      }
      public Builder setUnlockAchievements(RequestUnlockAchievements.Builder builderForValue) {
        result.hasUnlockAchievements = true;
        result.unlockAchievements_ = builderForValue.build();
        return this;
      }

      public Builder setAdminGetAllAchievements(RequestAdminGetAllAchievements value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminGetAllAchievements = true;
        result.adminGetAllAchievements_ = value;
        return this;
      }
      public Builder setAdminGetAllAchievements(RequestAdminGetAllAchievements.Builder builderForValue) {
        result.hasAdminGetAllAchievements = true;
        result.adminGetAllAchievements_ = builderForValue.build();
        return this;
      }

      public Builder setAdminAddAchievement(RequestAdminAddAchievement value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminAddAchievement = true;
        result.adminAddAchievement_ = value;
        return this;
      }
      public Builder setAdminAddAchievement(RequestAdminAddAchievement.Builder builderForValue) {
        result.hasAdminAddAchievement = true;
        result.adminAddAchievement_ = builderForValue.build();
        return this;
      }

      public Builder setAdminRemoveAchievement(RequestAdminRemoveAchievement value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminRemoveAchievement = true;
        result.adminRemoveAchievement_ = value;
        return this;
      }
      public Builder setAdminRemoveAchievement(RequestAdminRemoveAchievement.Builder builderForValue) {
        result.hasAdminRemoveAchievement = true;
        result.adminRemoveAchievement_ = builderForValue.build();
        return this;
      }

      public Builder setAdminSetAchievementData(RequestAdminSetAchievementData value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminSetAchievementData = true;
        result.adminSetAchievementData_ = value;
        return this;
      }
      public Builder setAdminSetAchievementData(RequestAdminSetAchievementData.Builder builderForValue) {
        result.hasAdminSetAchievementData = true;
        result.adminSetAchievementData_ = builderForValue.build();
        return this;
      }
    }

    static {
      defaultInstance = new CloudAchievementRequest(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudAchievementResponse extends GeneratedMessageLite {
    private CloudAchievementResponse() { initFields(); }
    private CloudAchievementResponse(boolean noInit) {}
    private static final CloudAchievementResponse defaultInstance;
    public static CloudAchievementResponse getDefaultInstance() { return defaultInstance; }
    public CloudAchievementResponse getDefaultInstanceForType() { return defaultInstance; }

    public static final class ResponseGetAchievements extends GeneratedMessageLite {
      private ResponseGetAchievements() { initFields(); }
      private ResponseGetAchievements(boolean noInit) {}
      private static final ResponseGetAchievements defaultInstance;
      public static ResponseGetAchievements getDefaultInstance() { return defaultInstance; }
      public ResponseGetAchievements getDefaultInstanceForType() { return defaultInstance; }

      // repeated string achievement_id = 1;
      private List<String> achievementId_ = Collections.emptyList();
      public List<String> getAchievementIdList() { return achievementId_; }

      private void initFields() {}
      public final boolean isInitialized() { return true; }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (String element : getAchievementIdList()) output.writeString(1, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (String element : getAchievementIdList()) size += CodedOutputStream.computeStringSize(1, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetAchievements, Builder> {
        private ResponseGetAchievements result;
        private Builder() { result = new ResponseGetAchievements(); }
        protected ResponseGetAchievements internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetAchievements();
          return this;
        }
        public ResponseGetAchievements getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetAchievements build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetAchievements buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.achievementId_ != Collections.EMPTY_LIST) result.achievementId_ = Collections.unmodifiableList(result.achievementId_);
          ResponseGetAchievements returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetAchievements other) {
          if (other == getDefaultInstance()) return this;
          if (!other.achievementId_.isEmpty()) {
            if (result.achievementId_.isEmpty()) result.achievementId_ = new ArrayList<String>();
            result.achievementId_.addAll(other.achievementId_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: addAchievementId(input.readString()); break;
            }
          }
        }

        public Builder addAchievementId(String value) {
          if (value == null) throw new NullPointerException();
          if (result.achievementId_.isEmpty()) result.achievementId_ = new ArrayList<String>();
          result.achievementId_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetAchievements(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseAdminGetAllAchievements extends GeneratedMessageLite {
      private ResponseAdminGetAllAchievements() { initFields(); }
      private ResponseAdminGetAllAchievements(boolean noInit) {}
      private static final ResponseAdminGetAllAchievements defaultInstance;
      public static ResponseAdminGetAllAchievements getDefaultInstance() { return defaultInstance; }
      public ResponseAdminGetAllAchievements getDefaultInstanceForType() { return defaultInstance; }

      // repeated AchievementData achievement = 1;
      private List<AchievementData> achievement_ = Collections.emptyList();
      public List<AchievementData> getAchievementList() { return achievement_; }

      private void initFields() {}
      public final boolean isInitialized() { return true; }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (AchievementData element : getAchievementList()) output.writeMessage(1, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (AchievementData element : getAchievementList()) size += CodedOutputStream.computeMessageSize(1, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseAdminGetAllAchievements, Builder> {
        private ResponseAdminGetAllAchievements result;
        private Builder() { result = new ResponseAdminGetAllAchievements(); }
        protected ResponseAdminGetAllAchievements internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseAdminGetAllAchievements();
          return this;
        }
        public ResponseAdminGetAllAchievements getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseAdminGetAllAchievements build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseAdminGetAllAchievements buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.achievement_ != Collections.EMPTY_LIST) result.achievement_ = Collections.unmodifiableList(result.achievement_);
          ResponseAdminGetAllAchievements returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseAdminGetAllAchievements other) {
          if (other == getDefaultInstance()) return this;
          if (!other.achievement_.isEmpty()) {
            if (result.achievement_.isEmpty()) result.achievement_ = new ArrayList<AchievementData>();
            result.achievement_.addAll(other.achievement_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                AchievementData.Builder subBuilder = AchievementData.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addAchievement(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder addAchievement(AchievementData value) {
          if (value == null) throw new NullPointerException();
          if (result.achievement_.isEmpty()) result.achievement_ = new ArrayList<AchievementData>();
          result.achievement_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new ResponseAdminGetAllAchievements(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required ResultCode code = 1;
    private boolean hasCode;
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }

    // optional string description = 2;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }

    // optional ResponseGetAchievements get_achievements = 3;
    private boolean hasGetAchievements;
    private ResponseGetAchievements getAchievements_;
    public boolean hasGetAchievements() { return hasGetAchievements; }
    public ResponseGetAchievements getGetAchievements() { return getAchievements_; }

    // optional ResponseAdminGetAllAchievements admin_get_all_achievements = 4;
    private boolean hasAdminGetAllAchievements;
    private ResponseAdminGetAllAchievements adminGetAllAchievements_;
    public boolean hasAdminGetAllAchievements() { return hasAdminGetAllAchievements; }
    public ResponseAdminGetAllAchievements getAdminGetAllAchievements() { return adminGetAllAchievements_; }

    private void initFields() {
      code_ = ResultCode.RESULT_SUCCESS;
      getAchievements_ = ResponseGetAchievements.getDefaultInstance();
      adminGetAllAchievements_ = ResponseAdminGetAllAchievements.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasCode) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasCode()) output.writeEnum(1, getCode().getNumber());
      if (hasDescription()) output.writeString(2, getDescription());
      if (hasGetAchievements()) output.writeMessage(3, getGetAchievements());
      if (hasAdminGetAllAchievements()) output.writeMessage(4, getAdminGetAllAchievements());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCode()) size += CodedOutputStream.computeEnumSize(1, getCode().getNumber());
      if (hasDescription()) size += CodedOutputStream.computeStringSize(2, getDescription());
      if (hasGetAchievements()) size += CodedOutputStream.computeMessageSize(3, getGetAchievements());
      if (hasAdminGetAllAchievements()) size += CodedOutputStream.computeMessageSize(4, getAdminGetAllAchievements());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudAchievementResponse, Builder> {
      private CloudAchievementResponse result;
      private Builder() { result = new CloudAchievementResponse(); }
      protected CloudAchievementResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudAchievementResponse();
        return this;
      }
      public CloudAchievementResponse getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudAchievementResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudAchievementResponse buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudAchievementResponse returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudAchievementResponse other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasCode()) setCode(other.getCode());
        if (other.hasDescription()) setDescription(other.getDescription());
        if (other.hasGetAchievements()) setGetAchievements(result.getAchievements_.toBuilder().mergeFrom(other.getGetAchievements()).buildPartial());
        if (other.hasAdminGetAllAchievements()) setAdminGetAllAchievements(result.adminGetAllAchievements_.toBuilder().mergeFrom(other.getAdminGetAllAchievements()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
            case 18: setDescription(input.readString()); break;
            case 26: {
              ResponseGetAchievements.Builder subBuilder = result.getAchievements_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetAchievements(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ResponseAdminGetAllAchievements.Builder subBuilder = result.adminGetAllAchievements_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminGetAllAchievements(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setCode(ResultCode value) {
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }

      public Builder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        result.hasDescription = true;
        result.description_ = value;
        return this;
      }

      public Builder setGetAchievements(ResponseGetAchievements value) {
        if (value == null) throw new NullPointerException();
        result.hasGetAchievements = true;
        result.getAchievements_ = value;
        return this;
      }

      public Builder setAdminGetAllAchievements(ResponseAdminGetAllAchievements value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminGetAllAchievements = true;
        result.adminGetAllAchievements_ = value;
        return this;
      }
    }

    static {
      defaultInstance = new CloudAchievementResponse(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudMapRequest extends GeneratedMessageLite {
    private CloudMapRequest() { initFields(); }
    private CloudMapRequest(boolean noInit) {}
    private static final CloudMapRequest defaultInstance;
    public static CloudMapRequest getDefaultInstance() { return defaultInstance; }
    public CloudMapRequest getDefaultInstanceForType() { return defaultInstance; }

    public enum RequestType implements Internal.EnumLite {
      REQUEST_GET_MAP(1), REQUEST_GET_ALL_MAPS(2), REQUEST_ADMIN_ADD_MAP(3), REQUEST_ADMIN_REMOVE_MAP(4), REQUEST_ADMIN_SET_MAP_DATA(5), REQUEST_VALIDATE_MAP(6);
      private final int value;
      private RequestType(int value) { this.value = value; }
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_GET_MAP;
          case 2: return REQUEST_GET_ALL_MAPS;
          case 3: return REQUEST_ADMIN_ADD_MAP;
          case 4: return REQUEST_ADMIN_REMOVE_MAP;
          case 5: return REQUEST_ADMIN_SET_MAP_DATA;
          case 6: return REQUEST_VALIDATE_MAP;
          default: return null;
        }
      }
    }

    public static final class RequestGetMap extends GeneratedMessageLite {
      private RequestGetMap() { initFields(); }
      private RequestGetMap(boolean noInit) {}
      private static final RequestGetMap defaultInstance;
      public static RequestGetMap getDefaultInstance() { return defaultInstance; }
      public RequestGetMap getDefaultInstanceForType() { return defaultInstance; }

      // required string map_id = 1;
      private boolean hasMapId;
      private String mapId_ = "";
      public boolean hasMapId() { return hasMapId; }
      public String getMapId() { return mapId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasMapId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasMapId()) output.writeString(1, getMapId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasMapId()) size += CodedOutputStream.computeStringSize(1, getMapId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetMap, Builder> {
        private RequestGetMap result;
        private Builder() { result = new RequestGetMap(); }
        protected RequestGetMap internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetMap();
          return this;
        }
        public RequestGetMap getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetMap build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetMap buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetMap returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetMap other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasMapId()) setMapId(other.getMapId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setMapId(input.readString()); break;
            }
          }
        }

        public Builder setMapId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasMapId = true;
          result.mapId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetMap(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestGetAllMaps extends GeneratedMessageLite {
      private RequestGetAllMaps() { initFields(); }
      private RequestGetAllMaps(boolean noInit) {}
      private static final RequestGetAllMaps defaultInstance;
      public static RequestGetAllMaps getDefaultInstance() { return defaultInstance; }
      public RequestGetAllMaps getDefaultInstanceForType() { return defaultInstance; }

      // required int32 version = 1;
      private boolean hasVersion;
      private int version_ = 0;
      public boolean hasVersion() { return hasVersion; }
      public int getVersion() { return version_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasVersion) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasVersion()) output.writeInt32(1, getVersion());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasVersion()) size += CodedOutputStream.computeInt32Size(1, getVersion());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetAllMaps, Builder> {
        private RequestGetAllMaps result;
        private Builder() { result = new RequestGetAllMaps(); }
        protected RequestGetAllMaps internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetAllMaps();
          return this;
        }
        public RequestGetAllMaps getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetAllMaps build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetAllMaps buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetAllMaps returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetAllMaps other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasVersion()) setVersion(other.getVersion());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: setVersion(input.readInt32()); break;
            }
          }
        }

        public Builder setVersion(int value) {
          result.hasVersion = true;
          result.version_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetAllMaps(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminAddMap extends GeneratedMessageLite {
      private RequestAdminAddMap() { initFields(); }
      private RequestAdminAddMap(boolean noInit) {}
      private static final RequestAdminAddMap defaultInstance;
      public static RequestAdminAddMap getDefaultInstance() { return defaultInstance; }
      public RequestAdminAddMap getDefaultInstanceForType() { return defaultInstance; }

      // required MapData map = 1;
      private boolean hasMap;
      private MapData map_;
      public boolean hasMap() { return hasMap; }
      public MapData getMap() { return map_; }

      private void initFields() {
        map_ = MapData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasMap) return false;
        if (!getMap().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasMap()) output.writeMessage(1, getMap());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasMap()) size += CodedOutputStream.computeMessageSize(1, getMap());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminAddMap, Builder> {
        private RequestAdminAddMap result;
        private Builder() { result = new RequestAdminAddMap(); }
        protected RequestAdminAddMap internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminAddMap();
          return this;
        }
        public RequestAdminAddMap getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminAddMap build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminAddMap buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminAddMap returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminAddMap other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasMap()) setMap(result.map_.toBuilder().mergeFrom(other.getMap()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                MapData.Builder subBuilder = result.map_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setMap(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setMap(MapData value) {
          if (value == null) throw new NullPointerException();
          result.hasMap = true;
          result.map_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminAddMap(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminRemoveMap extends GeneratedMessageLite {
      private RequestAdminRemoveMap() { initFields(); }
      private RequestAdminRemoveMap(boolean noInit) {}
      private static final RequestAdminRemoveMap defaultInstance;
      public static RequestAdminRemoveMap getDefaultInstance() { return defaultInstance; }
      public RequestAdminRemoveMap getDefaultInstanceForType() { return defaultInstance; }

      // required string map_id = 1;
      private boolean hasMapId;
      private String mapId_ = "";
      public boolean hasMapId() { return hasMapId; }
      public String getMapId() { return mapId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasMapId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasMapId()) output.writeString(1, getMapId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasMapId()) size += CodedOutputStream.computeStringSize(1, getMapId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminRemoveMap, Builder> {
        private RequestAdminRemoveMap result;
        private Builder() { result = new RequestAdminRemoveMap(); }
        protected RequestAdminRemoveMap internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminRemoveMap();
          return this;
        }
        public RequestAdminRemoveMap getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminRemoveMap build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminRemoveMap buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminRemoveMap returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminRemoveMap other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasMapId()) setMapId(other.getMapId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setMapId(input.readString()); break;
            }
          }
        }

        public Builder setMapId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasMapId = true;
          result.mapId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminRemoveMap(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminSetMapData extends GeneratedMessageLite {
      private RequestAdminSetMapData() { initFields(); }
      private RequestAdminSetMapData(boolean noInit) {}
      private static final RequestAdminSetMapData defaultInstance;
      public static RequestAdminSetMapData getDefaultInstance() { return defaultInstance; }
      public RequestAdminSetMapData getDefaultInstanceForType() { return defaultInstance; }

      // required MapData map = 1;
      private boolean hasMap;
      private MapData map_;
      public boolean hasMap() { return hasMap; }
      public MapData getMap() { return map_; }

      private void initFields() {
        map_ = MapData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasMap) return false;
        if (!getMap().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasMap()) output.writeMessage(1, getMap());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasMap()) size += CodedOutputStream.computeMessageSize(1, getMap());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminSetMapData, Builder> {
        private RequestAdminSetMapData result;
        private Builder() { result = new RequestAdminSetMapData(); }
        protected RequestAdminSetMapData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminSetMapData();
          return this;
        }
        public RequestAdminSetMapData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminSetMapData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminSetMapData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminSetMapData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminSetMapData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasMap()) setMap(result.map_.toBuilder().mergeFrom(other.getMap()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                MapData.Builder subBuilder = result.map_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setMap(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setMap(MapData value) {
          if (value == null) throw new NullPointerException();
          result.hasMap = true;
          result.map_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminSetMapData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestValidateMap extends GeneratedMessageLite {
      private RequestValidateMap() { initFields(); }
      private RequestValidateMap(boolean noInit) {}
      private static final RequestValidateMap defaultInstance;
      public static RequestValidateMap getDefaultInstance() { return defaultInstance; }
      public RequestValidateMap getDefaultInstanceForType() { return defaultInstance; }

      // required string xml_data = 1;
      private boolean hasXmlData;
      private String xmlData_ = "";
      public boolean hasXmlData() { return hasXmlData; }
      public String getXmlData() { return xmlData_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasXmlData) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasXmlData()) output.writeString(1, getXmlData());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasXmlData()) size += CodedOutputStream.computeStringSize(1, getXmlData());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestValidateMap, Builder> {
        private RequestValidateMap result;
        private Builder() { result = new RequestValidateMap(); }
        protected RequestValidateMap internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestValidateMap();
          return this;
        }
        public RequestValidateMap getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestValidateMap build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestValidateMap buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestValidateMap returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestValidateMap other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasXmlData()) setXmlData(other.getXmlData());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setXmlData(input.readString()); break;
            }
          }
        }

        public Builder setXmlData(String value) {
          if (value == null) throw new NullPointerException();
          result.hasXmlData = true;
          result.xmlData_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestValidateMap(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }

    // optional RequestGetMap get_map = 2;
    private boolean hasGetMap;
    private RequestGetMap getMap_;
    public boolean hasGetMap() { return hasGetMap; }
    public RequestGetMap getGetMap() { return getMap_; }

    // optional RequestGetAllMaps get_all_maps = 3;
    private boolean hasGetAllMaps;
    private RequestGetAllMaps getAllMaps_;
    public boolean hasGetAllMaps() { return hasGetAllMaps; }
    public RequestGetAllMaps getGetAllMaps() { return getAllMaps_; }

    // optional RequestAdminAddMap admin_add_map = 4;
    private boolean hasAdminAddMap;
    private RequestAdminAddMap adminAddMap_;
    public boolean hasAdminAddMap() { return hasAdminAddMap; }
    public RequestAdminAddMap getAdminAddMap() { return adminAddMap_; }

    // optional RequestAdminRemoveMap admin_remove_map = 5;
    private boolean hasAdminRemoveMap;
    private RequestAdminRemoveMap adminRemoveMap_;
    public boolean hasAdminRemoveMap() { return hasAdminRemoveMap; }
    public RequestAdminRemoveMap getAdminRemoveMap() { return adminRemoveMap_; }

    // optional RequestAdminSetMapData admin_set_map_data = 6;
    private boolean hasAdminSetMapData;
    private RequestAdminSetMapData adminSetMapData_;
    public boolean hasAdminSetMapData() { return hasAdminSetMapData; }
    public RequestAdminSetMapData getAdminSetMapData() { return adminSetMapData_; }

    // optional RequestValidateMap validate_map = 7;
    private boolean hasValidateMap;
    private RequestValidateMap validateMap_;
    public boolean hasValidateMap() { return hasValidateMap; }
    public RequestValidateMap getValidateMap() { return validateMap_; }

    private void initFields() {
      type_ = RequestType.REQUEST_GET_MAP;
      getMap_ = RequestGetMap.getDefaultInstance();
      getAllMaps_ = RequestGetAllMaps.getDefaultInstance();
      adminAddMap_ = RequestAdminAddMap.getDefaultInstance();
      adminRemoveMap_ = RequestAdminRemoveMap.getDefaultInstance();
      adminSetMapData_ = RequestAdminSetMapData.getDefaultInstance();
      validateMap_ = RequestValidateMap.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasGetMap() && !getGetMap().isInitialized()) return false;
      if (hasGetAllMaps() && !getGetAllMaps().isInitialized()) return false;
      if (hasAdminAddMap() && !getAdminAddMap().isInitialized()) return false;
      if (hasAdminRemoveMap() && !getAdminRemoveMap().isInitialized()) return false;
      if (hasAdminSetMapData() && !getAdminSetMapData().isInitialized()) return false;
      if (hasValidateMap() && !getValidateMap().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasGetMap()) output.writeMessage(2, getGetMap());
      if (hasGetAllMaps()) output.writeMessage(3, getGetAllMaps());
      if (hasAdminAddMap()) output.writeMessage(4, getAdminAddMap());
      if (hasAdminRemoveMap()) output.writeMessage(5, getAdminRemoveMap());
      if (hasAdminSetMapData()) output.writeMessage(6, getAdminSetMapData());
      if (hasValidateMap()) output.writeMessage(7, getValidateMap());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      if (hasGetMap()) size += CodedOutputStream.computeMessageSize(2, getGetMap());
      if (hasGetAllMaps()) size += CodedOutputStream.computeMessageSize(3, getGetAllMaps());
      if (hasAdminAddMap()) size += CodedOutputStream.computeMessageSize(4, getAdminAddMap());
      if (hasAdminRemoveMap()) size += CodedOutputStream.computeMessageSize(5, getAdminRemoveMap());
      if (hasAdminSetMapData()) size += CodedOutputStream.computeMessageSize(6, getAdminSetMapData());
      if (hasValidateMap()) size += CodedOutputStream.computeMessageSize(7, getValidateMap());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudMapRequest, Builder> {
      private CloudMapRequest result;
      private Builder() { result = new CloudMapRequest(); }
      protected CloudMapRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudMapRequest();
        return this;
      }
      public CloudMapRequest getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudMapRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudMapRequest buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudMapRequest returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudMapRequest other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasGetMap()) setGetMap(result.getMap_.toBuilder().mergeFrom(other.getGetMap()).buildPartial());
        if (other.hasGetAllMaps()) setGetAllMaps(result.getAllMaps_.toBuilder().mergeFrom(other.getGetAllMaps()).buildPartial());
        if (other.hasAdminAddMap()) setAdminAddMap(result.adminAddMap_.toBuilder().mergeFrom(other.getAdminAddMap()).buildPartial());
        if (other.hasAdminRemoveMap()) setAdminRemoveMap(result.adminRemoveMap_.toBuilder().mergeFrom(other.getAdminRemoveMap()).buildPartial());
        if (other.hasAdminSetMapData()) setAdminSetMapData(result.adminSetMapData_.toBuilder().mergeFrom(other.getAdminSetMapData()).buildPartial());
        if (other.hasValidateMap()) setValidateMap(result.validateMap_.toBuilder().mergeFrom(other.getValidateMap()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestGetMap.Builder subBuilder = result.getMap_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetMap(subBuilder.buildPartial());
              break;
            }
            case 26: {
              RequestGetAllMaps.Builder subBuilder = result.getAllMaps_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetAllMaps(subBuilder.buildPartial());
              break;
            }
            case 34: {
              RequestAdminAddMap.Builder subBuilder = result.adminAddMap_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminAddMap(subBuilder.buildPartial());
              break;
            }
            case 42: {
              RequestAdminRemoveMap.Builder subBuilder = result.adminRemoveMap_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminRemoveMap(subBuilder.buildPartial());
              break;
            }
            case 50: {
              RequestAdminSetMapData.Builder subBuilder = result.adminSetMapData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminSetMapData(subBuilder.buildPartial());
              break;
            }
            case 58: {
              RequestValidateMap.Builder subBuilder = result.validateMap_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setValidateMap(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setType(RequestType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }

      public Builder setGetMap(RequestGetMap value) {
        if (value == null) throw new NullPointerException();
        result.hasGetMap = true;
        result.getMap_ = value;
        return this;
      }
      public Builder setGetMap(RequestGetMap.Builder builderForValue) {
        result.hasGetMap = true;
        result.getMap_ = builderForValue.build();
        return this;
      }

      public Builder setGetAllMaps(RequestGetAllMaps value) {
        if (value == null) throw new NullPointerException();
        result.hasGetAllMaps = true;
        result.getAllMaps_ = value;
        return this;
      }
      public Builder setGetAllMaps(RequestGetAllMaps.Builder builderForValue) {
        result.hasGetAllMaps = true;
        result.getAllMaps_ = builderForValue.build();
        return this;
      }

      public Builder setAdminAddMap(RequestAdminAddMap value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminAddMap = true;
        result.adminAddMap_ = value;
        return this;
      }
      public Builder setAdminAddMap(RequestAdminAddMap.Builder builderForValue) {
        result.hasAdminAddMap = true;
        result.adminAddMap_ = builderForValue.build();
        return this;
      }

      public Builder setAdminRemoveMap(RequestAdminRemoveMap value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminRemoveMap = true;
        result.adminRemoveMap_ = value;
        return this;
      }
      public Builder setAdminRemoveMap(RequestAdminRemoveMap.Builder builderForValue) {
        result.hasAdminRemoveMap = true;
        result.adminRemoveMap_ = builderForValue.build();
        return this;
      }

      public Builder setAdminSetMapData(RequestAdminSetMapData value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminSetMapData = true;
        result.adminSetMapData_ = value;
        return this;
      }
      public Builder setAdminSetMapData(RequestAdminSetMapData.Builder builderForValue) {
        result.hasAdminSetMapData = true;
        result.adminSetMapData_ = builderForValue.build();
        return this;
      }

      public Builder setValidateMap(RequestValidateMap value) {
        if (value == null) throw new NullPointerException();
        result.hasValidateMap = true;
        result.validateMap_ = value;
        return this;
      }
      public Builder setValidateMap(RequestValidateMap.Builder builderForValue) {
        result.hasValidateMap = true;
        result.validateMap_ = builderForValue.build();
        return this;
      }
    }

    static {
      defaultInstance = new CloudMapRequest(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudMapResponse extends GeneratedMessageLite {
    private CloudMapResponse() { initFields(); }
    private CloudMapResponse(boolean noInit) {}
    private static final CloudMapResponse defaultInstance;
    public static CloudMapResponse getDefaultInstance() { return defaultInstance; }
    public CloudMapResponse getDefaultInstanceForType() { return defaultInstance; }

    public static final class ResponseGetMap extends GeneratedMessageLite {
      private ResponseGetMap() { initFields(); }
      private ResponseGetMap(boolean noInit) {}
      private static final ResponseGetMap defaultInstance;
      public static ResponseGetMap getDefaultInstance() { return defaultInstance; }
      public ResponseGetMap getDefaultInstanceForType() { return defaultInstance; }

      // required MapData map = 1;
      private boolean hasMap;
      private MapData map_;
      public boolean hasMap() { return hasMap; }
      public MapData getMap() { return map_; }

      private void initFields() {
        map_ = MapData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasMap) return false;
        if (!getMap().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasMap()) output.writeMessage(1, getMap());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasMap()) size += CodedOutputStream.computeMessageSize(1, getMap());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetMap, Builder> {
        private ResponseGetMap result;
        private Builder() { result = new ResponseGetMap(); }
        protected ResponseGetMap internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetMap();
          return this;
        }
        public ResponseGetMap getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetMap build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetMap buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseGetMap returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetMap other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasMap()) setMap(result.map_.toBuilder().mergeFrom(other.getMap()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                MapData.Builder subBuilder = result.map_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setMap(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setMap(MapData value) {
          if (value == null) throw new NullPointerException();
          result.hasMap = true;
          result.map_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetMap(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseGetAllMaps extends GeneratedMessageLite {
      private ResponseGetAllMaps() { initFields(); }
      private ResponseGetAllMaps(boolean noInit) {}
      private static final ResponseGetAllMaps defaultInstance;
      public static ResponseGetAllMaps getDefaultInstance() { return defaultInstance; }
      public ResponseGetAllMaps getDefaultInstanceForType() { return defaultInstance; }

      // repeated MapData map = 1;
      private List<MapData> map_ = Collections.emptyList();
      public List<MapData> getMapList() { return map_; }

      private void initFields() {}
      public final boolean isInitialized() {
        for (MapData element : getMapList()) {
          if (!element.isInitialized()) return false;
        }
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (MapData element : getMapList()) output.writeMessage(1, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (MapData element : getMapList()) size += CodedOutputStream.computeMessageSize(1, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetAllMaps, Builder> {
        private ResponseGetAllMaps result;
        private Builder() { result = new ResponseGetAllMaps(); }
        protected ResponseGetAllMaps internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetAllMaps();
          return this;
        }
        public ResponseGetAllMaps getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetAllMaps build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetAllMaps buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.map_ != Collections.EMPTY_LIST) result.map_ = Collections.unmodifiableList(result.map_);
          ResponseGetAllMaps returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetAllMaps other) {
          if (other == getDefaultInstance()) return this;
          if (!other.map_.isEmpty()) {
            if (result.map_.isEmpty()) result.map_ = new ArrayList<MapData>();
            result.map_.addAll(other.map_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                MapData.Builder subBuilder = MapData.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addMap(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder addMap(MapData value) {
          if (value == null) throw new NullPointerException();
          if (result.map_.isEmpty()) result.map_ = new ArrayList<MapData>();
          result.map_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetAllMaps(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required ResultCode code = 1;
    private boolean hasCode;
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }

    // optional string description = 2;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }

    // optional ResponseGetMap get_map = 3;
    private boolean hasGetMap;
    private ResponseGetMap getMap_;
    public boolean hasGetMap() { return hasGetMap; }
    public ResponseGetMap getGetMap() { return getMap_; }

    // optional ResponseGetAllMaps get_all_maps = 4;
    private boolean hasGetAllMaps;
    private ResponseGetAllMaps getAllMaps_;
    public boolean hasGetAllMaps() { return hasGetAllMaps; }
    public ResponseGetAllMaps getGetAllMaps() { return getAllMaps_; }

    private void initFields() {
      code_ = ResultCode.RESULT_SUCCESS;
      getMap_ = ResponseGetMap.getDefaultInstance();
      getAllMaps_ = ResponseGetAllMaps.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasCode) return false;
      if (hasGetMap() && !getGetMap().isInitialized()) return false;
      if (hasGetAllMaps() && !getGetAllMaps().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasCode()) output.writeEnum(1, getCode().getNumber());
      if (hasDescription()) output.writeString(2, getDescription());
      if (hasGetMap()) output.writeMessage(3, getGetMap());
      if (hasGetAllMaps()) output.writeMessage(4, getGetAllMaps());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCode()) size += CodedOutputStream.computeEnumSize(1, getCode().getNumber());
      if (hasDescription()) size += CodedOutputStream.computeStringSize(2, getDescription());
      if (hasGetMap()) size += CodedOutputStream.computeMessageSize(3, getGetMap());
      if (hasGetAllMaps()) size += CodedOutputStream.computeMessageSize(4, getGetAllMaps());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudMapResponse, Builder> {
      private CloudMapResponse result;
      private Builder() { result = new CloudMapResponse(); }
      protected CloudMapResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudMapResponse();
        return this;
      }
      public CloudMapResponse getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudMapResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudMapResponse buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudMapResponse returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudMapResponse other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasCode()) setCode(other.getCode());
        if (other.hasDescription()) setDescription(other.getDescription());
        if (other.hasGetMap()) setGetMap(result.getMap_.toBuilder().mergeFrom(other.getGetMap()).buildPartial());
        if (other.hasGetAllMaps()) setGetAllMaps(result.getAllMaps_.toBuilder().mergeFrom(other.getGetAllMaps()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
            case 18: setDescription(input.readString()); break;
            case 26: {
              ResponseGetMap.Builder subBuilder = result.getMap_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetMap(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ResponseGetAllMaps.Builder subBuilder = result.getAllMaps_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetAllMaps(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setCode(ResultCode value) {
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }

      public Builder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        result.hasDescription = true;
        result.description_ = value;
        return this;
      }

      public Builder setGetMap(ResponseGetMap value) {
        if (value == null) throw new NullPointerException();
        result.hasGetMap = true;
        result.getMap_ = value;
        return this;
      }

      public Builder setGetAllMaps(ResponseGetAllMaps value) {
        if (value == null) throw new NullPointerException();
        result.hasGetAllMaps = true;
        result.getAllMaps_ = value;
        return this;
      }
    }

    static {
      defaultInstance = new CloudMapResponse(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudRankingRequest extends GeneratedMessageLite {
    private CloudRankingRequest() { initFields(); }
    private CloudRankingRequest(boolean noInit) {}
    private static final CloudRankingRequest defaultInstance;
    public static CloudRankingRequest getDefaultInstance() { return defaultInstance; }
    public CloudRankingRequest getDefaultInstanceForType() { return defaultInstance; }

    public enum RequestType implements Internal.EnumLite {
      REQUEST_GET_RANKING(1), REQUEST_GET_TOP_10(2), REQUEST_GET_BEST_USER(3);
      private final int value;
      private RequestType(int value) { this.value = value; }
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_GET_RANKING;
          case 2: return REQUEST_GET_TOP_10;
          case 3: return REQUEST_GET_BEST_USER;
          default: return null;
        }
      }
    }

    public static final class RequestGetRanking extends GeneratedMessageLite {
      private RequestGetRanking() { initFields(); }
      private RequestGetRanking(boolean noInit) {}
      private static final RequestGetRanking defaultInstance;
      public static RequestGetRanking getDefaultInstance() { return defaultInstance; }
      public RequestGetRanking getDefaultInstanceForType() { return defaultInstance; }

      // required RankingType type = 1;
      private boolean hasType;
      private RankingType type_;
      public boolean hasType() { return hasType; }
      public RankingType getType() { return type_; }

      // required string nickname = 2;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      private void initFields() {
        type_ = RankingType.TYPE_INVALID;
      }
      public final boolean isInitialized() {
        if (!hasType) return false;
        if (!hasNickname) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasType()) output.writeEnum(1, getType().getNumber());
        if (hasNickname()) output.writeString(2, getNickname());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
        if (hasNickname()) size += CodedOutputStream.computeStringSize(2, getNickname());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetRanking, Builder> {
        private RequestGetRanking result;
        private Builder() { result = new RequestGetRanking(); }
        protected RequestGetRanking internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetRanking();
          return this;
        }
        public RequestGetRanking getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetRanking build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetRanking buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetRanking returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetRanking other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasType()) setType(other.getType());
          if (other.hasNickname()) setNickname(other.getNickname());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: {
                RankingType value = RankingType.valueOf(input.readEnum());
                if (value != null) setType(value);
                break;
              }
              case 18: setNickname(input.readString()); break;
            }
          }
        }

        public Builder setType(RankingType value) {
          if (value == null) throw new NullPointerException();
          result.hasType = true;
          result.type_ = value;
          return this;
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetRanking(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestGetTop10 extends GeneratedMessageLite {
      private RequestGetTop10() { initFields(); }
      private RequestGetTop10(boolean noInit) {}
      private static final RequestGetTop10 defaultInstance;
      public static RequestGetTop10 getDefaultInstance() { return defaultInstance; }
      public RequestGetTop10 getDefaultInstanceForType() { return defaultInstance; }

      // required RankingType type = 1;
      private boolean hasType;
      private RankingType type_;
      public boolean hasType() { return hasType; }
      public RankingType getType() { return type_; }

      // optional string nickname = 2;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      private void initFields() {
        type_ = RankingType.TYPE_INVALID;
      }
      public final boolean isInitialized() {
        if (!hasType) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasType()) output.writeEnum(1, getType().getNumber());
        if (hasNickname()) output.writeString(2, getNickname());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
        if (hasNickname()) size += CodedOutputStream.computeStringSize(2, getNickname());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetTop10, Builder> {
        private RequestGetTop10 result;
        private Builder() { result = new RequestGetTop10(); }
        protected RequestGetTop10 internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetTop10();
          return this;
        }
        public RequestGetTop10 getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetTop10 build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetTop10 buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetTop10 returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetTop10 other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasType()) setType(other.getType());
          if (other.hasNickname()) setNickname(other.getNickname());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: {
                RankingType value = RankingType.valueOf(input.readEnum());
                if (value != null) setType(value);
                break;
              }
              case 18: setNickname(input.readString()); break;
            }
          }
        }

        public Builder setType(RankingType value) {
          if (value == null) throw new NullPointerException();
          result.hasType = true;
          result.type_ = value;
          return this;
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetTop10(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestGetBestUser extends GeneratedMessageLite {
      private RequestGetBestUser() { initFields(); }
      private RequestGetBestUser(boolean noInit) {}
      private static final RequestGetBestUser defaultInstance;
      public static RequestGetBestUser getDefaultInstance() { return defaultInstance; }
      public RequestGetBestUser getDefaultInstanceForType() { return defaultInstance; }

      // required RankingType type = 1;
      private boolean hasType;
      private RankingType type_;
      public boolean hasType() { return hasType; }
      public RankingType getType() { return type_; }

      private void initFields() {
        type_ = RankingType.TYPE_INVALID;
      }
      public final boolean isInitialized() {
        if (!hasType) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasType()) output.writeEnum(1, getType().getNumber());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetBestUser, Builder> {
        private RequestGetBestUser result;
        private Builder() { result = new RequestGetBestUser(); }
        protected RequestGetBestUser internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetBestUser();
          return this;
        }
        public RequestGetBestUser getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetBestUser build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetBestUser buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetBestUser returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetBestUser other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasType()) setType(other.getType());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: {
                RankingType value = RankingType.valueOf(input.readEnum());
                if (value != null) setType(value);
                break;
              }
            }
          }
        }

        public Builder setType(RankingType value) {
          if (value == null) throw new NullPointerException();
          result.hasType = true;
          result.type_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetBestUser(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }

    // optional RequestGetRanking get_ranking = 2;
    private boolean hasGetRanking;
    private RequestGetRanking getRanking_;
    public boolean hasGetRanking() { return hasGetRanking; }
    public RequestGetRanking getGetRanking() { return getRanking_; }

    // optional RequestGetTop10 get_top10 = 3;
    private boolean hasGetTop10;
    private RequestGetTop10 getTop10_;
    public boolean hasGetTop10() { return hasGetTop10; }
    public RequestGetTop10 getGetTop10() { return getTop10_; }

    // optional RequestGetBestUser get_best_user = 4;
    private boolean hasGetBestUser;
    private RequestGetBestUser getBestUser_;
    public boolean hasGetBestUser() { return hasGetBestUser; }
    public RequestGetBestUser getGetBestUser() { return getBestUser_; }

    private void initFields() {
      type_ = RequestType.REQUEST_GET_RANKING;
      getRanking_ = RequestGetRanking.getDefaultInstance();
      getTop10_ = RequestGetTop10.getDefaultInstance();
      getBestUser_ = RequestGetBestUser.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasGetRanking() && !getGetRanking().isInitialized()) return false;
      if (hasGetTop10() && !getGetTop10().isInitialized()) return false;
      if (hasGetBestUser() && !getGetBestUser().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasGetRanking()) output.writeMessage(2, getGetRanking());
      if (hasGetTop10()) output.writeMessage(3, getGetTop10());
      if (hasGetBestUser()) output.writeMessage(4, getGetBestUser());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      if (hasGetRanking()) size += CodedOutputStream.computeMessageSize(2, getGetRanking());
      if (hasGetTop10()) size += CodedOutputStream.computeMessageSize(3, getGetTop10());
      if (hasGetBestUser()) size += CodedOutputStream.computeMessageSize(4, getGetBestUser());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudRankingRequest, Builder> {
      private CloudRankingRequest result;
      private Builder() { result = new CloudRankingRequest(); }
      protected CloudRankingRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudRankingRequest();
        return this;
      }
      public CloudRankingRequest getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudRankingRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudRankingRequest buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudRankingRequest returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudRankingRequest other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasGetRanking()) setGetRanking(result.getRanking_.toBuilder().mergeFrom(other.getGetRanking()).buildPartial());
        if (other.hasGetTop10()) setGetTop10(result.getTop10_.toBuilder().mergeFrom(other.getGetTop10()).buildPartial());
        if (other.hasGetBestUser()) setGetBestUser(result.getBestUser_.toBuilder().mergeFrom(other.getGetBestUser()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestGetRanking.Builder subBuilder = result.getRanking_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetRanking(subBuilder.buildPartial());
              break;
            }
            case 26: {
              RequestGetTop10.Builder subBuilder = result.getTop10_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetTop10(subBuilder.buildPartial());
              break;
            }
            case 34: {
              RequestGetBestUser.Builder subBuilder = result.getBestUser_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetBestUser(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setType(RequestType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }

      public Builder setGetRanking(RequestGetRanking value) {
        if (value == null) throw new NullPointerException();
        result.hasGetRanking = true;
        result.getRanking_ = value;
        return this;
      }
      public Builder setGetRanking(RequestGetRanking.Builder builderForValue) {
        result.hasGetRanking = true;
        result.getRanking_ = builderForValue.build();
        return this;
      }

      public Builder setGetTop10(RequestGetTop10 value) {
        if (value == null) throw new NullPointerException();
        result.hasGetTop10 = true;
        result.getTop10_ = value;
        return this;
      }
      public Builder setGetTop10(RequestGetTop10.Builder builderForValue) {
        result.hasGetTop10 = true;
        result.getTop10_ = builderForValue.build();
        return this;
      }

      public Builder setGetBestUser(RequestGetBestUser value) {
        if (value == null) throw new NullPointerException();
        result.hasGetBestUser = true;
        result.getBestUser_ = value;
        return this;
      }
      public Builder setGetBestUser(RequestGetBestUser.Builder builderForValue) {
        result.hasGetBestUser = true;
        result.getBestUser_ = builderForValue.build();
        return this;
      }
    }

    static {
      defaultInstance = new CloudRankingRequest(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudRankingResponse extends GeneratedMessageLite {
    private CloudRankingResponse() { initFields(); }
    private CloudRankingResponse(boolean noInit) {}
    private static final CloudRankingResponse defaultInstance;
    public static CloudRankingResponse getDefaultInstance() { return defaultInstance; }
    public CloudRankingResponse getDefaultInstanceForType() { return defaultInstance; }

    public static final class ResponseGetRanking extends GeneratedMessageLite {
      private ResponseGetRanking() { initFields(); }
      private ResponseGetRanking(boolean noInit) {}
      private static final ResponseGetRanking defaultInstance;
      public static ResponseGetRanking getDefaultInstance() { return defaultInstance; }
      public ResponseGetRanking getDefaultInstanceForType() { return defaultInstance; }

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

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetRanking, Builder> {
        private ResponseGetRanking result;
        private Builder() { result = new ResponseGetRanking(); }
        protected ResponseGetRanking internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetRanking();
          return this;
        }
        public ResponseGetRanking getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetRanking build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetRanking buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseGetRanking returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetRanking other) {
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
        defaultInstance = new ResponseGetRanking(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseGetTop10 extends GeneratedMessageLite {
      private ResponseGetTop10() { initFields(); }
      private ResponseGetTop10(boolean noInit) {}
      private static final ResponseGetTop10 defaultInstance;
      public static ResponseGetTop10 getDefaultInstance() { return defaultInstance; }
      public ResponseGetTop10 getDefaultInstanceForType() { return defaultInstance; }

      // optional RankingData ranking = 1;
      private boolean hasRanking;
      private RankingData ranking_;
      public boolean hasRanking() { return hasRanking; }
      public RankingData getRanking() { return ranking_; }

      // repeated ToplistUserData top10 = 2;
      private List<ToplistUserData> top10_ = Collections.emptyList();
      public List<ToplistUserData> getTop10List() { return top10_; }
      public int getTop10Count() { return top10_.size(); }
      public ToplistUserData getTop10(int index) { return top10_.get(index); }

      private void initFields() {
        ranking_ = RankingData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (hasRanking() && !getRanking().isInitialized()) return false;
        for (ToplistUserData element : getTop10List()) {
          if (!element.isInitialized()) return false;
        }
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasRanking()) output.writeMessage(1, getRanking());
        for (ToplistUserData element : getTop10List()) output.writeMessage(2, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasRanking()) size += CodedOutputStream.computeMessageSize(1, getRanking());
        for (ToplistUserData element : getTop10List()) size += CodedOutputStream.computeMessageSize(2, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetTop10, Builder> {
        private ResponseGetTop10 result;
        private Builder() { result = new ResponseGetTop10(); }
        protected ResponseGetTop10 internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetTop10();
          return this;
        }
        public ResponseGetTop10 getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetTop10 build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetTop10 buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.top10_ != Collections.EMPTY_LIST) result.top10_ = Collections.unmodifiableList(result.top10_);
          ResponseGetTop10 returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetTop10 other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasRanking()) setRanking(result.ranking_.toBuilder().mergeFrom(other.getRanking()).buildPartial());
          if (!other.top10_.isEmpty()) {
            if (result.top10_.isEmpty()) result.top10_ = new ArrayList<ToplistUserData>();
            result.top10_.addAll(other.top10_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                RankingData.Builder subBuilder = result.ranking_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setRanking(subBuilder.buildPartial());
                break;
              }
              case 18: {
                ToplistUserData.Builder subBuilder = ToplistUserData.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addTop10(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setRanking(RankingData value) {
          if (value == null) throw new NullPointerException();
          result.hasRanking = true;
          result.ranking_ = value;
          return this;
        }

        public Builder addTop10(ToplistUserData value) {
          if (value == null) throw new NullPointerException();
          if (result.top10_.isEmpty()) result.top10_ = new ArrayList<ToplistUserData>();
          result.top10_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetTop10(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseGetBestUser extends GeneratedMessageLite {
      private ResponseGetBestUser() { initFields(); }
      private ResponseGetBestUser(boolean noInit) {}
      private static final ResponseGetBestUser defaultInstance;
      public static ResponseGetBestUser getDefaultInstance() { return defaultInstance; }
      public ResponseGetBestUser getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required int32 points = 2;
      private boolean hasPoints;
      private int points_ = 0;
      public boolean hasPoints() { return hasPoints; }
      public int getPoints() { return points_; }

      // required int32 all_points = 3;
      private boolean hasAllPoints;
      private int allPoints_ = 0;
      public boolean hasAllPoints() { return hasAllPoints; }
      public int getAllPoints() { return allPoints_; }

      // required string portrait = 4;
      private boolean hasPortrait;
      private String portrait_ = "";
      public boolean hasPortrait() { return hasPortrait; }
      public String getPortrait() { return portrait_; }

      // required string signature = 5;
      private boolean hasSignature;
      private String signature_ = "";
      public boolean hasSignature() { return hasSignature; }
      public String getSignature() { return signature_; }

      // required string country = 6;
      private boolean hasCountry;
      private String country_ = "";
      public boolean hasCountry() { return hasCountry; }
      public String getCountry() { return country_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasPoints) return false;
        if (!hasAllPoints) return false;
        if (!hasPortrait) return false;
        if (!hasSignature) return false;
        if (!hasCountry) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasPoints()) output.writeInt32(2, getPoints());
        if (hasAllPoints()) output.writeInt32(3, getAllPoints());
        if (hasPortrait()) output.writeString(4, getPortrait());
        if (hasSignature()) output.writeString(5, getSignature());
        if (hasCountry()) output.writeString(6, getCountry());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasPoints()) size += CodedOutputStream.computeInt32Size(2, getPoints());
        if (hasAllPoints()) size += CodedOutputStream.computeInt32Size(3, getAllPoints());
        if (hasPortrait()) size += CodedOutputStream.computeStringSize(4, getPortrait());
        if (hasSignature()) size += CodedOutputStream.computeStringSize(5, getSignature());
        if (hasCountry()) size += CodedOutputStream.computeStringSize(6, getCountry());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetBestUser, Builder> {
        private ResponseGetBestUser result;
        private Builder() { result = new ResponseGetBestUser(); }
        protected ResponseGetBestUser internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetBestUser();
          return this;
        }
        public ResponseGetBestUser getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetBestUser build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetBestUser buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseGetBestUser returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetBestUser other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasPoints()) setPoints(other.getPoints());
          if (other.hasAllPoints()) setAllPoints(other.getAllPoints());
          if (other.hasPortrait()) setPortrait(other.getPortrait());
          if (other.hasSignature()) setSignature(other.getSignature());
          if (other.hasCountry()) setCountry(other.getCountry());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 16: setPoints(input.readInt32()); break;
              case 24: setAllPoints(input.readInt32()); break;
              case 34: setPortrait(input.readString()); break;
              case 42: setSignature(input.readString()); break;
              case 50: setCountry(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setPoints(int value) {
          result.hasPoints = true;
          result.points_ = value;
          return this;
        }

        public Builder setAllPoints(int value) {
          result.hasAllPoints = true;
          result.allPoints_ = value;
          return this;
        }

        public Builder setPortrait(String value) {
          if (value == null) throw new NullPointerException();
          result.hasPortrait = true;
          result.portrait_ = value;
          return this;
        }

        public Builder setSignature(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSignature = true;
          result.signature_ = value;
          return this;
        }

        public Builder setCountry(String value) {
          if (value == null) throw new NullPointerException();
          result.hasCountry = true;
          result.country_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetBestUser(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required ResultCode code = 1;
    private boolean hasCode;
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }

    // optional string description = 2;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }

    // optional ResponseGetRanking get_ranking = 3;
    private boolean hasGetRanking;
    private ResponseGetRanking getRanking_;
    public boolean hasGetRanking() { return hasGetRanking; }
    public ResponseGetRanking getGetRanking() { return getRanking_; }

    // optional ResponseGetTop10 get_top10 = 4;
    private boolean hasGetTop10;
    private ResponseGetTop10 getTop10_;
    public boolean hasGetTop10() { return hasGetTop10; }
    public ResponseGetTop10 getGetTop10() { return getTop10_; }

    // optional ResponseGetBestUser get_best_user = 5;
    private boolean hasGetBestUser;
    private ResponseGetBestUser getBestUser_;
    public boolean hasGetBestUser() { return hasGetBestUser; }
    public ResponseGetBestUser getGetBestUser() { return getBestUser_; }

    private void initFields() {
      code_ = ResultCode.RESULT_SUCCESS;
      getRanking_ = ResponseGetRanking.getDefaultInstance();
      getTop10_ = ResponseGetTop10.getDefaultInstance();
      getBestUser_ = ResponseGetBestUser.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasCode) return false;
      if (hasGetTop10() && !getGetTop10().isInitialized()) return false;
      if (hasGetBestUser() && !getGetBestUser().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasCode()) output.writeEnum(1, getCode().getNumber());
      if (hasDescription()) output.writeString(2, getDescription());
      if (hasGetRanking()) output.writeMessage(3, getGetRanking());
      if (hasGetTop10()) output.writeMessage(4, getGetTop10());
      if (hasGetBestUser()) output.writeMessage(5, getGetBestUser());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCode()) size += CodedOutputStream.computeEnumSize(1, getCode().getNumber());
      if (hasDescription()) size += CodedOutputStream.computeStringSize(2, getDescription());
      if (hasGetRanking()) size += CodedOutputStream.computeMessageSize(3, getGetRanking());
      if (hasGetTop10()) size += CodedOutputStream.computeMessageSize(4, getGetTop10());
      if (hasGetBestUser()) size += CodedOutputStream.computeMessageSize(5, getGetBestUser());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudRankingResponse, Builder> {
      private CloudRankingResponse result;
      private Builder() { result = new CloudRankingResponse(); }
      protected CloudRankingResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudRankingResponse();
        return this;
      }
      public CloudRankingResponse getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudRankingResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudRankingResponse buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudRankingResponse returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudRankingResponse other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasCode()) setCode(other.getCode());
        if (other.hasDescription()) setDescription(other.getDescription());
        if (other.hasGetRanking()) setGetRanking(result.getRanking_.toBuilder().mergeFrom(other.getGetRanking()).buildPartial());
        if (other.hasGetTop10()) setGetTop10(result.getTop10_.toBuilder().mergeFrom(other.getGetTop10()).buildPartial());
        if (other.hasGetBestUser()) setGetBestUser(result.getBestUser_.toBuilder().mergeFrom(other.getGetBestUser()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
            case 18: setDescription(input.readString()); break;
            case 26: {
              ResponseGetRanking.Builder subBuilder = result.getRanking_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetRanking(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ResponseGetTop10.Builder subBuilder = result.getTop10_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetTop10(subBuilder.buildPartial());
              break;
            }
            case 42: {
              ResponseGetBestUser.Builder subBuilder = result.getBestUser_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetBestUser(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setCode(ResultCode value) {
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }

      public Builder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        result.hasDescription = true;
        result.description_ = value;
        return this;
      }

      public Builder setGetRanking(ResponseGetRanking value) {
        if (value == null) throw new NullPointerException();
        result.hasGetRanking = true;
        result.getRanking_ = value;
        return this;
      }

      public Builder setGetTop10(ResponseGetTop10 value) {
        if (value == null) throw new NullPointerException();
        result.hasGetTop10 = true;
        result.getTop10_ = value;
        return this;
      }

      public Builder setGetBestUser(ResponseGetBestUser value) {
        if (value == null) throw new NullPointerException();
        result.hasGetBestUser = true;
        result.getBestUser_ = value;
        return this;
      }
    }

    static {
      defaultInstance = new CloudRankingResponse(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudServerRequest extends GeneratedMessageLite {
    private CloudServerRequest() { initFields(); }
    private CloudServerRequest(boolean noInit) {}
    private static final CloudServerRequest defaultInstance;
    public static CloudServerRequest getDefaultInstance() { return defaultInstance; }
    public CloudServerRequest getDefaultInstanceForType() { return defaultInstance; }

    public enum RequestType implements Internal.EnumLite {
      REQUEST_GET_ACTIVE_SERVER(1), REQUEST_ADMIN_GET_ALL_SERVER(2), REQUEST_ADMIN_ADD_SERVER(3), REQUEST_ADMIN_REMOVE_SERVER(4), REQUEST_ADMIN_SET_SERVER_DATA(5), REQUEST_SERVER_GET_MY_DATA(6), REQUEST_SERVER_NOTIFY_SHUTDOWN(7), REQUEST_SERVER_NOTIFY_ERROR(8);
      private final int value;
      private RequestType(int value) { this.value = value; }
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_GET_ACTIVE_SERVER;
          case 2: return REQUEST_ADMIN_GET_ALL_SERVER;
          case 3: return REQUEST_ADMIN_ADD_SERVER;
          case 4: return REQUEST_ADMIN_REMOVE_SERVER;
          case 5: return REQUEST_ADMIN_SET_SERVER_DATA;
          case 6: return REQUEST_SERVER_GET_MY_DATA;
          case 7: return REQUEST_SERVER_NOTIFY_SHUTDOWN;
          case 8: return REQUEST_SERVER_NOTIFY_ERROR;
          default: return null;
        }
      }
    }

    public static final class RequestGetActiveServer extends GeneratedMessageLite {
      private RequestGetActiveServer() { initFields(); }
      private RequestGetActiveServer(boolean noInit) {}
      private static final RequestGetActiveServer defaultInstance;
      public static RequestGetActiveServer getDefaultInstance() { return defaultInstance; }
      public RequestGetActiveServer getDefaultInstanceForType() { return defaultInstance; }

      // required int32 version = 1;
      private boolean hasVersion;
      private int version_ = 0;
      public boolean hasVersion() { return hasVersion; }
      public int getVersion() { return version_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasVersion) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasVersion()) output.writeInt32(1, getVersion());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasVersion()) size += CodedOutputStream.computeInt32Size(1, getVersion());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetActiveServer, Builder> {
        private RequestGetActiveServer result;
        private Builder() { result = new RequestGetActiveServer(); }
        protected RequestGetActiveServer internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetActiveServer();
          return this;
        }
        public RequestGetActiveServer getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetActiveServer build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetActiveServer buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetActiveServer returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetActiveServer other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasVersion()) setVersion(other.getVersion());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: setVersion(input.readInt32()); break;
            }
          }
        }

        public Builder setVersion(int value) {
          result.hasVersion = true;
          result.version_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetActiveServer(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminGetAllServer extends GeneratedMessageLite {
      private RequestAdminGetAllServer() { initFields(); }
      private RequestAdminGetAllServer(boolean noInit) {}
      private static final RequestAdminGetAllServer defaultInstance;
      public static RequestAdminGetAllServer getDefaultInstance() { return defaultInstance; }
      public RequestAdminGetAllServer getDefaultInstanceForType() { return defaultInstance; }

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

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminGetAllServer, Builder> {
        private RequestAdminGetAllServer result;
        private Builder() { result = new RequestAdminGetAllServer(); }
        protected RequestAdminGetAllServer internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminGetAllServer();
          return this;
        }
        public RequestAdminGetAllServer getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminGetAllServer build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminGetAllServer buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminGetAllServer returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminGetAllServer other) {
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
        defaultInstance = new RequestAdminGetAllServer(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminAddServer extends GeneratedMessageLite {
      private RequestAdminAddServer() { initFields(); }
      private RequestAdminAddServer(boolean noInit) {}
      private static final RequestAdminAddServer defaultInstance;
      public static RequestAdminAddServer getDefaultInstance() { return defaultInstance; }
      public RequestAdminAddServer getDefaultInstanceForType() { return defaultInstance; }

      // required ServerData server = 1;
      private boolean hasServer;
      private ServerData server_;
      public boolean hasServer() { return hasServer; }
      public ServerData getServer() { return server_; }

      private void initFields() {
        server_ = ServerData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasServer) return false;
        if (!getServer().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasServer()) output.writeMessage(1, getServer());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasServer()) size += CodedOutputStream.computeMessageSize(1, getServer());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminAddServer, Builder> {
        private RequestAdminAddServer result;
        private Builder() { result = new RequestAdminAddServer(); }
        protected RequestAdminAddServer internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminAddServer();
          return this;
        }
        public RequestAdminAddServer getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminAddServer build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminAddServer buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminAddServer returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminAddServer other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasServer()) setServer(result.server_.toBuilder().mergeFrom(other.getServer()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                ServerData.Builder subBuilder = result.server_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setServer(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setServer(ServerData value) {
          if (value == null) throw new NullPointerException();
          result.hasServer = true;
          result.server_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminAddServer(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminRemoveServer extends GeneratedMessageLite {
      private RequestAdminRemoveServer() { initFields(); }
      private RequestAdminRemoveServer(boolean noInit) {}
      private static final RequestAdminRemoveServer defaultInstance;
      public static RequestAdminRemoveServer getDefaultInstance() { return defaultInstance; }
      public RequestAdminRemoveServer getDefaultInstanceForType() { return defaultInstance; }

      // required string id = 1;
      private boolean hasId;
      private String id_ = "";
      public boolean hasId() { return hasId; }
      public String getId() { return id_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasId()) output.writeString(1, getId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasId()) size += CodedOutputStream.computeStringSize(1, getId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminRemoveServer, Builder> {
        private RequestAdminRemoveServer result;
        private Builder() { result = new RequestAdminRemoveServer(); }
        protected RequestAdminRemoveServer internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminRemoveServer();
          return this;
        }
        public RequestAdminRemoveServer getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminRemoveServer build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminRemoveServer buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminRemoveServer returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminRemoveServer other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasId()) setId(other.getId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setId(input.readString()); break;
            }
          }
        }

        public Builder setId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasId = true;
          result.id_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminRemoveServer(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminSetServerData extends GeneratedMessageLite {
      private RequestAdminSetServerData() { initFields(); }
      private RequestAdminSetServerData(boolean noInit) {}
      private static final RequestAdminSetServerData defaultInstance;
      public static RequestAdminSetServerData getDefaultInstance() { return defaultInstance; }
      public RequestAdminSetServerData getDefaultInstanceForType() { return defaultInstance; }

      // required ServerData server = 1;
      private boolean hasServer;
      private ServerData server_;
      public boolean hasServer() { return hasServer; }
      public ServerData getServer() { return server_; }

      private void initFields() {
        server_ = ServerData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasServer) return false;
        if (!getServer().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasServer()) output.writeMessage(1, getServer());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasServer()) size += CodedOutputStream.computeMessageSize(1, getServer());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminSetServerData, Builder> {
        private RequestAdminSetServerData result;
        private Builder() { result = new RequestAdminSetServerData(); }
        protected RequestAdminSetServerData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminSetServerData();
          return this;
        }
        public RequestAdminSetServerData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminSetServerData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminSetServerData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminSetServerData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminSetServerData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasServer()) setServer(result.server_.toBuilder().mergeFrom(other.getServer()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                ServerData.Builder subBuilder = result.server_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setServer(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setServer(ServerData value) {
          if (value == null) throw new NullPointerException();
          result.hasServer = true;
          result.server_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminSetServerData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestServerGetMyData extends GeneratedMessageLite {
      private RequestServerGetMyData() { initFields(); }
      private RequestServerGetMyData(boolean noInit) {}
      private static final RequestServerGetMyData defaultInstance;
      public static RequestServerGetMyData getDefaultInstance() { return defaultInstance; }
      public RequestServerGetMyData getDefaultInstanceForType() { return defaultInstance; }

      // required string key = 1;
      private boolean hasKey;
      private String key_ = "";
      public boolean hasKey() { return hasKey; }
      public String getKey() { return key_; }

      // required string id = 2;
      private boolean hasId;
      private String id_ = "";
      public boolean hasId() { return hasId; }
      public String getId() { return id_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasKey) return false;
        if (!hasId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasKey()) output.writeString(1, getKey());
        if (hasId()) output.writeString(2, getId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasKey()) size += CodedOutputStream.computeStringSize(1, getKey());
        if (hasId()) size += CodedOutputStream.computeStringSize(2, getId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestServerGetMyData, Builder> {
        private RequestServerGetMyData result;
        private Builder() { result = new RequestServerGetMyData(); }
        protected RequestServerGetMyData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestServerGetMyData();
          return this;
        }
        public RequestServerGetMyData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestServerGetMyData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestServerGetMyData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestServerGetMyData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestServerGetMyData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasKey()) setKey(other.getKey());
          if (other.hasId()) setId(other.getId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setKey(input.readString()); break;
              case 18: setId(input.readString()); break;
            }
          }
        }

        public Builder setKey(String value) {
          if (value == null) throw new NullPointerException();
          result.hasKey = true;
          result.key_ = value;
          return this;
        }

        public Builder setId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasId = true;
          result.id_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestServerGetMyData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestServerNotifyShutdown extends GeneratedMessageLite {
      private RequestServerNotifyShutdown() { initFields(); }
      private RequestServerNotifyShutdown(boolean noInit) {}
      private static final RequestServerNotifyShutdown defaultInstance;
      public static RequestServerNotifyShutdown getDefaultInstance() { return defaultInstance; }
      public RequestServerNotifyShutdown getDefaultInstanceForType() { return defaultInstance; }

      // required string key = 1;
      private boolean hasKey;
      private String key_ = "";
      public boolean hasKey() { return hasKey; }
      public String getKey() { return key_; }

      // required string id = 2;
      private boolean hasId;
      private String id_ = "";
      public boolean hasId() { return hasId; }
      public String getId() { return id_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasKey) return false;
        if (!hasId) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasKey()) output.writeString(1, getKey());
        if (hasId()) output.writeString(2, getId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasKey()) size += CodedOutputStream.computeStringSize(1, getKey());
        if (hasId()) size += CodedOutputStream.computeStringSize(2, getId());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestServerNotifyShutdown, Builder> {
        private RequestServerNotifyShutdown result;
        private Builder() { result = new RequestServerNotifyShutdown(); }
        protected RequestServerNotifyShutdown internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestServerNotifyShutdown();
          return this;
        }
        public RequestServerNotifyShutdown getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestServerNotifyShutdown build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestServerNotifyShutdown buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestServerNotifyShutdown returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestServerNotifyShutdown other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasKey()) setKey(other.getKey());
          if (other.hasId()) setId(other.getId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setKey(input.readString()); break;
              case 18: setId(input.readString()); break;
            }
          }
        }

        public Builder setKey(String value) {
          if (value == null) throw new NullPointerException();
          result.hasKey = true;
          result.key_ = value;
          return this;
        }

        public Builder setId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasId = true;
          result.id_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestServerNotifyShutdown(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestServerNotifyError extends GeneratedMessageLite {
      private RequestServerNotifyError() { initFields(); }
      private RequestServerNotifyError(boolean noInit) {}
      private static final RequestServerNotifyError defaultInstance;
      public static RequestServerNotifyError getDefaultInstance() { return defaultInstance; }
      public RequestServerNotifyError getDefaultInstanceForType() { return defaultInstance; }

      // required string key = 1;
      private boolean hasKey;
      private String key_ = "";
      public boolean hasKey() { return hasKey; }
      public String getKey() { return key_; }

      // required string message = 2;
      private boolean hasMessage;
      private String message_ = "";
      public boolean hasMessage() { return hasMessage; }
      public String getMessage() { return message_; }

      // optional string id = 3;
      private boolean hasId;
      private String id_ = "";
      public boolean hasId() { return hasId; }
      public String getId() { return id_; }

      // optional string name = 4;
      private boolean hasName;
      private String name_ = "";
      public boolean hasName() { return hasName; }
      public String getName() { return name_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasKey) return false;
        if (!hasMessage) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasKey()) output.writeString(1, getKey());
        if (hasMessage()) output.writeString(2, getMessage());
        if (hasId()) output.writeString(3, getId());
        if (hasName()) output.writeString(4, getName());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasKey()) size += CodedOutputStream.computeStringSize(1, getKey());
        if (hasMessage()) size += CodedOutputStream.computeStringSize(2, getMessage());
        if (hasId()) size += CodedOutputStream.computeStringSize(3, getId());
        if (hasName()) size += CodedOutputStream.computeStringSize(4, getName());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestServerNotifyError, Builder> {
        private RequestServerNotifyError result;
        private Builder() { result = new RequestServerNotifyError(); }
        protected RequestServerNotifyError internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestServerNotifyError();
          return this;
        }
        public RequestServerNotifyError getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestServerNotifyError build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestServerNotifyError buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestServerNotifyError returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestServerNotifyError other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasKey()) setKey(other.getKey());
          if (other.hasMessage()) setMessage(other.getMessage());
          if (other.hasId()) setId(other.getId());
          if (other.hasName()) setName(other.getName());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setKey(input.readString()); break;
              case 18: setMessage(input.readString()); break;
              case 26: setId(input.readString()); break;
              case 34: setName(input.readString()); break;
            }
          }
        }

        public Builder setKey(String value) {
          if (value == null) throw new NullPointerException();
          result.hasKey = true;
          result.key_ = value;
          return this;
        }

        public Builder setMessage(String value) {
          if (value == null) throw new NullPointerException();
          result.hasMessage = true;
          result.message_ = value;
          return this;
        }

        public Builder setId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasId = true;
          result.id_ = value;
          return this;
        }

        public Builder setName(String value) {
          if (value == null) throw new NullPointerException();
          result.hasName = true;
          result.name_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestServerNotifyError(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }

    // optional RequestGetActiveServer get_active_server = 2;
    private boolean hasGetActiveServer;
    private RequestGetActiveServer getActiveServer_;
    public boolean hasGetActiveServer() { return hasGetActiveServer; }
    public RequestGetActiveServer getGetActiveServer() { return getActiveServer_; }

    // optional RequestAdminGetAllServer admin_get_all_server = 3;
    private boolean hasAdminGetAllServer;
    private RequestAdminGetAllServer adminGetAllServer_;
    public boolean hasAdminGetAllServer() { return hasAdminGetAllServer; }
    public RequestAdminGetAllServer getAdminGetAllServer() { return adminGetAllServer_; }

    // optional RequestAdminAddServer admin_add_server = 4;
    private boolean hasAdminAddServer;
    private RequestAdminAddServer adminAddServer_;
    public boolean hasAdminAddServer() { return hasAdminAddServer; }
    public RequestAdminAddServer getAdminAddServer() { return adminAddServer_; }

    // optional RequestAdminRemoveServer admin_remove_server = 5;
    private boolean hasAdminRemoveServer;
    private RequestAdminRemoveServer adminRemoveServer_;
    public boolean hasAdminRemoveServer() { return hasAdminRemoveServer; }
    public RequestAdminRemoveServer getAdminRemoveServer() { return adminRemoveServer_; }

    // optional RequestAdminSetServerData admin_set_server_data = 6;
    private boolean hasAdminSetServerData;
    private RequestAdminSetServerData adminSetServerData_;
    public boolean hasAdminSetServerData() { return hasAdminSetServerData; }
    public RequestAdminSetServerData getAdminSetServerData() { return adminSetServerData_; }

    // optional RequestServerGetMyData server_get_my_data = 7;
    private boolean hasServerGetMyData;
    private RequestServerGetMyData serverGetMyData_;
    public boolean hasServerGetMyData() { return hasServerGetMyData; }
    public RequestServerGetMyData getServerGetMyData() { return serverGetMyData_; }

    // optional RequestServerNotifyShutdown server_notify_shutdown = 8;
    private boolean hasServerNotifyShutdown;
    private RequestServerNotifyShutdown serverNotifyShutdown_;
    public boolean hasServerNotifyShutdown() { return hasServerNotifyShutdown; }
    public RequestServerNotifyShutdown getServerNotifyShutdown() { return serverNotifyShutdown_; }

    // optional RequestServerNotifyError server_notify_error = 9;
    private boolean hasServerNotifyError;
    private RequestServerNotifyError serverNotifyError_;
    public boolean hasServerNotifyError() { return hasServerNotifyError; }
    public RequestServerNotifyError getServerNotifyError() { return serverNotifyError_; }

    private void initFields() {
      type_ = RequestType.REQUEST_GET_ACTIVE_SERVER;
      getActiveServer_ = RequestGetActiveServer.getDefaultInstance();
      adminGetAllServer_ = RequestAdminGetAllServer.getDefaultInstance();
      adminAddServer_ = RequestAdminAddServer.getDefaultInstance();
      adminRemoveServer_ = RequestAdminRemoveServer.getDefaultInstance();
      adminSetServerData_ = RequestAdminSetServerData.getDefaultInstance();
      serverGetMyData_ = RequestServerGetMyData.getDefaultInstance();
      serverNotifyShutdown_ = RequestServerNotifyShutdown.getDefaultInstance();
      serverNotifyError_ = RequestServerNotifyError.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasGetActiveServer() && !getGetActiveServer().isInitialized()) return false;
      if (hasAdminAddServer() && !getAdminAddServer().isInitialized()) return false;
      if (hasAdminRemoveServer() && !getAdminRemoveServer().isInitialized()) return false;
      if (hasAdminSetServerData() && !getAdminSetServerData().isInitialized()) return false;
      if (hasServerGetMyData() && !getServerGetMyData().isInitialized()) return false;
      if (hasServerNotifyShutdown() && !getServerNotifyShutdown().isInitialized()) return false;
      if (hasServerNotifyError() && !getServerNotifyError().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasGetActiveServer()) output.writeMessage(2, getGetActiveServer());
      if (hasAdminGetAllServer()) output.writeMessage(3, getAdminGetAllServer());
      if (hasAdminAddServer()) output.writeMessage(4, getAdminAddServer());
      if (hasAdminRemoveServer()) output.writeMessage(5, getAdminRemoveServer());
      if (hasAdminSetServerData()) output.writeMessage(6, getAdminSetServerData());
      if (hasServerGetMyData()) output.writeMessage(7, getServerGetMyData());
      if (hasServerNotifyShutdown()) output.writeMessage(8, getServerNotifyShutdown());
      if (hasServerNotifyError()) output.writeMessage(9, getServerNotifyError());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      if (hasGetActiveServer()) size += CodedOutputStream.computeMessageSize(2, getGetActiveServer());
      if (hasAdminGetAllServer()) size += CodedOutputStream.computeMessageSize(3, getAdminGetAllServer());
      if (hasAdminAddServer()) size += CodedOutputStream.computeMessageSize(4, getAdminAddServer());
      if (hasAdminRemoveServer()) size += CodedOutputStream.computeMessageSize(5, getAdminRemoveServer());
      if (hasAdminSetServerData()) size += CodedOutputStream.computeMessageSize(6, getAdminSetServerData());
      if (hasServerGetMyData()) size += CodedOutputStream.computeMessageSize(7, getServerGetMyData());
      if (hasServerNotifyShutdown()) size += CodedOutputStream.computeMessageSize(8, getServerNotifyShutdown());
      if (hasServerNotifyError()) size += CodedOutputStream.computeMessageSize(9, getServerNotifyError());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudServerRequest, Builder> {
      private CloudServerRequest result;
      private Builder() { result = new CloudServerRequest(); }
      protected CloudServerRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudServerRequest();
        return this;
      }
      public CloudServerRequest getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudServerRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudServerRequest buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudServerRequest returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudServerRequest other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasGetActiveServer()) setGetActiveServer(result.getActiveServer_.toBuilder().mergeFrom(other.getGetActiveServer()).buildPartial());
        if (other.hasAdminGetAllServer()) setAdminGetAllServer(result.adminGetAllServer_.toBuilder().mergeFrom(other.getAdminGetAllServer()).buildPartial());
        if (other.hasAdminAddServer()) setAdminAddServer(result.adminAddServer_.toBuilder().mergeFrom(other.getAdminAddServer()).buildPartial());
        if (other.hasAdminRemoveServer()) setAdminRemoveServer(result.adminRemoveServer_.toBuilder().mergeFrom(other.getAdminRemoveServer()).buildPartial());
        if (other.hasAdminSetServerData()) setAdminSetServerData(result.adminSetServerData_.toBuilder().mergeFrom(other.getAdminSetServerData()).buildPartial());
        if (other.hasServerGetMyData()) setServerGetMyData(result.serverGetMyData_.toBuilder().mergeFrom(other.getServerGetMyData()).buildPartial());
        if (other.hasServerNotifyShutdown()) setServerNotifyShutdown(result.serverNotifyShutdown_.toBuilder().mergeFrom(other.getServerNotifyShutdown()).buildPartial());
        if (other.hasServerNotifyError()) setServerNotifyError(result.serverNotifyError_.toBuilder().mergeFrom(other.getServerNotifyError()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestGetActiveServer.Builder subBuilder = result.getActiveServer_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetActiveServer(subBuilder.buildPartial());
              break;
            }
            case 26: {
              RequestAdminGetAllServer.Builder subBuilder = result.adminGetAllServer_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminGetAllServer(subBuilder.buildPartial());
              break;
            }
            case 34: {
              RequestAdminAddServer.Builder subBuilder = result.adminAddServer_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminAddServer(subBuilder.buildPartial());
              break;
            }
            case 42: {
              RequestAdminRemoveServer.Builder subBuilder = result.adminRemoveServer_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminRemoveServer(subBuilder.buildPartial());
              break;
            }
            case 50: {
              RequestAdminSetServerData.Builder subBuilder = result.adminSetServerData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminSetServerData(subBuilder.buildPartial());
              break;
            }
            case 58: {
              RequestServerGetMyData.Builder subBuilder = result.serverGetMyData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerGetMyData(subBuilder.buildPartial());
              break;
            }
            case 66: {
              RequestServerNotifyShutdown.Builder subBuilder = result.serverNotifyShutdown_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerNotifyShutdown(subBuilder.buildPartial());
              break;
            }
            case 74: {
              RequestServerNotifyError.Builder subBuilder = result.serverNotifyError_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerNotifyError(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setType(RequestType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }

      public Builder setGetActiveServer(RequestGetActiveServer value) {
        if (value == null) throw new NullPointerException();
        result.hasGetActiveServer = true;
        result.getActiveServer_ = value;
        return this;
      }
      public Builder setGetActiveServer(RequestGetActiveServer.Builder builderForValue) {
        result.hasGetActiveServer = true;
        result.getActiveServer_ = builderForValue.build();
        return this;
      }

      public Builder setAdminGetAllServer(RequestAdminGetAllServer value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminGetAllServer = true;
        result.adminGetAllServer_ = value;
        return this;
      }
      public Builder setAdminGetAllServer(RequestAdminGetAllServer.Builder builderForValue) {
        result.hasAdminGetAllServer = true;
        result.adminGetAllServer_ = builderForValue.build();
        return this;
      }

      public Builder setAdminAddServer(RequestAdminAddServer value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminAddServer = true;
        result.adminAddServer_ = value;
        return this;
      }
      public Builder setAdminAddServer(RequestAdminAddServer.Builder builderForValue) {
        result.hasAdminAddServer = true;
        result.adminAddServer_ = builderForValue.build();
        return this;
      }

      public Builder setAdminRemoveServer(RequestAdminRemoveServer value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminRemoveServer = true;
        result.adminRemoveServer_ = value;
        return this;
      }
      public Builder setAdminRemoveServer(RequestAdminRemoveServer.Builder builderForValue) {
        result.hasAdminRemoveServer = true;
        result.adminRemoveServer_ = builderForValue.build();
        return this;
      }

      public Builder setAdminSetServerData(RequestAdminSetServerData value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminSetServerData = true;
        result.adminSetServerData_ = value;
        return this;
      }
      public Builder setAdminSetServerData(RequestAdminSetServerData.Builder builderForValue) {
        result.hasAdminSetServerData = true;
        result.adminSetServerData_ = builderForValue.build();
        return this;
      }

      public Builder setServerGetMyData(RequestServerGetMyData value) {
        if (value == null) throw new NullPointerException();
        result.hasServerGetMyData = true;
        result.serverGetMyData_ = value;
        return this;
      }
      public Builder setServerGetMyData(RequestServerGetMyData.Builder builderForValue) {
        result.hasServerGetMyData = true;
        result.serverGetMyData_ = builderForValue.build();
        return this;
      }

      public Builder setServerNotifyShutdown(RequestServerNotifyShutdown value) {
        if (value == null) throw new NullPointerException();
        result.hasServerNotifyShutdown = true;
        result.serverNotifyShutdown_ = value;
        return this;
      }
      public Builder setServerNotifyShutdown(RequestServerNotifyShutdown.Builder builderForValue) {
        result.hasServerNotifyShutdown = true;
        result.serverNotifyShutdown_ = builderForValue.build();
        return this;
      }

      public Builder setServerNotifyError(RequestServerNotifyError value) {
        if (value == null) throw new NullPointerException();
        result.hasServerNotifyError = true;
        result.serverNotifyError_ = value;
        return this;
      }
      public Builder setServerNotifyError(RequestServerNotifyError.Builder builderForValue) {
        result.hasServerNotifyError = true;
        result.serverNotifyError_ = builderForValue.build();
        return this;
      }
    }

    static {
      defaultInstance = new CloudServerRequest(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudServerResponse extends GeneratedMessageLite {
    private CloudServerResponse() { initFields(); }
    private CloudServerResponse(boolean noInit) {}
    private static final CloudServerResponse defaultInstance;
    public static CloudServerResponse getDefaultInstance() { return defaultInstance; }
    public CloudServerResponse getDefaultInstanceForType() { return defaultInstance; }

    public static final class ResponseGetActiveServer extends GeneratedMessageLite {
      private ResponseGetActiveServer() { initFields(); }
      private ResponseGetActiveServer(boolean noInit) {}
      private static final ResponseGetActiveServer defaultInstance;
      public static ResponseGetActiveServer getDefaultInstance() { return defaultInstance; }
      public ResponseGetActiveServer getDefaultInstanceForType() { return defaultInstance; }

      // repeated string id = 1;
      private List<String> id_ = Collections.emptyList();
      public List<String> getIdList() { return id_; }

      private void initFields() {}
      public final boolean isInitialized() { return true; }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (String element : getIdList()) output.writeString(1, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (String element : getIdList()) size += CodedOutputStream.computeStringSize(1, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetActiveServer, Builder> {
        private ResponseGetActiveServer result;
        private Builder() { result = new ResponseGetActiveServer(); }
        protected ResponseGetActiveServer internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetActiveServer();
          return this;
        }
        public ResponseGetActiveServer getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetActiveServer build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetActiveServer buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.id_ != Collections.EMPTY_LIST) result.id_ = Collections.unmodifiableList(result.id_);
          ResponseGetActiveServer returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetActiveServer other) {
          if (other == getDefaultInstance()) return this;
          if (!other.id_.isEmpty()) {
            if (result.id_.isEmpty()) result.id_ = new ArrayList<String>();
            result.id_.addAll(other.id_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: addId(input.readString()); break;
            }
          }
        }

        public Builder addId(String value) {
          if (value == null) throw new NullPointerException();
          if (result.id_.isEmpty()) result.id_ = new ArrayList<String>();
          result.id_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetActiveServer(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseAdminGetAllServer extends GeneratedMessageLite {
      private ResponseAdminGetAllServer() { initFields(); }
      private ResponseAdminGetAllServer(boolean noInit) {}
      private static final ResponseAdminGetAllServer defaultInstance;
      public static ResponseAdminGetAllServer getDefaultInstance() { return defaultInstance; }
      public ResponseAdminGetAllServer getDefaultInstanceForType() { return defaultInstance; }

      // repeated ServerData server = 1;
      private List<ServerData> server_ = Collections.emptyList();
      public List<ServerData> getServerList() { return server_; }

      private void initFields() {}
      public final boolean isInitialized() {
        for (ServerData element : getServerList()) {
          if (!element.isInitialized()) return false;
        }
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (ServerData element : getServerList()) output.writeMessage(1, element);
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (ServerData element : getServerList()) size += CodedOutputStream.computeMessageSize(1, element);
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseAdminGetAllServer, Builder> {
        private ResponseAdminGetAllServer result;
        private Builder() { result = new ResponseAdminGetAllServer(); }
        protected ResponseAdminGetAllServer internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseAdminGetAllServer();
          return this;
        }
        public ResponseAdminGetAllServer getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseAdminGetAllServer build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseAdminGetAllServer buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          if (result.server_ != Collections.EMPTY_LIST) result.server_ = Collections.unmodifiableList(result.server_);
          ResponseAdminGetAllServer returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseAdminGetAllServer other) {
          if (other == getDefaultInstance()) return this;
          if (!other.server_.isEmpty()) {
            if (result.server_.isEmpty()) result.server_ = new ArrayList<ServerData>();
            result.server_.addAll(other.server_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                ServerData.Builder subBuilder = ServerData.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addServer(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder addServer(ServerData value) {
          if (value == null) throw new NullPointerException();
          if (result.server_.isEmpty()) result.server_ = new ArrayList<ServerData>();
          result.server_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new ResponseAdminGetAllServer(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseServerGetMyData extends GeneratedMessageLite {
      private ResponseServerGetMyData() { initFields(); }
      private ResponseServerGetMyData(boolean noInit) {}
      private static final ResponseServerGetMyData defaultInstance;
      public static ResponseServerGetMyData getDefaultInstance() { return defaultInstance; }
      public ResponseServerGetMyData getDefaultInstanceForType() { return defaultInstance; }

      // required ServerData server = 1;
      private boolean hasServer;
      private ServerData server_;
      public boolean hasServer() { return hasServer; }
      public ServerData getServer() { return server_; }

      private void initFields() {
        server_ = ServerData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasServer) return false;
        if (!getServer().isInitialized()) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasServer()) output.writeMessage(1, getServer());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasServer()) size += CodedOutputStream.computeMessageSize(1, getServer());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseServerGetMyData, Builder> {
        private ResponseServerGetMyData result;
        private Builder() { result = new ResponseServerGetMyData(); }
        protected ResponseServerGetMyData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseServerGetMyData();
          return this;
        }
        public ResponseServerGetMyData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseServerGetMyData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseServerGetMyData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseServerGetMyData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseServerGetMyData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasServer()) setServer(result.server_.toBuilder().mergeFrom(other.getServer()).buildPartial());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: {
                ServerData.Builder subBuilder = result.server_.toBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                setServer(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        public Builder setServer(ServerData value) {
          if (value == null) throw new NullPointerException();
          result.hasServer = true;
          result.server_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseServerGetMyData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required ResultCode code = 1;
    private boolean hasCode;
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }

    // optional string description = 2;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }

    // optional ResponseGetActiveServer get_active_server = 3;
    private boolean hasGetActiveServer;
    private ResponseGetActiveServer getActiveServer_;
    public boolean hasGetActiveServer() { return hasGetActiveServer; }
    public ResponseGetActiveServer getGetActiveServer() { return getActiveServer_; }

    // optional ResponseAdminGetAllServer admin_get_all_server = 4;
    private boolean hasAdminGetAllServer;
    private ResponseAdminGetAllServer adminGetAllServer_;
    public boolean hasAdminGetAllServer() { return hasAdminGetAllServer; }
    public ResponseAdminGetAllServer getAdminGetAllServer() { return adminGetAllServer_; }

    // optional ResponseServerGetMyData server_get_my_data = 5;
    private boolean hasServerGetMyData;
    private ResponseServerGetMyData serverGetMyData_;
    public boolean hasServerGetMyData() { return hasServerGetMyData; }
    public ResponseServerGetMyData getServerGetMyData() { return serverGetMyData_; }

    private void initFields() {
      code_ = ResultCode.RESULT_SUCCESS;
      getActiveServer_ = ResponseGetActiveServer.getDefaultInstance();
      adminGetAllServer_ = ResponseAdminGetAllServer.getDefaultInstance();
      serverGetMyData_ = ResponseServerGetMyData.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasCode) return false;
      if (hasAdminGetAllServer() && !getAdminGetAllServer().isInitialized()) return false;
      if (hasServerGetMyData() && !getServerGetMyData().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasCode()) output.writeEnum(1, getCode().getNumber());
      if (hasDescription()) output.writeString(2, getDescription());
      if (hasGetActiveServer()) output.writeMessage(3, getGetActiveServer());
      if (hasAdminGetAllServer()) output.writeMessage(4, getAdminGetAllServer());
      if (hasServerGetMyData()) output.writeMessage(5, getServerGetMyData());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCode()) size += CodedOutputStream.computeEnumSize(1, getCode().getNumber());
      if (hasDescription()) size += CodedOutputStream.computeStringSize(2, getDescription());
      if (hasGetActiveServer()) size += CodedOutputStream.computeMessageSize(3, getGetActiveServer());
      if (hasAdminGetAllServer()) size += CodedOutputStream.computeMessageSize(4, getAdminGetAllServer());
      if (hasServerGetMyData()) size += CodedOutputStream.computeMessageSize(5, getServerGetMyData());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudServerResponse, Builder> {
      private CloudServerResponse result;
      private Builder() { result = new CloudServerResponse(); }
      protected CloudServerResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudServerResponse();
        return this;
      }
      public CloudServerResponse getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudServerResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudServerResponse buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudServerResponse returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudServerResponse other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasCode()) setCode(other.getCode());
        if (other.hasDescription()) setDescription(other.getDescription());
        if (other.hasGetActiveServer()) setGetActiveServer(result.getActiveServer_.toBuilder().mergeFrom(other.getGetActiveServer()).buildPartial());
        if (other.hasAdminGetAllServer()) setAdminGetAllServer(result.adminGetAllServer_.toBuilder().mergeFrom(other.getAdminGetAllServer()).buildPartial());
        if (other.hasServerGetMyData()) setServerGetMyData(result.serverGetMyData_.toBuilder().mergeFrom(other.getServerGetMyData()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
            case 18: setDescription(input.readString()); break;
            case 26: {
              ResponseGetActiveServer.Builder subBuilder = result.getActiveServer_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetActiveServer(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ResponseAdminGetAllServer.Builder subBuilder = result.adminGetAllServer_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminGetAllServer(subBuilder.buildPartial());
              break;
            }
            case 42: {
              ResponseServerGetMyData.Builder subBuilder = result.serverGetMyData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setServerGetMyData(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setCode(ResultCode value) {
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }

      public Builder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        result.hasDescription = true;
        result.description_ = value;
        return this;
      }

      public Builder setGetActiveServer(ResponseGetActiveServer value) {
        if (value == null) throw new NullPointerException();
        result.hasGetActiveServer = true;
        result.getActiveServer_ = value;
        return this;
      }

      public Builder setAdminGetAllServer(ResponseAdminGetAllServer value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminGetAllServer = true;
        result.adminGetAllServer_ = value;
        return this;
      }

      public Builder setServerGetMyData(ResponseServerGetMyData value) {
        if (value == null) throw new NullPointerException();
        result.hasServerGetMyData = true;
        result.serverGetMyData_ = value;
        return this;
      }
    }

    static {
      defaultInstance = new CloudServerResponse(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudUserRequest extends GeneratedMessageLite {
    private CloudUserRequest() { initFields(); }
    private CloudUserRequest(boolean noInit) {}
    private static final CloudUserRequest defaultInstance;
    public static CloudUserRequest getDefaultInstance() { return defaultInstance; }
    public CloudUserRequest getDefaultInstanceForType() { return defaultInstance; }

    public enum RequestType implements Internal.EnumLite {
      REQUEST_REGISTER_USER(1), REQUEST_LOGIN(2), REQUEST_LOGOUT(3), REQUEST_GET_USER_DATA(4), REQUEST_GET_PROFILE_DATA(5), REQUEST_UPDATE_USER_DATA(6), REQUEST_UPDATE_PORTRAIT(7), REQUEST_CHECK_USER_SESSION(8), REQUEST_CHANGE_EMAIL(9), REQUEST_CHANGE_PASSWORD(10), REQUEST_RESET_PASSWORD(11), REQUEST_DELETE_ACCOUNT(12), REQUEST_BAN_USER(13), REQUEST_GET_BAN_REASON(14), REQUEST_ADMIN_BAN_USER(15), REQUEST_ADMIN_UNBAN_USER(16);
      private final int value;
      private RequestType(int value) { this.value = value; }
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_REGISTER_USER;
          case 2: return REQUEST_LOGIN;
          case 3: return REQUEST_LOGOUT;
          case 4: return REQUEST_GET_USER_DATA;
          case 5: return REQUEST_GET_PROFILE_DATA;
          case 6: return REQUEST_UPDATE_USER_DATA;
          case 7: return REQUEST_UPDATE_PORTRAIT;
          case 8: return REQUEST_CHECK_USER_SESSION;
          case 9: return REQUEST_CHANGE_EMAIL;
          case 10: return REQUEST_CHANGE_PASSWORD;
          case 11: return REQUEST_RESET_PASSWORD;
          case 12: return REQUEST_DELETE_ACCOUNT;
          case 13: return REQUEST_BAN_USER;
          case 14: return REQUEST_GET_BAN_REASON;
          case 15: return REQUEST_ADMIN_BAN_USER;
          case 16: return REQUEST_ADMIN_UNBAN_USER;
          default: return null;
        }
      }
    }

    public static final class RequestRegisterUser extends GeneratedMessageLite {
      private RequestRegisterUser() { initFields(); }
      private RequestRegisterUser(boolean noInit) {}
      private static final RequestRegisterUser defaultInstance;
      public static RequestRegisterUser getDefaultInstance() { return defaultInstance; }
      public RequestRegisterUser getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string password = 2;
      private boolean hasPassword;
      private String password_ = "";
      public boolean hasPassword() { return hasPassword; }
      public String getPassword() { return password_; }

      // required string email = 3;
      private boolean hasEmail;
      private String email_ = "";
      public boolean hasEmail() { return hasEmail; }
      public String getEmail() { return email_; }

      // required OSType os_type = 4;
      private boolean hasOsType;
      private OSType osType_;
      public boolean hasOsType() { return hasOsType; }
      public OSType getOsType() { return osType_; }

      // optional string country = 5;
      private boolean hasCountry;
      private String country_ = "";
      public boolean hasCountry() { return hasCountry; }
      public String getCountry() { return country_; }

      private void initFields() {
        osType_ = OSType.OS_INVALID;
      }
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasPassword) return false;
        if (!hasEmail) return false;
        if (!hasOsType) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasPassword()) output.writeString(2, getPassword());
        if (hasEmail()) output.writeString(3, getEmail());
        if (hasOsType()) output.writeEnum(4, getOsType().getNumber());
        if (hasCountry()) output.writeString(5, getCountry());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasPassword()) size += CodedOutputStream.computeStringSize(2, getPassword());
        if (hasEmail()) size += CodedOutputStream.computeStringSize(3, getEmail());
        if (hasOsType()) size += CodedOutputStream.computeEnumSize(4, getOsType().getNumber());
        if (hasCountry()) size += CodedOutputStream.computeStringSize(5, getCountry());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestRegisterUser, Builder> {
        private RequestRegisterUser result;
        private Builder() { result = new RequestRegisterUser(); }
        protected RequestRegisterUser internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestRegisterUser();
          return this;
        }
        public RequestRegisterUser getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestRegisterUser build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestRegisterUser buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestRegisterUser returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestRegisterUser other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasPassword()) setPassword(other.getPassword());
          if (other.hasEmail()) setEmail(other.getEmail());
          if (other.hasOsType()) setOsType(other.getOsType());
          if (other.hasCountry()) setCountry(other.getCountry());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setPassword(input.readString()); break;
              case 26: setEmail(input.readString()); break;
              case 32: {
                OSType value = OSType.valueOf(input.readEnum());
                if (value != null) setOsType(value);
                break;
              }
              case 42: setCountry(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setPassword(String value) {
          if (value == null) throw new NullPointerException();
          result.hasPassword = true;
          result.password_ = value;
          return this;
        }

        public Builder setEmail(String value) {
          if (value == null) throw new NullPointerException();
          result.hasEmail = true;
          result.email_ = value;
          return this;
        }

        public Builder setOsType(OSType value) {
          if (value == null) throw new NullPointerException();
          result.hasOsType = true;
          result.osType_ = value;
          return this;
        }

        public Builder setCountry(String value) {
          if (value == null) throw new NullPointerException();
          result.hasCountry = true;
          result.country_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestRegisterUser(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestLogin extends GeneratedMessageLite {
      private RequestLogin() { initFields(); }
      private RequestLogin(boolean noInit) {}
      private static final RequestLogin defaultInstance;
      public static RequestLogin getDefaultInstance() { return defaultInstance; }
      public RequestLogin getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string password = 2;
      private boolean hasPassword;
      private String password_ = "";
      public boolean hasPassword() { return hasPassword; }
      public String getPassword() { return password_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasPassword) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasPassword()) output.writeString(2, getPassword());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasPassword()) size += CodedOutputStream.computeStringSize(2, getPassword());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestLogin, Builder> {
        private RequestLogin result;
        private Builder() { result = new RequestLogin(); }
        protected RequestLogin internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestLogin();
          return this;
        }
        public RequestLogin getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestLogin build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestLogin buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestLogin returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestLogin other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasPassword()) setPassword(other.getPassword());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setPassword(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setPassword(String value) {
          if (value == null) throw new NullPointerException();
          result.hasPassword = true;
          result.password_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestLogin(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestLogout extends GeneratedMessageLite {
      private RequestLogout() { initFields(); }
      private RequestLogout(boolean noInit) {}
      private static final RequestLogout defaultInstance;
      public static RequestLogout getDefaultInstance() { return defaultInstance; }
      public RequestLogout getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestLogout, Builder> {
        private RequestLogout result;
        private Builder() { result = new RequestLogout(); }
        protected RequestLogout internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestLogout();
          return this;
        }
        public RequestLogout getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestLogout build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestLogout buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestLogout returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestLogout other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestLogout(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestGetUserData extends GeneratedMessageLite {
      private RequestGetUserData() { initFields(); }
      private RequestGetUserData(boolean noInit) {}
      private static final RequestGetUserData defaultInstance;
      public static RequestGetUserData getDefaultInstance() { return defaultInstance; }
      public RequestGetUserData getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetUserData, Builder> {
        private RequestGetUserData result;
        private Builder() { result = new RequestGetUserData(); }
        protected RequestGetUserData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetUserData();
          return this;
        }
        public RequestGetUserData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetUserData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetUserData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetUserData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetUserData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetUserData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestGetProfileData extends GeneratedMessageLite {
      private RequestGetProfileData() { initFields(); }
      private RequestGetProfileData(boolean noInit) {}
      private static final RequestGetProfileData defaultInstance;
      public static RequestGetProfileData getDefaultInstance() { return defaultInstance; }
      public RequestGetProfileData getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetProfileData, Builder> {
        private RequestGetProfileData result;
        private Builder() { result = new RequestGetProfileData(); }
        protected RequestGetProfileData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetProfileData();
          return this;
        }
        public RequestGetProfileData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetProfileData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetProfileData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetProfileData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetProfileData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetProfileData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestUpdateUserData extends GeneratedMessageLite {
      private RequestUpdateUserData() { initFields(); }
      private RequestUpdateUserData(boolean noInit) {}
      private static final RequestUpdateUserData defaultInstance;
      public static RequestUpdateUserData getDefaultInstance() { return defaultInstance; }
      public RequestUpdateUserData getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      // optional string signature = 3;
      private boolean hasSignature;
      private String signature_ = "";
      public boolean hasSignature() { return hasSignature; }
      public String getSignature() { return signature_; }

      // optional string country = 4;
      private boolean hasCountry;
      private String country_ = "";
      public boolean hasCountry() { return hasCountry; }
      public String getCountry() { return country_; }

      // optional OSType os_type = 5;
      private boolean hasOsType;
      private OSType osType_;
      public boolean hasOsType() { return hasOsType; }
      public OSType getOsType() { return osType_; }

      private void initFields() {
        osType_ = OSType.OS_INVALID;
      }
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
        if (hasSignature()) output.writeString(3, getSignature());
        if (hasCountry()) output.writeString(4, getCountry());
        if (hasOsType()) output.writeEnum(5, getOsType().getNumber());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        if (hasSignature()) size += CodedOutputStream.computeStringSize(3, getSignature());
        if (hasCountry()) size += CodedOutputStream.computeStringSize(4, getCountry());
        if (hasOsType()) size += CodedOutputStream.computeEnumSize(5, getOsType().getNumber());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestUpdateUserData, Builder> {
        private RequestUpdateUserData result;
        private Builder() { result = new RequestUpdateUserData(); }
        protected RequestUpdateUserData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestUpdateUserData();
          return this;
        }
        public RequestUpdateUserData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestUpdateUserData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestUpdateUserData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestUpdateUserData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestUpdateUserData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          if (other.hasSignature()) setSignature(other.getSignature());
          if (other.hasCountry()) setCountry(other.getCountry());
          if (other.hasOsType()) setOsType(other.getOsType());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
              case 26: setSignature(input.readString()); break;
              case 34: setCountry(input.readString()); break;
              case 40: {
                OSType value = OSType.valueOf(input.readEnum());
                if (value != null) setOsType(value);
                break;
              }
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }

        public Builder setSignature(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSignature = true;
          result.signature_ = value;
          return this;
        }

        public Builder setCountry(String value) {
          if (value == null) throw new NullPointerException();
          result.hasCountry = true;
          result.country_ = value;
          return this;
        }

        public Builder setOsType(OSType value) {
          if (value == null) throw new NullPointerException();
          result.hasOsType = true;
          result.osType_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestUpdateUserData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestUpdatePortrait extends GeneratedMessageLite {
      private RequestUpdatePortrait() { initFields(); }
      private RequestUpdatePortrait(boolean noInit) {}
      private static final RequestUpdatePortrait defaultInstance;
      public static RequestUpdatePortrait getDefaultInstance() { return defaultInstance; }
      public RequestUpdatePortrait getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      // required string portrait = 3;
      private boolean hasPortrait;
      private String portrait_ = "";
      public boolean hasPortrait() { return hasPortrait; }
      public String getPortrait() { return portrait_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        if (!hasPortrait) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
        if (hasPortrait()) output.writeString(3, getPortrait());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        if (hasPortrait()) size += CodedOutputStream.computeStringSize(3, getPortrait());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestUpdatePortrait, Builder> {
        private RequestUpdatePortrait result;
        private Builder() { result = new RequestUpdatePortrait(); }
        protected RequestUpdatePortrait internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestUpdatePortrait();
          return this;
        }
        public RequestUpdatePortrait getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestUpdatePortrait build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestUpdatePortrait buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestUpdatePortrait returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestUpdatePortrait other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          if (other.hasPortrait()) setPortrait(other.getPortrait());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
              case 26: setPortrait(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }

        public Builder setPortrait(String value) {
          if (value == null) throw new NullPointerException();
          result.hasPortrait = true;
          result.portrait_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestUpdatePortrait(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestCheckUserSession extends GeneratedMessageLite {
      private RequestCheckUserSession() { initFields(); }
      private RequestCheckUserSession(boolean noInit) {}
      private static final RequestCheckUserSession defaultInstance;
      public static RequestCheckUserSession getDefaultInstance() { return defaultInstance; }
      public RequestCheckUserSession getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestCheckUserSession, Builder> {
        private RequestCheckUserSession result;
        private Builder() { result = new RequestCheckUserSession(); }
        protected RequestCheckUserSession internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestCheckUserSession();
          return this;
        }
        public RequestCheckUserSession getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestCheckUserSession build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestCheckUserSession buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestCheckUserSession returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestCheckUserSession other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestCheckUserSession(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestChangeEMail extends GeneratedMessageLite {
      private RequestChangeEMail() { initFields(); }
      private RequestChangeEMail(boolean noInit) {}
      private static final RequestChangeEMail defaultInstance;
      public static RequestChangeEMail getDefaultInstance() { return defaultInstance; }
      public RequestChangeEMail getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      // required string email = 3;
      private boolean hasEmail;
      private String email_ = "";
      public boolean hasEmail() { return hasEmail; }
      public String getEmail() { return email_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        if (!hasEmail) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
        if (hasEmail()) output.writeString(3, getEmail());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        if (hasEmail()) size += CodedOutputStream.computeStringSize(3, getEmail());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestChangeEMail, Builder> {
        private RequestChangeEMail result;
        private Builder() { result = new RequestChangeEMail(); }
        protected RequestChangeEMail internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestChangeEMail();
          return this;
        }
        public RequestChangeEMail getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestChangeEMail build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestChangeEMail buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestChangeEMail returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestChangeEMail other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          if (other.hasEmail()) setEmail(other.getEmail());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
              case 26: setEmail(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }

        public Builder setEmail(String value) {
          if (value == null) throw new NullPointerException();
          result.hasEmail = true;
          result.email_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestChangeEMail(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestChangePassword extends GeneratedMessageLite {
      private RequestChangePassword() { initFields(); }
      private RequestChangePassword(boolean noInit) {}
      private static final RequestChangePassword defaultInstance;
      public static RequestChangePassword getDefaultInstance() { return defaultInstance; }
      public RequestChangePassword getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      // required string old_password = 3;
      private boolean hasOldPassword;
      private String oldPassword_ = "";
      public boolean hasOldPassword() { return hasOldPassword; }
      public String getOldPassword() { return oldPassword_; }

      // required string new_password = 4;
      private boolean hasNewPassword;
      private String newPassword_ = "";
      public boolean hasNewPassword() { return hasNewPassword; }
      public String getNewPassword() { return newPassword_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        if (!hasOldPassword) return false;
        if (!hasNewPassword) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
        if (hasOldPassword()) output.writeString(3, getOldPassword());
        if (hasNewPassword()) output.writeString(4, getNewPassword());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        if (hasOldPassword()) size += CodedOutputStream.computeStringSize(3, getOldPassword());
        if (hasNewPassword()) size += CodedOutputStream.computeStringSize(4, getNewPassword());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestChangePassword, Builder> {
        private RequestChangePassword result;
        private Builder() { result = new RequestChangePassword(); }
        protected RequestChangePassword internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestChangePassword();
          return this;
        }
        public RequestChangePassword getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestChangePassword build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestChangePassword buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestChangePassword returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestChangePassword other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          if (other.hasOldPassword()) setOldPassword(other.getOldPassword());
          if (other.hasNewPassword()) setNewPassword(other.getNewPassword());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
              case 26: setOldPassword(input.readString()); break;
              case 34: setNewPassword(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }

        public Builder setOldPassword(String value) {
          if (value == null) throw new NullPointerException();
          result.hasOldPassword = true;
          result.oldPassword_ = value;
          return this;
        }

        public Builder setNewPassword(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNewPassword = true;
          result.newPassword_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestChangePassword(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestResetPassword extends GeneratedMessageLite {
      private RequestResetPassword() { initFields(); }
      private RequestResetPassword(boolean noInit) {}
      private static final RequestResetPassword defaultInstance;
      public static RequestResetPassword getDefaultInstance() { return defaultInstance; }
      public RequestResetPassword getDefaultInstanceForType() { return defaultInstance; }

      // optional string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // optional string email = 2;
      private boolean hasEmail;
      private String email_ = "";
      public boolean hasEmail() { return hasEmail; }
      public String getEmail() { return email_; }

      private void initFields() {}
      public final boolean isInitialized() { return true; }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasEmail()) output.writeString(2, getEmail());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasEmail()) size += CodedOutputStream.computeStringSize(2, getEmail());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestResetPassword, Builder> {
        private RequestResetPassword result;
        private Builder() { result = new RequestResetPassword(); }
        protected RequestResetPassword internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestResetPassword();
          return this;
        }
        public RequestResetPassword getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestResetPassword build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestResetPassword buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestResetPassword returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestResetPassword other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasEmail()) setEmail(other.getEmail());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setEmail(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setEmail(String value) {
          if (value == null) throw new NullPointerException();
          result.hasEmail = true;
          result.email_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestResetPassword(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestDeleteAccount extends GeneratedMessageLite {
      private RequestDeleteAccount() { initFields(); }
      private RequestDeleteAccount(boolean noInit) {}
      private static final RequestDeleteAccount defaultInstance;
      public static RequestDeleteAccount getDefaultInstance() { return defaultInstance; }
      public RequestDeleteAccount getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestDeleteAccount, Builder> {
        private RequestDeleteAccount result;
        private Builder() { result = new RequestDeleteAccount(); }
        protected RequestDeleteAccount internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestDeleteAccount();
          return this;
        }
        public RequestDeleteAccount getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestDeleteAccount build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestDeleteAccount buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestDeleteAccount returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestDeleteAccount other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestDeleteAccount(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestBanUser extends GeneratedMessageLite {
      private RequestBanUser() { initFields(); }
      private RequestBanUser(boolean noInit) {}
      private static final RequestBanUser defaultInstance;
      public static RequestBanUser getDefaultInstance() { return defaultInstance; }
      public RequestBanUser getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      // optional string reason = 3;
      private boolean hasReason;
      private String reason_ = "";
      public boolean hasReason() { return hasReason; }
      public String getReason() { return reason_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasSession()) output.writeString(2, getSession());
        if (hasReason()) output.writeString(3, getReason());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasSession()) size += CodedOutputStream.computeStringSize(2, getSession());
        if (hasReason()) size += CodedOutputStream.computeStringSize(3, getReason());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestBanUser, Builder> {
        private RequestBanUser result;
        private Builder() { result = new RequestBanUser(); }
        protected RequestBanUser internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestBanUser();
          return this;
        }
        public RequestBanUser getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestBanUser build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestBanUser buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestBanUser returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestBanUser other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasSession()) setSession(other.getSession());
          if (other.hasReason()) setReason(other.getReason());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setSession(input.readString()); break;
              case 26: setReason(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }

        public Builder setReason(String value) {
          if (value == null) throw new NullPointerException();
          result.hasReason = true;
          result.reason_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestBanUser(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestGetBanReason extends GeneratedMessageLite {
      private RequestGetBanReason() { initFields(); }
      private RequestGetBanReason(boolean noInit) {}
      private static final RequestGetBanReason defaultInstance;
      public static RequestGetBanReason getDefaultInstance() { return defaultInstance; }
      public RequestGetBanReason getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestGetBanReason, Builder> {
        private RequestGetBanReason result;
        private Builder() { result = new RequestGetBanReason(); }
        protected RequestGetBanReason internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestGetBanReason();
          return this;
        }
        public RequestGetBanReason getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestGetBanReason build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestGetBanReason buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestGetBanReason returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestGetBanReason other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestGetBanReason(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminBanUser extends GeneratedMessageLite {
      private RequestAdminBanUser() { initFields(); }
      private RequestAdminBanUser(boolean noInit) {}
      private static final RequestAdminBanUser defaultInstance;
      public static RequestAdminBanUser getDefaultInstance() { return defaultInstance; }
      public RequestAdminBanUser getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      // optional string reason = 2;
      private boolean hasReason;
      private String reason_ = "";
      public boolean hasReason() { return hasReason; }
      public String getReason() { return reason_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
        if (hasReason()) output.writeString(2, getReason());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        if (hasReason()) size += CodedOutputStream.computeStringSize(2, getReason());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminBanUser, Builder> {
        private RequestAdminBanUser result;
        private Builder() { result = new RequestAdminBanUser(); }
        protected RequestAdminBanUser internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminBanUser();
          return this;
        }
        public RequestAdminBanUser getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminBanUser build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminBanUser buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminBanUser returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminBanUser other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasReason()) setReason(other.getReason());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
              case 18: setReason(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }

        public Builder setReason(String value) {
          if (value == null) throw new NullPointerException();
          result.hasReason = true;
          result.reason_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminBanUser(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class RequestAdminUnbanUser extends GeneratedMessageLite {
      private RequestAdminUnbanUser() { initFields(); }
      private RequestAdminUnbanUser(boolean noInit) {}
      private static final RequestAdminUnbanUser defaultInstance;
      public static RequestAdminUnbanUser getDefaultInstance() { return defaultInstance; }
      public RequestAdminUnbanUser getDefaultInstanceForType() { return defaultInstance; }

      // required string nickname = 1;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasNickname) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasNickname()) output.writeString(1, getNickname());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasNickname()) size += CodedOutputStream.computeStringSize(1, getNickname());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAdminUnbanUser, Builder> {
        private RequestAdminUnbanUser result;
        private Builder() { result = new RequestAdminUnbanUser(); }
        protected RequestAdminUnbanUser internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAdminUnbanUser();
          return this;
        }
        public RequestAdminUnbanUser getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAdminUnbanUser build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAdminUnbanUser buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          RequestAdminUnbanUser returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestAdminUnbanUser other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasNickname()) setNickname(other.getNickname());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setNickname(input.readString()); break;
            }
          }
        }

        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAdminUnbanUser(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }

    // optional RequestRegisterUser register_user = 2;
    private boolean hasRegisterUser;
    private RequestRegisterUser registerUser_;
    public boolean hasRegisterUser() { return hasRegisterUser; }
    public RequestRegisterUser getRegisterUser() { return registerUser_; }

    // optional RequestLogin login = 3;
    private boolean hasLogin;
    private RequestLogin login_;
    public boolean hasLogin() { return hasLogin; }
    public RequestLogin getLogin() { return login_; }

    // optional RequestLogout logout = 4;
    private boolean hasLogout;
    private RequestLogout logout_;
    public boolean hasLogout() { return hasLogout; }
    public RequestLogout getLogout() { return logout_; }

    // optional RequestGetUserData get_user_data = 5;
    private boolean hasGetUserData;
    private RequestGetUserData getUserData_;
    public boolean hasGetUserData() { return hasGetUserData; }
    public RequestGetUserData getGetUserData() { return getUserData_; }

    // optional RequestGetProfileData get_profile_data = 6;
    private boolean hasGetProfileData;
    private RequestGetProfileData getProfileData_;
    public boolean hasGetProfileData() { return hasGetProfileData; }
    public RequestGetProfileData getGetProfileData() { return getProfileData_; }

    // optional RequestUpdateUserData update_user_data = 7;
    private boolean hasUpdateUserData;
    private RequestUpdateUserData updateUserData_;
    public boolean hasUpdateUserData() { return hasUpdateUserData; }
    public RequestUpdateUserData getUpdateUserData() { return updateUserData_; }

    // optional RequestUpdatePortrait update_portrait = 8;
    private boolean hasUpdatePortrait;
    private RequestUpdatePortrait updatePortrait_;
    public boolean hasUpdatePortrait() { return hasUpdatePortrait; }
    public RequestUpdatePortrait getUpdatePortrait() { return updatePortrait_; }

    // optional RequestCheckUserSession check_user_session = 9;
    private boolean hasCheckUserSession;
    private RequestCheckUserSession checkUserSession_;
    public boolean hasCheckUserSession() { return hasCheckUserSession; }
    public RequestCheckUserSession getCheckUserSession() { return checkUserSession_; }

    // optional RequestChangeEMail change_email = 10;
    private boolean hasChangeEmail;
    private RequestChangeEMail changeEmail_;
    public boolean hasChangeEmail() { return hasChangeEmail; }
    public RequestChangeEMail getChangeEmail() { return changeEmail_; }

    // optional RequestChangePassword change_password = 11;
    private boolean hasChangePassword;
    private RequestChangePassword changePassword_;
    public boolean hasChangePassword() { return hasChangePassword; }
    public RequestChangePassword getChangePassword() { return changePassword_; }

    // optional RequestResetPassword reset_password = 12;
    private boolean hasResetPassword;
    private RequestResetPassword resetPassword_;
    public boolean hasResetPassword() { return hasResetPassword; }
    public RequestResetPassword getResetPassword() { return resetPassword_; }

    // optional RequestDeleteAccount delete_account = 13;
    private boolean hasDeleteAccount;
    private RequestDeleteAccount deleteAccount_;
    public boolean hasDeleteAccount() { return hasDeleteAccount; }
    public RequestDeleteAccount getDeleteAccount() { return deleteAccount_; }

    // optional RequestBanUser ban_user = 14;
    private boolean hasBanUser;
    private RequestBanUser banUser_;
    public boolean hasBanUser() { return hasBanUser; }
    public RequestBanUser getBanUser() { return banUser_; }

    // optional RequestGetBanReason get_ban_reason = 15;
    private boolean hasGetBanReason;
    private RequestGetBanReason getBanReason_;
    public boolean hasGetBanReason() { return hasGetBanReason; }
    public RequestGetBanReason getGetBanReason() { return getBanReason_; }

    // optional RequestAdminBanUser admin_ban_user = 16;
    private boolean hasAdminBanUser;
    private RequestAdminBanUser adminBanUser_;
    public boolean hasAdminBanUser() { return hasAdminBanUser; }
    public RequestAdminBanUser getAdminBanUser() { return adminBanUser_; }

    // optional RequestAdminUnbanUser admin_unban_user = 17;
    private boolean hasAdminUnbanUser;
    private RequestAdminUnbanUser adminUnbanUser_;
    public boolean hasAdminUnbanUser() { return hasAdminUnbanUser; }
    public RequestAdminUnbanUser getAdminUnbanUser() { return adminUnbanUser_; }

    private void initFields() {
      type_ = RequestType.REQUEST_REGISTER_USER;
      registerUser_ = RequestRegisterUser.getDefaultInstance();
      login_ = RequestLogin.getDefaultInstance();
      logout_ = RequestLogout.getDefaultInstance();
      getUserData_ = RequestGetUserData.getDefaultInstance();
      getProfileData_ = RequestGetProfileData.getDefaultInstance();
      updateUserData_ = RequestUpdateUserData.getDefaultInstance();
      updatePortrait_ = RequestUpdatePortrait.getDefaultInstance();
      checkUserSession_ = RequestCheckUserSession.getDefaultInstance();
      changeEmail_ = RequestChangeEMail.getDefaultInstance();
      changePassword_ = RequestChangePassword.getDefaultInstance();
      resetPassword_ = RequestResetPassword.getDefaultInstance();
      deleteAccount_ = RequestDeleteAccount.getDefaultInstance();
      banUser_ = RequestBanUser.getDefaultInstance();
      getBanReason_ = RequestGetBanReason.getDefaultInstance();
      adminBanUser_ = RequestAdminBanUser.getDefaultInstance();
      adminUnbanUser_ = RequestAdminUnbanUser.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasRegisterUser() && !getRegisterUser().isInitialized()) return false;
      if (hasLogin() && !getLogin().isInitialized()) return false;
      if (hasLogout() && !getLogout().isInitialized()) return false;
      if (hasGetUserData() && !getGetUserData().isInitialized()) return false;
      if (hasGetProfileData() && !getGetProfileData().isInitialized()) return false;
      if (hasUpdateUserData() && !getUpdateUserData().isInitialized()) return false;
      if (hasUpdatePortrait() && !getUpdatePortrait().isInitialized()) return false;
      if (hasCheckUserSession() && !getCheckUserSession().isInitialized()) return false;
      if (hasChangeEmail() && !getChangeEmail().isInitialized()) return false;
      if (hasChangePassword() && !getChangePassword().isInitialized()) return false;
      if (hasDeleteAccount() && !getDeleteAccount().isInitialized()) return false;
      if (hasBanUser() && !getBanUser().isInitialized()) return false;
      if (hasGetBanReason() && !getGetBanReason().isInitialized()) return false;
      if (hasAdminBanUser() && !getAdminBanUser().isInitialized()) return false;
      if (hasAdminUnbanUser() && !getAdminUnbanUser().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasRegisterUser()) output.writeMessage(2, getRegisterUser());
      if (hasLogin()) output.writeMessage(3, getLogin());
      if (hasLogout()) output.writeMessage(4, getLogout());
      if (hasGetUserData()) output.writeMessage(5, getGetUserData());
      if (hasGetProfileData()) output.writeMessage(6, getGetProfileData());
      if (hasUpdateUserData()) output.writeMessage(7, getUpdateUserData());
      if (hasUpdatePortrait()) output.writeMessage(8, getUpdatePortrait());
      if (hasCheckUserSession()) output.writeMessage(9, getCheckUserSession());
      if (hasChangeEmail()) output.writeMessage(10, getChangeEmail());
      if (hasChangePassword()) output.writeMessage(11, getChangePassword());
      if (hasResetPassword()) output.writeMessage(12, getResetPassword());
      if (hasDeleteAccount()) output.writeMessage(13, getDeleteAccount());
      if (hasBanUser()) output.writeMessage(14, getBanUser());
      if (hasGetBanReason()) output.writeMessage(15, getGetBanReason());
      if (hasAdminBanUser()) output.writeMessage(16, getAdminBanUser());
      if (hasAdminUnbanUser()) output.writeMessage(17, getAdminUnbanUser());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      if (hasRegisterUser()) size += CodedOutputStream.computeMessageSize(2, getRegisterUser());
      if (hasLogin()) size += CodedOutputStream.computeMessageSize(3, getLogin());
      if (hasLogout()) size += CodedOutputStream.computeMessageSize(4, getLogout());
      if (hasGetUserData()) size += CodedOutputStream.computeMessageSize(5, getGetUserData());
      if (hasGetProfileData()) size += CodedOutputStream.computeMessageSize(6, getGetProfileData());
      if (hasUpdateUserData()) size += CodedOutputStream.computeMessageSize(7, getUpdateUserData());
      if (hasUpdatePortrait()) size += CodedOutputStream.computeMessageSize(8, getUpdatePortrait());
      if (hasCheckUserSession()) size += CodedOutputStream.computeMessageSize(9, getCheckUserSession());
      if (hasChangeEmail()) size += CodedOutputStream.computeMessageSize(10, getChangeEmail());
      if (hasChangePassword()) size += CodedOutputStream.computeMessageSize(11, getChangePassword());
      if (hasResetPassword()) size += CodedOutputStream.computeMessageSize(12, getResetPassword());
      if (hasDeleteAccount()) size += CodedOutputStream.computeMessageSize(13, getDeleteAccount());
      if (hasBanUser()) size += CodedOutputStream.computeMessageSize(14, getBanUser());
      if (hasGetBanReason()) size += CodedOutputStream.computeMessageSize(15, getGetBanReason());
      if (hasAdminBanUser()) size += CodedOutputStream.computeMessageSize(16, getAdminBanUser());
      if (hasAdminUnbanUser()) size += CodedOutputStream.computeMessageSize(17, getAdminUnbanUser());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudUserRequest, Builder> {
      private CloudUserRequest result;
      private Builder() { result = new CloudUserRequest(); }
      protected CloudUserRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudUserRequest();
        return this;
      }
      public CloudUserRequest getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudUserRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudUserRequest buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudUserRequest returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudUserRequest other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasRegisterUser()) setRegisterUser(result.registerUser_.toBuilder().mergeFrom(other.getRegisterUser()).buildPartial());
        if (other.hasLogin()) setLogin(result.login_.toBuilder().mergeFrom(other.getLogin()).buildPartial());
        if (other.hasLogout()) setLogout(result.logout_.toBuilder().mergeFrom(other.getLogout()).buildPartial());
        if (other.hasGetUserData()) setGetUserData(result.getUserData_.toBuilder().mergeFrom(other.getGetUserData()).buildPartial());
        if (other.hasGetProfileData()) setGetProfileData(result.getProfileData_.toBuilder().mergeFrom(other.getGetProfileData()).buildPartial());
        if (other.hasUpdateUserData()) setUpdateUserData(result.updateUserData_.toBuilder().mergeFrom(other.getUpdateUserData()).buildPartial());
        if (other.hasUpdatePortrait()) setUpdatePortrait(result.updatePortrait_.toBuilder().mergeFrom(other.getUpdatePortrait()).buildPartial());
        if (other.hasCheckUserSession()) setCheckUserSession(result.checkUserSession_.toBuilder().mergeFrom(other.getCheckUserSession()).buildPartial());
        if (other.hasChangeEmail()) setChangeEmail(result.changeEmail_.toBuilder().mergeFrom(other.getChangeEmail()).buildPartial());
        if (other.hasChangePassword()) setChangePassword(result.changePassword_.toBuilder().mergeFrom(other.getChangePassword()).buildPartial());
        if (other.hasResetPassword()) setResetPassword(result.resetPassword_.toBuilder().mergeFrom(other.getResetPassword()).buildPartial());
        if (other.hasDeleteAccount()) setDeleteAccount(result.deleteAccount_.toBuilder().mergeFrom(other.getDeleteAccount()).buildPartial());
        if (other.hasBanUser()) setBanUser(result.banUser_.toBuilder().mergeFrom(other.getBanUser()).buildPartial());
        if (other.hasGetBanReason()) setGetBanReason(result.getBanReason_.toBuilder().mergeFrom(other.getGetBanReason()).buildPartial());
        if (other.hasAdminBanUser()) setAdminBanUser(result.adminBanUser_.toBuilder().mergeFrom(other.getAdminBanUser()).buildPartial());
        if (other.hasAdminUnbanUser()) setAdminUnbanUser(result.adminUnbanUser_.toBuilder().mergeFrom(other.getAdminUnbanUser()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestRegisterUser.Builder subBuilder = result.registerUser_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setRegisterUser(subBuilder.buildPartial());
              break;
            }
            case 26: {
              RequestLogin.Builder subBuilder = result.login_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setLogin(subBuilder.buildPartial());
              break;
            }
            case 34: {
              RequestLogout.Builder subBuilder = result.logout_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setLogout(subBuilder.buildPartial());
              break;
            }
            case 42: {
              RequestGetUserData.Builder subBuilder = result.getUserData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetUserData(subBuilder.buildPartial());
              break;
            }
            case 50: {
              RequestGetProfileData.Builder subBuilder = result.getProfileData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetProfileData(subBuilder.buildPartial());
              break;
            }
            case 58: {
              RequestUpdateUserData.Builder subBuilder = result.updateUserData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setUpdateUserData(subBuilder.buildPartial());
              break;
            }
            case 66: {
              RequestUpdatePortrait.Builder subBuilder = result.updatePortrait_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setUpdatePortrait(subBuilder.buildPartial());
              break;
            }
            case 74: {
              RequestCheckUserSession.Builder subBuilder = result.checkUserSession_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setCheckUserSession(subBuilder.buildPartial());
              break;
            }
            case 82: {
              RequestChangeEMail.Builder subBuilder = result.changeEmail_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setChangeEmail(subBuilder.buildPartial());
              break;
            }
            case 90: {
              RequestChangePassword.Builder subBuilder = result.changePassword_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setChangePassword(subBuilder.buildPartial());
              break;
            }
            case 98: {
              RequestResetPassword.Builder subBuilder = result.resetPassword_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setResetPassword(subBuilder.buildPartial());
              break;
            }
            case 106: {
              RequestDeleteAccount.Builder subBuilder = result.deleteAccount_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setDeleteAccount(subBuilder.buildPartial());
              break;
            }
            case 114: {
              RequestBanUser.Builder subBuilder = result.banUser_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setBanUser(subBuilder.buildPartial());
              break;
            }
            case 122: {
              RequestGetBanReason.Builder subBuilder = result.getBanReason_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetBanReason(subBuilder.buildPartial());
              break;
            }
            case 130: {
              RequestAdminBanUser.Builder subBuilder = result.adminBanUser_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminBanUser(subBuilder.buildPartial());
              break;
            }
            case 138: {
              RequestAdminUnbanUser.Builder subBuilder = result.adminUnbanUser_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setAdminUnbanUser(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setType(RequestType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }

      public Builder setRegisterUser(RequestRegisterUser value) {
        if (value == null) throw new NullPointerException();
        result.hasRegisterUser = true;
        result.registerUser_ = value;
        return this;
      }
      public Builder setRegisterUser(RequestRegisterUser.Builder builderForValue) {
        result.hasRegisterUser = true;
        result.registerUser_ = builderForValue.build();
        return this;
      }

      public Builder setLogin(RequestLogin value) {
        if (value == null) throw new NullPointerException();
        result.hasLogin = true;
        result.login_ = value;
        return this;
      }
      public Builder setLogin(RequestLogin.Builder builderForValue) {
        result.hasLogin = true;
        result.login_ = builderForValue.build();
        return this;
      }

      public Builder setLogout(RequestLogout value) {
        if (value == null) throw new NullPointerException();
        result.hasLogout = true;
        result.logout_ = value;
        return this;
      }
      public Builder setLogout(RequestLogout.Builder builderForValue) {
        result.hasLogout = true;
        result.logout_ = builderForValue.build();
        return this;
      }

      public Builder setGetUserData(RequestGetUserData value) {
        if (value == null) throw new NullPointerException();
        result.hasGetUserData = true;
        result.getUserData_ = value;
        return this;
      }
      public Builder setGetUserData(RequestGetUserData.Builder builderForValue) {
        result.hasGetUserData = true;
        result.getUserData_ = builderForValue.build();
        return this;
      }

      public Builder setGetProfileData(RequestGetProfileData value) {
        if (value == null) throw new NullPointerException();
        result.hasGetProfileData = true;
        result.getProfileData_ = value;
        return this;
      }
      public Builder setGetProfileData(RequestGetProfileData.Builder builderForValue) {
        result.hasGetProfileData = true;
        result.getProfileData_ = builderForValue.build();
        return this;
      }

      public Builder setUpdateUserData(RequestUpdateUserData value) {
        if (value == null) throw new NullPointerException();
        result.hasUpdateUserData = true;
        result.updateUserData_ = value;
        return this;
      }
      public Builder setUpdateUserData(RequestUpdateUserData.Builder builderForValue) {
        result.hasUpdateUserData = true;
        result.updateUserData_ = builderForValue.build();
        return this;
      }

      public Builder setUpdatePortrait(RequestUpdatePortrait value) {
        if (value == null) throw new NullPointerException();
        result.hasUpdatePortrait = true;
        result.updatePortrait_ = value;
        return this;
      }
      public Builder setUpdatePortrait(RequestUpdatePortrait.Builder builderForValue) {
        result.hasUpdatePortrait = true;
        result.updatePortrait_ = builderForValue.build();
        return this;
      }

      public Builder setCheckUserSession(RequestCheckUserSession value) {
        if (value == null) throw new NullPointerException();
        result.hasCheckUserSession = true;
        result.checkUserSession_ = value;
        return this;
      }
      public Builder setCheckUserSession(RequestCheckUserSession.Builder builderForValue) {
        result.hasCheckUserSession = true;
        result.checkUserSession_ = builderForValue.build();
        return this;
      }

      public Builder setChangeEmail(RequestChangeEMail value) {
        if (value == null) throw new NullPointerException();
        result.hasChangeEmail = true;
        result.changeEmail_ = value;
        return this;
      }
      public Builder setChangeEmail(RequestChangeEMail.Builder builderForValue) {
        result.hasChangeEmail = true;
        result.changeEmail_ = builderForValue.build();
        return this;
      }

      public Builder setChangePassword(RequestChangePassword value) {
        if (value == null) throw new NullPointerException();
        result.hasChangePassword = true;
        result.changePassword_ = value;
        return this;
      }
      public Builder setChangePassword(RequestChangePassword.Builder builderForValue) {
        result.hasChangePassword = true;
        result.changePassword_ = builderForValue.build();
        return this;
      }

      public Builder setResetPassword(RequestResetPassword value) {
        if (value == null) throw new NullPointerException();
        result.hasResetPassword = true;
        result.resetPassword_ = value;
        return this;
      }
      public Builder setResetPassword(RequestResetPassword.Builder builderForValue) {
        result.hasResetPassword = true;
        result.resetPassword_ = builderForValue.build();
        return this;
      }

      public Builder setDeleteAccount(RequestDeleteAccount value) {
        if (value == null) throw new NullPointerException();
        result.hasDeleteAccount = true;
        result.deleteAccount_ = value;
        return this;
      }
      public Builder setDeleteAccount(RequestDeleteAccount.Builder builderForValue) {
        result.hasDeleteAccount = true;
        result.deleteAccount_ = builderForValue.build();
        return this;
      }

      public Builder setBanUser(RequestBanUser value) {
        if (value == null) throw new NullPointerException();
        result.hasBanUser = true;
        result.banUser_ = value;
        return this;
      }
      public Builder setBanUser(RequestBanUser.Builder builderForValue) {
        result.hasBanUser = true;
        result.banUser_ = builderForValue.build();
        return this;
      }

      public Builder setGetBanReason(RequestGetBanReason value) {
        if (value == null) throw new NullPointerException();
        result.hasGetBanReason = true;
        result.getBanReason_ = value;
        return this;
      }
      public Builder setGetBanReason(RequestGetBanReason.Builder builderForValue) {
        result.hasGetBanReason = true;
        result.getBanReason_ = builderForValue.build();
        return this;
      }

      public Builder setAdminBanUser(RequestAdminBanUser value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminBanUser = true;
        result.adminBanUser_ = value;
        return this;
      }
      public Builder setAdminBanUser(RequestAdminBanUser.Builder builderForValue) {
        result.hasAdminBanUser = true;
        result.adminBanUser_ = builderForValue.build();
        return this;
      }

      public Builder setAdminUnbanUser(RequestAdminUnbanUser value) {
        if (value == null) throw new NullPointerException();
        result.hasAdminUnbanUser = true;
        result.adminUnbanUser_ = value;
        return this;
      }
      public Builder setAdminUnbanUser(RequestAdminUnbanUser.Builder builderForValue) {
        result.hasAdminUnbanUser = true;
        result.adminUnbanUser_ = builderForValue.build();
        return this;
      }
    }

    static {
      defaultInstance = new CloudUserRequest(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  public static final class CloudUserResponse extends GeneratedMessageLite {
    private CloudUserResponse() { initFields(); }
    private CloudUserResponse(boolean noInit) {}
    private static final CloudUserResponse defaultInstance;
    public static CloudUserResponse getDefaultInstance() { return defaultInstance; }
    public CloudUserResponse getDefaultInstanceForType() { return defaultInstance; }

    public static final class ResponseLogin extends GeneratedMessageLite {
      private ResponseLogin() { initFields(); }
      private ResponseLogin(boolean noInit) {}
      private static final ResponseLogin defaultInstance;
      public static ResponseLogin getDefaultInstance() { return defaultInstance; }
      public ResponseLogin getDefaultInstanceForType() { return defaultInstance; }

      // required string session = 1;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasSession) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasSession()) output.writeString(1, getSession());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasSession()) size += CodedOutputStream.computeStringSize(1, getSession());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseLogin, Builder> {
        private ResponseLogin result;
        private Builder() { result = new ResponseLogin(); }
        protected ResponseLogin internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseLogin();
          return this;
        }
        public ResponseLogin getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseLogin build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseLogin buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseLogin returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseLogin other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasSession()) setSession(other.getSession());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setSession(input.readString()); break;
            }
          }
        }

        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseLogin(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseGetUserData extends GeneratedMessageLite {
      private ResponseGetUserData() { initFields(); }
      private ResponseGetUserData(boolean noInit) {}
      private static final ResponseGetUserData defaultInstance;
      public static ResponseGetUserData getDefaultInstance() { return defaultInstance; }
      public ResponseGetUserData getDefaultInstanceForType() { return defaultInstance; }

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

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetUserData, Builder> {
        private ResponseGetUserData result;
        private Builder() { result = new ResponseGetUserData(); }
        protected ResponseGetUserData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetUserData();
          return this;
        }
        public ResponseGetUserData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetUserData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetUserData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseGetUserData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetUserData other) {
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
        defaultInstance = new ResponseGetUserData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseGetProfileData extends GeneratedMessageLite {
      private ResponseGetProfileData() { initFields(); }
      private ResponseGetProfileData(boolean noInit) {}
      private static final ResponseGetProfileData defaultInstance;
      public static ResponseGetProfileData getDefaultInstance() { return defaultInstance; }
      public ResponseGetProfileData getDefaultInstanceForType() { return defaultInstance; }

      // required int32 points = 1;
      private boolean hasPoints;
      private int points_ = 0;
      public boolean hasPoints() { return hasPoints; }
      public int getPoints() { return points_; }

      // required string portrait = 2;
      private boolean hasPortrait;
      private String portrait_ = "";
      public boolean hasPortrait() { return hasPortrait; }
      public String getPortrait() { return portrait_; }

      // required string email = 3;
      private boolean hasEmail;
      private String email_ = "";
      public boolean hasEmail() { return hasEmail; }
      public String getEmail() { return email_; }

      // required string signature = 4;
      private boolean hasSignature;
      private String signature_ = "";
      public boolean hasSignature() { return hasSignature; }
      public String getSignature() { return signature_; }

      // required string country = 5;
      private boolean hasCountry;
      private String country_ = "";
      public boolean hasCountry() { return hasCountry; }
      public String getCountry() { return country_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasPoints) return false;
        if (!hasPortrait) return false;
        if (!hasEmail) return false;
        if (!hasSignature) return false;
        if (!hasCountry) return false;
        return true;
      }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasPoints()) output.writeInt32(1, getPoints());
        if (hasPortrait()) output.writeString(2, getPortrait());
        if (hasEmail()) output.writeString(3, getEmail());
        if (hasSignature()) output.writeString(4, getSignature());
        if (hasCountry()) output.writeString(5, getCountry());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasPoints()) size += CodedOutputStream.computeInt32Size(1, getPoints());
        if (hasPortrait()) size += CodedOutputStream.computeStringSize(2, getPortrait());
        if (hasEmail()) size += CodedOutputStream.computeStringSize(3, getEmail());
        if (hasSignature()) size += CodedOutputStream.computeStringSize(4, getSignature());
        if (hasCountry()) size += CodedOutputStream.computeStringSize(5, getCountry());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetProfileData, Builder> {
        private ResponseGetProfileData result;
        private Builder() { result = new ResponseGetProfileData(); }
        protected ResponseGetProfileData internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetProfileData();
          return this;
        }
        public ResponseGetProfileData getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetProfileData build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetProfileData buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseGetProfileData returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetProfileData other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasPoints()) setPoints(other.getPoints());
          if (other.hasPortrait()) setPortrait(other.getPortrait());
          if (other.hasEmail()) setEmail(other.getEmail());
          if (other.hasSignature()) setSignature(other.getSignature());
          if (other.hasCountry()) setCountry(other.getCountry());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 8: setPoints(input.readInt32()); break;
              case 18: setPortrait(input.readString()); break;
              case 26: setEmail(input.readString()); break;
              case 34: setSignature(input.readString()); break;
              case 42: setCountry(input.readString()); break;
            }
          }
        }

        public Builder setPoints(int value) {
          result.hasPoints = true;
          result.points_ = value;
          return this;
        }

        public Builder setPortrait(String value) {
          if (value == null) throw new NullPointerException();
          result.hasPortrait = true;
          result.portrait_ = value;
          return this;
        }

        public Builder setEmail(String value) {
          if (value == null) throw new NullPointerException();
          result.hasEmail = true;
          result.email_ = value;
          return this;
        }

        public Builder setSignature(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSignature = true;
          result.signature_ = value;
          return this;
        }

        public Builder setCountry(String value) {
          if (value == null) throw new NullPointerException();
          result.hasCountry = true;
          result.country_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetProfileData(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    public static final class ResponseGetBanReason extends GeneratedMessageLite {
      private ResponseGetBanReason() { initFields(); }
      private ResponseGetBanReason(boolean noInit) {}
      private static final ResponseGetBanReason defaultInstance;
      public static ResponseGetBanReason getDefaultInstance() { return defaultInstance; }
      public ResponseGetBanReason getDefaultInstanceForType() { return defaultInstance; }

      // optional string reason = 1;
      private boolean hasReason;
      private String reason_ = "";
      public boolean hasReason() { return hasReason; }
      public String getReason() { return reason_; }

      private void initFields() {}
      public final boolean isInitialized() { return true; }

      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasReason()) output.writeString(1, getReason());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasReason()) size += CodedOutputStream.computeStringSize(1, getReason());
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return new Builder(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public Builder toBuilder() { return newBuilder().mergeFrom(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetBanReason, Builder> {
        private ResponseGetBanReason result;
        private Builder() { result = new ResponseGetBanReason(); }
        protected ResponseGetBanReason internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseGetBanReason();
          return this;
        }
        public ResponseGetBanReason getDefaultInstanceForType() { return getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseGetBanReason build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseGetBanReason buildPartial() {
          if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
          ResponseGetBanReason returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseGetBanReason other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasReason()) setReason(other.getReason());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0: return this;
              default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
              case 10: setReason(input.readString()); break;
            }
          }
        }

        public Builder setReason(String value) {
          if (value == null) throw new NullPointerException();
          result.hasReason = true;
          result.reason_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseGetBanReason(true);
        Cloud.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required ResultCode code = 1;
    private boolean hasCode;
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }

    // optional string description = 2;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }

    // optional ResponseLogin login = 3;
    private boolean hasLogin;
    private ResponseLogin login_;
    public boolean hasLogin() { return hasLogin; }
    public ResponseLogin getLogin() { return login_; }

    // optional ResponseGetUserData get_user_data = 4;
    private boolean hasGetUserData;
    private ResponseGetUserData getUserData_;
    public boolean hasGetUserData() { return hasGetUserData; }
    public ResponseGetUserData getGetUserData() { return getUserData_; }

    // optional ResponseGetProfileData get_profile_data = 5;
    private boolean hasGetProfileData;
    private ResponseGetProfileData getProfileData_;
    public boolean hasGetProfileData() { return hasGetProfileData; }
    public ResponseGetProfileData getGetProfileData() { return getProfileData_; }

    // optional ResponseGetBanReason get_ban_reason = 6;
    private boolean hasGetBanReason;
    private ResponseGetBanReason getBanReason_;
    public boolean hasGetBanReason() { return hasGetBanReason; }
    public ResponseGetBanReason getGetBanReason() { return getBanReason_; }

    private void initFields() {
      code_ = ResultCode.RESULT_SUCCESS;
      login_ = ResponseLogin.getDefaultInstance();
      getUserData_ = ResponseGetUserData.getDefaultInstance();
      getProfileData_ = ResponseGetProfileData.getDefaultInstance();
      getBanReason_ = ResponseGetBanReason.getDefaultInstance();
    }
    public final boolean isInitialized() {
      if (!hasCode) return false;
      if (hasLogin() && !getLogin().isInitialized()) return false;
      if (hasGetProfileData() && !getGetProfileData().isInitialized()) return false;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasCode()) output.writeEnum(1, getCode().getNumber());
      if (hasDescription()) output.writeString(2, getDescription());
      if (hasLogin()) output.writeMessage(3, getLogin());
      if (hasGetUserData()) output.writeMessage(4, getGetUserData());
      if (hasGetProfileData()) output.writeMessage(5, getGetProfileData());
      if (hasGetBanReason()) output.writeMessage(6, getGetBanReason());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCode()) size += CodedOutputStream.computeEnumSize(1, getCode().getNumber());
      if (hasDescription()) size += CodedOutputStream.computeStringSize(2, getDescription());
      if (hasLogin()) size += CodedOutputStream.computeMessageSize(3, getLogin());
      if (hasGetUserData()) size += CodedOutputStream.computeMessageSize(4, getGetUserData());
      if (hasGetProfileData()) size += CodedOutputStream.computeMessageSize(5, getGetProfileData());
      if (hasGetBanReason()) size += CodedOutputStream.computeMessageSize(6, getGetBanReason());
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CloudUserResponse, Builder> {
      private CloudUserResponse result;
      private Builder() { result = new CloudUserResponse(); }
      protected CloudUserResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CloudUserResponse();
        return this;
      }
      public CloudUserResponse getDefaultInstanceForType() { return getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CloudUserResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CloudUserResponse buildPartial() {
        if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
        CloudUserResponse returnMe = result;
        result = null;
        return returnMe;
      }
      public Builder mergeFrom(CloudUserResponse other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasCode()) setCode(other.getCode());
        if (other.hasDescription()) setDescription(other.getDescription());
        if (other.hasLogin()) setLogin(result.login_.toBuilder().mergeFrom(other.getLogin()).buildPartial());
        if (other.hasGetUserData()) setGetUserData(result.getUserData_.toBuilder().mergeFrom(other.getGetUserData()).buildPartial());
        if (other.hasGetProfileData()) setGetProfileData(result.getProfileData_.toBuilder().mergeFrom(other.getGetProfileData()).buildPartial());
        if (other.hasGetBanReason()) setGetBanReason(result.getBanReason_.toBuilder().mergeFrom(other.getGetBanReason()).buildPartial());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: return this;
            default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
            case 8: {
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
            case 18: setDescription(input.readString()); break;
            case 26: {
              ResponseLogin.Builder subBuilder = result.login_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setLogin(subBuilder.buildPartial());
              break;
            }
            case 34: {
              ResponseGetUserData.Builder subBuilder = result.getUserData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetUserData(subBuilder.buildPartial());
              break;
            }
            case 42: {
              ResponseGetProfileData.Builder subBuilder = result.getProfileData_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetProfileData(subBuilder.buildPartial());
              break;
            }
            case 50: {
              ResponseGetBanReason.Builder subBuilder = result.getBanReason_.toBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              setGetBanReason(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      public Builder setCode(ResultCode value) {
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }

      public Builder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        result.hasDescription = true;
        result.description_ = value;
        return this;
      }

      public Builder setLogin(ResponseLogin value) {
        if (value == null) throw new NullPointerException();
        result.hasLogin = true;
        result.login_ = value;
        return this;
      }

      public Builder setGetUserData(ResponseGetUserData value) {
        if (value == null) throw new NullPointerException();
        result.hasGetUserData = true;
        result.getUserData_ = value;
        return this;
      }

      public Builder setGetProfileData(ResponseGetProfileData value) {
        if (value == null) throw new NullPointerException();
        result.hasGetProfileData = true;
        result.getProfileData_ = value;
        return this;
      }

      public Builder setGetBanReason(ResponseGetBanReason value) {
        if (value == null) throw new NullPointerException();
        result.hasGetBanReason = true;
        result.getBanReason_ = value;
        return this;
      }
    }

    static {
      defaultInstance = new CloudUserResponse(true);
      Cloud.internalForceInit();
      defaultInstance.initFields();
    }
  }

  // required MsgType type = 1;
  private boolean hasType;
  private MsgType type_;
  public boolean hasType() { return hasType; }
  public MsgType getType() { return type_; }

  // optional CloudGeneralRequest general_request = 2;
  private boolean hasGeneralRequest;
  private CloudGeneralRequest generalRequest_;
  public boolean hasGeneralRequest() { return hasGeneralRequest; }
  public CloudGeneralRequest getGeneralRequest() { return generalRequest_; }

  // optional CloudGeneralResponse general_response = 3;
  private boolean hasGeneralResponse;
  private CloudGeneralResponse generalResponse_;
  public boolean hasGeneralResponse() { return hasGeneralResponse; }
  public CloudGeneralResponse getGeneralResponse() { return generalResponse_; }

  // optional CloudGameRequest game_request = 4;
  private boolean hasGameRequest;
  private CloudGameRequest gameRequest_;
  public boolean hasGameRequest() { return hasGameRequest; }
  public CloudGameRequest getGameRequest() { return gameRequest_; }

  // optional CloudGameResponse game_response = 5;
  private boolean hasGameResponse;
  private CloudGameResponse gameResponse_;
  public boolean hasGameResponse() { return hasGameResponse; }
  public CloudGameResponse getGameResponse() { return gameResponse_; }

  // optional CloudAchievementRequest achievement_request = 6;
  private boolean hasAchievementRequest;
  private CloudAchievementRequest achievementRequest_;
  public boolean hasAchievementRequest() { return hasAchievementRequest; }
  public CloudAchievementRequest getAchievementRequest() { return achievementRequest_; }

  // optional CloudAchievementResponse achievement_response = 7;
  private boolean hasAchievementResponse;
  private CloudAchievementResponse achievementResponse_;
  public boolean hasAchievementResponse() { return hasAchievementResponse; }
  public CloudAchievementResponse getAchievementResponse() { return achievementResponse_; }

  // optional CloudMapRequest map_request = 8;
  private boolean hasMapRequest;
  private CloudMapRequest mapRequest_;
  public boolean hasMapRequest() { return hasMapRequest; }
  public CloudMapRequest getMapRequest() { return mapRequest_; }

  // optional CloudMapResponse map_response = 9;
  private boolean hasMapResponse;
  private CloudMapResponse mapResponse_;
  public boolean hasMapResponse() { return hasMapResponse; }
  public CloudMapResponse getMapResponse() { return mapResponse_; }

  // optional CloudRankingRequest ranking_request = 10;
  private boolean hasRankingRequest;
  private CloudRankingRequest rankingRequest_;
  public boolean hasRankingRequest() { return hasRankingRequest; }
  public CloudRankingRequest getRankingRequest() { return rankingRequest_; }

  // optional CloudRankingResponse ranking_response = 11;
  private boolean hasRankingResponse;
  private CloudRankingResponse rankingResponse_;
  public boolean hasRankingResponse() { return hasRankingResponse; }
  public CloudRankingResponse getRankingResponse() { return rankingResponse_; }

  // optional CloudServerRequest server_request = 12;
  private boolean hasServerRequest;
  private CloudServerRequest serverRequest_;
  public boolean hasServerRequest() { return hasServerRequest; }
  public CloudServerRequest getServerRequest() { return serverRequest_; }

  // optional CloudServerResponse server_response = 13;
  private boolean hasServerResponse;
  private CloudServerResponse serverResponse_;
  public boolean hasServerResponse() { return hasServerResponse; }
  public CloudServerResponse getServerResponse() { return serverResponse_; }

  // optional CloudUserRequest user_request = 14;
  private boolean hasUserRequest;
  private CloudUserRequest userRequest_;
  public boolean hasUserRequest() { return hasUserRequest; }
  public CloudUserRequest getUserRequest() { return userRequest_; }

  // optional CloudUserResponse user_response = 15;
  private boolean hasUserResponse;
  private CloudUserResponse userResponse_;
  public boolean hasUserResponse() { return hasUserResponse; }
  public CloudUserResponse getUserResponse() { return userResponse_; }

  private void initFields() {
    type_ = MsgType.MSG_GENERAL;
    generalRequest_ = CloudGeneralRequest.getDefaultInstance();
    generalResponse_ = CloudGeneralResponse.getDefaultInstance();
    gameRequest_ = CloudGameRequest.getDefaultInstance();
    gameResponse_ = CloudGameResponse.getDefaultInstance();
    achievementRequest_ = CloudAchievementRequest.getDefaultInstance();
    achievementResponse_ = CloudAchievementResponse.getDefaultInstance();
    mapRequest_ = CloudMapRequest.getDefaultInstance();
    mapResponse_ = CloudMapResponse.getDefaultInstance();
    rankingRequest_ = CloudRankingRequest.getDefaultInstance();
    rankingResponse_ = CloudRankingResponse.getDefaultInstance();
    serverRequest_ = CloudServerRequest.getDefaultInstance();
    serverResponse_ = CloudServerResponse.getDefaultInstance();
    userRequest_ = CloudUserRequest.getDefaultInstance();
    userResponse_ = CloudUserResponse.getDefaultInstance();
  }
  public final boolean isInitialized() {
    if (!hasType) return false;
    if (hasGeneralRequest() && !getGeneralRequest().isInitialized()) return false;
    if (hasGeneralResponse() && !getGeneralResponse().isInitialized()) return false;
    if (hasGameRequest() && !getGameRequest().isInitialized()) return false;
    if (hasGameResponse() && !getGameResponse().isInitialized()) return false;
    if (hasAchievementRequest() && !getAchievementRequest().isInitialized()) return false;
    if (hasAchievementResponse() && !getAchievementResponse().isInitialized()) return false;
    if (hasMapRequest() && !getMapRequest().isInitialized()) return false;
    if (hasMapResponse() && !getMapResponse().isInitialized()) return false;
    if (hasRankingRequest() && !getRankingRequest().isInitialized()) return false;
    if (hasRankingResponse() && !getRankingResponse().isInitialized()) return false;
    if (hasServerRequest() && !getServerRequest().isInitialized()) return false;
    if (hasServerResponse() && !getServerResponse().isInitialized()) return false;
    if (hasUserRequest() && !getUserRequest().isInitialized()) return false;
    if (hasUserResponse() && !getUserResponse().isInitialized()) return false;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if (hasType()) output.writeEnum(1, getType().getNumber());
    if (hasGeneralRequest()) output.writeMessage(2, getGeneralRequest());
    if (hasGeneralResponse()) output.writeMessage(3, getGeneralResponse());
    if (hasGameRequest()) output.writeMessage(4, getGameRequest());
    if (hasGameResponse()) output.writeMessage(5, getGameResponse());
    if (hasAchievementRequest()) output.writeMessage(6, getAchievementRequest());
    if (hasAchievementResponse()) output.writeMessage(7, getAchievementResponse());
    if (hasMapRequest()) output.writeMessage(8, getMapRequest());
    if (hasMapResponse()) output.writeMessage(9, getMapResponse());
    if (hasRankingRequest()) output.writeMessage(10, getRankingRequest());
    if (hasRankingResponse()) output.writeMessage(11, getRankingResponse());
    if (hasServerRequest()) output.writeMessage(12, getServerRequest());
    if (hasServerResponse()) output.writeMessage(13, getServerResponse());
    if (hasUserRequest()) output.writeMessage(14, getUserRequest());
    if (hasUserResponse()) output.writeMessage(15, getUserResponse());
  }
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (hasType()) size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
    if (hasGeneralRequest()) size += CodedOutputStream.computeMessageSize(2, getGeneralRequest());
    if (hasGeneralResponse()) size += CodedOutputStream.computeMessageSize(3, getGeneralResponse());
    if (hasGameRequest()) size += CodedOutputStream.computeMessageSize(4, getGameRequest());
    if (hasGameResponse()) size += CodedOutputStream.computeMessageSize(5, getGameResponse());
    if (hasAchievementRequest()) size += CodedOutputStream.computeMessageSize(6, getAchievementRequest());
    if (hasAchievementResponse()) size += CodedOutputStream.computeMessageSize(7, getAchievementResponse());
    if (hasMapRequest()) size += CodedOutputStream.computeMessageSize(8, getMapRequest());
    if (hasMapResponse()) size += CodedOutputStream.computeMessageSize(9, getMapResponse());
    if (hasRankingRequest()) size += CodedOutputStream.computeMessageSize(10, getRankingRequest());
    if (hasRankingResponse()) size += CodedOutputStream.computeMessageSize(11, getRankingResponse());
    if (hasServerRequest()) size += CodedOutputStream.computeMessageSize(12, getServerRequest());
    if (hasServerResponse()) size += CodedOutputStream.computeMessageSize(13, getServerResponse());
    if (hasUserRequest()) size += CodedOutputStream.computeMessageSize(14, getUserRequest());
    if (hasUserResponse()) size += CodedOutputStream.computeMessageSize(15, getUserResponse());
    memoizedSerializedSize = size;
    return size;
  }

  public static CloudMsg parseDelimitedFrom(InputStream input) throws IOException {
    Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }

  public static Builder newBuilder() { return new Builder(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public Builder toBuilder() { return newBuilder().mergeFrom(this); }

  public static final class Builder extends GeneratedMessageLite.Builder<CloudMsg, Builder> {
    private CloudMsg result;
    private Builder() { result = new CloudMsg(); }
    protected CloudMsg internalGetResult() { return result; }
    public Builder clear() {
      if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
      result = new CloudMsg();
      return this;
    }
    public CloudMsg getDefaultInstanceForType() { return getDefaultInstance(); }
    public boolean isInitialized() { return result.isInitialized(); }
    public CloudMsg build() {
      if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
      return buildPartial();
    }
    private CloudMsg buildParsed() throws InvalidProtocolBufferException {
      if (!isInitialized()) throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      return buildPartial();
    }
    public CloudMsg buildPartial() {
      if (result == null) throw new IllegalStateException("build() has already been called on this Builder.");
      CloudMsg returnMe = result;
      result = null;
      return returnMe;
    }
    public Builder mergeFrom(CloudMsg other) {
      if (other == getDefaultInstance()) return this;
      if (other.hasType()) setType(other.getType());
      if (other.hasGeneralRequest()) setGeneralRequest(result.generalRequest_.toBuilder().mergeFrom(other.getGeneralRequest()).buildPartial());
      if (other.hasGeneralResponse()) setGeneralResponse(result.generalResponse_.toBuilder().mergeFrom(other.getGeneralResponse()).buildPartial());
      if (other.hasGameRequest()) setGameRequest(result.gameRequest_.toBuilder().mergeFrom(other.getGameRequest()).buildPartial());
      if (other.hasGameResponse()) setGameResponse(result.gameResponse_.toBuilder().mergeFrom(other.getGameResponse()).buildPartial());
      if (other.hasAchievementRequest()) setAchievementRequest(result.achievementRequest_.toBuilder().mergeFrom(other.getAchievementRequest()).buildPartial());
      if (other.hasAchievementResponse()) setAchievementResponse(result.achievementResponse_.toBuilder().mergeFrom(other.getAchievementResponse()).buildPartial());
      if (other.hasMapRequest()) setMapRequest(result.mapRequest_.toBuilder().mergeFrom(other.getMapRequest()).buildPartial());
      if (other.hasMapResponse()) setMapResponse(result.mapResponse_.toBuilder().mergeFrom(other.getMapResponse()).buildPartial());
      if (other.hasRankingRequest()) setRankingRequest(result.rankingRequest_.toBuilder().mergeFrom(other.getRankingRequest()).buildPartial());
      if (other.hasRankingResponse()) setRankingResponse(result.rankingResponse_.toBuilder().mergeFrom(other.getRankingResponse()).buildPartial());
      if (other.hasServerRequest()) setServerRequest(result.serverRequest_.toBuilder().mergeFrom(other.getServerRequest()).buildPartial());
      if (other.hasServerResponse()) setServerResponse(result.serverResponse_.toBuilder().mergeFrom(other.getServerResponse()).buildPartial());
      if (other.hasUserRequest()) setUserRequest(result.userRequest_.toBuilder().mergeFrom(other.getUserRequest()).buildPartial());
      if (other.hasUserResponse()) setUserResponse(result.userResponse_.toBuilder().mergeFrom(other.getUserResponse()).buildPartial());
      return this;
    }
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: return this;
          default: if (!parseUnknownField(input, extensionRegistry, tag)) return this; break;
          case 8: {
            MsgType value = MsgType.valueOf(input.readEnum());
            if (value != null) setType(value);
            break;
          }
          case 18: {
            CloudGeneralRequest.Builder subBuilder = result.generalRequest_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setGeneralRequest(subBuilder.buildPartial());
            break;
          }
          case 26: {
            CloudGeneralResponse.Builder subBuilder = result.generalResponse_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setGeneralResponse(subBuilder.buildPartial());
            break;
          }
          case 34: {
            CloudGameRequest.Builder subBuilder = result.gameRequest_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setGameRequest(subBuilder.buildPartial());
            break;
          }
          case 42: {
            CloudGameResponse.Builder subBuilder = result.gameResponse_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setGameResponse(subBuilder.buildPartial());
            break;
          }
          case 50: {
            CloudAchievementRequest.Builder subBuilder = result.achievementRequest_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setAchievementRequest(subBuilder.buildPartial());
            break;
          }
          case 58: {
            CloudAchievementResponse.Builder subBuilder = result.achievementResponse_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setAchievementResponse(subBuilder.buildPartial());
            break;
          }
          case 66: {
            CloudMapRequest.Builder subBuilder = result.mapRequest_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setMapRequest(subBuilder.buildPartial());
            break;
          }
          case 74: {
            CloudMapResponse.Builder subBuilder = result.mapResponse_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setMapResponse(subBuilder.buildPartial());
            break;
          }
          case 82: {
            CloudRankingRequest.Builder subBuilder = result.rankingRequest_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setRankingRequest(subBuilder.buildPartial());
            break;
          }
          case 90: {
            CloudRankingResponse.Builder subBuilder = result.rankingResponse_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setRankingResponse(subBuilder.buildPartial());
            break;
          }
          case 98: {
            CloudServerRequest.Builder subBuilder = result.serverRequest_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setServerRequest(subBuilder.buildPartial());
            break;
          }
          case 106: {
            CloudServerResponse.Builder subBuilder = result.serverResponse_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setServerResponse(subBuilder.buildPartial());
            break;
          }
          case 114: {
            CloudUserRequest.Builder subBuilder = result.userRequest_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setUserRequest(subBuilder.buildPartial());
            break;
          }
          case 122: {
            CloudUserResponse.Builder subBuilder = result.userResponse_.toBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            setUserResponse(subBuilder.buildPartial());
            break;
          }
        }
      }
    }

    public Builder setType(MsgType value) {
      if (value == null) throw new NullPointerException();
      result.hasType = true;
      result.type_ = value;
      return this;
    }

    public Builder setGeneralRequest(CloudGeneralRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasGeneralRequest = true;
      result.generalRequest_ = value;
      return this;
    }
    public Builder setGeneralRequest(CloudGeneralRequest.Builder builderForValue) {
      result.hasGeneralRequest = true;
      result.generalRequest_ = builderForValue.build();
      return this;
    }

    public Builder setGeneralResponse(CloudGeneralResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasGeneralResponse = true;
      result.generalResponse_ = value;
      return this;
    }

    public Builder setGameRequest(CloudGameRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasGameRequest = true;
      result.gameRequest_ = value;
      return this;
    }
    public Builder setGameRequest(CloudGameRequest.Builder builderForValue) {
      result.hasGameRequest = true;
      result.gameRequest_ = builderForValue.build();
      return this;
    }

    public Builder setGameResponse(CloudGameResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasGameResponse = true;
      result.gameResponse_ = value;
      return this;
    }

    public Builder setAchievementRequest(CloudAchievementRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasAchievementRequest = true;
      result.achievementRequest_ = value;
      return this;
    }
    public Builder setAchievementRequest(CloudAchievementRequest.Builder builderForValue) {
      result.hasAchievementRequest = true;
      result.achievementRequest_ = builderForValue.build();
      return this;
    }

    public Builder setAchievementResponse(CloudAchievementResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasAchievementResponse = true;
      result.achievementResponse_ = value;
      return this;
    }

    public Builder setMapRequest(CloudMapRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasMapRequest = true;
      result.mapRequest_ = value;
      return this;
    }
    public Builder setMapRequest(CloudMapRequest.Builder builderForValue) {
      result.hasMapRequest = true;
      result.mapRequest_ = builderForValue.build();
      return this;
    }

    public Builder setMapResponse(CloudMapResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasMapResponse = true;
      result.mapResponse_ = value;
      return this;
    }

    public Builder setRankingRequest(CloudRankingRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasRankingRequest = true;
      result.rankingRequest_ = value;
      return this;
    }
    public Builder setRankingRequest(CloudRankingRequest.Builder builderForValue) {
      result.hasRankingRequest = true;
      result.rankingRequest_ = builderForValue.build();
      return this;
    }

    public Builder setRankingResponse(CloudRankingResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasRankingResponse = true;
      result.rankingResponse_ = value;
      return this;
    }

    public Builder setServerRequest(CloudServerRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasServerRequest = true;
      result.serverRequest_ = value;
      return this;
    }
    public Builder setServerRequest(CloudServerRequest.Builder builderForValue) {
      result.hasServerRequest = true;
      result.serverRequest_ = builderForValue.build();
      return this;
    }

    public Builder setServerResponse(CloudServerResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasServerResponse = true;
      result.serverResponse_ = value;
      return this;
    }

    public Builder setUserRequest(CloudUserRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasUserRequest = true;
      result.userRequest_ = value;
      return this;
    }
    public Builder setUserRequest(CloudUserRequest.Builder builderForValue) {
      result.hasUserRequest = true;
      result.userRequest_ = builderForValue.build();
      return this;
    }

    public Builder setUserResponse(CloudUserResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasUserResponse = true;
      result.userResponse_ = value;
      return this;
    }
  }

  static {
    defaultInstance = new CloudMsg(true);
    Cloud.internalForceInit();
    defaultInstance.initFields();
  }
}
