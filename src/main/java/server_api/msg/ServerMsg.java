/*
 * Defines the envelope exchanged with the game server and all its payloads as protobuf lite
 * messages. ServerMsg carries a required MsgType and optional request, response and broadcast
 * parts, and each part carries its own required type enum plus optional typed sub-messages. Each
 * message is immutable once built: a nested Builder fills a private instance through setters,
 * merge methods or a tag-switch stream parser, then hands it out once through build or
 * buildPartial. Reading enters at ServerMsg.parseDelimitedFrom, which parses a length-prefixed
 * message and rejects it if required fields are missing.
 */
package server_api.msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import api_common.msg.GameData;
import api_common.msg.OSType;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The envelope: a required MsgType plus optional request, response and broadcast parts.
 * parseDelimitedFrom is its stream entry point. A getter on a part whose has-flag is false returns
 * that part's default instance, not null.
 */
public final class ServerMsg extends GeneratedMessageLite {
  private ServerMsg() { initFields(); }
  /**
   * Leaves every field at its Java default. Only the static block uses this constructor, for the
   * shared default instance, and it calls initFields afterwards.
   */
  private ServerMsg(boolean noInit) {}
  private static final ServerMsg defaultInstance;
  /**
   * Shared instance with no has-flag set. Builders compare against it by identity to skip merges
   * that would add nothing.
   */
  public static ServerMsg getDefaultInstance() { return defaultInstance; }
  public ServerMsg getDefaultInstanceForType() { return defaultInstance; }

  /**
   * The three envelope kinds. getNumber gives the wire number 1, 2 or 3 (the second constructor
   * argument); the first argument is the declaration position.
   */
  public enum MsgType implements Internal.EnumLite {
    SERVER_REQUEST(0, 1),
    SERVER_RESPONSE(1, 2),
    SERVER_BROADCAST(2, 3),
    ;
    public final int getNumber() { return value; }
    /**
     * Reverse lookup used while parsing: 2 yields SERVER_RESPONSE, while 0 or any number above 3
     * yields null, which the parser treats as an absent field.
     */
    public static MsgType valueOf(int value) {
      switch (value) {
        case 1: return SERVER_REQUEST;
        case 2: return SERVER_RESPONSE;
        case 3: return SERVER_BROADCAST;
        default: return null;
      }
    }
    private final int index;
    private final int value;
    private MsgType(int index, int value) {
      this.index = index;
      this.value = value;
    }
  }

  /**
   * A client request: the required type names the request kind, and up to nine optional
   * sub-messages carry the arguments. Four of those sub-messages have no fields, so their mere
   * presence is the argument.
   */
  public static final class ServerRequest extends GeneratedMessageLite {
    private ServerRequest() { initFields(); }
    private ServerRequest(boolean noInit) {}
    private static final ServerRequest defaultInstance;
    public static ServerRequest getDefaultInstance() { return defaultInstance; }
    public ServerRequest getDefaultInstanceForType() { return defaultInstance; }

    /**
     * Wire numbers 1 to 9 follow declaration order, each one above its position index; valueOf
     * maps them back and returns null outside 1 to 9.
     */
    public enum RequestType implements Internal.EnumLite {
      REQUEST_CREATE_GAME(0, 1),
      REQUEST_REGISTER_GAME(1, 2),
      REQUEST_ENTER_GAME(2, 3),
      REQUEST_LEAVE_GAME(3, 4),
      REQUEST_PAUSE_GAME(4, 5),
      REQUEST_RESUME_GAME(5, 6),
      REQUEST_SEND_CHAT(6, 7),
      REQUEST_ATTACK(7, 8),
      REQUEST_END_TURN(8, 9),
      ;
      public final int getNumber() { return value; }
      public static RequestType valueOf(int value) {
        switch (value) {
          case 1: return REQUEST_CREATE_GAME;
          case 2: return REQUEST_REGISTER_GAME;
          case 3: return REQUEST_ENTER_GAME;
          case 4: return REQUEST_LEAVE_GAME;
          case 5: return REQUEST_PAUSE_GAME;
          case 6: return REQUEST_RESUME_GAME;
          case 7: return REQUEST_SEND_CHAT;
          case 8: return REQUEST_ATTACK;
          case 9: return REQUEST_END_TURN;
          default: return null;
        }
      }
      private final int index;
      private final int value;
      private RequestType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Wraps one required GameData. build fails if the game is missing or if GameData itself
     * reports missing fields.
     */
    public static final class RequestCreateGame extends GeneratedMessageLite {
      private RequestCreateGame() { initFields(); }
      private RequestCreateGame(boolean noInit) {}
      private static final RequestCreateGame defaultInstance;
      public static RequestCreateGame getDefaultInstance() { return defaultInstance; }
      public RequestCreateGame getDefaultInstanceForType() { return defaultInstance; }

      // required GameData game = 1;
      private boolean hasGame;
      /**
       * Set to GameData's default instance by initFields, so getGame returns an empty game rather
       * than null while hasGame is false.
       */
      private GameData game_;
      public boolean hasGame() { return hasGame; }
      public GameData getGame() { return game_; }

      /**
       * Fills the message-typed field with the shared default rather than null. The default
       * instance gets this call from the static block, after its no-init constructor.
       */
      private void initFields() {
        game_ = GameData.getDefaultInstance();
      }
      /**
       * Both checks matter: hasGame alone would accept a game that was parsed with buildPartial
       * and still lacks its own required fields.
       */
      public final boolean isInitialized() {
        if (!hasGame) return false;
        if (!getGame().isInitialized()) return false;
        return true;
      }
      /**
       * getSerializedSize runs first to fill this message's size cache and, through
       * computeMessageSize, the nested one. writeMessage then writes tag 10, the nested length and
       * the nested bytes.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGame()) output.writeMessage(1, getGame());
      }
      private int memoizedSerializedSize = -1;
      /**
       * Sum of the encoded fields, cached in memoizedSerializedSize. An unset game contributes
       * nothing, so a message with no game encodes to 0 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGame()) {
          size += CodedOutputStream.computeMessageSize(1, getGame());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype's set fields into a fresh Builder; mergeFrom only reads the
       * prototype, so the prototype stays unchanged.
       */
      public static Builder newBuilder(RequestCreateGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Owns one RequestCreateGame in result until buildPartial returns it. After that the Builder
       * is spent: clear throws IllegalStateException, build and buildPartial throw it too, and
       * setters fail on the null result.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<RequestCreateGame, Builder> {
        private RequestCreateGame result;
        private Builder() {}
        /**
         * The private constructor leaves result null, so create is what gives a Builder its
         * working message.
         */
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestCreateGame();
          return builder;
        }
        protected RequestCreateGame internalGetResult() { return result; }
        /**
         * Discards every field by starting over with a new message; the old one is dropped.
         */
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestCreateGame();
          return this;
        }
        /**
         * The new Builder adopts the same GameData reference, because mergeGame stores a value
         * as-is when its own field still holds the default.
         */
        public Builder clone() { return create().mergeFrom(result); }
        public RequestCreateGame getDefaultInstanceForType() { return RequestCreateGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        /**
         * Throws UninitializedMessageException when the game is missing. When result is already
         * null the check is skipped, so the "already called" IllegalStateException from
         * buildPartial surfaces instead.
         */
        public RequestCreateGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        /**
         * Returns the message even if required fields are missing. The parsers use this for nested
         * messages and leave the check to the outermost build or buildParsed.
         */
        public RequestCreateGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestCreateGame returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * The identity check against the default instance skips a merge that would change nothing.
         * A game set in other is merged field by field into any game already present.
         */
        public Builder mergeFrom(RequestCreateGame other) {
          if (other == RequestCreateGame.getDefaultInstance()) return this;
          if (other.hasGame()) mergeGame(other.getGame());
          return this;
        }
        /**
         * Reads tags until readTag returns 0, at the end of the input or of the length limit set
         * by an enclosing readMessage. Unknown tags are skipped, and a false return from
         * parseUnknownField, as on an end-group tag, stops parsing.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used
              // for embedded messages.
              case 10: {
                GameData.Builder subBuilder = GameData.newBuilder();
                // Seeding the sub-builder with the current game makes a second field-1 occurrence
                // merge into the first instead of replacing it, which is how protobuf treats
                // embedded messages.
                if (hasGame()) subBuilder.mergeFrom(getGame());
                input.readMessage(subBuilder, extensionRegistry);
                // buildPartial keeps a game with missing fields, so parsing goes on; isInitialized
                // on an enclosing message reports it later.
                setGame(subBuilder.buildPartial());
                break;
              }
            }
          }
        }
        // required GameData game = 1;
        public boolean hasGame() { return result.hasGame(); }
        public GameData getGame() { return result.getGame(); }
        /**
         * Rejects null. The value is stored as given, not copied, and any game already set is
         * replaced, not merged.
         */
        public Builder setGame(GameData value) {
          if (value == null) throw new NullPointerException();
          result.hasGame = true;
          result.game_ = value;
          return this;
        }
        /**
         * Calls build on the given Builder, so it throws if the game is incomplete and leaves that
         * Builder spent either way.
         */
        public Builder setGame(GameData.Builder builderForValue) {
          result.hasGame = true;
          result.game_ = builderForValue.build();
          return this;
        }
        /**
         * Merges into an existing game by building a new GameData from both, with the set fields
         * of value winning. If no game is set, or the held one is the shared default, the value is
         * adopted directly: with nothing set yet, mergeGame(g) stores g itself.
         */
        public Builder mergeGame(GameData value) {
          if (result.hasGame() && result.game_ != GameData.getDefaultInstance()) {
            result.game_ = GameData.newBuilder(result.game_).mergeFrom(value).buildPartial();
          } else {
            result.game_ = value;
          }
          result.hasGame = true;
          return this;
        }
      }

