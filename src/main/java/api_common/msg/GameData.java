/*
 * Protocol-buffer lite message carrying a game's setup: player limit, GameMode, a lite flag,
 * GameSpeed and an optional map id. Each field has a has-flag beside its value, and only fields
 * with the flag set are written or merged. The static parseFrom methods fill a fresh Builder from
 * the wire and then call buildParsed. writeTo sizes the message before writing it. A Builder owns
 * one mutable GameData and its setters change it directly until build or buildPartial hands it out
 * and drops the reference, so each Builder yields at most one message.
 */
package api_common.msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class GameData extends GeneratedMessageLite {
    private GameData() {
        initFields();
    }

    private GameData(final boolean noInit) {
    }

    /**
     * Shared empty message, built with the no-init constructor. initFields then sets mode and
     * speed to their INVALID constants so getters never return null; every has-flag stays false.
     */
    private static final GameData defaultInstance;

    static {
        // Makes sure Common is initialized before the default instance exists.
        Common.internalForceInit();
        defaultInstance = new GameData(true);
        defaultInstance.initFields();
    }

    public static GameData getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public GameData getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final int MAX_PLAYER_FIELD_NUMBER = 1;
    /**
     * Set only through Builder.setMaxPlayer; it tells an explicit 0 apart from an unset field,
     * whose getter also returns 0.
     */
    private boolean hasMaxPlayer;
    private int maxPlayer_ = 0;

    public boolean hasMaxPlayer() {
        return hasMaxPlayer;
    }

    public int getMaxPlayer() {
        return maxPlayer_;
    }

    public static final int MODE_FIELD_NUMBER = 2;
    private boolean hasMode;
    private GameMode mode_;

    public boolean hasMode() {
        return hasMode;
    }

    public GameMode getMode() {
        return mode_;
    }

    public static final int LITE_FIELD_NUMBER = 3;
    private boolean hasLite;
    private boolean lite_ = false;

    public boolean hasLite() {
        return hasLite;
    }

    public boolean getLite() {
        return lite_;
    }

    public static final int SPEED_FIELD_NUMBER = 4;
    private boolean hasSpeed;
    private GameSpeed speed_;

    public boolean hasSpeed() {
        return hasSpeed;
    }

    public GameSpeed getSpeed() {
        return speed_;
    }

    public static final int MAP_ID_FIELD_NUMBER = 5;
    private boolean hasMapId;
    private String mapId_ = "";

    public boolean hasMapId() {
        return hasMapId;
    }

    public String getMapId() {
        return mapId_;
    }

    /**
     * Mode and speed get no defaults at their declarations, so every construction path must call
     * this. The noInit constructor leaves them null until it is called.
     */
    private void initFields() {
        mode_ = GameMode.MODE_GAME_INVALID;
        speed_ = GameSpeed.SPEED_INVALID;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasMaxPlayer)
            return false;
        if (!hasMode)
            return false;
        if (!hasLite)
            return false;
        if (!hasSpeed)
            return false;
        return true;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws java.io.IOException {
        // Fills the size cache before writing. Fields are then written in field-number order,
        // skipping unset ones.
        getSerializedSize();
        if (hasMaxPlayer()) {
            output.writeInt32(1, getMaxPlayer());
        }
        if (hasMode()) {
            output.writeEnum(2, getMode().getNumber());
        }
        if (hasLite()) {
            output.writeBool(3, getLite());
        }
        if (hasSpeed()) {
            output.writeEnum(4, getSpeed().getNumber());
        }
        if (hasMapId()) {
            output.writeString(5, getMapId());
        }
    }

    /**
     * -1 means not yet computed. The first getSerializedSize call stores its result and later
     * calls return it unchanged, so it must only run once the fields are final.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (hasMaxPlayer()) {
            // Each size includes the field's tag: maxPlayer 8 takes one tag byte plus one varint
            // byte, adding 2.
            size += CodedOutputStream.computeInt32Size(1, getMaxPlayer());
        }
        if (hasMode()) {
            size += CodedOutputStream.computeEnumSize(2, getMode().getNumber());
        }
        if (hasLite()) {
            size += CodedOutputStream.computeBoolSize(3, getLite());
        }
        if (hasSpeed()) {
            size += CodedOutputStream.computeEnumSize(4, getSpeed().getNumber());
        }
        if (hasMapId()) {
            size += CodedOutputStream.computeStringSize(5, getMapId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static GameData parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        // buildParsed throws InvalidProtocolBufferException when a required field is missing from
        // the parsed bytes.
        return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GameData parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static GameData parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return ((Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static GameData parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        return ((Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static GameData parseFrom(final InputStream input) throws java.io.IOException {
        return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GameData parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws
            java.io.IOException {
        return ((Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static GameData parseDelimitedFrom(final InputStream input) throws java.io.IOException {
        final Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream is already at its end; that case is
        // reported as null rather than an exception.
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static GameData parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        final Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static GameData parseFrom(final CodedInputStream input) throws java.io.IOException {
        return ((Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static GameData parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies only the fields whose has-flags are set on prototype.
     */
    public static Builder newBuilder(final GameData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GameData, Builder> {
        /**
         * The message under construction. It is null after build or buildPartial, after which
         * clear and buildPartial throw IllegalStateException.
         */
        private GameData result;

        private Builder() {
        }

        private static Builder create() {
            final Builder builder = new Builder();
            // Uses the initializing constructor so mode and speed start as their INVALID
            // constants.
            builder.result = new GameData();
            return builder;
        }

        @Override
        protected GameData internalGetResult() {
            return result;
        }

        @Override
        public Builder clear() {
            // After build there is no result to clear; otherwise the old instance is replaced by a
            // fresh initialized one.
            if (result == null) {
                throw new IllegalStateException("Cannot call clear() after build().");
            }
            result = new GameData();
            return this;
        }

        @Override
        public Builder clone() {
            // Copies only the set fields of the current result into a new, independent Builder.
            return create().mergeFrom(result);
        }

        @Override
        public GameData getDefaultInstanceForType() {
            return GameData.getDefaultInstance();
        }

        @Override
        public boolean isInitialized() {
            return result.isInitialized();
        }

        @Override
        public GameData build() {
            // When result is already null the check is skipped, and buildPartial raises the
            // IllegalStateException instead.
            if (result != null && !isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return buildPartial();
        }

        /**
         * Used by the parse methods: it turns a missing required field into
         * InvalidProtocolBufferException, the exception those methods declare.
         */
        private GameData buildParsed() throws InvalidProtocolBufferException {
            if (!isInitialized()) {
                throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
            }
            return buildPartial();
        }

        @Override
        public GameData buildPartial() {
            if (result == null) {
                throw new IllegalStateException("build() has already been called on this Builder.");
            }
            // Hands over the instance itself, not a copy, and forgets it, so no later setter on
            // this Builder can change a built message.
            final GameData returnMe = result;
            result = null;
            return returnMe;
        }

        @Override
        public Builder mergeFrom(final GameData other) {
            // Identity check: the default instance has no has-flags set, so merging it would
            // change nothing.
            if (other == GameData.getDefaultInstance())
                return this;
            if (other.hasMaxPlayer()) {
                setMaxPlayer(other.getMaxPlayer());
            }
            if (other.hasMode()) {
                setMode(other.getMode());
            }
            if (other.hasLite()) {
                setLite(other.getLite());
            }
            if (other.hasSpeed()) {
                setSpeed(other.getSpeed());
            }
            if (other.hasMapId()) {
                setMapId(other.getMapId());
            }
            return this;
        }

        @Override
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            while (true) {
                // Each tag is the field number shifted left 3 bits plus the wire type: 8 is field
                // 1 varint, 16 field 2, 24 field 3, 32 field 4, and 42 (5·8+2) is field 5
                // length-delimited. Tag 0 marks the end of input. A field read twice is set twice,
                // so the last value wins.
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips any other field; parseUnknownField returns false on an end-group
                        // tag, which ends this message.
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        setMaxPlayer(input.readInt32());
                        break;
                    }
                    case 16: {
                        final int rawValue = input.readEnum();
                        final GameMode value = GameMode.valueOf(rawValue);
                        // An enum number with no GameMode constant, e.g. 7, makes valueOf return
                        // null. The value is then dropped, and hasMode keeps whatever it was.
                        if (value != null) {
                            setMode(value);
                        }
                        break;
                    }
                    case 24: {
                        setLite(input.readBool());
                        break;
                    }
                    case 32: {
                        final int rawValue = input.readEnum();
                        final GameSpeed value = GameSpeed.valueOf(rawValue);
                        if (value != null) {
                            setSpeed(value);
                        }
                        break;
                    }
                    case 42: {
                        setMapId(input.readString());
                        break;
                    }
                }
            }
        }

        public boolean hasMaxPlayer() {
            return result.hasMaxPlayer();
        }

        public int getMaxPlayer() {
            return result.getMaxPlayer();
        }

        /**
         * Setters write straight into result and raise its has-flag, so they change the very
         * object that build will return.
         */
        public Builder setMaxPlayer(final int value) {
            result.hasMaxPlayer = true;
            result.maxPlayer_ = value;
            return this;
        }

        public Builder clearMaxPlayer() {
            result.hasMaxPlayer = false;
            result.maxPlayer_ = 0;
            return this;
        }

        public boolean hasMode() {
            return result.hasMode();
        }

        public GameMode getMode() {
            return result.getMode();
        }

        public Builder setMode(final GameMode value) {
            // Null is rejected because getMode().getNumber() is called when sizing and writing.
            if (value == null) {
                throw new NullPointerException();
            }
            result.hasMode = true;
            result.mode_ = value;
            return this;
        }

        public Builder clearMode() {
            result.hasMode = false;
            // Clearing restores the INVALID constant, not null, matching initFields.
            result.mode_ = GameMode.MODE_GAME_INVALID;
            return this;
        }

        public boolean hasLite() {
            return result.hasLite();
        }

        public boolean getLite() {
            return result.getLite();
        }

        public Builder setLite(final boolean value) {
            result.hasLite = true;
            result.lite_ = value;
            return this;
        }

        public Builder clearLite() {
            result.hasLite = false;
            result.lite_ = false;
            return this;
        }

        public boolean hasSpeed() {
            return result.hasSpeed();
        }

        public GameSpeed getSpeed() {
            return result.getSpeed();
        }

        public Builder setSpeed(final GameSpeed value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result.hasSpeed = true;
            result.speed_ = value;
            return this;
        }

        public Builder clearSpeed() {
            result.hasSpeed = false;
            result.speed_ = GameSpeed.SPEED_INVALID;
            return this;
        }

        public boolean hasMapId() {
            return result.hasMapId();
        }

        public String getMapId() {
            return result.getMapId();
        }

        public Builder setMapId(final String value) {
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

}
