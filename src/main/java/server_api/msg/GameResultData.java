/*
 * Defines a protocol buffers lite message that holds a repeated list of per-player results, each
 * with two required int32 fields: a game player id and points. Built messages are read through
 * getters, and all construction goes through a nested Builder. The Builder owns one mutable result
 * object and hands it over in buildPartial, after which that builder can no longer build or clear.
 * Each static parseFrom creates a fresh builder and runs the mergeFrom tag loop over the input. It
 * then calls buildParsed, which rejects the message if any player lacks a required field. On
 * output, writeTo first computes and caches sizes and then writes each player as a
 * length-delimited field 1.
 */
package server_api.msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameResultData extends GeneratedMessageLite {

    /**
     * Shared empty message returned by both getDefaultInstance methods; the Builder's mergeFrom
     * compares against it by identity to skip merging it.
     */
    private static final GameResultData defaultInstance;

    static {
        // The boolean constructor skips initFields so the default instance can be created before
        // Server.internalForceInit runs; initFields is then called explicitly afterwards.
        defaultInstance = new GameResultData(true);
        Server.internalForceInit();
        defaultInstance.initFields();
    }

    public static GameResultData getDefaultInstance() {
        return GameResultData.defaultInstance;
    }

    /**
     * Starts as the shared immutable empty list; builders replace it with an ArrayList on the
     * first add, and buildPartial wraps any non-empty list as unmodifiable.
     */
    private List<GameResultData.PlayerResult> player_;

    private GameResultData() {
        this.player_ = Collections.emptyList();
        this.initFields();
    }

    /**
     * Used only by the static initializer; it leaves the list empty and does not call initFields.
     */
    private GameResultData(boolean noInit) {
        this.player_ = Collections.emptyList();
    }

    public GameResultData getDefaultInstanceForType() {
        return GameResultData.defaultInstance;
    }

    /**
     * Empty because neither message in this class has fields with non-zero defaults to set.
     */
    private void initFields() {
    }

    /**
     * A message is initialized only when every nested player has both required fields set; an
     * empty player list therefore counts as initialized.
     */
    public final boolean isInitialized() {
        for (final GameResultData.PlayerResult element : getPlayerList()) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    // repeated PlayerResult player = 1;
    public static final int PLAYER_FIELD_NUMBER = 1;

    public List<GameResultData.PlayerResult> getPlayerList() {
        return this.player_;
    }

    public int getPlayerCount() {
        return this.player_.size();
    }

    public GameResultData.PlayerResult getPlayer(final int index) {
        return this.player_.get(index);
    }

    /**
     * getSerializedSize is called first so that this message and its players have their sizes
     * cached before writeMessage writes each player's length prefix.
     */
    public void writeTo(final CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (final GameResultData.PlayerResult element : getPlayerList()) {
            output.writeMessage(1, element);
        }
    }

    /**
     * A value of -1 means the size has not been computed yet; once computed, the value is reused,
     * so it reflects the list as it stood at the first call.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (final GameResultData.PlayerResult element : getPlayerList()) {
            // Each entry costs one tag byte, a varint length and the nested size; a player with id
            // 5 and points 10 has nested size 4, so this adds 1 + 1 + 4 = 6.
            size += CodedOutputStream.computeMessageSize(1, element);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static GameResultData parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse follows the same order: merge into a fresh builder, then buildParsed, which
        // throws InvalidProtocolBufferException when a player is missing a required field.
        return ((GameResultData.Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GameResultData parseFrom(final ByteString data,
                                           final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((GameResultData.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                .buildParsed();
    }

    public static GameResultData parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return ((GameResultData.Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GameResultData parseFrom(final byte[] data,
                                           final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return ((GameResultData.Builder) newBuilder().mergeFrom(data, extensionRegistry))
                .buildParsed();
    }

    public static GameResultData parseFrom(final InputStream input) throws IOException {
        return ((GameResultData.Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GameResultData parseFrom(final InputStream input,
                                           final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return ((GameResultData.Builder) newBuilder().mergeFrom(input, extensionRegistry))
                .buildParsed();
    }

    /**
     * Returns null instead of a message when mergeDelimitedFrom reports that the stream ended
     * before another length prefix could be read.
     */
    public static GameResultData parseDelimitedFrom(final InputStream input) throws IOException {
        final Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static GameResultData parseDelimitedFrom(final InputStream input,
                                                    final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        final Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static GameResultData parseFrom(final CodedInputStream input) throws IOException {
        return ((GameResultData.Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GameResultData parseFrom(final CodedInputStream input,
                                           final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // No cast is needed here because this Builder overrides mergeFrom(CodedInputStream,
        // ExtensionRegistryLite) with a Builder return type.
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The new builder holds a fresh list containing the prototype's player elements; later adds to
     * the builder do not affect the prototype.
     */
    public static Builder newBuilder(final GameResultData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<GameResultData, Builder> {
        /**
         * The message under construction; it is set to null by buildPartial, and that null is what
         * makes later clear, build and buildPartial calls throw.
         */
        private GameResultData result;

        private Builder() {
        }

        private static Builder create() {
            final Builder builder = new Builder();
            builder.result = new GameResultData();
            return builder;
        }

        protected GameResultData internalGetResult() {
            return this.result;
        }

        /**
         * Discards all players by replacing the whole result, but only while the builder has not
         * yet built.
         */
        public Builder clear() {
            if (this.result == null) {
                throw new IllegalStateException("Cannot call clear() after build().");
            }
            this.result = new GameResultData();
            return this;
        }

        /**
         * The copy gets its own list but shares the PlayerResult elements, which have no public
         * setters.
         */
        public Builder clone() {
            return create().mergeFrom(this.result);
        }

        public GameResultData getDefaultInstanceForType() {
            return GameResultData.getDefaultInstance();
        }

        public boolean isInitialized() {
            return this.result.isInitialized();
        }

        /**
         * When result is already null, the initialization check is skipped so that buildPartial
         * reports the repeated build with IllegalStateException.
         */
        public GameResultData build() {
            if (result != null && !isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return buildPartial();
        }

        /**
         * Used only by the parse methods; it turns the missing-field error into an
         * InvalidProtocolBufferException so parsing callers see a protocol error.
         */
        private GameResultData buildParsed()
                throws InvalidProtocolBufferException {
            if (!isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return buildPartial();
        }

        public GameResultData buildPartial() {
            if (this.result == null) {
                throw new IllegalStateException("build() has already been called on this Builder.");
            }
            // Collections.emptyList returns the EMPTY_LIST constant, so an untouched list is left
            // as it is and only a list the builder allocated gets wrapped as unmodifiable.
            if (this.result.player_ != Collections.EMPTY_LIST) {
                this.result.player_ = Collections.unmodifiableList(this.result.player_);
            }
            final GameResultData returnMe = this.result;
            // Dropping the reference stops this builder from changing the message after it has
            // been handed out.
            this.result = null;
            return returnMe;
        }

        public Builder mergeFrom(final GameResultData other) {
            if (other == GameResultData.getDefaultInstance()) {
                return this;
            }
            // The current list may be the immutable empty list, so a mutable ArrayList is
            // allocated before copying. Merging two non-empty messages appends: for example, 2
            // players plus 3 players gives 5.
            if (!other.player_.isEmpty()) {
                if (this.result.player_.isEmpty()) {
                    this.result.player_ = new ArrayList<>();
                }
                this.result.player_.addAll(other.player_);
            }
            return this;
        }

        public Builder mergeFrom(final CodedInputStream input,
                                 final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Reads tags until readTag returns 0 at the end of input, or until parseUnknownField
            // returns false on an end-group tag.
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 shifted left by 3 and combined with wire type 2
                    // (length-delimited). buildPartial does not check required fields, so an
                    // incomplete player is only caught later by buildParsed.
                    case 10: {
                        final PlayerResult.Builder subBuilder = GameResultData.PlayerResult
                                .newBuilder();
                        input.readMessage(subBuilder, extensionRegistry);
                        addPlayer(subBuilder.buildPartial());
                        break;
                    }
                    // Unknown fields are skipped. A false return means an end-group tag was read,
                    // which ends this merge.
                    default: {
                        if (!parseUnknownField(input,
                                extensionRegistry, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        // repeated PlayerResult player = 1;
        public List<GameResultData.PlayerResult> getPlayerList() {
            // Callers get a read-only view, so all changes to the list go through the add, set and
            // clear methods below.
            return Collections.unmodifiableList(result.player_);
        }

        public int getPlayerCount() {
            return result.getPlayerCount();
        }

        public GameResultData.PlayerResult getPlayer(final int index) {
            return result.getPlayer(index);
        }

        public Builder setPlayer(final int index, final GameResultData.PlayerResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The index must be below getPlayerCount(); the list is never resized here, so this
            // can only replace an existing entry.
            result.player_.set(index, value);
            return this;
        }

        public Builder setPlayer(final int index,
                                 final GameResultData.PlayerResult.Builder builderForValue) {
            // builderForValue.build() throws when that player lacks a required field, and it also
            // consumes that builder.
            result.player_.set(index, builderForValue.build());
            return this;
        }

        public Builder addPlayer(final GameResultData.PlayerResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The first add must replace the shared immutable empty list with a mutable one; later
            // adds reuse the same ArrayList.
            if (result.player_.isEmpty()) {
                result.player_ = new ArrayList<>();
            }
            result.player_.add(value);
            return this;
        }

        public Builder addPlayer(final GameResultData.PlayerResult.Builder builderForValue) {
            if (result.player_.isEmpty()) {
                result.player_ = new ArrayList<>();
            }
            result.player_.add(builderForValue.build());
            return this;
        }

        /**
         * The library helper appends each element of values to the mutable list allocated just
         * above.
         */
        public Builder addAllPlayer(final Iterable<? extends GameResultData.PlayerResult> values) {
            if (result.player_.isEmpty()) {
                result.player_ = new ArrayList<>();
            }
            GeneratedMessageLite.Builder.addAll(values, result.player_);
            return this;
        }

        /**
         * Going back to the shared empty list means the next add allocates a new list and
         * buildPartial leaves the list unwrapped.
         */
        public Builder clearPlayer() {
            result.player_ = Collections.emptyList();
            return this;
        }
    }

    public static final class PlayerResult extends GeneratedMessageLite {

        /**
         * Empty PlayerResult with both presence flags false; PlayerResult.Builder.mergeFrom skips
         * it by identity.
         */
        private static final PlayerResult defaultInstance;

        static {
            defaultInstance = new PlayerResult(true);
            Server.internalForceInit();
            defaultInstance.initFields();
        }

        public static PlayerResult getDefaultInstance() {
            return PlayerResult.defaultInstance;
        }

        // required
        private boolean hasGamePlayerId;
        /**
         * A separate presence flag is needed because 0 is a valid id, so the value alone cannot
         * show whether the field was set.
         */
        private int gamePlayerId_ = 0;

        // required
        private boolean hasPoints;
        private int points_ = 0;

        private PlayerResult() {
            this.initFields();
        }

        private PlayerResult(final boolean noInit) {
        }

        public PlayerResult getDefaultInstanceForType() {
            return PlayerResult.defaultInstance;
        }

        private void initFields() {
        }

        /**
         * Both required fields must be present. A message with only points set, for example, fails
         * here, and build or buildParsed then throws.
         */
        public final boolean isInitialized() {
            if (!hasGamePlayerId) {
                return false;
            }
            if (!hasPoints) {
                return false;
            }
            return true;
        }

        // required int32 game_player_id = 1;
        public static final int GAME_PLAYER_ID_FIELD_NUMBER = 1;

        public boolean hasGamePlayerId() {
            return hasGamePlayerId;
        }

        public int getGamePlayerId() {
            return gamePlayerId_;
        }

        // required int32 points = 2;
        public static final int POINTS_FIELD_NUMBER = 2;

        public boolean hasPoints() {
            return hasPoints;
        }

        public int getPoints() {
            return points_;
        }

        /**
         * Only fields that are present are written, in field-number order: id first with tag 8,
         * then points with tag 16.
         */
        public void writeTo(final CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (hasGamePlayerId()) {
                output.writeInt32(1, getGamePlayerId());
            }
            if (hasPoints()) {
                output.writeInt32(2, getPoints());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each present field costs one tag byte plus its varint. For example, id 5 with points 300
         * gives 2 + 3 = 5, while a negative int32 such as -1 is written as a 10-byte varint,
         * costing 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (hasGamePlayerId()) {
                size += CodedOutputStream.computeInt32Size(1,
                        getGamePlayerId());
            }
            if (hasPoints()) {
                size += CodedOutputStream.computeInt32Size(2, getPoints());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static PlayerResult parseFrom(final ByteString data)
                throws InvalidProtocolBufferException {
            // Each static parse creates its own builder, merges the input, and then calls
            // buildParsed, which throws if either required field is absent.
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static PlayerResult parseFrom(final ByteString data,
                                             final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data,
                    extensionRegistry)).buildParsed();
        }

        public static PlayerResult parseFrom(final byte[] data)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
        }

        public static PlayerResult parseFrom(final byte[] data,
                                             final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return ((Builder) newBuilder().mergeFrom(data,
                    extensionRegistry)).buildParsed();
        }

        public static PlayerResult parseFrom(final InputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static PlayerResult parseFrom(final InputStream input,
                                             final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input,
                    extensionRegistry)).buildParsed();
        }

        public static PlayerResult parseDelimitedFrom(final InputStream input)
                throws IOException {
            final Builder builder = newBuilder();
            // Returns null when the stream is already at its end before a length prefix, so
            // callers reading in a loop can stop on null.
            return builder.mergeDelimitedFrom(input) ? builder.buildParsed()
                    : null;
        }

        public static PlayerResult parseDelimitedFrom(final InputStream input,
                                                      final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            final Builder builder = newBuilder();
            return builder.mergeDelimitedFrom(input, extensionRegistry)
                    ? builder.buildParsed() : null;
        }

        public static PlayerResult parseFrom(final CodedInputStream input)
                throws IOException {
            return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
        }

        public static PlayerResult parseFrom(final CodedInputStream input,
                                             final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(final PlayerResult prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder
                extends
                GeneratedMessageLite.Builder<PlayerResult, Builder> {
            private PlayerResult result;

            private Builder() {
            }

            /**
             * Each builder starts from a fresh PlayerResult whose presence flags are false and
             * whose values are 0.
             */
            private static Builder create() {
                final Builder builder = new Builder();
                builder.result = new PlayerResult();

                return builder;
            }

            protected PlayerResult internalGetResult() {
                return result;
            }

            public Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new PlayerResult();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(result);
            }

            public PlayerResult getDefaultInstanceForType() {
                return PlayerResult.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }

            public PlayerResult build() {
                // When result is already null, the check is skipped so that buildPartial reports
                // the repeated build with IllegalStateException.
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            private PlayerResult buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Unlike the outer builder, this message has no list to freeze, so buildPartial only
             * hands over the object and clears the reference.
             */
            public PlayerResult buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                final PlayerResult returnMe = result;
                result = null;
                return returnMe;
            }

            /**
             * Only fields present in other are copied. Fields absent there keep this builder's
             * current values, so merging id 7 into a builder holding points 40 yields both.
             */
            public Builder mergeFrom(final PlayerResult other) {
                if (other == PlayerResult.getDefaultInstance()) {
                    return this;
                }
                if (other.hasGamePlayerId()) {
                    setGamePlayerId(other.getGamePlayerId());
                }
                if (other.hasPoints()) {
                    setPoints(other.getPoints());
                }
                return this;
            }

            public Builder mergeFrom(final CodedInputStream input,
                                     final ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                while (true) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 8 is field 1 with wire type 0 (varint), and tag 16 is field 2 with
                        // wire type 0. If a field appears more than once, the later value
                        // overwrites the earlier one.
                        case 8: {
                            setGamePlayerId(input.readInt32());
                            break;
                        }
                        case 16: {
                            setPoints(input.readInt32());
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            // required int32 game_player_id = 1;
            public boolean hasGamePlayerId() {
                return result.hasGamePlayerId();
            }

            public int getGamePlayerId() {
                return result.getGamePlayerId();
            }

            /**
             * Sets the presence flag together with the value, so the field is counted in the size,
             * written by writeTo and checked by isInitialized.
             */
            public Builder setGamePlayerId(final int value) {
                result.hasGamePlayerId = true;
                result.gamePlayerId_ = value;
                return this;
            }

            /**
             * Resets both the flag and the value to 0; until the field is set again, build and
             * buildParsed will fail.
             */
            public Builder clearGamePlayerId() {
                result.hasGamePlayerId = false;
                result.gamePlayerId_ = 0;
                return this;
            }

            // required int32 points = 2;
            public boolean hasPoints() {
                return result.hasPoints();
            }

            public int getPoints() {
                return result.getPoints();
            }

            /**
             * Sets the presence flag together with the value; a value of 0 still counts as
             * present.
             */
            public Builder setPoints(final int value) {
                result.hasPoints = true;
                result.points_ = value;
                return this;
            }

            /**
             * Once points are cleared, getPoints returns 0 and isInitialized returns false until
             * setPoints is called again.
             */
            public Builder clearPoints() {
                result.hasPoints = false;
                result.points_ = 0;
                return this;
            }
        }
    }
}