      static {
        // The default instance is made with the no-init constructor; the Server class's init hook
        // is called before initFields fills the game field.
        defaultInstance = new RequestCreateGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Required game id, session and guest flag, plus an optional nickname and OS type; build
     * accepts the message without the optional two.
     */
    public static final class RequestRegisterGame extends GeneratedMessageLite {
      private RequestRegisterGame() { initFields(); }
      private RequestRegisterGame(boolean noInit) {}
      private static final RequestRegisterGame defaultInstance;
      public static RequestRegisterGame getDefaultInstance() { return defaultInstance; }
      public RequestRegisterGame getDefaultInstanceForType() { return defaultInstance; }

      // required string game_id = 1;
      private boolean hasGameId;
      private String gameId_ = "";
      public boolean hasGameId() { return hasGameId; }
      public String getGameId() { return gameId_; }
      // required string session = 2;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }
      // required bool guest = 3;
      private boolean hasGuest;
      private boolean guest_ = false;
      public boolean hasGuest() { return hasGuest; }
      public boolean getGuest() { return guest_; }
      // optional string nickname = 4;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }
      // optional OSType os = 5;
      private boolean hasOs;
      /**
       * OS type from api_common. initFields presets OS_INVALID, which getOs returns until setOs is
       * called, while hasOs stays false.
       */
      private OSType os_;
      public boolean hasOs() { return hasOs; }
      public OSType getOs() { return os_; }

      /**
       * Only the enum field needs a preset; the strings and the flag get theirs from their field
       * initializers.
       */
      private void initFields() {
        os_ = OSType.OS_INVALID;
      }
      /**
       * Only the three required flags are checked. The optional nickname and OS need no check
       * here, being a string and an enum rather than messages.
       */
      public final boolean isInitialized() {
        if (!hasGameId) return false;
        if (!hasSession) return false;
        if (!hasGuest) return false;
        return true;
      }
      /**
       * Fields go out in number order 1 to 5, each only when its has-flag is set; the OS is
       * written as its enum number.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGameId()) output.writeString(1, getGameId());
        if (hasSession()) output.writeString(2, getSession());
        if (hasGuest()) output.writeBool(3, getGuest());
        if (hasNickname()) output.writeString(4, getNickname());
        if (hasOs()) output.writeEnum(5, getOs().getNumber());
      }
      private int memoizedSerializedSize = -1;
      /**
       * Example: game id "g1", session "abc", guest true and nothing else gives (1 + 1 + 2) + (1 +
       * 1 + 3) + (1 + 1) = 11 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGameId()) {
          size += CodedOutputStream.computeStringSize(1, getGameId());
        }
        if (hasSession()) {
          size += CodedOutputStream.computeStringSize(2, getSession());
        }
        if (hasGuest()) {
          size += CodedOutputStream.computeBoolSize(3, getGuest());
        }
        if (hasNickname()) {
          size += CodedOutputStream.computeStringSize(4, getNickname());
        }
        if (hasOs()) {
          // An enum field costs its tag plus the varint of getNumber(), 2 bytes for any number
          // below 128.
          size += CodedOutputStream.computeEnumSize(5, getOs().getNumber());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestRegisterGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestRegisterGame, Builder> {
        private RequestRegisterGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestRegisterGame();
          return builder;
        }
        protected RequestRegisterGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestRegisterGame();
          return this;
        }
        /**
         * The clone gets its own RequestRegisterGame with the same values. The strings are
         * immutable, so sharing them between the two Builders is harmless.
         */
        public Builder clone() { return create().mergeFrom(result); }
        public RequestRegisterGame getDefaultInstanceForType() { return RequestRegisterGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestRegisterGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestRegisterGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestRegisterGame returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Strings, the flag and the OS from other overwrite this Builder's values, but only where
         * other has them set; unset fields in other leave ours alone.
         */
        public Builder mergeFrom(RequestRegisterGame other) {
          if (other == RequestRegisterGame.getDefaultInstance()) return this;
          if (other.hasGameId()) setGameId(other.getGameId());
          if (other.hasSession()) setSession(other.getSession());
          if (other.hasGuest()) setGuest(other.getGuest());
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasOs()) setOs(other.getOs());
          return this;
        }
        /**
         * Tags 10, 18 and 34 are the length-delimited string fields 1, 2 and 4; 24 is the bool
         * field 3, and 40 is the enum field 5 (5 << 3 | 0).
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 10: {
                setGameId(input.readString());
                break;
              }
              case 18: {
                setSession(input.readString());
                break;
              }
              case 24: {
                setGuest(input.readBool());
                break;
              }
              case 34: {
                setNickname(input.readString());
                break;
              }
              case 40: {
                // An OS number that OSType does not know comes back null and is dropped, which
                // leaves hasOs false rather than storing an invalid value.
                OSType value = OSType.valueOf(input.readEnum());
                if (value != null) setOs(value);
                break;
              }
            }
          }
        }
        // required string game_id = 1;
        public Builder setGameId(String value) {
          // Null is refused with NullPointerException; any non-null string marks the field
          // present.
          if (value == null) throw new NullPointerException();
          result.hasGameId = true;
          result.gameId_ = value;
          return this;
        }
        // required string session = 2;
        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }
        // required bool guest = 3;
        public Builder setGuest(boolean value) {
          // The bool setter takes either value; false still counts as set, because presence lives
          // in hasGuest.
          result.hasGuest = true;
          result.guest_ = value;
          return this;
        }
        // optional string nickname = 4;
        public Builder setNickname(String value) {
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
        // optional OSType os = 5;
        public Builder setOs(OSType value) {
          // Null is refused. OS_INVALID is accepted as an argument and then counts as a set value.
          if (value == null) throw new NullPointerException();
          result.hasOs = true;
          result.os_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestRegisterGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Four required fields: game id, player id, broadcast index and session. build fails unless
     * all four were set.
     */
    public static final class RequestEnterGame extends GeneratedMessageLite {
      private RequestEnterGame() { initFields(); }
      private RequestEnterGame(boolean noInit) {}
      private static final RequestEnterGame defaultInstance;
      public static RequestEnterGame getDefaultInstance() { return defaultInstance; }
      public RequestEnterGame getDefaultInstanceForType() { return defaultInstance; }

      // required string game_id = 1;
      private boolean hasGameId;
      private String gameId_ = "";
      public boolean hasGameId() { return hasGameId; }
      public String getGameId() { return gameId_; }
      // required int32 game_player_id = 2;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }
      // required int32 game_broadcast_index = 3;
      private boolean hasGameBroadcastIndex;
      private int gameBroadcastIndex_ = 0;
      public boolean hasGameBroadcastIndex() { return hasGameBroadcastIndex; }
      public int getGameBroadcastIndex() { return gameBroadcastIndex_; }
      // required string session = 4;
      private boolean hasSession;
      private String session_ = "";
      public boolean hasSession() { return hasSession; }
      public String getSession() { return session_; }

      private void initFields() {}
      /**
       * The checks run in field order and return false at the first missing field; there are no
       * nested messages to check.
       */
      public final boolean isInitialized() {
        if (!hasGameId) return false;
        if (!hasGamePlayerId) return false;
        if (!hasGameBroadcastIndex) return false;
        if (!hasSession) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGameId()) output.writeString(1, getGameId());
        if (hasGamePlayerId()) output.writeInt32(2, getGamePlayerId());
        if (hasGameBroadcastIndex()) output.writeInt32(3, getGameBroadcastIndex());
        if (hasSession()) output.writeString(4, getSession());
      }
      private int memoizedSerializedSize = -1;
      /**
       * Example: game id "g1", player 2, broadcast index 0 and session "abc" give 4 + 2 + 2 + 5 =
       * 13 bytes. Index 0 is still written because hasGameBroadcastIndex is set.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGameId()) {
          size += CodedOutputStream.computeStringSize(1, getGameId());
        }
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(2, getGamePlayerId());
        }
        if (hasGameBroadcastIndex()) {
          size += CodedOutputStream.computeInt32Size(3, getGameBroadcastIndex());
        }
        if (hasSession()) {
          size += CodedOutputStream.computeStringSize(4, getSession());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestEnterGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestEnterGame, Builder> {
        private RequestEnterGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestEnterGame();
          return builder;
        }
        protected RequestEnterGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestEnterGame();
          return this;
        }
        /**
         * The clone copies all four values through the setters, so the copy is independent of this
         * Builder.
         */
        public Builder clone() { return create().mergeFrom(result); }
        public RequestEnterGame getDefaultInstanceForType() { return RequestEnterGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestEnterGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestEnterGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestEnterGame returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Each of the four fields is copied only when other has it set, so merging a message that
         * has only a session changes only the session.
         */
        public Builder mergeFrom(RequestEnterGame other) {
          if (other == RequestEnterGame.getDefaultInstance()) return this;
          if (other.hasGameId()) setGameId(other.getGameId());
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          if (other.hasGameBroadcastIndex()) setGameBroadcastIndex(other.getGameBroadcastIndex());
          if (other.hasSession()) setSession(other.getSession());
          return this;
        }
        /**
         * Tags 10, 16, 24 and 34 map to fields 1 to 4. A later occurrence of the same field
         * overwrites the earlier value.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 10: {
                setGameId(input.readString());
                break;
              }
              case 16: {
                setGamePlayerId(input.readInt32());
                break;
              }
              case 24: {
                setGameBroadcastIndex(input.readInt32());
                break;
              }
              case 34: {
                setSession(input.readString());
                break;
              }
            }
          }
        }
        // required string game_id = 1;
        public Builder setGameId(String value) {
          // Null is refused for both string setters; a value set earlier is replaced.
          if (value == null) throw new NullPointerException();
          result.hasGameId = true;
          result.gameId_ = value;
          return this;
        }
        // required int32 game_player_id = 2;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
        // required int32 game_broadcast_index = 3;
        public Builder setGameBroadcastIndex(int value) {
          result.hasGameBroadcastIndex = true;
          result.gameBroadcastIndex_ = value;
          return this;
        }
        // required string session = 4;
        public Builder setSession(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSession = true;
          result.session_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestEnterGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Has no fields: its presence in the request is the whole payload, and isInitialized is always
     * true.
     */
    public static final class RequestLeaveGame extends GeneratedMessageLite {
      private RequestLeaveGame() { initFields(); }
      private RequestLeaveGame(boolean noInit) {}
      private static final RequestLeaveGame defaultInstance;
      public static RequestLeaveGame getDefaultInstance() { return defaultInstance; }
      public RequestLeaveGame getDefaultInstanceForType() { return defaultInstance; }

      private void initFields() {}
      public final boolean isInitialized() { return true; }
      /**
       * Writes nothing itself. As field 5 of ServerRequest it still costs 2 bytes, the tag 42 and
       * a zero length.
       */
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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestLeaveGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestLeaveGame, Builder> {
        private RequestLeaveGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestLeaveGame();
          return builder;
        }
        protected RequestLeaveGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestLeaveGame();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public RequestLeaveGame getDefaultInstanceForType() { return RequestLeaveGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestLeaveGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestLeaveGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestLeaveGame returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * With no fields, merging leaves the Builder as it was whatever other holds.
         */
        public Builder mergeFrom(RequestLeaveGame other) {
          if (other == RequestLeaveGame.getDefaultInstance()) return this;
          return this;
        }
        /**
         * Any tag other than 0 is an unknown field and is skipped, so fields this type does not
         * declare are consumed rather than failing the parse.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new RequestLeaveGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker message. As field 6 of ServerRequest it encodes to tag 50 and a zero length
     * byte.
     */
    public static final class RequestPauseGame extends GeneratedMessageLite {
      private RequestPauseGame() { initFields(); }
      private RequestPauseGame(boolean noInit) {}
      private static final RequestPauseGame defaultInstance;
      public static RequestPauseGame getDefaultInstance() { return defaultInstance; }
      public RequestPauseGame getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestPauseGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestPauseGame, Builder> {
        private RequestPauseGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestPauseGame();
          return builder;
        }
        protected RequestPauseGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestPauseGame();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public RequestPauseGame getDefaultInstanceForType() { return RequestPauseGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        /**
         * build cannot fail on missing fields here, since isInitialized is always true; it only
         * throws once the Builder has been spent.
         */
        public RequestPauseGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestPauseGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestPauseGame returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestPauseGame other) {
          if (other == RequestPauseGame.getDefaultInstance()) return this;
          return this;
        }
        /**
         * Consumes the embedded bytes up to the length limit set by readMessage, skipping any
         * fields it finds.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new RequestPauseGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker message. As field 7 of ServerRequest it is tag 58 plus a zero length, 2 bytes
     * in all.
     */
    public static final class RequestResumeGame extends GeneratedMessageLite {
      private RequestResumeGame() { initFields(); }
      private RequestResumeGame(boolean noInit) {}
      private static final RequestResumeGame defaultInstance;
      public static RequestResumeGame getDefaultInstance() { return defaultInstance; }
      public RequestResumeGame getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestResumeGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestResumeGame, Builder> {
        private RequestResumeGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestResumeGame();
          return builder;
        }
        protected RequestResumeGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestResumeGame();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public RequestResumeGame getDefaultInstanceForType() { return RequestResumeGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestResumeGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestResumeGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestResumeGame returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Nothing to merge; the early return only skips the default instance.
         */
        public Builder mergeFrom(RequestResumeGame other) {
          if (other == RequestResumeGame.getDefaultInstance()) return this;
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new RequestResumeGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Carries the required chat text; build fails when setMessage was never called.
     */
    public static final class RequestSendChat extends GeneratedMessageLite {
      private RequestSendChat() { initFields(); }
      private RequestSendChat(boolean noInit) {}
      private static final RequestSendChat defaultInstance;
      public static RequestSendChat getDefaultInstance() { return defaultInstance; }
      public RequestSendChat getDefaultInstanceForType() { return defaultInstance; }

      // required string message = 1;
      private boolean hasMessage;
      private String message_ = "";
      public boolean hasMessage() { return hasMessage; }
      public String getMessage() { return message_; }

      private void initFields() {}
      /**
       * The text itself is not inspected; any length and content passes once the flag is set.
       */
      public final boolean isInitialized() {
        if (!hasMessage) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasMessage()) output.writeString(1, getMessage());
      }
      private int memoizedSerializedSize = -1;
      /**
       * String size counts UTF-8 bytes, not chars: "hé" is 3 bytes, so the field takes 1 + 1 + 3 =
       * 5.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasMessage()) {
          size += CodedOutputStream.computeStringSize(1, getMessage());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestSendChat prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestSendChat, Builder> {
        private RequestSendChat result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestSendChat();
          return builder;
        }
        protected RequestSendChat internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestSendChat();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public RequestSendChat getDefaultInstanceForType() { return RequestSendChat.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestSendChat build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestSendChat buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestSendChat returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestSendChat other) {
          if (other == RequestSendChat.getDefaultInstance()) return this;
          if (other.hasMessage()) setMessage(other.getMessage());
          return this;
        }
        /**
         * Tag 10 is field 1 as a length-delimited string; a second occurrence replaces the first
         * text.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 10: {
                setMessage(input.readString());
                break;
              }
            }
          }
        }
        // required string message = 1;
        public Builder setMessage(String value) {
          // Null text is refused with NullPointerException before the flag is touched, so a failed
          // call leaves the Builder as it was.
          if (value == null) throw new NullPointerException();
          result.hasMessage = true;
          result.message_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestSendChat(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Two required ints naming the attacking and the defending country; build fails unless both
     * were set. Nothing here checks that they differ or lie in a range.
     */
    public static final class RequestAttack extends GeneratedMessageLite {
      private RequestAttack() { initFields(); }
      private RequestAttack(boolean noInit) {}
      private static final RequestAttack defaultInstance;
      public static RequestAttack getDefaultInstance() { return defaultInstance; }
      public RequestAttack getDefaultInstanceForType() { return defaultInstance; }

      // required int32 attacking_country = 1;
      private boolean hasAttackingCountry;
      private int attackingCountry_ = 0;
      public boolean hasAttackingCountry() { return hasAttackingCountry; }
      public int getAttackingCountry() { return attackingCountry_; }
      // required int32 defending_country = 2;
      private boolean hasDefendingCountry;
      private int defendingCountry_ = 0;
      public boolean hasDefendingCountry() { return hasDefendingCountry; }
      public int getDefendingCountry() { return defendingCountry_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasAttackingCountry) return false;
        if (!hasDefendingCountry) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasAttackingCountry()) output.writeInt32(1, getAttackingCountry());
        if (hasDefendingCountry()) output.writeInt32(2, getDefendingCountry());
      }
      private int memoizedSerializedSize = -1;
      /**
       * Example: attacking 3 and defending 7 take 2 + 2 = 4 bytes; as field 9 of ServerRequest
       * that becomes 1 + 1 + 4 = 6 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasAttackingCountry()) {
          size += CodedOutputStream.computeInt32Size(1, getAttackingCountry());
        }
        if (hasDefendingCountry()) {
          size += CodedOutputStream.computeInt32Size(2, getDefendingCountry());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestAttack prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestAttack, Builder> {
        private RequestAttack result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestAttack();
          return builder;
        }
        protected RequestAttack internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestAttack();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public RequestAttack getDefaultInstanceForType() { return RequestAttack.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public RequestAttack build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestAttack buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestAttack returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Copies each country id only when other has it set; an unset one in other keeps this
         * Builder's value.
         */
        public Builder mergeFrom(RequestAttack other) {
          if (other == RequestAttack.getDefaultInstance()) return this;
          if (other.hasAttackingCountry()) setAttackingCountry(other.getAttackingCountry());
          if (other.hasDefendingCountry()) setDefendingCountry(other.getDefendingCountry());
          return this;
        }
        /**
         * Tags 8 and 16 are fields 1 and 2 as varints; a later occurrence of either overwrites the
         * earlier value.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setAttackingCountry(input.readInt32());
                break;
              }
              case 16: {
                setDefendingCountry(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 attacking_country = 1;
        public Builder setAttackingCountry(int value) {
          // Any int is stored, including negatives, which later cost 10 varint bytes.
          result.hasAttackingCountry = true;
          result.attackingCountry_ = value;
          return this;
        }
        // required int32 defending_country = 2;
        public Builder setDefendingCountry(int value) {
          result.hasDefendingCountry = true;
          result.defendingCountry_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new RequestAttack(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker message. As field 10 of ServerRequest it encodes as tag 82 and a zero length.
     */
    public static final class RequestEndTurn extends GeneratedMessageLite {
      private RequestEndTurn() { initFields(); }
      private RequestEndTurn(boolean noInit) {}
      private static final RequestEndTurn defaultInstance;
      public static RequestEndTurn getDefaultInstance() { return defaultInstance; }
      public RequestEndTurn getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RequestEndTurn prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<RequestEndTurn, Builder> {
        private RequestEndTurn result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new RequestEndTurn();
          return builder;
        }
        protected RequestEndTurn internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new RequestEndTurn();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public RequestEndTurn getDefaultInstanceForType() { return RequestEndTurn.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        /**
         * Like the other empty markers this only throws once the Builder has been spent.
         */
        public RequestEndTurn build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public RequestEndTurn buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          RequestEndTurn returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(RequestEndTurn other) {
          if (other == RequestEndTurn.getDefaultInstance()) return this;
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new RequestEndTurn(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required RequestType type = 1;
    private boolean hasType;
    /**
     * type_ is required. Each sub-message field below starts at its type's default instance and
     * only counts as present once its has-flag is set.
     */
    private RequestType type_;
    public boolean hasType() { return hasType; }
    public RequestType getType() { return type_; }
    // optional RequestCreateGame create_game = 2;
    private boolean hasCreateGame;
    private RequestCreateGame createGame_;
    public boolean hasCreateGame() { return hasCreateGame; }
    public RequestCreateGame getCreateGame() { return createGame_; }
    // optional RequestRegisterGame register_game = 3;
    private boolean hasRegisterGame;
    private RequestRegisterGame registerGame_;
    public boolean hasRegisterGame() { return hasRegisterGame; }
    public RequestRegisterGame getRegisterGame() { return registerGame_; }
    // optional RequestEnterGame enter_game = 4;
    private boolean hasEnterGame;
    private RequestEnterGame enterGame_;
    public boolean hasEnterGame() { return hasEnterGame; }
    public RequestEnterGame getEnterGame() { return enterGame_; }
    // optional RequestLeaveGame leave_game = 5;
    private boolean hasLeaveGame;
    private RequestLeaveGame leaveGame_;
    public boolean hasLeaveGame() { return hasLeaveGame; }
    public RequestLeaveGame getLeaveGame() { return leaveGame_; }
    // optional RequestPauseGame pause_game = 6;
    private boolean hasPauseGame;
    private RequestPauseGame pauseGame_;
    public boolean hasPauseGame() { return hasPauseGame; }
    public RequestPauseGame getPauseGame() { return pauseGame_; }
    // optional RequestResumeGame resume_game = 7;
    private boolean hasResumeGame;
    private RequestResumeGame resumeGame_;
    public boolean hasResumeGame() { return hasResumeGame; }
    public RequestResumeGame getResumeGame() { return resumeGame_; }
    // optional RequestSendChat send_chat = 8;
    private boolean hasSendChat;
    private RequestSendChat sendChat_;
    public boolean hasSendChat() { return hasSendChat; }
    public RequestSendChat getSendChat() { return sendChat_; }
    // optional RequestAttack attack = 9;
    private boolean hasAttack;
    private RequestAttack attack_;
    public boolean hasAttack() { return hasAttack; }
    public RequestAttack getAttack() { return attack_; }
    // optional RequestEndTurn end_turn = 10;
    private boolean hasEndTurn;
    private RequestEndTurn endTurn_;
    public boolean hasEndTurn() { return hasEndTurn; }
    public RequestEndTurn getEndTurn() { return endTurn_; }

    /**
     * Gives each message field its type's shared default instance, so getters on unset fields
     * return an empty message rather than null. type_ is preset to REQUEST_CREATE_GAME, but
     * hasType stays false.
     */
    private void initFields() {
      type_ = RequestType.REQUEST_CREATE_GAME;
      createGame_ = RequestCreateGame.getDefaultInstance();
      registerGame_ = RequestRegisterGame.getDefaultInstance();
      enterGame_ = RequestEnterGame.getDefaultInstance();
      leaveGame_ = RequestLeaveGame.getDefaultInstance();
      pauseGame_ = RequestPauseGame.getDefaultInstance();
      resumeGame_ = RequestResumeGame.getDefaultInstance();
      sendChat_ = RequestSendChat.getDefaultInstance();
      attack_ = RequestAttack.getDefaultInstance();
      endTurn_ = RequestEndTurn.getDefaultInstance();
    }
    /**
     * Only sub-messages with required fields are checked; leave, pause, resume and end-turn have
     * none, and their isInitialized is constantly true. The type and the present sub-messages are
     * not checked against each other.
     */
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (hasCreateGame() && !getCreateGame().isInitialized()) return false;
      if (hasRegisterGame() && !getRegisterGame().isInitialized()) return false;
      if (hasEnterGame() && !getEnterGame().isInitialized()) return false;
      if (hasSendChat() && !getSendChat().isInitialized()) return false;
      if (hasAttack() && !getAttack().isInitialized()) return false;
      return true;
    }
    /**
     * Writes the type, then each present sub-message in field order 2 to 10, each framed by its
     * tag and its length.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasCreateGame()) output.writeMessage(2, getCreateGame());
      if (hasRegisterGame()) output.writeMessage(3, getRegisterGame());
      if (hasEnterGame()) output.writeMessage(4, getEnterGame());
      if (hasLeaveGame()) output.writeMessage(5, getLeaveGame());
      if (hasPauseGame()) output.writeMessage(6, getPauseGame());
      if (hasResumeGame()) output.writeMessage(7, getResumeGame());
      if (hasSendChat()) output.writeMessage(8, getSendChat());
      if (hasAttack()) output.writeMessage(9, getAttack());
      if (hasEndTurn()) output.writeMessage(10, getEndTurn());
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: a send-chat request with text "hi" is the type enum, 2 bytes (tag 8, value 7), plus
     * field 8 framed as 1 + 1 + 4 = 6, so 8 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) {
        size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      }
      if (hasCreateGame()) {
        size += CodedOutputStream.computeMessageSize(2, getCreateGame());
      }
      if (hasRegisterGame()) {
        size += CodedOutputStream.computeMessageSize(3, getRegisterGame());
      }
      if (hasEnterGame()) {
        size += CodedOutputStream.computeMessageSize(4, getEnterGame());
      }
      if (hasLeaveGame()) {
        size += CodedOutputStream.computeMessageSize(5, getLeaveGame());
      }
      if (hasPauseGame()) {
        size += CodedOutputStream.computeMessageSize(6, getPauseGame());
      }
      if (hasResumeGame()) {
        size += CodedOutputStream.computeMessageSize(7, getResumeGame());
      }
      if (hasSendChat()) {
        size += CodedOutputStream.computeMessageSize(8, getSendChat());
      }
      if (hasAttack()) {
        size += CodedOutputStream.computeMessageSize(9, getAttack());
      }
      if (hasEndTurn()) {
        size += CodedOutputStream.computeMessageSize(10, getEndTurn());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a Builder already holding the prototype's values: the type is copied, and each set
     * sub-message is adopted by reference through the merge methods.
     */
    public static Builder newBuilder(ServerRequest prototype) { return newBuilder().mergeFrom(prototype); }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * result holds the request being assembled. A sub-message can be set whole (set*), from a
     * Builder that is built on the spot, or by merge*, which combines it with what is already
     * there.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ServerRequest, Builder> {
      private ServerRequest result;
      private Builder() {}
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new ServerRequest();
        return builder;
      }
      protected ServerRequest internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new ServerRequest();
        return this;
      }
      /**
       * create gives a fresh request, and mergeFrom then adopts this Builder's sub-messages by
       * reference, since they are immutable once built.
       */
      public Builder clone() { return create().mergeFrom(result); }
      public ServerRequest getDefaultInstanceForType() { return ServerRequest.getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      /**
       * Fails if the type is missing or a present sub-message with required fields is incomplete;
       * on a spent Builder it throws IllegalStateException instead.
       */
      public ServerRequest build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public ServerRequest buildPartial() {
        if (result == null) {
          throw new IllegalStateException("build() has already been called on this Builder.");
        }
        ServerRequest returnMe = result;
        result = null;
        return returnMe;
      }
      /**
       * The type from other overwrites. Each present sub-message is merged, not replaced, so
       * fields set on both sides end up with other's value and the rest are kept.
       */
      public Builder mergeFrom(ServerRequest other) {
        if (other == ServerRequest.getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasCreateGame()) mergeCreateGame(other.getCreateGame());
        if (other.hasRegisterGame()) mergeRegisterGame(other.getRegisterGame());
        if (other.hasEnterGame()) mergeEnterGame(other.getEnterGame());
        if (other.hasLeaveGame()) mergeLeaveGame(other.getLeaveGame());
        if (other.hasPauseGame()) mergePauseGame(other.getPauseGame());
        if (other.hasResumeGame()) mergeResumeGame(other.getResumeGame());
        if (other.hasSendChat()) mergeSendChat(other.getSendChat());
        if (other.hasAttack()) mergeAttack(other.getAttack());
        if (other.hasEndTurn()) mergeEndTurn(other.getEndTurn());
        return this;
      }
      /**
       * Tag 8 is the type enum. 18 to 82 in steps of 8 are the length-delimited sub-messages for
       * fields 2 to 10; for example 66 = 8 << 3 | 2 is send-chat.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) return this;
              break;
            }
            case 8: {
              // Unknown request numbers become null and are dropped. hasType then stays false, so
              // a ServerMsg holding this request fails buildParsed.
              RequestType value = RequestType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 18: {
              RequestCreateGame.Builder subBuilder = RequestCreateGame.newBuilder();
              // Seeding with the current create-game payload makes a repeated occurrence of field
              // 2 merge into it.
              if (hasCreateGame()) subBuilder.mergeFrom(getCreateGame());
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial keeps a payload with missing fields so parsing goes on; the check
              // happens when the outermost message is built.
              setCreateGame(subBuilder.buildPartial());
              break;
            }
            // Tag 26: field 3, the register-game payload, merged into any one already read.
            case 26: {
              RequestRegisterGame.Builder subBuilder = RequestRegisterGame.newBuilder();
              if (hasRegisterGame()) subBuilder.mergeFrom(getRegisterGame());
              input.readMessage(subBuilder, extensionRegistry);
              setRegisterGame(subBuilder.buildPartial());
              break;
            }
            // Tag 34: field 4, the enter-game payload.
            case 34: {
              RequestEnterGame.Builder subBuilder = RequestEnterGame.newBuilder();
              if (hasEnterGame()) subBuilder.mergeFrom(getEnterGame());
              input.readMessage(subBuilder, extensionRegistry);
              setEnterGame(subBuilder.buildPartial());
              break;
            }
            // Tag 42: field 5. The empty leave payload still goes through a sub-builder, so any
            // unknown fields inside it are consumed.
            case 42: {
              RequestLeaveGame.Builder subBuilder = RequestLeaveGame.newBuilder();
              if (hasLeaveGame()) subBuilder.mergeFrom(getLeaveGame());
              input.readMessage(subBuilder, extensionRegistry);
              setLeaveGame(subBuilder.buildPartial());
              break;
            }
            // Tag 50: field 6, the pause payload, handled like the leave one.
            case 50: {
              RequestPauseGame.Builder subBuilder = RequestPauseGame.newBuilder();
              if (hasPauseGame()) subBuilder.mergeFrom(getPauseGame());
              input.readMessage(subBuilder, extensionRegistry);
              setPauseGame(subBuilder.buildPartial());
              break;
            }
            // Tag 58: field 7, the resume payload.
            case 58: {
              RequestResumeGame.Builder subBuilder = RequestResumeGame.newBuilder();
              if (hasResumeGame()) subBuilder.mergeFrom(getResumeGame());
              input.readMessage(subBuilder, extensionRegistry);
              setResumeGame(subBuilder.buildPartial());
              break;
            }
            // Tag 66: field 8, the chat payload; a second one merges, so its text replaces the
            // first.
            case 66: {
              RequestSendChat.Builder subBuilder = RequestSendChat.newBuilder();
              if (hasSendChat()) subBuilder.mergeFrom(getSendChat());
              input.readMessage(subBuilder, extensionRegistry);
              setSendChat(subBuilder.buildPartial());
              break;
            }
            // Tag 74: field 9, the attack payload; fields missing from a later occurrence keep the
            // earlier values.
            case 74: {
              RequestAttack.Builder subBuilder = RequestAttack.newBuilder();
              if (hasAttack()) subBuilder.mergeFrom(getAttack());
              input.readMessage(subBuilder, extensionRegistry);
              setAttack(subBuilder.buildPartial());
              break;
            }
            // Tag 82: field 10, the end-turn payload.
            case 82: {
              RequestEndTurn.Builder subBuilder = RequestEndTurn.newBuilder();
              if (hasEndTurn()) subBuilder.mergeFrom(getEndTurn());
              input.readMessage(subBuilder, extensionRegistry);
              setEndTurn(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      // required RequestType type = 1;
      public Builder setType(RequestType value) {
        // Null is refused. Setting the type does not touch or clear any sub-message already set.
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }
      // optional RequestCreateGame create_game = 2;
      public boolean hasCreateGame() { return result.hasCreateGame(); }
      public RequestCreateGame getCreateGame() { return result.getCreateGame(); }
      /**
       * Stores the payload reference and marks it present; an existing payload is replaced, not
       * merged.
       */
      public Builder setCreateGame(RequestCreateGame value) {
        if (value == null) throw new NullPointerException();
        result.hasCreateGame = true;
        result.createGame_ = value;
        return this;
      }
      /**
       * Calls build on the given Builder, which throws if the payload lacks required fields; that
       * Builder cannot be reused afterwards.
       */
      public Builder setCreateGame(RequestCreateGame.Builder builderForValue) {
        result.hasCreateGame = true;
        result.createGame_ = builderForValue.build();
        return this;
      }
      /**
       * If a non-default payload is present, a new one is built from both, with the set fields of
       * value winning; otherwise value is stored directly. Example: with a game already held,
       * merging another combines their GameData through mergeGame.
       */
      public Builder mergeCreateGame(RequestCreateGame value) {
        if (result.hasCreateGame() && result.createGame_ != RequestCreateGame.getDefaultInstance()) {
          result.createGame_ = RequestCreateGame.newBuilder(result.createGame_).mergeFrom(value).buildPartial();
        } else {
          result.createGame_ = value;
        }
        result.hasCreateGame = true;
        return this;
      }
      // optional RequestRegisterGame register_game = 3;
      public boolean hasRegisterGame() { return result.hasRegisterGame(); }
      public RequestRegisterGame getRegisterGame() { return result.getRegisterGame(); }
      public Builder setRegisterGame(RequestRegisterGame value) {
        if (value == null) throw new NullPointerException();
        result.hasRegisterGame = true;
        result.registerGame_ = value;
        return this;
      }
      public Builder setRegisterGame(RequestRegisterGame.Builder builderForValue) {
        result.hasRegisterGame = true;
        result.registerGame_ = builderForValue.build();
        return this;
      }
      /**
       * Merging register payloads overwrites each string, flag or OS that value has set and keeps
       * the others. For example, a value holding only a nickname changes just the nickname.
       */
      public Builder mergeRegisterGame(RequestRegisterGame value) {
        if (result.hasRegisterGame() && result.registerGame_ != RequestRegisterGame.getDefaultInstance()) {
          result.registerGame_ = RequestRegisterGame.newBuilder(result.registerGame_).mergeFrom(value).buildPartial();
        } else {
          result.registerGame_ = value;
        }
        result.hasRegisterGame = true;
        return this;
      }
      // optional RequestEnterGame enter_game = 4;
      public boolean hasEnterGame() { return result.hasEnterGame(); }
      public RequestEnterGame getEnterGame() { return result.getEnterGame(); }
      public Builder setEnterGame(RequestEnterGame value) {
        if (value == null) throw new NullPointerException();
        result.hasEnterGame = true;
        result.enterGame_ = value;
        return this;
      }
      public Builder setEnterGame(RequestEnterGame.Builder builderForValue) {
        result.hasEnterGame = true;
        result.enterGame_ = builderForValue.build();
        return this;
      }
      /**
       * For enter payloads the four scalars are copied only where value sets them, so an existing
       * session survives a merge that omits it.
       */
      public Builder mergeEnterGame(RequestEnterGame value) {
        if (result.hasEnterGame() && result.enterGame_ != RequestEnterGame.getDefaultInstance()) {
          result.enterGame_ = RequestEnterGame.newBuilder(result.enterGame_).mergeFrom(value).buildPartial();
        } else {
          result.enterGame_ = value;
        }
        result.hasEnterGame = true;
        return this;
      }
      // optional RequestLeaveGame leave_game = 5;
      public boolean hasLeaveGame() { return result.hasLeaveGame(); }
      public RequestLeaveGame getLeaveGame() { return result.getLeaveGame(); }
      public Builder setLeaveGame(RequestLeaveGame value) {
        if (value == null) throw new NullPointerException();
        result.hasLeaveGame = true;
        result.leaveGame_ = value;
        return this;
      }
      public Builder setLeaveGame(RequestLeaveGame.Builder builderForValue) {
        result.hasLeaveGame = true;
        result.leaveGame_ = builderForValue.build();
        return this;
      }
      /**
       * Merging two fieldless leave payloads yields an equivalent empty message, but the field is
       * still marked present.
       */
      public Builder mergeLeaveGame(RequestLeaveGame value) {
        if (result.hasLeaveGame() && result.leaveGame_ != RequestLeaveGame.getDefaultInstance()) {
          result.leaveGame_ = RequestLeaveGame.newBuilder(result.leaveGame_).mergeFrom(value).buildPartial();
        } else {
          result.leaveGame_ = value;
        }
        result.hasLeaveGame = true;
        return this;
      }
      // optional RequestPauseGame pause_game = 6;
      public boolean hasPauseGame() { return result.hasPauseGame(); }
      public RequestPauseGame getPauseGame() { return result.getPauseGame(); }
      public Builder setPauseGame(RequestPauseGame value) {
        if (value == null) throw new NullPointerException();
        result.hasPauseGame = true;
        result.pauseGame_ = value;
        return this;
      }
      public Builder setPauseGame(RequestPauseGame.Builder builderForValue) {
        result.hasPauseGame = true;
        result.pauseGame_ = builderForValue.build();
        return this;
      }
      /**
       * Same pattern for the empty pause payload; the result is marked present either way.
       */
      public Builder mergePauseGame(RequestPauseGame value) {
        if (result.hasPauseGame() && result.pauseGame_ != RequestPauseGame.getDefaultInstance()) {
          result.pauseGame_ = RequestPauseGame.newBuilder(result.pauseGame_).mergeFrom(value).buildPartial();
        } else {
          result.pauseGame_ = value;
        }
        result.hasPauseGame = true;
        return this;
      }
      // optional RequestResumeGame resume_game = 7;
      public boolean hasResumeGame() { return result.hasResumeGame(); }
      public RequestResumeGame getResumeGame() { return result.getResumeGame(); }
      public Builder setResumeGame(RequestResumeGame value) {
        if (value == null) throw new NullPointerException();
        result.hasResumeGame = true;
        result.resumeGame_ = value;
        return this;
      }
      public Builder setResumeGame(RequestResumeGame.Builder builderForValue) {
        result.hasResumeGame = true;
        result.resumeGame_ = builderForValue.build();
        return this;
      }
      /**
       * Same pattern for the empty resume payload.
       */
      public Builder mergeResumeGame(RequestResumeGame value) {
        if (result.hasResumeGame() && result.resumeGame_ != RequestResumeGame.getDefaultInstance()) {
          result.resumeGame_ = RequestResumeGame.newBuilder(result.resumeGame_).mergeFrom(value).buildPartial();
        } else {
          result.resumeGame_ = value;
        }
        result.hasResumeGame = true;
        return this;
      }
      // optional RequestSendChat send_chat = 8;
      public boolean hasSendChat() { return result.hasSendChat(); }
      public RequestSendChat getSendChat() { return result.getSendChat(); }
      public Builder setSendChat(RequestSendChat value) {
        if (value == null) throw new NullPointerException();
        result.hasSendChat = true;
        result.sendChat_ = value;
        return this;
      }
      public Builder setSendChat(RequestSendChat.Builder builderForValue) {
        result.hasSendChat = true;
        result.sendChat_ = builderForValue.build();
        return this;
      }
      /**
       * Merging chat payloads replaces the text when value has one; a value without text keeps the
       * held text.
       */
      public Builder mergeSendChat(RequestSendChat value) {
        if (result.hasSendChat() && result.sendChat_ != RequestSendChat.getDefaultInstance()) {
          result.sendChat_ = RequestSendChat.newBuilder(result.sendChat_).mergeFrom(value).buildPartial();
        } else {
          result.sendChat_ = value;
        }
        result.hasSendChat = true;
        return this;
      }
      // optional RequestAttack attack = 9;
      public boolean hasAttack() { return result.hasAttack(); }
      public RequestAttack getAttack() { return result.getAttack(); }
      public Builder setAttack(RequestAttack value) {
        if (value == null) throw new NullPointerException();
        result.hasAttack = true;
        result.attack_ = value;
        return this;
      }
      public Builder setAttack(RequestAttack.Builder builderForValue) {
        result.hasAttack = true;
        result.attack_ = builderForValue.build();
        return this;
      }
      /**
       * Merging attack payloads keeps the existing defending country when value sets only the
       * attacking one, because mergeFrom copies set fields only.
       */
      public Builder mergeAttack(RequestAttack value) {
        if (result.hasAttack() && result.attack_ != RequestAttack.getDefaultInstance()) {
          result.attack_ = RequestAttack.newBuilder(result.attack_).mergeFrom(value).buildPartial();
        } else {
          result.attack_ = value;
        }
        result.hasAttack = true;
        return this;
      }
      // optional RequestEndTurn end_turn = 10;
      public boolean hasEndTurn() { return result.hasEndTurn(); }
      public RequestEndTurn getEndTurn() { return result.getEndTurn(); }
      public Builder setEndTurn(RequestEndTurn value) {
        if (value == null) throw new NullPointerException();
        result.hasEndTurn = true;
        result.endTurn_ = value;
        return this;
      }
      public Builder setEndTurn(RequestEndTurn.Builder builderForValue) {
        result.hasEndTurn = true;
        result.endTurn_ = builderForValue.build();
        return this;
      }
      /**
       * Merging the empty end-turn payload only marks the field present.
       */
      public Builder mergeEndTurn(RequestEndTurn value) {
        if (result.hasEndTurn() && result.endTurn_ != RequestEndTurn.getDefaultInstance()) {
          result.endTurn_ = RequestEndTurn.newBuilder(result.endTurn_).mergeFrom(value).buildPartial();
        } else {
          result.endTurn_ = value;
        }
        result.hasEndTurn = true;
        return this;
      }
    }

    static {
      // The no-init constructor makes the shared instance; the Server class's init hook is called
      // before initFields, which reads the nine sub-message defaults.
      defaultInstance = new ServerRequest(true);
      Server.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * A server reply: required response type and result code, an optional description, and optional
   * payloads for create, register and enter.
   */
  public static final class ServerResponse extends GeneratedMessageLite {
    private ServerResponse() { initFields(); }
    private ServerResponse(boolean noInit) {}
    private static final ServerResponse defaultInstance;
    public static ServerResponse getDefaultInstance() { return defaultInstance; }
    public ServerResponse getDefaultInstanceForType() { return defaultInstance; }

    /**
     * Has a single kind, number 1. valueOf returns null for any other number, which leaves the
     * required type unset while parsing.
     */
    public enum ResponseType implements Internal.EnumLite {
      RESPONSE_DEFAULT(0, 1),
      ;
      public final int getNumber() { return value; }
      public static ResponseType valueOf(int value) {
        switch (value) {
          case 1: return RESPONSE_DEFAULT;
          default: return null;
        }
      }
      private final int index;
      private final int value;
      private ResponseType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Two required strings, game id and map id; build fails if either is missing.
     */
    public static final class ResponseCreateGame extends GeneratedMessageLite {
      private ResponseCreateGame() { initFields(); }
      private ResponseCreateGame(boolean noInit) {}
      private static final ResponseCreateGame defaultInstance;
      public static ResponseCreateGame getDefaultInstance() { return defaultInstance; }
      public ResponseCreateGame getDefaultInstanceForType() { return defaultInstance; }

      // required string game_id = 1;
      private boolean hasGameId;
      private String gameId_ = "";
      public boolean hasGameId() { return hasGameId; }
      public String getGameId() { return gameId_; }
      // required string map_id = 2;
      private boolean hasMapId;
      private String mapId_ = "";
      public boolean hasMapId() { return hasMapId; }
      public String getMapId() { return mapId_; }

      private void initFields() {}
      /**
       * Both flags are checked in field order; the string values themselves are not inspected.
       */
      public final boolean isInitialized() {
        if (!hasGameId) return false;
        if (!hasMapId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGameId()) output.writeString(1, getGameId());
        if (hasMapId()) output.writeString(2, getMapId());
      }
      private int memoizedSerializedSize = -1;
      /**
       * Example: game id "g7" and map id "m1" give 4 + 4 = 8 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGameId()) {
          size += CodedOutputStream.computeStringSize(1, getGameId());
        }
        if (hasMapId()) {
          size += CodedOutputStream.computeStringSize(2, getMapId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(ResponseCreateGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseCreateGame, Builder> {
        private ResponseCreateGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new ResponseCreateGame();
          return builder;
        }
        protected ResponseCreateGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseCreateGame();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public ResponseCreateGame getDefaultInstanceForType() { return ResponseCreateGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseCreateGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseCreateGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          ResponseCreateGame returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Each id is copied only when other has it set; otherwise this Builder's value stays.
         */
        public Builder mergeFrom(ResponseCreateGame other) {
          if (other == ResponseCreateGame.getDefaultInstance()) return this;
          if (other.hasGameId()) setGameId(other.getGameId());
          if (other.hasMapId()) setMapId(other.getMapId());
          return this;
        }
        /**
         * Tags 10 and 18: fields 1 and 2 as length-delimited strings; a repeat replaces the
         * earlier value.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 10: {
                setGameId(input.readString());
                break;
              }
              case 18: {
                setMapId(input.readString());
                break;
              }
            }
          }
        }
        // required string game_id = 1;
        public Builder setGameId(String value) {
          // Null is refused for both ids with NullPointerException.
          if (value == null) throw new NullPointerException();
          result.hasGameId = true;
          result.gameId_ = value;
          return this;
        }
        // required string map_id = 2;
        public Builder setMapId(String value) {
          if (value == null) throw new NullPointerException();
          result.hasMapId = true;
          result.mapId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseCreateGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id; build fails without it.
     */
    public static final class ResponseRegisterGame extends GeneratedMessageLite {
      private ResponseRegisterGame() { initFields(); }
      private ResponseRegisterGame(boolean noInit) {}
      private static final ResponseRegisterGame defaultInstance;
      public static ResponseRegisterGame getDefaultInstance() { return defaultInstance; }
      public ResponseRegisterGame getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      /**
       * A player id of 5 encodes in 2 bytes, tag 8 and the varint 5; an id of 200 takes 3.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(ResponseRegisterGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseRegisterGame, Builder> {
        private ResponseRegisterGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new ResponseRegisterGame();
          return builder;
        }
        protected ResponseRegisterGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseRegisterGame();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public ResponseRegisterGame getDefaultInstanceForType() { return ResponseRegisterGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseRegisterGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseRegisterGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          ResponseRegisterGame returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseRegisterGame other) {
          if (other == ResponseRegisterGame.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        /**
         * Tag 8 is field 1 as a varint; a repeat overwrites the id.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          // Any int is stored; presence comes only from the flag, so 0 counts as set.
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseRegisterGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 time offset; build fails without it.
     */
    public static final class ResponseEnterGame extends GeneratedMessageLite {
      private ResponseEnterGame() { initFields(); }
      private ResponseEnterGame(boolean noInit) {}
      private static final ResponseEnterGame defaultInstance;
      public static ResponseEnterGame getDefaultInstance() { return defaultInstance; }
      public ResponseEnterGame getDefaultInstanceForType() { return defaultInstance; }

      // required int32 time_offset = 1;
      private boolean hasTimeOffset;
      private int timeOffset_ = 0;
      public boolean hasTimeOffset() { return hasTimeOffset; }
      public int getTimeOffset() { return timeOffset_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasTimeOffset) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasTimeOffset()) output.writeInt32(1, getTimeOffset());
      }
      private int memoizedSerializedSize = -1;
      /**
       * A negative offset is written as a 10-byte varint, so -1 costs 11 bytes with its tag, while
       * 1000 costs 3.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasTimeOffset()) {
          size += CodedOutputStream.computeInt32Size(1, getTimeOffset());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(ResponseEnterGame prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<ResponseEnterGame, Builder> {
        private ResponseEnterGame result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new ResponseEnterGame();
          return builder;
        }
        protected ResponseEnterGame internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new ResponseEnterGame();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public ResponseEnterGame getDefaultInstanceForType() { return ResponseEnterGame.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public ResponseEnterGame build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public ResponseEnterGame buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          ResponseEnterGame returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(ResponseEnterGame other) {
          if (other == ResponseEnterGame.getDefaultInstance()) return this;
          if (other.hasTimeOffset()) setTimeOffset(other.getTimeOffset());
          return this;
        }
        /**
         * Tag 8: the offset as a varint; a later one replaces it.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setTimeOffset(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 time_offset = 1;
        public Builder setTimeOffset(int value) {
          result.hasTimeOffset = true;
          result.timeOffset_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new ResponseEnterGame(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required ResponseType type = 1;
    private boolean hasType;
    /**
     * type and code are required; the description is an optional string, and the three payloads
     * are optional messages.
     */
    private ResponseType type_;
    public boolean hasType() { return hasType; }
    public ResponseType getType() { return type_; }
    // required ResultCode code = 2;
    private boolean hasCode;
    /**
     * initFields presets RESULT_SUCCESS as the value getCode returns before setCode is called, but
     * hasCode stays false, so build still demands an explicit code.
     */
    private ResultCode code_;
    public boolean hasCode() { return hasCode; }
    public ResultCode getCode() { return code_; }
    // optional string description = 3;
    private boolean hasDescription;
    private String description_ = "";
    public boolean hasDescription() { return hasDescription; }
    public String getDescription() { return description_; }
    // optional ResponseCreateGame create_game = 4;
    private boolean hasCreateGame;
    private ResponseCreateGame createGame_;
    public boolean hasCreateGame() { return hasCreateGame; }
    public ResponseCreateGame getCreateGame() { return createGame_; }
    // optional ResponseRegisterGame register_game = 5;
    private boolean hasRegisterGame;
    private ResponseRegisterGame registerGame_;
    public boolean hasRegisterGame() { return hasRegisterGame; }
    public ResponseRegisterGame getRegisterGame() { return registerGame_; }
    // optional ResponseEnterGame enter_game = 6;
    private boolean hasEnterGame;
    private ResponseEnterGame enterGame_;
    public boolean hasEnterGame() { return hasEnterGame; }
    public ResponseEnterGame getEnterGame() { return enterGame_; }

    /**
     * Fills the enum and message fields with defaults so these getters do not return null on a
     * constructed message; has-flags are untouched.
     */
    private void initFields() {
      type_ = ResponseType.RESPONSE_DEFAULT;
      code_ = ResultCode.RESULT_SUCCESS;
      createGame_ = ResponseCreateGame.getDefaultInstance();
      registerGame_ = ResponseRegisterGame.getDefaultInstance();
      enterGame_ = ResponseEnterGame.getDefaultInstance();
    }
    /**
     * Both enums must be present, and each present payload must pass its own check; the optional
     * description needs none.
     */
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (!hasCode) return false;
      if (hasCreateGame() && !getCreateGame().isInitialized()) return false;
      if (hasRegisterGame() && !getRegisterGame().isInitialized()) return false;
      if (hasEnterGame() && !getEnterGame().isInitialized()) return false;
      return true;
    }
    /**
     * Order on the wire: type, code, description, then payloads 4 to 6.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasCode()) output.writeEnum(2, getCode().getNumber());
      if (hasDescription()) output.writeString(3, getDescription());
      if (hasCreateGame()) output.writeMessage(4, getCreateGame());
      if (hasRegisterGame()) output.writeMessage(5, getRegisterGame());
      if (hasEnterGame()) output.writeMessage(6, getEnterGame());
    }
    private int memoizedSerializedSize = -1;
    /**
     * Example: type 1, a code whose number lies between 0 and 127 and description "ok" give 2 + 2
     * + 4 = 8 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) {
        size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      }
      if (hasCode()) {
        size += CodedOutputStream.computeEnumSize(2, getCode().getNumber());
      }
      if (hasDescription()) {
        size += CodedOutputStream.computeStringSize(3, getDescription());
      }
      if (hasCreateGame()) {
        size += CodedOutputStream.computeMessageSize(4, getCreateGame());
      }
      if (hasRegisterGame()) {
        size += CodedOutputStream.computeMessageSize(5, getRegisterGame());
      }
      if (hasEnterGame()) {
        size += CodedOutputStream.computeMessageSize(6, getEnterGame());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ServerResponse prototype) { return newBuilder().mergeFrom(prototype); }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<ServerResponse, Builder> {
      private ServerResponse result;
      private Builder() {}
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new ServerResponse();
        return builder;
      }
      protected ServerResponse internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new ServerResponse();
        return this;
      }
      /**
       * The clone adopts the same payload references, since merge* stores a value as-is while its
       * own field holds the default.
       */
      public Builder clone() { return create().mergeFrom(result); }
      public ServerResponse getDefaultInstanceForType() { return ServerResponse.getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public ServerResponse build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public ServerResponse buildPartial() {
        if (result == null) {
          throw new IllegalStateException("build() has already been called on this Builder.");
        }
        ServerResponse returnMe = result;
        result = null;
        return returnMe;
      }
      /**
       * Enums and the description overwrite; payloads merge with any already set.
       */
      public Builder mergeFrom(ServerResponse other) {
        if (other == ServerResponse.getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasCode()) setCode(other.getCode());
        if (other.hasDescription()) setDescription(other.getDescription());
        if (other.hasCreateGame()) mergeCreateGame(other.getCreateGame());
        if (other.hasRegisterGame()) mergeRegisterGame(other.getRegisterGame());
        if (other.hasEnterGame()) mergeEnterGame(other.getEnterGame());
        return this;
      }
      /**
       * Tags: 8 is the type and 16 the code, both varint enums; 26 is the description, and 34, 42
       * and 50 are the three payloads.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) return this;
              break;
            }
            case 8: {
              // An unknown response number is dropped, leaving hasType false and the response
              // uninitialized.
              ResponseType value = ResponseType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 16: {
              // An unknown code number is dropped in the same way, leaving hasCode false and the
              // response uninitialized.
              ResultCode value = ResultCode.valueOf(input.readEnum());
              if (value != null) setCode(value);
              break;
            }
            case 26: {
              setDescription(input.readString());
              break;
            }
            case 34: {
              // Tag 34: the create payload; a repeat merges into the one already read.
              ResponseCreateGame.Builder subBuilder = ResponseCreateGame.newBuilder();
              if (hasCreateGame()) subBuilder.mergeFrom(getCreateGame());
              input.readMessage(subBuilder, extensionRegistry);
              setCreateGame(subBuilder.buildPartial());
              break;
            }
            case 42: {
              // Tag 42: the register payload, merged the same way.
              ResponseRegisterGame.Builder subBuilder = ResponseRegisterGame.newBuilder();
              if (hasRegisterGame()) subBuilder.mergeFrom(getRegisterGame());
              input.readMessage(subBuilder, extensionRegistry);
              setRegisterGame(subBuilder.buildPartial());
              break;
            }
            case 50: {
              // Tag 50: the enter payload.
              ResponseEnterGame.Builder subBuilder = ResponseEnterGame.newBuilder();
              if (hasEnterGame()) subBuilder.mergeFrom(getEnterGame());
              input.readMessage(subBuilder, extensionRegistry);
              setEnterGame(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      // required ResponseType type = 1;
      public Builder setType(ResponseType value) {
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }
      // required ResultCode code = 2;
      public Builder setCode(ResultCode value) {
        // Null is refused; a code set earlier is replaced.
        if (value == null) throw new NullPointerException();
        result.hasCode = true;
        result.code_ = value;
        return this;
      }
      // optional string description = 3;
      public Builder setDescription(String value) {
        // Null is refused; build does not require a description.
        if (value == null) throw new NullPointerException();
        result.hasDescription = true;
        result.description_ = value;
        return this;
      }
      // optional ResponseCreateGame create_game = 4;
      public boolean hasCreateGame() { return result.hasCreateGame(); }
      public ResponseCreateGame getCreateGame() { return result.getCreateGame(); }
      public Builder setCreateGame(ResponseCreateGame value) {
        if (value == null) throw new NullPointerException();
        result.hasCreateGame = true;
        result.createGame_ = value;
        return this;
      }
      public Builder setCreateGame(ResponseCreateGame.Builder builderForValue) {
        result.hasCreateGame = true;
        result.createGame_ = builderForValue.build();
        return this;
      }
      /**
       * Combining two create payloads keeps a field that only one side set; where both set it, the
       * string from value wins.
       */
      public Builder mergeCreateGame(ResponseCreateGame value) {
        if (result.hasCreateGame() && result.createGame_ != ResponseCreateGame.getDefaultInstance()) {
          result.createGame_ = ResponseCreateGame.newBuilder(result.createGame_).mergeFrom(value).buildPartial();
        } else {
          result.createGame_ = value;
        }
        result.hasCreateGame = true;
        return this;
      }
      // optional ResponseRegisterGame register_game = 5;
      public boolean hasRegisterGame() { return result.hasRegisterGame(); }
      public ResponseRegisterGame getRegisterGame() { return result.getRegisterGame(); }
      public Builder setRegisterGame(ResponseRegisterGame value) {
        if (value == null) throw new NullPointerException();
        result.hasRegisterGame = true;
        result.registerGame_ = value;
        return this;
      }
      public Builder setRegisterGame(ResponseRegisterGame.Builder builderForValue) {
        result.hasRegisterGame = true;
        result.registerGame_ = builderForValue.build();
        return this;
      }
      /**
       * Merging register payloads takes value's player id when it has one, else keeps the held id.
       */
      public Builder mergeRegisterGame(ResponseRegisterGame value) {
        if (result.hasRegisterGame() && result.registerGame_ != ResponseRegisterGame.getDefaultInstance()) {
          result.registerGame_ = ResponseRegisterGame.newBuilder(result.registerGame_).mergeFrom(value).buildPartial();
        } else {
          result.registerGame_ = value;
        }
        result.hasRegisterGame = true;
        return this;
      }
      // optional ResponseEnterGame enter_game = 6;
      public boolean hasEnterGame() { return result.hasEnterGame(); }
      public ResponseEnterGame getEnterGame() { return result.getEnterGame(); }
      public Builder setEnterGame(ResponseEnterGame value) {
        if (value == null) throw new NullPointerException();
        result.hasEnterGame = true;
        result.enterGame_ = value;
        return this;
      }
      public Builder setEnterGame(ResponseEnterGame.Builder builderForValue) {
        result.hasEnterGame = true;
        result.enterGame_ = builderForValue.build();
        return this;
      }
      /**
       * Merging enter payloads takes value's time offset when it has one, else keeps the held
       * offset.
       */
      public Builder mergeEnterGame(ResponseEnterGame value) {
        if (result.hasEnterGame() && result.enterGame_ != ResponseEnterGame.getDefaultInstance()) {
          result.enterGame_ = ResponseEnterGame.newBuilder(result.enterGame_).mergeFrom(value).buildPartial();
        } else {
          result.enterGame_ = value;
        }
        result.hasEnterGame = true;
        return this;
      }
    }

    static {
      // The no-init constructor makes the shared instance, and initFields then fills the enums and
      // the three payload defaults.
      defaultInstance = new ServerResponse(true);
      Server.internalForceInit();
      defaultInstance.initFields();
    }
  }

  /**
   * Server push to players: a required type and time offset plus up to twenty optional payloads,
   * one class per broadcast kind; several kinds are empty markers.
   */
  public static final class ServerBroadcast extends GeneratedMessageLite {
    private ServerBroadcast() { initFields(); }
    private ServerBroadcast(boolean noInit) {}
    private static final ServerBroadcast defaultInstance;
    public static ServerBroadcast getDefaultInstance() { return defaultInstance; }
    public ServerBroadcast getDefaultInstanceForType() { return defaultInstance; }

    /**
     * Twenty kinds numbered 1 to 20 in declaration order; valueOf returns null for 0 and for
     * anything above 20.
     */
    public enum BroadcastType implements Internal.EnumLite {
      BROADCAST_GAME_CREATED(0, 1),
      BROADCAST_PLAYER_REGISTERED(1, 2),
      BROADCAST_PLAYER_ENTERED(2, 3),
      BROADCAST_GAME_STARTED(3, 4),
      BROADCAST_PLAYER_RECEIVED_DICE(4, 5),
      BROADCAST_PLAYER_RECEIVED_POINTS(5, 6),
      BROADCAST_CURRENT_PLAYER_CHANGED(6, 7),
      BROADCAST_PLAYER_ATTACKED(7, 8),
      BROADCAST_PLAYER_DIED(8, 9),
      BROADCAST_GAME_FINISHED(9, 10),
      BROADCAST_PLAYER_LEFT(10, 11),
      BROADCAST_PLAYER_PAUSED(11, 12),
      BROADCAST_PLAYER_RESUMED(12, 13),
      BROADCAST_PLAYER_DISCONNECTED(13, 14),
      BROADCAST_PLAYER_SAID(14, 15),
      BROADCAST_GAME_FAILED(15, 16),
      BROADCAST_GAME_ABORTED(16, 17),
      BROADCAST_GAME_PAUSED(17, 18),
      BROADCAST_SYNCH_BEGIN(18, 19),
      BROADCAST_SYNCH_END(19, 20),
      ;
      public final int getNumber() { return value; }
      public static BroadcastType valueOf(int value) {
        switch (value) {
          case 1: return BROADCAST_GAME_CREATED;
          case 2: return BROADCAST_PLAYER_REGISTERED;
          case 3: return BROADCAST_PLAYER_ENTERED;
          case 4: return BROADCAST_GAME_STARTED;
          case 5: return BROADCAST_PLAYER_RECEIVED_DICE;
          case 6: return BROADCAST_PLAYER_RECEIVED_POINTS;
          case 7: return BROADCAST_CURRENT_PLAYER_CHANGED;
          case 8: return BROADCAST_PLAYER_ATTACKED;
          case 9: return BROADCAST_PLAYER_DIED;
          case 10: return BROADCAST_GAME_FINISHED;
          case 11: return BROADCAST_PLAYER_LEFT;
          case 12: return BROADCAST_PLAYER_PAUSED;
          case 13: return BROADCAST_PLAYER_RESUMED;
          case 14: return BROADCAST_PLAYER_DISCONNECTED;
          case 15: return BROADCAST_PLAYER_SAID;
          case 16: return BROADCAST_GAME_FAILED;
          case 17: return BROADCAST_GAME_ABORTED;
          case 18: return BROADCAST_GAME_PAUSED;
          case 19: return BROADCAST_SYNCH_BEGIN;
          case 20: return BROADCAST_SYNCH_END;
          default: return null;
        }
      }
      private final int index;
      private final int value;
      private BroadcastType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Optional starting state as an InitGameData; the message builds with it absent.
     */
    public static final class BroadcastGameCreated extends GeneratedMessageLite {
      private BroadcastGameCreated() { initFields(); }
      private BroadcastGameCreated(boolean noInit) {}
      private static final BroadcastGameCreated defaultInstance;
      public static BroadcastGameCreated getDefaultInstance() { return defaultInstance; }
      public BroadcastGameCreated getDefaultInstanceForType() { return defaultInstance; }

      // optional InitGameData initial_gamestate = 1;
      private boolean hasInitialGamestate;
      private InitGameData initialGamestate_;
      public boolean hasInitialGamestate() { return hasInitialGamestate; }
      /**
       * Returns InitGameData's default instance while hasInitialGamestate is false, so its lists
       * read as empty.
       */
      public InitGameData getInitialGamestate() { return initialGamestate_; }

      private void initFields() {
        initialGamestate_ = InitGameData.getDefaultInstance();
      }
      /**
       * Checks the starting state only when it is present; an absent one is allowed.
       */
      public final boolean isInitialized() {
        if (hasInitialGamestate() && !getInitialGamestate().isInitialized()) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        // Field 1 wraps the nested InitGameData: tag 10, its length as a varint, then its bytes.
        getSerializedSize();
        if (hasInitialGamestate()) output.writeMessage(1, getInitialGamestate());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasInitialGamestate()) {
          size += CodedOutputStream.computeMessageSize(1, getInitialGamestate());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastGameCreated prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastGameCreated, Builder> {
        private BroadcastGameCreated result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastGameCreated();
          return builder;
        }
        protected BroadcastGameCreated internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastGameCreated();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastGameCreated getDefaultInstanceForType() { return BroadcastGameCreated.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastGameCreated build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastGameCreated buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastGameCreated returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * A present starting state in other is merged, which appends its lists to any held state.
         */
        public Builder mergeFrom(BroadcastGameCreated other) {
          if (other == BroadcastGameCreated.getDefaultInstance()) return this;
          if (other.hasInitialGamestate()) mergeInitialGamestate(other.getInitialGamestate());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 10 carries the InitGameData. Seeding with the current state makes a repeated
              // field 1 merge, which appends to its lists.
              case 10: {
                InitGameData.Builder subBuilder = InitGameData.newBuilder();
                if (hasInitialGamestate()) subBuilder.mergeFrom(getInitialGamestate());
                input.readMessage(subBuilder, extensionRegistry);
                setInitialGamestate(subBuilder.buildPartial());
                break;
              }
            }
          }
        }
        // optional InitGameData initial_gamestate = 1;
        public boolean hasInitialGamestate() { return result.hasInitialGamestate(); }
        public InitGameData getInitialGamestate() { return result.getInitialGamestate(); }
        public Builder setInitialGamestate(InitGameData value) {
          // Null is refused; the state is stored by reference and any held one is replaced.
          if (value == null) throw new NullPointerException();
          result.hasInitialGamestate = true;
          result.initialGamestate_ = value;
          return this;
        }
        public Builder setInitialGamestate(InitGameData.Builder builderForValue) {
          result.hasInitialGamestate = true;
          result.initialGamestate_ = builderForValue.build();
          return this;
        }
        /**
         * Merging two starting states appends their player positions, dice counts and countries
         * and takes value's max player if it is set. Example: held positions [0, 1] merged with
         * [2] give [0, 1, 2].
         */
        public Builder mergeInitialGamestate(InitGameData value) {
          if (result.hasInitialGamestate() && result.initialGamestate_ != InitGameData.getDefaultInstance()) {
            result.initialGamestate_ = InitGameData.newBuilder(result.initialGamestate_).mergeFrom(value).buildPartial();
          } else {
            result.initialGamestate_ = value;
          }
          result.hasInitialGamestate = true;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastGameCreated(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Seven required fields describing a newly registered player; build fails unless all seven
     * were set.
     */
    public static final class BroadcastPlayerRegistered extends GeneratedMessageLite {
      private BroadcastPlayerRegistered() { initFields(); }
      private BroadcastPlayerRegistered(boolean noInit) {}
      private static final BroadcastPlayerRegistered defaultInstance;
      public static BroadcastPlayerRegistered getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerRegistered getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }
      // required string nickname = 2;
      private boolean hasNickname;
      private String nickname_ = "";
      public boolean hasNickname() { return hasNickname; }
      public String getNickname() { return nickname_; }
      // required bool guest = 3;
      private boolean hasGuest;
      private boolean guest_ = false;
      public boolean hasGuest() { return hasGuest; }
      public boolean getGuest() { return guest_; }
      // required int32 points = 4;
      private boolean hasPoints;
      private int points_ = 0;
      public boolean hasPoints() { return hasPoints; }
      public int getPoints() { return points_; }
      // required string country = 5;
      private boolean hasCountry;
      private String country_ = "";
      public boolean hasCountry() { return hasCountry; }
      public String getCountry() { return country_; }
      // required string portrait = 6;
      private boolean hasPortrait;
      private String portrait_ = "";
      public boolean hasPortrait() { return hasPortrait; }
      public String getPortrait() { return portrait_; }
      // required string signature = 7;
      private boolean hasSignature;
      private String signature_ = "";
      public boolean hasSignature() { return hasSignature; }
      public String getSignature() { return signature_; }

      private void initFields() {}
      /**
       * Checks the seven flags in field order and returns false at the first one missing.
       */
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        if (!hasNickname) return false;
        if (!hasGuest) return false;
        if (!hasPoints) return false;
        if (!hasCountry) return false;
        if (!hasPortrait) return false;
        if (!hasSignature) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
        if (hasNickname()) output.writeString(2, getNickname());
        if (hasGuest()) output.writeBool(3, getGuest());
        if (hasPoints()) output.writeInt32(4, getPoints());
        if (hasCountry()) output.writeString(5, getCountry());
        if (hasPortrait()) output.writeString(6, getPortrait());
        if (hasSignature()) output.writeString(7, getSignature());
      }
      private int memoizedSerializedSize = -1;
      /**
       * Strings count UTF-8 bytes. Example: player 1, nickname "ann", guest false, 0 points,
       * country "de", portrait "p" and signature "ab" give 2 + 5 + 2 + 2 + 4 + 3 + 4 = 22 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        if (hasNickname()) {
          size += CodedOutputStream.computeStringSize(2, getNickname());
        }
        if (hasGuest()) {
          size += CodedOutputStream.computeBoolSize(3, getGuest());
        }
        if (hasPoints()) {
          size += CodedOutputStream.computeInt32Size(4, getPoints());
        }
        if (hasCountry()) {
          size += CodedOutputStream.computeStringSize(5, getCountry());
        }
        if (hasPortrait()) {
          size += CodedOutputStream.computeStringSize(6, getPortrait());
        }
        if (hasSignature()) {
          size += CodedOutputStream.computeStringSize(7, getSignature());
        }
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Reads one length-prefixed message from the stream. It returns null when the stream is
       * already at its end and throws InvalidProtocolBufferException when a required field is
       * missing.
       */
      public static BroadcastPlayerRegistered parseDelimitedFrom(InputStream input) throws IOException {
        Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
          return builder.buildParsed();
        } else {
          return null;
        }
      }
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerRegistered prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerRegistered, Builder> {
        private BroadcastPlayerRegistered result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerRegistered();
          return builder;
        }
        protected BroadcastPlayerRegistered internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerRegistered();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerRegistered getDefaultInstanceForType() { return BroadcastPlayerRegistered.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerRegistered build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        /**
         * Parse-time variant of build: a missing field becomes InvalidProtocolBufferException, the
         * type stream readers expect, instead of UninitializedMessageException.
         */
        private BroadcastPlayerRegistered buildParsed() throws InvalidProtocolBufferException {
          if (!isInitialized()) {
            throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
          }
          return buildPartial();
        }
        public BroadcastPlayerRegistered buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerRegistered returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Each of the seven fields is copied only when other has it set; strings, the flag and
         * ints all overwrite.
         */
        public Builder mergeFrom(BroadcastPlayerRegistered other) {
          if (other == BroadcastPlayerRegistered.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          if (other.hasNickname()) setNickname(other.getNickname());
          if (other.hasGuest()) setGuest(other.getGuest());
          if (other.hasPoints()) setPoints(other.getPoints());
          if (other.hasCountry()) setCountry(other.getCountry());
          if (other.hasPortrait()) setPortrait(other.getPortrait());
          if (other.hasSignature()) setSignature(other.getSignature());
          return this;
        }
        /**
         * Tags 8, 18, 24, 32, 42, 50 and 58 cover fields 1 to 7; 32 is the points varint (4 << 3 |
         * 0).
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
              case 18: {
                setNickname(input.readString());
                break;
              }
              case 24: {
                setGuest(input.readBool());
                break;
              }
              case 32: {
                setPoints(input.readInt32());
                break;
              }
              case 42: {
                setCountry(input.readString());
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
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
        // required string nickname = 2;
        public Builder setNickname(String value) {
          // Null is refused for each of the four string setters; the int and bool setters take any
          // value.
          if (value == null) throw new NullPointerException();
          result.hasNickname = true;
          result.nickname_ = value;
          return this;
        }
        // required bool guest = 3;
        public Builder setGuest(boolean value) {
          result.hasGuest = true;
          result.guest_ = value;
          return this;
        }
        // required int32 points = 4;
        public Builder setPoints(int value) {
          result.hasPoints = true;
          result.points_ = value;
          return this;
        }
        // required string country = 5;
        public Builder setCountry(String value) {
          if (value == null) throw new NullPointerException();
          result.hasCountry = true;
          result.country_ = value;
          return this;
        }
        // required string portrait = 6;
        public Builder setPortrait(String value) {
          if (value == null) throw new NullPointerException();
          result.hasPortrait = true;
          result.portrait_ = value;
          return this;
        }
        // required string signature = 7;
        public Builder setSignature(String value) {
          if (value == null) throw new NullPointerException();
          result.hasSignature = true;
          result.signature_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerRegistered(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id; build fails without it.
     */
    public static final class BroadcastPlayerEntered extends GeneratedMessageLite {
      private BroadcastPlayerEntered() { initFields(); }
      private BroadcastPlayerEntered(boolean noInit) {}
      private static final BroadcastPlayerEntered defaultInstance;
      public static BroadcastPlayerEntered getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerEntered getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      /**
       * A player id from 0 to 127 takes 2 bytes, tag 8 and one varint byte.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerEntered prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerEntered, Builder> {
        private BroadcastPlayerEntered result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerEntered();
          return builder;
        }
        protected BroadcastPlayerEntered internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerEntered();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerEntered getDefaultInstanceForType() { return BroadcastPlayerEntered.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerEntered build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerEntered buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerEntered returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastPlayerEntered other) {
          if (other == BroadcastPlayerEntered.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        /**
         * Tag 8: the id as field 1 varint; a repeat overwrites it.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerEntered(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker. As field 6 of ServerBroadcast it encodes as tag 50 and a zero length.
     */
    public static final class BroadcastGameStarted extends GeneratedMessageLite {
      private BroadcastGameStarted() { initFields(); }
      private BroadcastGameStarted(boolean noInit) {}
      private static final BroadcastGameStarted defaultInstance;
      public static BroadcastGameStarted getDefaultInstance() { return defaultInstance; }
      public BroadcastGameStarted getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastGameStarted prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastGameStarted, Builder> {
        private BroadcastGameStarted result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastGameStarted();
          return builder;
        }
        protected BroadcastGameStarted internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastGameStarted();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastGameStarted getDefaultInstanceForType() { return BroadcastGameStarted.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastGameStarted build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastGameStarted buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastGameStarted returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastGameStarted other) {
          if (other == BroadcastGameStarted.getDefaultInstance()) return this;
          return this;
        }
        /**
         * Any embedded bytes are read as unknown fields and skipped.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new BroadcastGameStarted(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * A list of country ids with no required fields; isInitialized is always true, and an empty
     * list is valid.
     */
    public static final class BroadcastPlayerReceivedDice extends GeneratedMessageLite {
      private BroadcastPlayerReceivedDice() { initFields(); }
      private BroadcastPlayerReceivedDice(boolean noInit) {}
      private static final BroadcastPlayerReceivedDice defaultInstance;
      public static BroadcastPlayerReceivedDice getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerReceivedDice getDefaultInstanceForType() { return defaultInstance; }

      // repeated int32 country_id = 1;
      private List<Integer> countryId_ = Collections.emptyList();
      public List<Integer> getCountryIdList() { return countryId_; }
      /**
       * Number of ids currently held; 0 for a message that received none.
       */
      public int getCountryIdCount() { return countryId_.size(); }

      private void initFields() {}
      public final boolean isInitialized() { return true; }
      public void writeTo(CodedOutputStream output) throws IOException {
        // Each id is written with its own tag 8, unpacked.
        getSerializedSize();
        for (int element : getCountryIdList()) {
          output.writeInt32(1, element);
        }
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // Example: ids [2, 5, 200] give value bytes 1 + 1 + 2 plus 3 tag bytes, 7 in total.
        for (int element : getCountryIdList()) {
          size += CodedOutputStream.computeInt32SizeNoTag(element);
        }
        size += 1 * getCountryIdList().size();
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerReceivedDice prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerReceivedDice, Builder> {
        private BroadcastPlayerReceivedDice result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerReceivedDice();
          return builder;
        }
        protected BroadcastPlayerReceivedDice internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerReceivedDice();
          return this;
        }
        /**
         * The clone gets a new ArrayList holding the same ids, so adds on either Builder stay
         * separate.
         */
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerReceivedDice getDefaultInstanceForType() { return BroadcastPlayerReceivedDice.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerReceivedDice build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerReceivedDice buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          // Wraps the list as unmodifiable unless it is still the shared empty list.
          // Collections.emptyList() returns EMPTY_LIST, so the identity check works.
          if (result.countryId_ != Collections.EMPTY_LIST) {
            result.countryId_ = Collections.unmodifiableList(result.countryId_);
          }
          BroadcastPlayerReceivedDice returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Appends other's ids after this Builder's: [1] merged with [4, 5] gives [1, 4, 5].
         * Duplicates are kept.
         */
        public Builder mergeFrom(BroadcastPlayerReceivedDice other) {
          if (other == BroadcastPlayerReceivedDice.getDefaultInstance()) return this;
          if (!other.countryId_.isEmpty()) {
            if (result.countryId_.isEmpty()) result.countryId_ = new ArrayList<Integer>();
            result.countryId_.addAll(other.countryId_);
          }
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 8 is one unpacked id; tag 10 is the packed form, a length followed by varints
              // back to back.
              case 8: {
                addCountryId(input.readInt32());
                break;
              }
              case 10: {
                // Example: bytes 02 03 04 after tag 10 add ids 3 and 4; popLimit then restores the
                // outer limit.
                int limit = input.pushLimit(input.readRawVarint32());
                while (input.getBytesUntilLimit() > 0) addCountryId(input.readInt32());
                input.popLimit(limit);
                break;
              }
            }
          }
        }
        // repeated int32 country_id = 1;
        public Builder addCountryId(int value) {
          // The first add swaps the immutable shared empty list for an ArrayList; later adds reuse
          // it.
          if (result.countryId_.isEmpty()) result.countryId_ = new ArrayList<Integer>();
          result.countryId_.add(value);
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerReceivedDice(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Required player id and points; build fails unless both were set.
     */
    public static final class BroadcastPlayerReceivedPoints extends GeneratedMessageLite {
      private BroadcastPlayerReceivedPoints() { initFields(); }
      private BroadcastPlayerReceivedPoints(boolean noInit) {}
      private static final BroadcastPlayerReceivedPoints defaultInstance;
      public static BroadcastPlayerReceivedPoints getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerReceivedPoints getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }
      // required int32 points = 2;
      private boolean hasPoints;
      private int points_ = 0;
      public boolean hasPoints() { return hasPoints; }
      public int getPoints() { return points_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        if (!hasPoints) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
        if (hasPoints()) output.writeInt32(2, getPoints());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        // Example: player 2 with 150 points gives 2 + 3 = 5 bytes, since 150 needs a two-byte
        // varint.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        if (hasPoints()) {
          size += CodedOutputStream.computeInt32Size(2, getPoints());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerReceivedPoints prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerReceivedPoints, Builder> {
        private BroadcastPlayerReceivedPoints result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerReceivedPoints();
          return builder;
        }
        protected BroadcastPlayerReceivedPoints internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerReceivedPoints();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerReceivedPoints getDefaultInstanceForType() { return BroadcastPlayerReceivedPoints.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerReceivedPoints build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerReceivedPoints buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerReceivedPoints returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Each value is copied only when other sets it; points are replaced, not added.
         */
        public Builder mergeFrom(BroadcastPlayerReceivedPoints other) {
          if (other == BroadcastPlayerReceivedPoints.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          if (other.hasPoints()) setPoints(other.getPoints());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
              // Tag 16: points as the field 2 varint.
              case 16: {
                setPoints(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
        // required int32 points = 2;
        public Builder setPoints(int value) {
          result.hasPoints = true;
          result.points_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerReceivedPoints(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id; build fails without it.
     */
    public static final class BroadcastCurrentPlayerChanged extends GeneratedMessageLite {
      private BroadcastCurrentPlayerChanged() { initFields(); }
      private BroadcastCurrentPlayerChanged(boolean noInit) {}
      private static final BroadcastCurrentPlayerChanged defaultInstance;
      public static BroadcastCurrentPlayerChanged getDefaultInstance() { return defaultInstance; }
      public BroadcastCurrentPlayerChanged getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastCurrentPlayerChanged prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastCurrentPlayerChanged, Builder> {
        private BroadcastCurrentPlayerChanged result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastCurrentPlayerChanged();
          return builder;
        }
        protected BroadcastCurrentPlayerChanged internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastCurrentPlayerChanged();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastCurrentPlayerChanged getDefaultInstanceForType() { return BroadcastCurrentPlayerChanged.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastCurrentPlayerChanged build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastCurrentPlayerChanged buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastCurrentPlayerChanged returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastCurrentPlayerChanged other) {
          if (other == BroadcastCurrentPlayerChanged.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        /**
         * Tag 8 is the only known field; everything else is skipped.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastCurrentPlayerChanged(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Wraps one required AttackResultData. Both its presence and its own required fields are
     * checked.
     */
    public static final class BroadcastPlayerAttacked extends GeneratedMessageLite {
      private BroadcastPlayerAttacked() { initFields(); }
      private BroadcastPlayerAttacked(boolean noInit) {}
      private static final BroadcastPlayerAttacked defaultInstance;
      public static BroadcastPlayerAttacked getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerAttacked getDefaultInstanceForType() { return defaultInstance; }

      // required AttackResultData attack_result = 1;
      private boolean hasAttackResult;
      private AttackResultData attackResult_;
      public boolean hasAttackResult() { return hasAttackResult; }
      /**
       * Returns AttackResultData's default instance while hasAttackResult is false.
       */
      public AttackResultData getAttackResult() { return attackResult_; }

      private void initFields() {
        attackResult_ = AttackResultData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasAttackResult) return false;
        if (!getAttackResult().isInitialized()) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        // Writes tag 10, the nested length from its cached size, then the nested bytes.
        if (hasAttackResult()) output.writeMessage(1, getAttackResult());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasAttackResult()) {
          size += CodedOutputStream.computeMessageSize(1, getAttackResult());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerAttacked prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerAttacked, Builder> {
        private BroadcastPlayerAttacked result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerAttacked();
          return builder;
        }
        protected BroadcastPlayerAttacked internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerAttacked();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerAttacked getDefaultInstanceForType() { return BroadcastPlayerAttacked.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerAttacked build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerAttacked buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerAttacked returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastPlayerAttacked other) {
          if (other == BroadcastPlayerAttacked.getDefaultInstance()) return this;
          // A present result in other is merged into any held result instead of replacing it.
          if (other.hasAttackResult()) mergeAttackResult(other.getAttackResult());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 10 carries the attack result; an earlier one in the same input is merged with
              // the new bytes.
              case 10: {
                AttackResultData.Builder subBuilder = AttackResultData.newBuilder();
                if (hasAttackResult()) subBuilder.mergeFrom(getAttackResult());
                input.readMessage(subBuilder, extensionRegistry);
                setAttackResult(subBuilder.buildPartial());
                break;
              }
            }
          }
        }
        // required AttackResultData attack_result = 1;
        public boolean hasAttackResult() { return result.hasAttackResult(); }
        public AttackResultData getAttackResult() { return result.getAttackResult(); }
        public Builder setAttackResult(AttackResultData value) {
          if (value == null) throw new NullPointerException();
          result.hasAttackResult = true;
          result.attackResult_ = value;
          return this;
        }
        /**
         * Builds from the given Builder, which throws if the result is incomplete.
         */
        public Builder setAttackResult(AttackResultData.Builder builderForValue) {
          result.hasAttackResult = true;
          result.attackResult_ = builderForValue.build();
          return this;
        }
        /**
         * Builds a combined result only when a non-default one is already held; otherwise value is
         * stored as-is.
         */
        public Builder mergeAttackResult(AttackResultData value) {
          if (result.hasAttackResult() && result.attackResult_ != AttackResultData.getDefaultInstance()) {
            result.attackResult_ = AttackResultData.newBuilder(result.attackResult_).mergeFrom(value).buildPartial();
          } else {
            result.attackResult_ = value;
          }
          result.hasAttackResult = true;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerAttacked(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id; build fails without it.
     */
    public static final class BroadcastPlayerDied extends GeneratedMessageLite {
      private BroadcastPlayerDied() { initFields(); }
      private BroadcastPlayerDied(boolean noInit) {}
      private static final BroadcastPlayerDied defaultInstance;
      public static BroadcastPlayerDied getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerDied getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerDied prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerDied, Builder> {
        private BroadcastPlayerDied result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerDied();
          return builder;
        }
        protected BroadcastPlayerDied internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerDied();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerDied getDefaultInstanceForType() { return BroadcastPlayerDied.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerDied build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerDied buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerDied returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastPlayerDied other) {
          if (other == BroadcastPlayerDied.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 8: field 1 varint; any other tag is skipped.
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerDied(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Wraps one required GameResultData; build fails if it is missing or itself incomplete.
     */
    public static final class BroadcastGameFinished extends GeneratedMessageLite {
      private BroadcastGameFinished() { initFields(); }
      private BroadcastGameFinished(boolean noInit) {}
      private static final BroadcastGameFinished defaultInstance;
      public static BroadcastGameFinished getDefaultInstance() { return defaultInstance; }
      public BroadcastGameFinished getDefaultInstanceForType() { return defaultInstance; }

      // required GameResultData game_result = 1;
      private boolean hasGameResult;
      private GameResultData gameResult_;
      public boolean hasGameResult() { return hasGameResult; }
      public GameResultData getGameResult() { return gameResult_; }

      private void initFields() {
        gameResult_ = GameResultData.getDefaultInstance();
      }
      public final boolean isInitialized() {
        if (!hasGameResult) return false;
        // Checks the nested result's own required fields as well as its presence.
        if (!getGameResult().isInitialized()) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGameResult()) output.writeMessage(1, getGameResult());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGameResult()) {
          size += CodedOutputStream.computeMessageSize(1, getGameResult());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastGameFinished prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastGameFinished, Builder> {
        private BroadcastGameFinished result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastGameFinished();
          return builder;
        }
        protected BroadcastGameFinished internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastGameFinished();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastGameFinished getDefaultInstanceForType() { return BroadcastGameFinished.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastGameFinished build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastGameFinished buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastGameFinished returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastGameFinished other) {
          if (other == BroadcastGameFinished.getDefaultInstance()) return this;
          if (other.hasGameResult()) mergeGameResult(other.getGameResult());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 10: {
                // Same seeding rule as the other message fields: an earlier game result is merged
                // with the new one.
                GameResultData.Builder subBuilder = GameResultData.newBuilder();
                if (hasGameResult()) subBuilder.mergeFrom(getGameResult());
                input.readMessage(subBuilder, extensionRegistry);
                setGameResult(subBuilder.buildPartial());
                break;
              }
            }
          }
        }
        // required GameResultData game_result = 1;
        public boolean hasGameResult() { return result.hasGameResult(); }
        public GameResultData getGameResult() { return result.getGameResult(); }
        public Builder setGameResult(GameResultData value) {
          if (value == null) throw new NullPointerException();
          result.hasGameResult = true;
          result.gameResult_ = value;
          return this;
        }
        public Builder setGameResult(GameResultData.Builder builderForValue) {
          result.hasGameResult = true;
          result.gameResult_ = builderForValue.build();
          return this;
        }
        /**
         * Merges into a held non-default result, or adopts value directly when none is held.
         */
        public Builder mergeGameResult(GameResultData value) {
          if (result.hasGameResult() && result.gameResult_ != GameResultData.getDefaultInstance()) {
            result.gameResult_ = GameResultData.newBuilder(result.gameResult_).mergeFrom(value).buildPartial();
          } else {
            result.gameResult_ = value;
          }
          result.hasGameResult = true;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastGameFinished(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id, written as tag 8.
     */
    public static final class BroadcastPlayerLeft extends GeneratedMessageLite {
      private BroadcastPlayerLeft() { initFields(); }
      private BroadcastPlayerLeft(boolean noInit) {}
      private static final BroadcastPlayerLeft defaultInstance;
      public static BroadcastPlayerLeft getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerLeft getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerLeft prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerLeft, Builder> {
        private BroadcastPlayerLeft result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerLeft();
          return builder;
        }
        protected BroadcastPlayerLeft internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerLeft();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerLeft getDefaultInstanceForType() { return BroadcastPlayerLeft.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerLeft build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerLeft buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerLeft returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * Copies the id only when other sets it.
         */
        public Builder mergeFrom(BroadcastPlayerLeft other) {
          if (other == BroadcastPlayerLeft.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerLeft(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id; build fails without it.
     */
    public static final class BroadcastPlayerPaused extends GeneratedMessageLite {
      private BroadcastPlayerPaused() { initFields(); }
      private BroadcastPlayerPaused(boolean noInit) {}
      private static final BroadcastPlayerPaused defaultInstance;
      public static BroadcastPlayerPaused getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerPaused getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerPaused prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerPaused, Builder> {
        private BroadcastPlayerPaused result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerPaused();
          return builder;
        }
        protected BroadcastPlayerPaused internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerPaused();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerPaused getDefaultInstanceForType() { return BroadcastPlayerPaused.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerPaused build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerPaused buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerPaused returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastPlayerPaused other) {
          if (other == BroadcastPlayerPaused.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 8: the id; a repeat overwrites it.
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerPaused(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id; build fails without it.
     */
    public static final class BroadcastPlayerResumed extends GeneratedMessageLite {
      private BroadcastPlayerResumed() { initFields(); }
      private BroadcastPlayerResumed(boolean noInit) {}
      private static final BroadcastPlayerResumed defaultInstance;
      public static BroadcastPlayerResumed getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerResumed getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerResumed prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerResumed, Builder> {
        private BroadcastPlayerResumed result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerResumed();
          return builder;
        }
        protected BroadcastPlayerResumed internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerResumed();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerResumed getDefaultInstanceForType() { return BroadcastPlayerResumed.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerResumed build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerResumed buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerResumed returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastPlayerResumed other) {
          if (other == BroadcastPlayerResumed.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 8: the id; other tags are skipped.
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerResumed(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * One required int32 player id. As field 16 of ServerBroadcast it needs a two-byte tag.
     */
    public static final class BroadcastPlayerDisconnected extends GeneratedMessageLite {
      private BroadcastPlayerDisconnected() { initFields(); }
      private BroadcastPlayerDisconnected(boolean noInit) {}
      private static final BroadcastPlayerDisconnected defaultInstance;
      public static BroadcastPlayerDisconnected getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerDisconnected getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerDisconnected prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerDisconnected, Builder> {
        private BroadcastPlayerDisconnected result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerDisconnected();
          return builder;
        }
        protected BroadcastPlayerDisconnected internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerDisconnected();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerDisconnected getDefaultInstanceForType() { return BroadcastPlayerDisconnected.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerDisconnected build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerDisconnected buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerDisconnected returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastPlayerDisconnected other) {
          if (other == BroadcastPlayerDisconnected.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              // Tag 8: the id as a varint.
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerDisconnected(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Required player id and chat text; build fails unless both were set.
     */
    public static final class BroadcastPlayerSaid extends GeneratedMessageLite {
      private BroadcastPlayerSaid() { initFields(); }
      private BroadcastPlayerSaid(boolean noInit) {}
      private static final BroadcastPlayerSaid defaultInstance;
      public static BroadcastPlayerSaid getDefaultInstance() { return defaultInstance; }
      public BroadcastPlayerSaid getDefaultInstanceForType() { return defaultInstance; }

      // required int32 game_player_id = 1;
      private boolean hasGamePlayerId;
      private int gamePlayerId_ = 0;
      public boolean hasGamePlayerId() { return hasGamePlayerId; }
      public int getGamePlayerId() { return gamePlayerId_; }
      // required string message = 2;
      private boolean hasMessage;
      private String message_ = "";
      public boolean hasMessage() { return hasMessage; }
      public String getMessage() { return message_; }

      private void initFields() {}
      public final boolean isInitialized() {
        if (!hasGamePlayerId) return false;
        if (!hasMessage) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasGamePlayerId()) output.writeInt32(1, getGamePlayerId());
        if (hasMessage()) output.writeString(2, getMessage());
      }
      private int memoizedSerializedSize = -1;
      /**
       * Example: player 3 saying "gg" gives 2 + 4 = 6 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasGamePlayerId()) {
          size += CodedOutputStream.computeInt32Size(1, getGamePlayerId());
        }
        if (hasMessage()) {
          size += CodedOutputStream.computeStringSize(2, getMessage());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastPlayerSaid prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastPlayerSaid, Builder> {
        private BroadcastPlayerSaid result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastPlayerSaid();
          return builder;
        }
        protected BroadcastPlayerSaid internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastPlayerSaid();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastPlayerSaid getDefaultInstanceForType() { return BroadcastPlayerSaid.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastPlayerSaid build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastPlayerSaid buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastPlayerSaid returnMe = result;
          result = null;
          return returnMe;
        }
        /**
         * The id and text are copied where other sets them; the text replaces rather than appends.
         */
        public Builder mergeFrom(BroadcastPlayerSaid other) {
          if (other == BroadcastPlayerSaid.getDefaultInstance()) return this;
          if (other.hasGamePlayerId()) setGamePlayerId(other.getGamePlayerId());
          if (other.hasMessage()) setMessage(other.getMessage());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                setGamePlayerId(input.readInt32());
                break;
              }
              // Tag 18: the text as field 2, length-delimited.
              case 18: {
                setMessage(input.readString());
                break;
              }
            }
          }
        }
        // required int32 game_player_id = 1;
        public Builder setGamePlayerId(int value) {
          result.hasGamePlayerId = true;
          result.gamePlayerId_ = value;
          return this;
        }
        // required string message = 2;
        public Builder setMessage(String value) {
          if (value == null) throw new NullPointerException();
          result.hasMessage = true;
          result.message_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastPlayerSaid(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Required GameFailReason. initFields presets REASON_ENTER_RESULTS, which getCause returns
     * while hasCause is still false.
     */
    public static final class BroadcastGameFailed extends GeneratedMessageLite {
      private BroadcastGameFailed() { initFields(); }
      private BroadcastGameFailed(boolean noInit) {}
      private static final BroadcastGameFailed defaultInstance;
      public static BroadcastGameFailed getDefaultInstance() { return defaultInstance; }
      public BroadcastGameFailed getDefaultInstanceForType() { return defaultInstance; }

      // required GameFailReason cause = 1;
      private boolean hasCause;
      private GameFailReason cause_;
      public boolean hasCause() { return hasCause; }
      public GameFailReason getCause() { return cause_; }

      private void initFields() {
        cause_ = GameFailReason.REASON_ENTER_RESULTS;
      }
      public final boolean isInitialized() {
        if (!hasCause) return false;
        return true;
      }
      public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (hasCause()) output.writeEnum(1, getCause().getNumber());
      }
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (hasCause()) {
          // An enum number below 128 makes this 2 bytes.
          size += CodedOutputStream.computeEnumSize(1, getCause().getNumber());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastGameFailed prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastGameFailed, Builder> {
        private BroadcastGameFailed result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastGameFailed();
          return builder;
        }
        protected BroadcastGameFailed internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastGameFailed();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastGameFailed getDefaultInstanceForType() { return BroadcastGameFailed.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastGameFailed build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastGameFailed buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastGameFailed returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastGameFailed other) {
          if (other == BroadcastGameFailed.getDefaultInstance()) return this;
          if (other.hasCause()) setCause(other.getCause());
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
              case 8: {
                // Unknown reason numbers become null and are skipped, so the cause stays unset and
                // the message fails isInitialized.
                GameFailReason value = GameFailReason.valueOf(input.readEnum());
                if (value != null) setCause(value);
                break;
              }
            }
          }
        }
        // required GameFailReason cause = 1;
        public Builder setCause(GameFailReason value) {
          // Null is refused; a cause set earlier is replaced.
          if (value == null) throw new NullPointerException();
          result.hasCause = true;
          result.cause_ = value;
          return this;
        }
      }

      static {
        defaultInstance = new BroadcastGameFailed(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker. As field 19 it uses tag 154, a two-byte varint (9A 01), so it takes 3 bytes
     * with its zero length.
     */
    public static final class BroadcastGameAborted extends GeneratedMessageLite {
      private BroadcastGameAborted() { initFields(); }
      private BroadcastGameAborted(boolean noInit) {}
      private static final BroadcastGameAborted defaultInstance;
      public static BroadcastGameAborted getDefaultInstance() { return defaultInstance; }
      public BroadcastGameAborted getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastGameAborted prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastGameAborted, Builder> {
        private BroadcastGameAborted result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastGameAborted();
          return builder;
        }
        protected BroadcastGameAborted internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastGameAborted();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastGameAborted getDefaultInstanceForType() { return BroadcastGameAborted.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastGameAborted build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastGameAborted buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastGameAborted returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastGameAborted other) {
          if (other == BroadcastGameAborted.getDefaultInstance()) return this;
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new BroadcastGameAborted(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker. As field 20 its tag 162 takes two bytes, so 3 bytes in all.
     */
    public static final class BroadcastGamePaused extends GeneratedMessageLite {
      private BroadcastGamePaused() { initFields(); }
      private BroadcastGamePaused(boolean noInit) {}
      private static final BroadcastGamePaused defaultInstance;
      public static BroadcastGamePaused getDefaultInstance() { return defaultInstance; }
      public BroadcastGamePaused getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastGamePaused prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastGamePaused, Builder> {
        private BroadcastGamePaused result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastGamePaused();
          return builder;
        }
        protected BroadcastGamePaused internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastGamePaused();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastGamePaused getDefaultInstanceForType() { return BroadcastGamePaused.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastGamePaused build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastGamePaused buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastGamePaused returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastGamePaused other) {
          if (other == BroadcastGamePaused.getDefaultInstance()) return this;
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new BroadcastGamePaused(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker. As field 21 it uses tag 170, again 3 bytes with its zero length.
     */
    public static final class BroadcastSynchBegin extends GeneratedMessageLite {
      private BroadcastSynchBegin() { initFields(); }
      private BroadcastSynchBegin(boolean noInit) {}
      private static final BroadcastSynchBegin defaultInstance;
      public static BroadcastSynchBegin getDefaultInstance() { return defaultInstance; }
      public BroadcastSynchBegin getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastSynchBegin prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastSynchBegin, Builder> {
        private BroadcastSynchBegin result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastSynchBegin();
          return builder;
        }
        protected BroadcastSynchBegin internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastSynchBegin();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastSynchBegin getDefaultInstanceForType() { return BroadcastSynchBegin.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastSynchBegin build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastSynchBegin buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastSynchBegin returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastSynchBegin other) {
          if (other == BroadcastSynchBegin.getDefaultInstance()) return this;
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new BroadcastSynchBegin(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    /**
     * Empty marker. As field 22 it uses tag 178 (B2 01), 3 bytes with its zero length.
     */
    public static final class BroadcastSynchEnd extends GeneratedMessageLite {
      private BroadcastSynchEnd() { initFields(); }
      private BroadcastSynchEnd(boolean noInit) {}
      private static final BroadcastSynchEnd defaultInstance;
      public static BroadcastSynchEnd getDefaultInstance() { return defaultInstance; }
      public BroadcastSynchEnd getDefaultInstanceForType() { return defaultInstance; }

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

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(BroadcastSynchEnd prototype) { return newBuilder().mergeFrom(prototype); }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends GeneratedMessageLite.Builder<BroadcastSynchEnd, Builder> {
        private BroadcastSynchEnd result;
        private Builder() {}
        private static Builder create() {
          Builder builder = new Builder();
          builder.result = new BroadcastSynchEnd();
          return builder;
        }
        protected BroadcastSynchEnd internalGetResult() { return result; }
        public Builder clear() {
          if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
          result = new BroadcastSynchEnd();
          return this;
        }
        public Builder clone() { return create().mergeFrom(result); }
        public BroadcastSynchEnd getDefaultInstanceForType() { return BroadcastSynchEnd.getDefaultInstance(); }
        public boolean isInitialized() { return result.isInitialized(); }
        public BroadcastSynchEnd build() {
          if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
          return buildPartial();
        }
        public BroadcastSynchEnd buildPartial() {
          if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
          }
          BroadcastSynchEnd returnMe = result;
          result = null;
          return returnMe;
        }
        public Builder mergeFrom(BroadcastSynchEnd other) {
          if (other == BroadcastSynchEnd.getDefaultInstance()) return this;
          return this;
        }
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) return this;
                break;
              }
            }
          }
        }
      }

      static {
        defaultInstance = new BroadcastSynchEnd(true);
        Server.internalForceInit();
        defaultInstance.initFields();
      }
    }

    // required BroadcastType type = 1;
    private boolean hasType;
    /**
     * type and time offset are required; the twenty payload fields hold default instances until
     * they are set.
     */
    private BroadcastType type_;
    public boolean hasType() { return hasType; }
    public BroadcastType getType() { return type_; }
    // required int32 time_offset = 2;
    private boolean hasTimeOffset;
    /**
     * Required even for marker broadcasts; a negative value costs 11 bytes with its tag.
     */
    private int timeOffset_ = 0;
    public boolean hasTimeOffset() { return hasTimeOffset; }
    public int getTimeOffset() { return timeOffset_; }
    // optional BroadcastGameCreated game_created = 3;
    private boolean hasGameCreated;
    private BroadcastGameCreated gameCreated_;
    public boolean hasGameCreated() { return hasGameCreated; }
    public BroadcastGameCreated getGameCreated() { return gameCreated_; }
    // optional BroadcastPlayerRegistered player_registered = 4;
    private boolean hasPlayerRegistered;
    private BroadcastPlayerRegistered playerRegistered_;
    public boolean hasPlayerRegistered() { return hasPlayerRegistered; }
    public BroadcastPlayerRegistered getPlayerRegistered() { return playerRegistered_; }
    // optional BroadcastPlayerEntered player_entered = 5;
    private boolean hasPlayerEntered;
    private BroadcastPlayerEntered playerEntered_;
    public boolean hasPlayerEntered() { return hasPlayerEntered; }
    public BroadcastPlayerEntered getPlayerEntered() { return playerEntered_; }
    // optional BroadcastGameStarted game_started = 6;
    private boolean hasGameStarted;
    private BroadcastGameStarted gameStarted_;
    public boolean hasGameStarted() { return hasGameStarted; }
    public BroadcastGameStarted getGameStarted() { return gameStarted_; }
    // optional BroadcastPlayerReceivedDice player_received_dice = 7;
    private boolean hasPlayerReceivedDice;
    private BroadcastPlayerReceivedDice playerReceivedDice_;
    public boolean hasPlayerReceivedDice() { return hasPlayerReceivedDice; }
    public BroadcastPlayerReceivedDice getPlayerReceivedDice() { return playerReceivedDice_; }
    // optional BroadcastPlayerReceivedPoints player_received_points = 8;
    private boolean hasPlayerReceivedPoints;
    private BroadcastPlayerReceivedPoints playerReceivedPoints_;
    public boolean hasPlayerReceivedPoints() { return hasPlayerReceivedPoints; }
    public BroadcastPlayerReceivedPoints getPlayerReceivedPoints() { return playerReceivedPoints_; }
    // optional BroadcastCurrentPlayerChanged current_player_changed = 9;
    private boolean hasCurrentPlayerChanged;
    private BroadcastCurrentPlayerChanged currentPlayerChanged_;
    public boolean hasCurrentPlayerChanged() { return hasCurrentPlayerChanged; }
    public BroadcastCurrentPlayerChanged getCurrentPlayerChanged() { return currentPlayerChanged_; }
    // optional BroadcastPlayerAttacked player_attacked = 10;
    private boolean hasPlayerAttacked;
    private BroadcastPlayerAttacked playerAttacked_;
    public boolean hasPlayerAttacked() { return hasPlayerAttacked; }
    public BroadcastPlayerAttacked getPlayerAttacked() { return playerAttacked_; }
    // optional BroadcastPlayerDied player_died = 11;
    private boolean hasPlayerDied;
    private BroadcastPlayerDied playerDied_;
    public boolean hasPlayerDied() { return hasPlayerDied; }
    public BroadcastPlayerDied getPlayerDied() { return playerDied_; }
    // optional BroadcastGameFinished game_finished = 12;
    private boolean hasGameFinished;
    private BroadcastGameFinished gameFinished_;
    public boolean hasGameFinished() { return hasGameFinished; }
    public BroadcastGameFinished getGameFinished() { return gameFinished_; }
    // optional BroadcastPlayerLeft player_left = 13;
    private boolean hasPlayerLeft;
    private BroadcastPlayerLeft playerLeft_;
    public boolean hasPlayerLeft() { return hasPlayerLeft; }
    public BroadcastPlayerLeft getPlayerLeft() { return playerLeft_; }
    // optional BroadcastPlayerPaused player_paused = 14;
    private boolean hasPlayerPaused;
    private BroadcastPlayerPaused playerPaused_;
    public boolean hasPlayerPaused() { return hasPlayerPaused; }
    public BroadcastPlayerPaused getPlayerPaused() { return playerPaused_; }
    // optional BroadcastPlayerResumed player_resumed = 15;
    private boolean hasPlayerResumed;
    private BroadcastPlayerResumed playerResumed_;
    public boolean hasPlayerResumed() { return hasPlayerResumed; }
    public BroadcastPlayerResumed getPlayerResumed() { return playerResumed_; }
    // optional BroadcastPlayerDisconnected player_disconnected = 16;
    private boolean hasPlayerDisconnected;
    private BroadcastPlayerDisconnected playerDisconnected_;
    public boolean hasPlayerDisconnected() { return hasPlayerDisconnected; }
    public BroadcastPlayerDisconnected getPlayerDisconnected() { return playerDisconnected_; }
    // optional BroadcastPlayerSaid player_said = 17;
    private boolean hasPlayerSaid;
    private BroadcastPlayerSaid playerSaid_;
    public boolean hasPlayerSaid() { return hasPlayerSaid; }
    public BroadcastPlayerSaid getPlayerSaid() { return playerSaid_; }
    // optional BroadcastGameFailed game_failed = 18;
    private boolean hasGameFailed;
    private BroadcastGameFailed gameFailed_;
    public boolean hasGameFailed() { return hasGameFailed; }
    public BroadcastGameFailed getGameFailed() { return gameFailed_; }
    // optional BroadcastGameAborted game_aborted = 19;
    private boolean hasGameAborted;
    private BroadcastGameAborted gameAborted_;
    public boolean hasGameAborted() { return hasGameAborted; }
    public BroadcastGameAborted getGameAborted() { return gameAborted_; }
    // optional BroadcastGamePaused game_paused = 20;
    private boolean hasGamePaused;
    private BroadcastGamePaused gamePaused_;
    public boolean hasGamePaused() { return hasGamePaused; }
    public BroadcastGamePaused getGamePaused() { return gamePaused_; }
    // optional BroadcastSynchBegin synch_begin = 21;
    private boolean hasSynchBegin;
    private BroadcastSynchBegin synchBegin_;
    public boolean hasSynchBegin() { return hasSynchBegin; }
    public BroadcastSynchBegin getSynchBegin() { return synchBegin_; }
    // optional BroadcastSynchEnd synch_end = 22;
    private boolean hasSynchEnd;
    private BroadcastSynchEnd synchEnd_;
    public boolean hasSynchEnd() { return hasSynchEnd; }
    public BroadcastSynchEnd getSynchEnd() { return synchEnd_; }

    /**
     * type_ is preset to BROADCAST_GAME_CREATED, with hasType false; each payload field gets its
     * type's default instance.
     */
    private void initFields() {
      type_ = BroadcastType.BROADCAST_GAME_CREATED;
      gameCreated_ = BroadcastGameCreated.getDefaultInstance();
      playerRegistered_ = BroadcastPlayerRegistered.getDefaultInstance();
      playerEntered_ = BroadcastPlayerEntered.getDefaultInstance();
      gameStarted_ = BroadcastGameStarted.getDefaultInstance();
      playerReceivedDice_ = BroadcastPlayerReceivedDice.getDefaultInstance();
      playerReceivedPoints_ = BroadcastPlayerReceivedPoints.getDefaultInstance();
      currentPlayerChanged_ = BroadcastCurrentPlayerChanged.getDefaultInstance();
      playerAttacked_ = BroadcastPlayerAttacked.getDefaultInstance();
      playerDied_ = BroadcastPlayerDied.getDefaultInstance();
      gameFinished_ = BroadcastGameFinished.getDefaultInstance();
      playerLeft_ = BroadcastPlayerLeft.getDefaultInstance();
      playerPaused_ = BroadcastPlayerPaused.getDefaultInstance();
      playerResumed_ = BroadcastPlayerResumed.getDefaultInstance();
      playerDisconnected_ = BroadcastPlayerDisconnected.getDefaultInstance();
      playerSaid_ = BroadcastPlayerSaid.getDefaultInstance();
      gameFailed_ = BroadcastGameFailed.getDefaultInstance();
      gameAborted_ = BroadcastGameAborted.getDefaultInstance();
      gamePaused_ = BroadcastGamePaused.getDefaultInstance();
      synchBegin_ = BroadcastSynchBegin.getDefaultInstance();
      synchEnd_ = BroadcastSynchEnd.getDefaultInstance();
    }
    /**
     * Six payload types (game started, received dice, game aborted, game paused, synch begin,
     * synch end) are not checked, because their isInitialized always returns true.
     */
    public final boolean isInitialized() {
      if (!hasType) return false;
      if (!hasTimeOffset) return false;
      if (hasGameCreated() && !getGameCreated().isInitialized()) return false;
      if (hasPlayerRegistered() && !getPlayerRegistered().isInitialized()) return false;
      if (hasPlayerEntered() && !getPlayerEntered().isInitialized()) return false;
      if (hasPlayerReceivedPoints() && !getPlayerReceivedPoints().isInitialized()) return false;
      if (hasCurrentPlayerChanged() && !getCurrentPlayerChanged().isInitialized()) return false;
      if (hasPlayerAttacked() && !getPlayerAttacked().isInitialized()) return false;
      if (hasPlayerDied() && !getPlayerDied().isInitialized()) return false;
      if (hasGameFinished() && !getGameFinished().isInitialized()) return false;
      if (hasPlayerLeft() && !getPlayerLeft().isInitialized()) return false;
      if (hasPlayerPaused() && !getPlayerPaused().isInitialized()) return false;
      if (hasPlayerResumed() && !getPlayerResumed().isInitialized()) return false;
      if (hasPlayerDisconnected() && !getPlayerDisconnected().isInitialized()) return false;
      if (hasPlayerSaid() && !getPlayerSaid().isInitialized()) return false;
      if (hasGameFailed() && !getGameFailed().isInitialized()) return false;
      return true;
    }
    /**
     * Type and offset first, then payloads in field order 3 to 22.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (hasType()) output.writeEnum(1, getType().getNumber());
      if (hasTimeOffset()) output.writeInt32(2, getTimeOffset());
      if (hasGameCreated()) output.writeMessage(3, getGameCreated());
      if (hasPlayerRegistered()) output.writeMessage(4, getPlayerRegistered());
      if (hasPlayerEntered()) output.writeMessage(5, getPlayerEntered());
      if (hasGameStarted()) output.writeMessage(6, getGameStarted());
      if (hasPlayerReceivedDice()) output.writeMessage(7, getPlayerReceivedDice());
      if (hasPlayerReceivedPoints()) output.writeMessage(8, getPlayerReceivedPoints());
      if (hasCurrentPlayerChanged()) output.writeMessage(9, getCurrentPlayerChanged());
      if (hasPlayerAttacked()) output.writeMessage(10, getPlayerAttacked());
      if (hasPlayerDied()) output.writeMessage(11, getPlayerDied());
      if (hasGameFinished()) output.writeMessage(12, getGameFinished());
      if (hasPlayerLeft()) output.writeMessage(13, getPlayerLeft());
      if (hasPlayerPaused()) output.writeMessage(14, getPlayerPaused());
      if (hasPlayerResumed()) output.writeMessage(15, getPlayerResumed());
      if (hasPlayerDisconnected()) output.writeMessage(16, getPlayerDisconnected());
      if (hasPlayerSaid()) output.writeMessage(17, getPlayerSaid());
      if (hasGameFailed()) output.writeMessage(18, getGameFailed());
      if (hasGameAborted()) output.writeMessage(19, getGameAborted());
      if (hasGamePaused()) output.writeMessage(20, getGamePaused());
      if (hasSynchBegin()) output.writeMessage(21, getSynchBegin());
      if (hasSynchEnd()) output.writeMessage(22, getSynchEnd());
    }
    private int memoizedSerializedSize = -1;
    /**
     * Fields 16 to 22 have two-byte tags. Example: a disconnected payload with id 4 is 2 bytes
     * inside and 2 + 1 + 2 = 5 bytes framed. A game-started broadcast with type 4 and offset 100
     * totals 2 + 2 + 2 = 6 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasType()) {
        size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
      }
      if (hasTimeOffset()) {
        size += CodedOutputStream.computeInt32Size(2, getTimeOffset());
      }
      if (hasGameCreated()) {
        size += CodedOutputStream.computeMessageSize(3, getGameCreated());
      }
      if (hasPlayerRegistered()) {
        size += CodedOutputStream.computeMessageSize(4, getPlayerRegistered());
      }
      if (hasPlayerEntered()) {
        size += CodedOutputStream.computeMessageSize(5, getPlayerEntered());
      }
      if (hasGameStarted()) {
        size += CodedOutputStream.computeMessageSize(6, getGameStarted());
      }
      if (hasPlayerReceivedDice()) {
        size += CodedOutputStream.computeMessageSize(7, getPlayerReceivedDice());
      }
      if (hasPlayerReceivedPoints()) {
        size += CodedOutputStream.computeMessageSize(8, getPlayerReceivedPoints());
      }
      if (hasCurrentPlayerChanged()) {
        size += CodedOutputStream.computeMessageSize(9, getCurrentPlayerChanged());
      }
      if (hasPlayerAttacked()) {
        size += CodedOutputStream.computeMessageSize(10, getPlayerAttacked());
      }
      if (hasPlayerDied()) {
        size += CodedOutputStream.computeMessageSize(11, getPlayerDied());
      }
      if (hasGameFinished()) {
        size += CodedOutputStream.computeMessageSize(12, getGameFinished());
      }
      if (hasPlayerLeft()) {
        size += CodedOutputStream.computeMessageSize(13, getPlayerLeft());
      }
      if (hasPlayerPaused()) {
        size += CodedOutputStream.computeMessageSize(14, getPlayerPaused());
      }
      if (hasPlayerResumed()) {
        size += CodedOutputStream.computeMessageSize(15, getPlayerResumed());
      }
      if (hasPlayerDisconnected()) {
        size += CodedOutputStream.computeMessageSize(16, getPlayerDisconnected());
      }
      if (hasPlayerSaid()) {
        size += CodedOutputStream.computeMessageSize(17, getPlayerSaid());
      }
      if (hasGameFailed()) {
        size += CodedOutputStream.computeMessageSize(18, getGameFailed());
      }
      if (hasGameAborted()) {
        size += CodedOutputStream.computeMessageSize(19, getGameAborted());
      }
      if (hasGamePaused()) {
        size += CodedOutputStream.computeMessageSize(20, getGamePaused());
      }
      if (hasSynchBegin()) {
        size += CodedOutputStream.computeMessageSize(21, getSynchBegin());
      }
      if (hasSynchEnd()) {
        size += CodedOutputStream.computeMessageSize(22, getSynchEnd());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ServerBroadcast prototype) { return newBuilder().mergeFrom(prototype); }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<ServerBroadcast, Builder> {
      private ServerBroadcast result;
      private Builder() {}
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new ServerBroadcast();
        return builder;
      }
      protected ServerBroadcast internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new ServerBroadcast();
        return this;
      }
      /**
       * The clone holds the same type, offset and payload references.
       */
      public Builder clone() { return create().mergeFrom(result); }
      public ServerBroadcast getDefaultInstanceForType() { return ServerBroadcast.getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public ServerBroadcast build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public ServerBroadcast buildPartial() {
        if (result == null) {
          throw new IllegalStateException("build() has already been called on this Builder.");
        }
        ServerBroadcast returnMe = result;
        result = null;
        return returnMe;
      }
      /**
       * type and offset overwrite; each present payload merges with the held one.
       */
      public Builder mergeFrom(ServerBroadcast other) {
        if (other == ServerBroadcast.getDefaultInstance()) return this;
        if (other.hasType()) setType(other.getType());
        if (other.hasTimeOffset()) setTimeOffset(other.getTimeOffset());
        if (other.hasGameCreated()) mergeGameCreated(other.getGameCreated());
        if (other.hasPlayerRegistered()) mergePlayerRegistered(other.getPlayerRegistered());
        if (other.hasPlayerEntered()) mergePlayerEntered(other.getPlayerEntered());
        if (other.hasGameStarted()) mergeGameStarted(other.getGameStarted());
        if (other.hasPlayerReceivedDice()) mergePlayerReceivedDice(other.getPlayerReceivedDice());
        if (other.hasPlayerReceivedPoints()) mergePlayerReceivedPoints(other.getPlayerReceivedPoints());
        if (other.hasCurrentPlayerChanged()) mergeCurrentPlayerChanged(other.getCurrentPlayerChanged());
        if (other.hasPlayerAttacked()) mergePlayerAttacked(other.getPlayerAttacked());
        if (other.hasPlayerDied()) mergePlayerDied(other.getPlayerDied());
        if (other.hasGameFinished()) mergeGameFinished(other.getGameFinished());
        if (other.hasPlayerLeft()) mergePlayerLeft(other.getPlayerLeft());
        if (other.hasPlayerPaused()) mergePlayerPaused(other.getPlayerPaused());
        if (other.hasPlayerResumed()) mergePlayerResumed(other.getPlayerResumed());
        if (other.hasPlayerDisconnected()) mergePlayerDisconnected(other.getPlayerDisconnected());
        if (other.hasPlayerSaid()) mergePlayerSaid(other.getPlayerSaid());
        if (other.hasGameFailed()) mergeGameFailed(other.getGameFailed());
        if (other.hasGameAborted()) mergeGameAborted(other.getGameAborted());
        if (other.hasGamePaused()) mergeGamePaused(other.getGamePaused());
        if (other.hasSynchBegin()) mergeSynchBegin(other.getSynchBegin());
        if (other.hasSynchEnd()) mergeSynchEnd(other.getSynchEnd());
        return this;
      }
      /**
       * Tags for fields 3 to 15 fit in one byte (26 to 122); fields 16 to 22 use 130 to 178, which
       * readTag returns as plain ints.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) return this;
              break;
            }
            case 8: {
              // An unknown broadcast number is dropped, leaving hasType false and the broadcast
              // uninitialized.
              BroadcastType value = BroadcastType.valueOf(input.readEnum());
              if (value != null) setType(value);
              break;
            }
            case 16: {
              // Tag 16 is the time offset, field 2 as a varint.
              setTimeOffset(input.readInt32());
              break;
            }
            case 26: {
              BroadcastGameCreated.Builder subBuilder = BroadcastGameCreated.newBuilder();
              if (hasGameCreated()) subBuilder.mergeFrom(getGameCreated());
              input.readMessage(subBuilder, extensionRegistry);
              setGameCreated(subBuilder.buildPartial());
              break;
            }
            case 34: {
              BroadcastPlayerRegistered.Builder subBuilder = BroadcastPlayerRegistered.newBuilder();
              if (hasPlayerRegistered()) subBuilder.mergeFrom(getPlayerRegistered());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerRegistered(subBuilder.buildPartial());
              break;
            }
            case 42: {
              BroadcastPlayerEntered.Builder subBuilder = BroadcastPlayerEntered.newBuilder();
              if (hasPlayerEntered()) subBuilder.mergeFrom(getPlayerEntered());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerEntered(subBuilder.buildPartial());
              break;
            }
            case 50: {
              BroadcastGameStarted.Builder subBuilder = BroadcastGameStarted.newBuilder();
              if (hasGameStarted()) subBuilder.mergeFrom(getGameStarted());
              input.readMessage(subBuilder, extensionRegistry);
              setGameStarted(subBuilder.buildPartial());
              break;
            }
            // Tag 58: the dice payload; a repeat merges, which appends its ids.
            case 58: {
              BroadcastPlayerReceivedDice.Builder subBuilder = BroadcastPlayerReceivedDice.newBuilder();
              if (hasPlayerReceivedDice()) subBuilder.mergeFrom(getPlayerReceivedDice());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerReceivedDice(subBuilder.buildPartial());
              break;
            }
            case 66: {
              BroadcastPlayerReceivedPoints.Builder subBuilder = BroadcastPlayerReceivedPoints.newBuilder();
              if (hasPlayerReceivedPoints()) subBuilder.mergeFrom(getPlayerReceivedPoints());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerReceivedPoints(subBuilder.buildPartial());
              break;
            }
            case 74: {
              BroadcastCurrentPlayerChanged.Builder subBuilder = BroadcastCurrentPlayerChanged.newBuilder();
              if (hasCurrentPlayerChanged()) subBuilder.mergeFrom(getCurrentPlayerChanged());
              input.readMessage(subBuilder, extensionRegistry);
              setCurrentPlayerChanged(subBuilder.buildPartial());
              break;
            }
            case 82: {
              BroadcastPlayerAttacked.Builder subBuilder = BroadcastPlayerAttacked.newBuilder();
              if (hasPlayerAttacked()) subBuilder.mergeFrom(getPlayerAttacked());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerAttacked(subBuilder.buildPartial());
              break;
            }
            case 90: {
              BroadcastPlayerDied.Builder subBuilder = BroadcastPlayerDied.newBuilder();
              if (hasPlayerDied()) subBuilder.mergeFrom(getPlayerDied());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerDied(subBuilder.buildPartial());
              break;
            }
            case 98: {
              BroadcastGameFinished.Builder subBuilder = BroadcastGameFinished.newBuilder();
              if (hasGameFinished()) subBuilder.mergeFrom(getGameFinished());
              input.readMessage(subBuilder, extensionRegistry);
              setGameFinished(subBuilder.buildPartial());
              break;
            }
            case 106: {
              BroadcastPlayerLeft.Builder subBuilder = BroadcastPlayerLeft.newBuilder();
              if (hasPlayerLeft()) subBuilder.mergeFrom(getPlayerLeft());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerLeft(subBuilder.buildPartial());
              break;
            }
            case 114: {
              BroadcastPlayerPaused.Builder subBuilder = BroadcastPlayerPaused.newBuilder();
              if (hasPlayerPaused()) subBuilder.mergeFrom(getPlayerPaused());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerPaused(subBuilder.buildPartial());
              break;
            }
            case 122: {
              BroadcastPlayerResumed.Builder subBuilder = BroadcastPlayerResumed.newBuilder();
              if (hasPlayerResumed()) subBuilder.mergeFrom(getPlayerResumed());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerResumed(subBuilder.buildPartial());
              break;
            }
            // Tag 130 = 16 << 3 | 2, the first two-byte tag.
            case 130: {
              BroadcastPlayerDisconnected.Builder subBuilder = BroadcastPlayerDisconnected.newBuilder();
              if (hasPlayerDisconnected()) subBuilder.mergeFrom(getPlayerDisconnected());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerDisconnected(subBuilder.buildPartial());
              break;
            }
            case 138: {
              BroadcastPlayerSaid.Builder subBuilder = BroadcastPlayerSaid.newBuilder();
              if (hasPlayerSaid()) subBuilder.mergeFrom(getPlayerSaid());
              input.readMessage(subBuilder, extensionRegistry);
              setPlayerSaid(subBuilder.buildPartial());
              break;
            }
            case 146: {
              BroadcastGameFailed.Builder subBuilder = BroadcastGameFailed.newBuilder();
              if (hasGameFailed()) subBuilder.mergeFrom(getGameFailed());
              input.readMessage(subBuilder, extensionRegistry);
              setGameFailed(subBuilder.buildPartial());
              break;
            }
            // Tag 154: game aborted, field 19.
            case 154: {
              BroadcastGameAborted.Builder subBuilder = BroadcastGameAborted.newBuilder();
              if (hasGameAborted()) subBuilder.mergeFrom(getGameAborted());
              input.readMessage(subBuilder, extensionRegistry);
              setGameAborted(subBuilder.buildPartial());
              break;
            }
            case 162: {
              BroadcastGamePaused.Builder subBuilder = BroadcastGamePaused.newBuilder();
              if (hasGamePaused()) subBuilder.mergeFrom(getGamePaused());
              input.readMessage(subBuilder, extensionRegistry);
              setGamePaused(subBuilder.buildPartial());
              break;
            }
            case 170: {
              BroadcastSynchBegin.Builder subBuilder = BroadcastSynchBegin.newBuilder();
              if (hasSynchBegin()) subBuilder.mergeFrom(getSynchBegin());
              input.readMessage(subBuilder, extensionRegistry);
              setSynchBegin(subBuilder.buildPartial());
              break;
            }
            // Tag 178 = 22 << 3 | 2, the last field.
            case 178: {
              BroadcastSynchEnd.Builder subBuilder = BroadcastSynchEnd.newBuilder();
              if (hasSynchEnd()) subBuilder.mergeFrom(getSynchEnd());
              input.readMessage(subBuilder, extensionRegistry);
              setSynchEnd(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      // required BroadcastType type = 1;
      public Builder setType(BroadcastType value) {
        // Null is refused; setting the type does not clear any payload.
        if (value == null) throw new NullPointerException();
        result.hasType = true;
        result.type_ = value;
        return this;
      }
      // required int32 time_offset = 2;
      public Builder setTimeOffset(int value) {
        // Any int is stored; 0 counts as set.
        result.hasTimeOffset = true;
        result.timeOffset_ = value;
        return this;
      }
      // optional BroadcastGameCreated game_created = 3;
      public boolean hasGameCreated() { return result.hasGameCreated(); }
      public BroadcastGameCreated getGameCreated() { return result.getGameCreated(); }
      /**
       * Stores the reference; an existing payload is replaced.
       */
      public Builder setGameCreated(BroadcastGameCreated value) {
        if (value == null) throw new NullPointerException();
        result.hasGameCreated = true;
        result.gameCreated_ = value;
        return this;
      }
      /**
       * Builds from the given Builder, which throws if the payload is incomplete.
       */
      public Builder setGameCreated(BroadcastGameCreated.Builder builderForValue) {
        result.hasGameCreated = true;
        result.gameCreated_ = builderForValue.build();
        return this;
      }
      /**
       * Merges into a held non-default payload, or adopts value directly.
       */
      public Builder mergeGameCreated(BroadcastGameCreated value) {
        if (result.hasGameCreated() && result.gameCreated_ != BroadcastGameCreated.getDefaultInstance()) {
          result.gameCreated_ = BroadcastGameCreated.newBuilder(result.gameCreated_).mergeFrom(value).buildPartial();
        } else {
          result.gameCreated_ = value;
        }
        result.hasGameCreated = true;
        return this;
      }
      // optional BroadcastPlayerRegistered player_registered = 4;
      public boolean hasPlayerRegistered() { return result.hasPlayerRegistered(); }
      public BroadcastPlayerRegistered getPlayerRegistered() { return result.getPlayerRegistered(); }
      public Builder setPlayerRegistered(BroadcastPlayerRegistered value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerRegistered = true;
        result.playerRegistered_ = value;
        return this;
      }
      public Builder setPlayerRegistered(BroadcastPlayerRegistered.Builder builderForValue) {
        result.hasPlayerRegistered = true;
        result.playerRegistered_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerRegistered(BroadcastPlayerRegistered value) {
        if (result.hasPlayerRegistered() && result.playerRegistered_ != BroadcastPlayerRegistered.getDefaultInstance()) {
          result.playerRegistered_ = BroadcastPlayerRegistered.newBuilder(result.playerRegistered_).mergeFrom(value).buildPartial();
        } else {
          result.playerRegistered_ = value;
        }
        result.hasPlayerRegistered = true;
        return this;
      }
      // optional BroadcastPlayerEntered player_entered = 5;
      public boolean hasPlayerEntered() { return result.hasPlayerEntered(); }
      public BroadcastPlayerEntered getPlayerEntered() { return result.getPlayerEntered(); }
      public Builder setPlayerEntered(BroadcastPlayerEntered value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerEntered = true;
        result.playerEntered_ = value;
        return this;
      }
      public Builder setPlayerEntered(BroadcastPlayerEntered.Builder builderForValue) {
        result.hasPlayerEntered = true;
        result.playerEntered_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerEntered(BroadcastPlayerEntered value) {
        if (result.hasPlayerEntered() && result.playerEntered_ != BroadcastPlayerEntered.getDefaultInstance()) {
          result.playerEntered_ = BroadcastPlayerEntered.newBuilder(result.playerEntered_).mergeFrom(value).buildPartial();
        } else {
          result.playerEntered_ = value;
        }
        result.hasPlayerEntered = true;
        return this;
      }
      // optional BroadcastGameStarted game_started = 6;
      public boolean hasGameStarted() { return result.hasGameStarted(); }
      public BroadcastGameStarted getGameStarted() { return result.getGameStarted(); }
      public Builder setGameStarted(BroadcastGameStarted value) {
        if (value == null) throw new NullPointerException();
        result.hasGameStarted = true;
        result.gameStarted_ = value;
        return this;
      }
      public Builder setGameStarted(BroadcastGameStarted.Builder builderForValue) {
        result.hasGameStarted = true;
        result.gameStarted_ = builderForValue.build();
        return this;
      }
      public Builder mergeGameStarted(BroadcastGameStarted value) {
        if (result.hasGameStarted() && result.gameStarted_ != BroadcastGameStarted.getDefaultInstance()) {
          result.gameStarted_ = BroadcastGameStarted.newBuilder(result.gameStarted_).mergeFrom(value).buildPartial();
        } else {
          result.gameStarted_ = value;
        }
        result.hasGameStarted = true;
        return this;
      }
      // optional BroadcastPlayerReceivedDice player_received_dice = 7;
      public boolean hasPlayerReceivedDice() { return result.hasPlayerReceivedDice(); }
      public BroadcastPlayerReceivedDice getPlayerReceivedDice() { return result.getPlayerReceivedDice(); }
      public Builder setPlayerReceivedDice(BroadcastPlayerReceivedDice value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerReceivedDice = true;
        result.playerReceivedDice_ = value;
        return this;
      }
      public Builder setPlayerReceivedDice(BroadcastPlayerReceivedDice.Builder builderForValue) {
        result.hasPlayerReceivedDice = true;
        result.playerReceivedDice_ = builderForValue.build();
        return this;
      }
      /**
       * Merging dice payloads appends value's ids to the held ones.
       */
      public Builder mergePlayerReceivedDice(BroadcastPlayerReceivedDice value) {
        if (result.hasPlayerReceivedDice() && result.playerReceivedDice_ != BroadcastPlayerReceivedDice.getDefaultInstance()) {
          result.playerReceivedDice_ = BroadcastPlayerReceivedDice.newBuilder(result.playerReceivedDice_).mergeFrom(value).buildPartial();
        } else {
          result.playerReceivedDice_ = value;
        }
        result.hasPlayerReceivedDice = true;
        return this;
      }
      // optional BroadcastPlayerReceivedPoints player_received_points = 8;
      public boolean hasPlayerReceivedPoints() { return result.hasPlayerReceivedPoints(); }
      public BroadcastPlayerReceivedPoints getPlayerReceivedPoints() { return result.getPlayerReceivedPoints(); }
      public Builder setPlayerReceivedPoints(BroadcastPlayerReceivedPoints value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerReceivedPoints = true;
        result.playerReceivedPoints_ = value;
        return this;
      }
      public Builder setPlayerReceivedPoints(BroadcastPlayerReceivedPoints.Builder builderForValue) {
        result.hasPlayerReceivedPoints = true;
        result.playerReceivedPoints_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerReceivedPoints(BroadcastPlayerReceivedPoints value) {
        if (result.hasPlayerReceivedPoints() && result.playerReceivedPoints_ != BroadcastPlayerReceivedPoints.getDefaultInstance()) {
          result.playerReceivedPoints_ = BroadcastPlayerReceivedPoints.newBuilder(result.playerReceivedPoints_).mergeFrom(value).buildPartial();
        } else {
          result.playerReceivedPoints_ = value;
        }
        result.hasPlayerReceivedPoints = true;
        return this;
      }
      // optional BroadcastCurrentPlayerChanged current_player_changed = 9;
      public boolean hasCurrentPlayerChanged() { return result.hasCurrentPlayerChanged(); }
      public BroadcastCurrentPlayerChanged getCurrentPlayerChanged() { return result.getCurrentPlayerChanged(); }
      public Builder setCurrentPlayerChanged(BroadcastCurrentPlayerChanged value) {
        if (value == null) throw new NullPointerException();
        result.hasCurrentPlayerChanged = true;
        result.currentPlayerChanged_ = value;
        return this;
      }
      public Builder setCurrentPlayerChanged(BroadcastCurrentPlayerChanged.Builder builderForValue) {
        result.hasCurrentPlayerChanged = true;
        result.currentPlayerChanged_ = builderForValue.build();
        return this;
      }
      public Builder mergeCurrentPlayerChanged(BroadcastCurrentPlayerChanged value) {
        if (result.hasCurrentPlayerChanged() && result.currentPlayerChanged_ != BroadcastCurrentPlayerChanged.getDefaultInstance()) {
          result.currentPlayerChanged_ = BroadcastCurrentPlayerChanged.newBuilder(result.currentPlayerChanged_).mergeFrom(value).buildPartial();
        } else {
          result.currentPlayerChanged_ = value;
        }
        result.hasCurrentPlayerChanged = true;
        return this;
      }
      // optional BroadcastPlayerAttacked player_attacked = 10;
      public boolean hasPlayerAttacked() { return result.hasPlayerAttacked(); }
      public BroadcastPlayerAttacked getPlayerAttacked() { return result.getPlayerAttacked(); }
      public Builder setPlayerAttacked(BroadcastPlayerAttacked value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerAttacked = true;
        result.playerAttacked_ = value;
        return this;
      }
      public Builder setPlayerAttacked(BroadcastPlayerAttacked.Builder builderForValue) {
        result.hasPlayerAttacked = true;
        result.playerAttacked_ = builderForValue.build();
        return this;
      }
      /**
       * Merging attack payloads merges the nested attack results.
       */
      public Builder mergePlayerAttacked(BroadcastPlayerAttacked value) {
        if (result.hasPlayerAttacked() && result.playerAttacked_ != BroadcastPlayerAttacked.getDefaultInstance()) {
          result.playerAttacked_ = BroadcastPlayerAttacked.newBuilder(result.playerAttacked_).mergeFrom(value).buildPartial();
        } else {
          result.playerAttacked_ = value;
        }
        result.hasPlayerAttacked = true;
        return this;
      }
      // optional BroadcastPlayerDied player_died = 11;
      public boolean hasPlayerDied() { return result.hasPlayerDied(); }
      public BroadcastPlayerDied getPlayerDied() { return result.getPlayerDied(); }
      public Builder setPlayerDied(BroadcastPlayerDied value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerDied = true;
        result.playerDied_ = value;
        return this;
      }
      public Builder setPlayerDied(BroadcastPlayerDied.Builder builderForValue) {
        result.hasPlayerDied = true;
        result.playerDied_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerDied(BroadcastPlayerDied value) {
        if (result.hasPlayerDied() && result.playerDied_ != BroadcastPlayerDied.getDefaultInstance()) {
          result.playerDied_ = BroadcastPlayerDied.newBuilder(result.playerDied_).mergeFrom(value).buildPartial();
        } else {
          result.playerDied_ = value;
        }
        result.hasPlayerDied = true;
        return this;
      }
      // optional BroadcastGameFinished game_finished = 12;
      public boolean hasGameFinished() { return result.hasGameFinished(); }
      public BroadcastGameFinished getGameFinished() { return result.getGameFinished(); }
      public Builder setGameFinished(BroadcastGameFinished value) {
        if (value == null) throw new NullPointerException();
        result.hasGameFinished = true;
        result.gameFinished_ = value;
        return this;
      }
      public Builder setGameFinished(BroadcastGameFinished.Builder builderForValue) {
        result.hasGameFinished = true;
        result.gameFinished_ = builderForValue.build();
        return this;
      }
      /**
       * Merging finished payloads merges the nested game results.
       */
      public Builder mergeGameFinished(BroadcastGameFinished value) {
        if (result.hasGameFinished() && result.gameFinished_ != BroadcastGameFinished.getDefaultInstance()) {
          result.gameFinished_ = BroadcastGameFinished.newBuilder(result.gameFinished_).mergeFrom(value).buildPartial();
        } else {
          result.gameFinished_ = value;
        }
        result.hasGameFinished = true;
        return this;
      }
      // optional BroadcastPlayerLeft player_left = 13;
      public boolean hasPlayerLeft() { return result.hasPlayerLeft(); }
      public BroadcastPlayerLeft getPlayerLeft() { return result.getPlayerLeft(); }
      public Builder setPlayerLeft(BroadcastPlayerLeft value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerLeft = true;
        result.playerLeft_ = value;
        return this;
      }
      public Builder setPlayerLeft(BroadcastPlayerLeft.Builder builderForValue) {
        result.hasPlayerLeft = true;
        result.playerLeft_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerLeft(BroadcastPlayerLeft value) {
        if (result.hasPlayerLeft() && result.playerLeft_ != BroadcastPlayerLeft.getDefaultInstance()) {
          result.playerLeft_ = BroadcastPlayerLeft.newBuilder(result.playerLeft_).mergeFrom(value).buildPartial();
        } else {
          result.playerLeft_ = value;
        }
        result.hasPlayerLeft = true;
        return this;
      }
      // optional BroadcastPlayerPaused player_paused = 14;
      public boolean hasPlayerPaused() { return result.hasPlayerPaused(); }
      public BroadcastPlayerPaused getPlayerPaused() { return result.getPlayerPaused(); }
      public Builder setPlayerPaused(BroadcastPlayerPaused value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerPaused = true;
        result.playerPaused_ = value;
        return this;
      }
      public Builder setPlayerPaused(BroadcastPlayerPaused.Builder builderForValue) {
        result.hasPlayerPaused = true;
        result.playerPaused_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerPaused(BroadcastPlayerPaused value) {
        if (result.hasPlayerPaused() && result.playerPaused_ != BroadcastPlayerPaused.getDefaultInstance()) {
          result.playerPaused_ = BroadcastPlayerPaused.newBuilder(result.playerPaused_).mergeFrom(value).buildPartial();
        } else {
          result.playerPaused_ = value;
        }
        result.hasPlayerPaused = true;
        return this;
      }
      // optional BroadcastPlayerResumed player_resumed = 15;
      public boolean hasPlayerResumed() { return result.hasPlayerResumed(); }
      public BroadcastPlayerResumed getPlayerResumed() { return result.getPlayerResumed(); }
      public Builder setPlayerResumed(BroadcastPlayerResumed value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerResumed = true;
        result.playerResumed_ = value;
        return this;
      }
      public Builder setPlayerResumed(BroadcastPlayerResumed.Builder builderForValue) {
        result.hasPlayerResumed = true;
        result.playerResumed_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerResumed(BroadcastPlayerResumed value) {
        if (result.hasPlayerResumed() && result.playerResumed_ != BroadcastPlayerResumed.getDefaultInstance()) {
          result.playerResumed_ = BroadcastPlayerResumed.newBuilder(result.playerResumed_).mergeFrom(value).buildPartial();
        } else {
          result.playerResumed_ = value;
        }
        result.hasPlayerResumed = true;
        return this;
      }
      // optional BroadcastPlayerDisconnected player_disconnected = 16;
      public boolean hasPlayerDisconnected() { return result.hasPlayerDisconnected(); }
      public BroadcastPlayerDisconnected getPlayerDisconnected() { return result.getPlayerDisconnected(); }
      public Builder setPlayerDisconnected(BroadcastPlayerDisconnected value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerDisconnected = true;
        result.playerDisconnected_ = value;
        return this;
      }
      public Builder setPlayerDisconnected(BroadcastPlayerDisconnected.Builder builderForValue) {
        result.hasPlayerDisconnected = true;
        result.playerDisconnected_ = builderForValue.build();
        return this;
      }
      public Builder mergePlayerDisconnected(BroadcastPlayerDisconnected value) {
        if (result.hasPlayerDisconnected() && result.playerDisconnected_ != BroadcastPlayerDisconnected.getDefaultInstance()) {
          result.playerDisconnected_ = BroadcastPlayerDisconnected.newBuilder(result.playerDisconnected_).mergeFrom(value).buildPartial();
        } else {
          result.playerDisconnected_ = value;
        }
        result.hasPlayerDisconnected = true;
        return this;
      }
      // optional BroadcastPlayerSaid player_said = 17;
      public boolean hasPlayerSaid() { return result.hasPlayerSaid(); }
      public BroadcastPlayerSaid getPlayerSaid() { return result.getPlayerSaid(); }
      public Builder setPlayerSaid(BroadcastPlayerSaid value) {
        if (value == null) throw new NullPointerException();
        result.hasPlayerSaid = true;
        result.playerSaid_ = value;
        return this;
      }
      public Builder setPlayerSaid(BroadcastPlayerSaid.Builder builderForValue) {
        result.hasPlayerSaid = true;
        result.playerSaid_ = builderForValue.build();
        return this;
      }
      /**
       * Merging said payloads replaces the text when value has one.
       */
      public Builder mergePlayerSaid(BroadcastPlayerSaid value) {
        if (result.hasPlayerSaid() && result.playerSaid_ != BroadcastPlayerSaid.getDefaultInstance()) {
          result.playerSaid_ = BroadcastPlayerSaid.newBuilder(result.playerSaid_).mergeFrom(value).buildPartial();
        } else {
          result.playerSaid_ = value;
        }
        result.hasPlayerSaid = true;
        return this;
      }
      // optional BroadcastGameFailed game_failed = 18;
      public boolean hasGameFailed() { return result.hasGameFailed(); }
      public BroadcastGameFailed getGameFailed() { return result.getGameFailed(); }
      public Builder setGameFailed(BroadcastGameFailed value) {
        if (value == null) throw new NullPointerException();
        result.hasGameFailed = true;
        result.gameFailed_ = value;
        return this;
      }
      public Builder setGameFailed(BroadcastGameFailed.Builder builderForValue) {
        result.hasGameFailed = true;
        result.gameFailed_ = builderForValue.build();
        return this;
      }
      /**
       * Merging failed payloads takes value's cause when it is set.
       */
      public Builder mergeGameFailed(BroadcastGameFailed value) {
        if (result.hasGameFailed() && result.gameFailed_ != BroadcastGameFailed.getDefaultInstance()) {
          result.gameFailed_ = BroadcastGameFailed.newBuilder(result.gameFailed_).mergeFrom(value).buildPartial();
        } else {
          result.gameFailed_ = value;
        }
        result.hasGameFailed = true;
        return this;
      }
      // optional BroadcastGameAborted game_aborted = 19;
      public boolean hasGameAborted() { return result.hasGameAborted(); }
      public BroadcastGameAborted getGameAborted() { return result.getGameAborted(); }
      public Builder setGameAborted(BroadcastGameAborted value) {
        if (value == null) throw new NullPointerException();
        result.hasGameAborted = true;
        result.gameAborted_ = value;
        return this;
      }
      public Builder setGameAborted(BroadcastGameAborted.Builder builderForValue) {
        result.hasGameAborted = true;
        result.gameAborted_ = builderForValue.build();
        return this;
      }
      public Builder mergeGameAborted(BroadcastGameAborted value) {
        if (result.hasGameAborted() && result.gameAborted_ != BroadcastGameAborted.getDefaultInstance()) {
          result.gameAborted_ = BroadcastGameAborted.newBuilder(result.gameAborted_).mergeFrom(value).buildPartial();
        } else {
          result.gameAborted_ = value;
        }
        result.hasGameAborted = true;
        return this;
      }
      // optional BroadcastGamePaused game_paused = 20;
      public boolean hasGamePaused() { return result.hasGamePaused(); }
      public BroadcastGamePaused getGamePaused() { return result.getGamePaused(); }
      public Builder setGamePaused(BroadcastGamePaused value) {
        if (value == null) throw new NullPointerException();
        result.hasGamePaused = true;
        result.gamePaused_ = value;
        return this;
      }
      public Builder setGamePaused(BroadcastGamePaused.Builder builderForValue) {
        result.hasGamePaused = true;
        result.gamePaused_ = builderForValue.build();
        return this;
      }
      public Builder mergeGamePaused(BroadcastGamePaused value) {
        if (result.hasGamePaused() && result.gamePaused_ != BroadcastGamePaused.getDefaultInstance()) {
          result.gamePaused_ = BroadcastGamePaused.newBuilder(result.gamePaused_).mergeFrom(value).buildPartial();
        } else {
          result.gamePaused_ = value;
        }
        result.hasGamePaused = true;
        return this;
      }
      // optional BroadcastSynchBegin synch_begin = 21;
      public boolean hasSynchBegin() { return result.hasSynchBegin(); }
      public BroadcastSynchBegin getSynchBegin() { return result.getSynchBegin(); }
      public Builder setSynchBegin(BroadcastSynchBegin value) {
        if (value == null) throw new NullPointerException();
        result.hasSynchBegin = true;
        result.synchBegin_ = value;
        return this;
      }
      public Builder setSynchBegin(BroadcastSynchBegin.Builder builderForValue) {
        result.hasSynchBegin = true;
        result.synchBegin_ = builderForValue.build();
        return this;
      }
      public Builder mergeSynchBegin(BroadcastSynchBegin value) {
        if (result.hasSynchBegin() && result.synchBegin_ != BroadcastSynchBegin.getDefaultInstance()) {
          result.synchBegin_ = BroadcastSynchBegin.newBuilder(result.synchBegin_).mergeFrom(value).buildPartial();
        } else {
          result.synchBegin_ = value;
        }
        result.hasSynchBegin = true;
        return this;
      }
      // optional BroadcastSynchEnd synch_end = 22;
      public boolean hasSynchEnd() { return result.hasSynchEnd(); }
      public BroadcastSynchEnd getSynchEnd() { return result.getSynchEnd(); }
      public Builder setSynchEnd(BroadcastSynchEnd value) {
        if (value == null) throw new NullPointerException();
        result.hasSynchEnd = true;
        result.synchEnd_ = value;
        return this;
      }
      public Builder setSynchEnd(BroadcastSynchEnd.Builder builderForValue) {
        result.hasSynchEnd = true;
        result.synchEnd_ = builderForValue.build();
        return this;
      }
      /**
       * Merging the empty synch-end payload only marks the field present.
       */
      public Builder mergeSynchEnd(BroadcastSynchEnd value) {
        if (result.hasSynchEnd() && result.synchEnd_ != BroadcastSynchEnd.getDefaultInstance()) {
          result.synchEnd_ = BroadcastSynchEnd.newBuilder(result.synchEnd_).mergeFrom(value).buildPartial();
        } else {
          result.synchEnd_ = value;
        }
        result.hasSynchEnd = true;
        return this;
      }
    }

    static {
      // The no-init constructor makes the shared instance, and initFields then fills the payload
      // defaults.
      defaultInstance = new ServerBroadcast(true);
      Server.internalForceInit();
      defaultInstance.initFields();
    }
  }

  // required MsgType type = 1;
  private boolean hasType;
  /**
   * type_ is required. request, response and broadcast are optional and independent, so the code
   * lets more than one be set at a time.
   */
  private MsgType type_;
  public boolean hasType() { return hasType; }
  public MsgType getType() { return type_; }
  // optional ServerRequest request = 2;
  private boolean hasRequest;
  private ServerRequest request_;
  public boolean hasRequest() { return hasRequest; }
  public ServerRequest getRequest() { return request_; }
  // optional ServerResponse response = 3;
  private boolean hasResponse;
  private ServerResponse response_;
  public boolean hasResponse() { return hasResponse; }
  public ServerResponse getResponse() { return response_; }
  // optional ServerBroadcast broadcast = 4;
  private boolean hasBroadcast;
  private ServerBroadcast broadcast_;
  public boolean hasBroadcast() { return hasBroadcast; }
  public ServerBroadcast getBroadcast() { return broadcast_; }

  /**
   * Fills each part with its type's default instance; has-flags stay false.
   */
  private void initFields() {
    type_ = MsgType.SERVER_REQUEST;
    request_ = ServerRequest.getDefaultInstance();
    response_ = ServerResponse.getDefaultInstance();
    broadcast_ = ServerBroadcast.getDefaultInstance();
  }
  /**
   * The type must be set; each present part must pass its own check.
   */
  public final boolean isInitialized() {
    if (!hasType) return false;
    if (hasRequest() && !getRequest().isInitialized()) return false;
    if (hasResponse() && !getResponse().isInitialized()) return false;
    if (hasBroadcast() && !getBroadcast().isInitialized()) return false;
    return true;
  }
  /**
   * Writes the type, then the request, response and broadcast in field order.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if (hasType()) output.writeEnum(1, getType().getNumber());
    if (hasRequest()) output.writeMessage(2, getRequest());
    if (hasResponse()) output.writeMessage(3, getResponse());
    if (hasBroadcast()) output.writeMessage(4, getBroadcast());
  }
  private int memoizedSerializedSize = -1;
  /**
   * Example: an end-turn request is the type enum, 2 bytes, plus the request field (tag 18, length
   * and an inner 2 + 2 = 4), 6 bytes, so 8 bytes in all.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (hasType()) {
      size += CodedOutputStream.computeEnumSize(1, getType().getNumber());
    }
    if (hasRequest()) {
      size += CodedOutputStream.computeMessageSize(2, getRequest());
    }
    if (hasResponse()) {
      size += CodedOutputStream.computeMessageSize(3, getResponse());
    }
    if (hasBroadcast()) {
      size += CodedOutputStream.computeMessageSize(4, getBroadcast());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Reads one varint-length-prefixed ServerMsg. It returns null at a clean end of stream and
   * throws if required fields are missing, so repeated calls read consecutive messages.
   */
  public static ServerMsg parseDelimitedFrom(InputStream input) throws IOException {
    Builder builder = newBuilder();
    if (builder.mergeDelimitedFrom(input)) {
      return builder.buildParsed();
    } else {
      return null;
    }
  }
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(ServerMsg prototype) { return newBuilder().mergeFrom(prototype); }
  public Builder toBuilder() { return newBuilder(this); }

  /**
   * result holds the envelope being built; it is handed out once.
   */
  public static final class Builder extends GeneratedMessageLite.Builder<ServerMsg, Builder> {
    private ServerMsg result;
    private Builder() {}
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new ServerMsg();
      return builder;
    }
    protected ServerMsg internalGetResult() { return result; }
    public Builder clear() {
      if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
      result = new ServerMsg();
      return this;
    }
    public Builder clone() { return create().mergeFrom(result); }
    public ServerMsg getDefaultInstanceForType() { return ServerMsg.getDefaultInstance(); }
    public boolean isInitialized() { return result.isInitialized(); }
    public ServerMsg build() {
      if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
      return buildPartial();
    }
    /**
     * A missing required field becomes InvalidProtocolBufferException instead of
     * UninitializedMessageException.
     */
    private ServerMsg buildParsed() throws InvalidProtocolBufferException {
      if (!isInitialized()) {
        throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return buildPartial();
    }
    public ServerMsg buildPartial() {
      if (result == null) {
        throw new IllegalStateException("build() has already been called on this Builder.");
      }
      ServerMsg returnMe = result;
      result = null;
      return returnMe;
    }
    /**
     * The type overwrites; the parts merge with any held ones.
     */
    public Builder mergeFrom(ServerMsg other) {
      if (other == ServerMsg.getDefaultInstance()) return this;
      if (other.hasType()) setType(other.getType());
      if (other.hasRequest()) mergeRequest(other.getRequest());
      if (other.hasResponse()) mergeResponse(other.getResponse());
      if (other.hasBroadcast()) mergeBroadcast(other.getBroadcast());
      return this;
    }
    /**
     * Tag 8 is the type; 18, 26 and 34 are the request, response and broadcast.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) return this;
            break;
          }
          case 8: {
            // An unknown MsgType number is dropped, leaving hasType false so buildParsed throws.
            MsgType value = MsgType.valueOf(input.readEnum());
            if (value != null) setType(value);
            break;
          }
          case 18: {
            ServerRequest.Builder subBuilder = ServerRequest.newBuilder();
            // Seeding makes a repeated request field merge.
            if (hasRequest()) subBuilder.mergeFrom(getRequest());
            input.readMessage(subBuilder, extensionRegistry);
            setRequest(subBuilder.buildPartial());
            break;
          }
          case 26: {
            ServerResponse.Builder subBuilder = ServerResponse.newBuilder();
            // A repeated response field merges the same way.
            if (hasResponse()) subBuilder.mergeFrom(getResponse());
            input.readMessage(subBuilder, extensionRegistry);
            setResponse(subBuilder.buildPartial());
            break;
          }
          case 34: {
            ServerBroadcast.Builder subBuilder = ServerBroadcast.newBuilder();
            // A repeated broadcast field merges the same way.
            if (hasBroadcast()) subBuilder.mergeFrom(getBroadcast());
            input.readMessage(subBuilder, extensionRegistry);
            setBroadcast(subBuilder.buildPartial());
            break;
          }
        }
      }
    }
    // required MsgType type = 1;
    public Builder setType(MsgType value) {
      // Null is refused; setting the type does not clear any part.
      if (value == null) throw new NullPointerException();
      result.hasType = true;
      result.type_ = value;
      return this;
    }
    // optional ServerRequest request = 2;
    public boolean hasRequest() { return result.hasRequest(); }
    public ServerRequest getRequest() { return result.getRequest(); }
    /**
     * Stores the request reference; a held request is replaced.
     */
    public Builder setRequest(ServerRequest value) {
      if (value == null) throw new NullPointerException();
      result.hasRequest = true;
      result.request_ = value;
      return this;
    }
    /**
     * Builds from the given Builder, which throws if the request is incomplete.
     */
    public Builder setRequest(ServerRequest.Builder builderForValue) {
      result.hasRequest = true;
      result.request_ = builderForValue.build();
      return this;
    }
    /**
     * Merges into a held non-default request, or adopts value directly.
     */
    public Builder mergeRequest(ServerRequest value) {
      if (result.hasRequest() && result.request_ != ServerRequest.getDefaultInstance()) {
        result.request_ = ServerRequest.newBuilder(result.request_).mergeFrom(value).buildPartial();
      } else {
        result.request_ = value;
      }
      result.hasRequest = true;
      return this;
    }
    // optional ServerResponse response = 3;
    public boolean hasResponse() { return result.hasResponse(); }
    public ServerResponse getResponse() { return result.getResponse(); }
    public Builder setResponse(ServerResponse value) {
      if (value == null) throw new NullPointerException();
      result.hasResponse = true;
      result.response_ = value;
      return this;
    }
    public Builder setResponse(ServerResponse.Builder builderForValue) {
      result.hasResponse = true;
      result.response_ = builderForValue.build();
      return this;
    }
    /**
     * Merges into a held non-default response, or adopts value directly.
     */
    public Builder mergeResponse(ServerResponse value) {
      if (result.hasResponse() && result.response_ != ServerResponse.getDefaultInstance()) {
        result.response_ = ServerResponse.newBuilder(result.response_).mergeFrom(value).buildPartial();
      } else {
        result.response_ = value;
      }
      result.hasResponse = true;
      return this;
    }
    // optional ServerBroadcast broadcast = 4;
    public boolean hasBroadcast() { return result.hasBroadcast(); }
    public ServerBroadcast getBroadcast() { return result.getBroadcast(); }
    public Builder setBroadcast(ServerBroadcast value) {
      if (value == null) throw new NullPointerException();
      result.hasBroadcast = true;
      result.broadcast_ = value;
      return this;
    }
    public Builder setBroadcast(ServerBroadcast.Builder builderForValue) {
      result.hasBroadcast = true;
      result.broadcast_ = builderForValue.build();
      return this;
    }
    /**
     * Merges into a held non-default broadcast, or adopts value directly.
     */
    public Builder mergeBroadcast(ServerBroadcast value) {
      if (result.hasBroadcast() && result.broadcast_ != ServerBroadcast.getDefaultInstance()) {
        result.broadcast_ = ServerBroadcast.newBuilder(result.broadcast_).mergeFrom(value).buildPartial();
      } else {
        result.broadcast_ = value;
      }
      result.hasBroadcast = true;
      return this;
    }
  }

  static {
    // The no-init constructor makes the shared instance; initFields then fills the part defaults.
    defaultInstance = new ServerMsg(true);
    Server.internalForceInit();
    defaultInstance.initFields();
  }
}
