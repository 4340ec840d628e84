/*
 * Holds the outcome of one attack between two parties as a protocol-buffer lite message: a
 * won/lost result plus an attacker record and a defender record, each with a player id, country
 * id, new dice count, roll sum and a list of single roll values. Callers fill a Builder through
 * setters, merge calls or one of the parseFrom methods; the parse path reads wire tags into the
 * builder and then calls buildParsed, which rejects a record that lacks any required field. Each
 * Builder owns one mutable result object and hands it out once, so build or buildPartial ends that
 * builder's use. Output goes through getSerializedSize, which caches its byte count, and writeTo,
 * which emits the set fields in field-number order.
 */
package server_api.msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;

/**
 * Top-level message with three required fields; each field keeps a has-flag apart from its value,
 * so an unset field still returns a default (ATTACK_WON or an empty party record) rather than
 * null, and only the flag tells set from unset.
 */
public final class AttackResultData extends
        GeneratedMessageLite {
    // Use AttackResultData.newBuilder() to construct.
    private AttackResultData() {
        // Fills result_, attacker_ and defender_ with defaults so getters on a fresh builder's
        // result never return null.
        initFields();
    }

    /**
     * Used only for the shared default instance, whose fields the static block fills afterwards
     * through initFields.
     */
    private AttackResultData(boolean noInit) {
    }

    /**
     * Shared empty message with every has-flag false, so its isInitialized() is false; the merge
     * methods compare against it by identity to skip work.
     */
    private static final AttackResultData defaultInstance;

    public static AttackResultData getDefaultInstance() {
        return defaultInstance;
    }

    public AttackResultData getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Outcome of the attack; index is the constant's position and value is the number sent on the
     * wire, equal for both constants here.
     */
    public enum AttackResult implements Internal.EnumLite {
        ATTACK_WON(0, 0),
        ATTACK_LOST(1, 1),
        ;


        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number back to a constant; any other number, for example 2, gives null, and
         * the parser then leaves the result field untouched.
         */
        public static AttackResult valueOf(int value) {
            switch (value) {
                case 0:
                    return ATTACK_WON;
                case 1:
                    return ATTACK_LOST;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AttackResult>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup object handed to the protobuf runtime; it only forwards to valueOf, so it shares
         * that null-for-unknown rule.
         */
        private static Internal.EnumLiteMap<AttackResult>
                internalValueMap =
                new Internal.EnumLiteMap<AttackResult>() {
                    public AttackResult findValueByNumber(int number) {
                        return AttackResult.valueOf(number);
                    }
                };

        private final int index;
        private final int value;

        private AttackResult(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Per-party record nested in the top-level message; four scalar fields are required and
     * roll_value is a list that may be empty.
     */
    public static final class AttackPartyData extends
            GeneratedMessageLite {
        // Use AttackPartyData.newBuilder() to construct.
        private AttackPartyData() {
            initFields();
        }

        private AttackPartyData(boolean noInit) {
        }

        /**
         * Shared empty record with all four flags false and no roll values; the outer message uses
         * it as the placeholder for an unset attacker or defender.
         */
        private static final AttackPartyData defaultInstance;

        public static AttackPartyData getDefaultInstance() {
            return defaultInstance;
        }

        public AttackPartyData getDefaultInstanceForType() {
            return defaultInstance;
        }

        // required int32 game_player_id = 1;
        public static final int GAME_PLAYER_ID_FIELD_NUMBER = 1;
        /**
         * Zero is a legal value for every int field, so only this flag tells whether
         * game_player_id was set; setting it to 0 still makes hasGamePlayerId() true.
         */
        private boolean hasGamePlayerId;
        private int gamePlayerId_ = 0;

        public boolean hasGamePlayerId() {
            return hasGamePlayerId;
        }

        public int getGamePlayerId() {
            return gamePlayerId_;
        }

        // required int32 country_id = 2;
        public static final int COUNTRY_ID_FIELD_NUMBER = 2;
        private boolean hasCountryId;
        private int countryId_ = 0;

        public boolean hasCountryId() {
            return hasCountryId;
        }

        public int getCountryId() {
            return countryId_;
        }

        // required int32 new_dice_count = 3;
        public static final int NEW_DICE_COUNT_FIELD_NUMBER = 3;
        private boolean hasNewDiceCount;
        private int newDiceCount_ = 0;

        public boolean hasNewDiceCount() {
            return hasNewDiceCount;
        }

        public int getNewDiceCount() {
            return newDiceCount_;
        }

        // required int32 roll_sum = 4;
        public static final int ROLL_SUM_FIELD_NUMBER = 4;
        private boolean hasRollSum;
        private int rollSum_ = 0;

        public boolean hasRollSum() {
            return hasRollSum;
        }

        public int getRollSum() {
            return rollSum_;
        }

        // repeated int32 roll_value = 5;
        public static final int ROLL_VALUE_FIELD_NUMBER = 5;
        /**
         * Starts as the shared immutable empty list; the builder swaps in an ArrayList on the
         * first add, and buildPartial wraps a filled list as unmodifiable.
         */
        private java.util.List<Integer> rollValue_ =
                Collections.emptyList();

        public java.util.List<Integer>
        getRollValueList() {
            // Returns the stored list itself; on a built record it is either the shared empty list
            // or an unmodifiable wrapper, so callers cannot change it.
            return rollValue_;
        }

        public int getRollValueCount() {
            return rollValue_.size();
        }

        public int getRollValue(int index) {
            return rollValue_.get(index);
        }

        /**
         * Left empty because every field of this record already has a field initializer.
         */
        private void initFields() {
        }

        /**
         * Only the four required scalars are checked; an empty roll list still counts as
         * initialized.
         */
        public final boolean isInitialized() {
            if (!hasGamePlayerId) return false;
            if (!hasCountryId) return false;
            if (!hasNewDiceCount) return false;
            if (!hasRollSum) return false;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Runs the size computation first so the cached byte count is in place before any
            // bytes are written.
            getSerializedSize();
            if (hasGamePlayerId()) {
                // Field 1 as a varint is written with tag (1 << 3) | 0 = 8, followed by the value.
                output.writeInt32(1, getGamePlayerId());
            }
            if (hasCountryId()) {
                output.writeInt32(2, getCountryId());
            }
            if (hasNewDiceCount()) {
                output.writeInt32(3, getNewDiceCount());
            }
            if (hasRollSum()) {
                output.writeInt32(4, getRollSum());
            }
            // Every roll value goes out with its own tag 40 (unpacked), even though the parser
            // below also accepts the packed form.
            for (int element : getRollValueList()) {
                output.writeInt32(5, element);
            }
        }

        /**
         * -1 marks the size as not yet computed; a real size is never negative.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // After the first call the cached value is returned without walking the fields again.
            if (size != -1) return size;

            size = 0;
            if (hasGamePlayerId()) {
                size += CodedOutputStream
                        .computeInt32Size(1, getGamePlayerId());
            }
            if (hasCountryId()) {
                size += CodedOutputStream
                        .computeInt32Size(2, getCountryId());
            }
            if (hasNewDiceCount()) {
                size += CodedOutputStream
                        .computeInt32Size(3, getNewDiceCount());
            }
            if (hasRollSum()) {
                size += CodedOutputStream
                        .computeInt32Size(4, getRollSum());
            }
            {
                // Body bytes of all roll values without tags: for rolls [3, 5, 6] each varint is
                // one byte, giving 3; a negative int32 costs 10 bytes because it is sign-extended
                // to 64 bits.
                int dataSize = 0;
                for (int element : getRollValueList()) {
                    dataSize += CodedOutputStream
                            .computeInt32SizeNoTag(element);
                }
                size += dataSize;
                // The field-5 tag, 40, is below 128 and so takes one byte per element; for [3, 5,
                // 6] this adds 3, giving 6 bytes for the list.
                size += 1 * getRollValueList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static AttackPartyData parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every parseFrom overload follows the same path: a fresh builder merges the input,
            // then buildParsed checks the required fields.
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static AttackPartyData parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static AttackPartyData parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).buildParsed();
        }

        public static AttackPartyData parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data, extensionRegistry)
                    .buildParsed();
        }

        public static AttackPartyData parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static AttackPartyData parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Reads one length-prefixed record; returns null when the stream is already at its end
         * before any byte, and otherwise parses exactly the prefixed length.
         */
        public static AttackPartyData parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            AttackPartyData.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static AttackPartyData parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            AttackPartyData.Builder builder = newBuilder();
            if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
                return builder.buildParsed();
            } else {
                return null;
            }
        }

        public static AttackPartyData parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input).buildParsed();
        }

        public static AttackPartyData parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return newBuilder().mergeFrom(input, extensionRegistry)
                    .buildParsed();
        }

        /**
         * Each call yields a new builder with its own empty result object.
         */
        public static AttackPartyData.Builder newBuilder() {
            return AttackPartyData.Builder.create();
        }

        public AttackPartyData.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies a prototype by merging it into a fresh builder; because the roll list starts
         * empty, mergeFrom copies the values into a new ArrayList, so the builder never edits the
         * prototype's list.
         */
        public static AttackPartyData.Builder newBuilder(AttackPartyData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public AttackPartyData.Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        AttackPartyData, AttackPartyData.Builder> {
            /**
             * The record under construction; set by create(), replaced by clear(), and set to null
             * by buildPartial to mark the builder as spent.
             */
            private AttackPartyData result;

            // Construct using AttackPartyData.newBuilder()
            private Builder() {
            }

            private static AttackPartyData.Builder create() {
                AttackPartyData.Builder builder = new AttackPartyData.Builder();
                // Pairing the builder with a new record here is what makes the null check in
                // buildPartial mean that build has already run.
                builder.result = new AttackPartyData();
                return builder;
            }

            protected AttackPartyData internalGetResult() {
                return result;
            }

            /**
             * Drops all field values by swapping in a fresh record; a spent builder throws
             * instead.
             */
            public AttackPartyData.Builder clear() {
                if (result == null) {
                    throw new IllegalStateException(
                            "Cannot call clear() after build().");
                }
                result = new AttackPartyData();
                return this;
            }

            public AttackPartyData.Builder clone() {
                // Copies the current fields into a new builder, so later edits on either builder
                // do not reach the other.
                return create().mergeFrom(result);
            }

            public AttackPartyData getDefaultInstanceForType() {
                return AttackPartyData.getDefaultInstance();
            }

            public boolean isInitialized() {
                return result.isInitialized();
            }

            /**
             * Refuses a record missing a required field; when result is already null the check is
             * skipped and buildPartial throws IllegalStateException instead.
             */
            public AttackPartyData build() {
                if (result != null && !isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return buildPartial();
            }

            /**
             * Same check as build() but reported as InvalidProtocolBufferException, so parse
             * callers see bad input as a protocol error.
             */
            private AttackPartyData buildParsed()
                    throws InvalidProtocolBufferException {
                if (!isInitialized()) {
                    throw newUninitializedMessageException(
                            result).asInvalidProtocolBufferException();
                }
                return buildPartial();
            }

            /**
             * Hands over the record without checking required fields and nulls result, so the
             * builder cannot be used again; any later setter would hit a null result.
             */
            public AttackPartyData buildPartial() {
                if (result == null) {
                    throw new IllegalStateException(
                            "build() has already been called on this Builder.");
                }
                // Freezes a filled roll list; the shared empty list is left as it is, since it is
                // already immutable.
                if (result.rollValue_ != Collections.EMPTY_LIST) {
                    result.rollValue_ =
                            Collections.unmodifiableList(result.rollValue_);
                }
                AttackPartyData returnMe = result;
                result = null;
                return returnMe;
            }

            /**
             * Fields set in other overwrite this builder's values, while roll values are appended:
             * rolls [2] merged with [4, 1] give [2, 4, 1].
             */
            public AttackPartyData.Builder mergeFrom(AttackPartyData other) {
                // Merging the shared empty record changes nothing, so it returns at once.
                if (other == AttackPartyData.getDefaultInstance()) return this;
                if (other.hasGamePlayerId()) {
                    setGamePlayerId(other.getGamePlayerId());
                }
                if (other.hasCountryId()) {
                    setCountryId(other.getCountryId());
                }
                if (other.hasNewDiceCount()) {
                    setNewDiceCount(other.getNewDiceCount());
                }
                if (other.hasRollSum()) {
                    setRollSum(other.getRollSum());
                }
                if (!other.rollValue_.isEmpty()) {
                    // The current list may be the shared immutable empty list, so a new ArrayList
                    // must be in place before addAll.
                    if (result.rollValue_.isEmpty()) {
                        result.rollValue_ = new java.util.ArrayList<Integer>();
                    }
                    result.rollValue_.addAll(other.rollValue_);
                }
                return this;
            }

            /**
             * Reads tags until input ends; each recognized field is stored through the same
             * setters callers use, so a repeated scalar tag keeps the last value.
             */
            public AttackPartyData.Builder mergeFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at end of input, which ends this record.
                        case 0:
                            return this;
                        default: {
                            // Unknown fields are skipped; parseUnknownField returns false on an
                            // end-group tag, which also ends this record.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                return this;
                            }
                            break;
                        }
                        // A tag is (field number << 3) | wire type, so 8, 16, 24 and 32 are fields
                        // 1 to 4 as varints.
                        case 8: {
                            setGamePlayerId(input.readInt32());
                            break;
                        }
                        case 16: {
                            setCountryId(input.readInt32());
                            break;
                        }
                        case 24: {
                            setNewDiceCount(input.readInt32());
                            break;
                        }
                        case 32: {
                            setRollSum(input.readInt32());
                            break;
                        }
                        // Tag 40 is field 5 as a single varint, the unpacked form that writeTo
                        // emits.
                        case 40: {
                            addRollValue(input.readInt32());
                            break;
                        }
                        // Tag 42 is field 5 with wire type 2, the packed form: bytes 42, 3, 2, 5,
                        // 6 give length 3 and roll values 2, 5 and 6.
                        case 42: {
                            int length = input.readRawVarint32();
                            // Caps reads at the packed length so the loop stops at the end of this
                            // block instead of eating later fields.
                            int limit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                addRollValue(input.readInt32());
                            }
                            // Restores the outer limit so the following tags are read from the
                            // rest of the message.
                            input.popLimit(limit);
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
             * Writes straight into result and raises the flag; the scalar setters for the other
             * three fields work the same way.
             */
            public AttackPartyData.Builder setGamePlayerId(int value) {
                result.hasGamePlayerId = true;
                result.gamePlayerId_ = value;
                return this;
            }

            /**
             * Resets the value to 0 and lowers the flag, so isInitialized() stays false until the
             * field is set again.
             */
            public AttackPartyData.Builder clearGamePlayerId() {
                result.hasGamePlayerId = false;
                result.gamePlayerId_ = 0;
                return this;
            }

            // required int32 country_id = 2;
            public boolean hasCountryId() {
                return result.hasCountryId();
            }

            public int getCountryId() {
                return result.getCountryId();
            }

            public AttackPartyData.Builder setCountryId(int value) {
                result.hasCountryId = true;
                result.countryId_ = value;
                return this;
            }

            public AttackPartyData.Builder clearCountryId() {
                result.hasCountryId = false;
                result.countryId_ = 0;
                return this;
            }

            // required int32 new_dice_count = 3;
            public boolean hasNewDiceCount() {
                return result.hasNewDiceCount();
            }

            public int getNewDiceCount() {
                return result.getNewDiceCount();
            }

            public AttackPartyData.Builder setNewDiceCount(int value) {
                result.hasNewDiceCount = true;
                result.newDiceCount_ = value;
                return this;
            }

            public AttackPartyData.Builder clearNewDiceCount() {
                result.hasNewDiceCount = false;
                result.newDiceCount_ = 0;
                return this;
            }

            // required int32 roll_sum = 4;
            public boolean hasRollSum() {
                return result.hasRollSum();
            }

            public int getRollSum() {
                return result.getRollSum();
            }

            public AttackPartyData.Builder setRollSum(int value) {
                result.hasRollSum = true;
                result.rollSum_ = value;
                return this;
            }

            public AttackPartyData.Builder clearRollSum() {
                result.hasRollSum = false;
                result.rollSum_ = 0;
                return this;
            }

            // repeated int32 roll_value = 5;
            public java.util.List<Integer>
            getRollValueList() {
                // Read-only view of the builder's list; changes must go through setRollValue,
                // addRollValue or addAllRollValue.
                return java.util.Collections.unmodifiableList(result.rollValue_);
            }

            public int getRollValueCount() {
                return result.getRollValueCount();
            }

            public int getRollValue(int index) {
                return result.getRollValue(index);
            }

            public AttackPartyData.Builder setRollValue(int index, int value) {
                // Replaces a value in place; index must be below getRollValueCount(), and nothing
                // is appended.
                result.rollValue_.set(index, value);
                return this;
            }

            /**
             * Swaps the shared empty list for a growable ArrayList on the first add, since the
             * empty list cannot take elements.
             */
            public AttackPartyData.Builder addRollValue(int value) {
                if (result.rollValue_.isEmpty()) {
                    result.rollValue_ = new java.util.ArrayList<Integer>();
                }
                result.rollValue_.add(value);
                return this;
            }

            /**
             * Same empty-list swap as addRollValue, then hands the copying to the protobuf base
             * builder.
             */
            public AttackPartyData.Builder addAllRollValue(
                    Iterable<? extends Integer> values) {
                if (result.rollValue_.isEmpty()) {
                    result.rollValue_ = new java.util.ArrayList<Integer>();
                }
                super.addAll(values, result.rollValue_);
                return this;
            }

            public AttackPartyData.Builder clearRollValue() {
                // Returns to the shared empty list, so the next add allocates a fresh ArrayList.
                result.rollValue_ = java.util.Collections.emptyList();
                return this;
            }
        }

        static {
            // The default record is built with the no-init constructor and has its fields filled
            // by initFields only after Server.internalForceInit() has run.
            defaultInstance = new AttackPartyData(true);
            Server.internalForceInit();
            defaultInstance.initFields();
        }
    }

    // required AttackResult result = 1;
    public static final int RESULT_FIELD_NUMBER = 1;
    private boolean hasResult;
    /**
     * Starts as ATTACK_WON through initFields, yet hasResult stays false until the field is set or
     * parsed.
     */
    private AttackResultData.AttackResult result_;

    public boolean hasResult() {
        return hasResult;
    }

    public AttackResultData.AttackResult getResult() {
        return result_;
    }

    // required AttackPartyData attacker = 2;
    public static final int ATTACKER_FIELD_NUMBER = 2;
    private boolean hasAttacker;
    /**
     * Holds the party default instance while unset, so getAttacker() returns an empty record
     * rather than null.
     */
    private AttackResultData.AttackPartyData attacker_;

    public boolean hasAttacker() {
        return hasAttacker;
    }

    public AttackResultData.AttackPartyData getAttacker() {
        return attacker_;
    }

    // required AttackPartyData defender = 3;
    public static final int DEFENDER_FIELD_NUMBER = 3;
    private boolean hasDefender;
    private AttackResultData.AttackPartyData defender_;

    public boolean hasDefender() {
        return hasDefender;
    }

    public AttackResultData.AttackPartyData getDefender() {
        return defender_;
    }

    private void initFields() {
        // These defaults match what the clear methods restore, so a fresh and a cleared field look
        // the same.
        result_ = AttackResultData.AttackResult.ATTACK_WON;
        attacker_ = AttackResultData.AttackPartyData.getDefaultInstance();
        defender_ = AttackResultData.AttackPartyData.getDefaultInstance();
    }

    /**
     * Besides the three flags, both party records must pass their own four-field check, so an
     * attacker lacking a country id makes the whole message fail.
     */
    public final boolean isInitialized() {
        if (!hasResult) return false;
        if (!hasAttacker) return false;
        if (!hasDefender) return false;
        if (!getAttacker().isInitialized()) return false;
        if (!getDefender().isInitialized()) return false;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the total size first also caches the size of both party records, which
        // writeMessage reuses for their length prefixes.
        getSerializedSize();
        if (hasResult()) {
            // The enum goes out as its wire number: ATTACK_LOST is written as tag 8 and the byte
            // 1.
            output.writeEnum(1, getResult().getNumber());
        }
        if (hasAttacker()) {
            output.writeMessage(2, getAttacker());
        }
        if (hasDefender()) {
            output.writeMessage(3, getDefender());
        }
    }

    private int memoizedSerializedSize = -1;

    /**
     * Example: ATTACK_WON takes 2 bytes; a party with ids 1, 2, 3 and 4 and no rolls has an 8-byte
     * body, so with tag and length byte it takes 10; with two such parties the total is 22.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (hasResult()) {
            size += CodedOutputStream
                    .computeEnumSize(1, getResult().getNumber());
        }
        if (hasAttacker()) {
            size += CodedOutputStream
                    .computeMessageSize(2, getAttacker());
        }
        if (hasDefender()) {
            size += CodedOutputStream
                    .computeMessageSize(3, getDefender());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static AttackResultData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Parse overloads mirror those of the party record and end in buildParsed, which also
        // checks both nested records.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AttackResultData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static AttackResultData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AttackResultData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data, extensionRegistry)
                .buildParsed();
    }

    public static AttackResultData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static AttackResultData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    /**
     * Returns null when the stream ends before any byte of a new message.
     */
    public static AttackResultData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        AttackResultData.Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static AttackResultData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        AttackResultData.Builder builder = newBuilder();
        if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
            return builder.buildParsed();
        } else {
            return null;
        }
    }

    public static AttackResultData parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static AttackResultData parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry)
                .buildParsed();
    }

    public static AttackResultData.Builder newBuilder() {
        return AttackResultData.Builder.create();
    }

    public AttackResultData.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies a prototype through mergeFrom; the party records are stored as the prototype's own
     * immutable instances.
     */
    public static AttackResultData.Builder newBuilder(AttackResultData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AttackResultData.Builder toBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AttackResultData, AttackResultData.Builder> {
        /**
         * The message under construction; null once buildPartial has handed it out.
         */
        private AttackResultData result;

        // Construct using AttackResultData.newBuilder()
        private Builder() {
        }

        private static AttackResultData.Builder create() {
            AttackResultData.Builder builder = new AttackResultData.Builder();
            builder.result = new AttackResultData();
            return builder;
        }

        protected AttackResultData internalGetResult() {
            return result;
        }

        public AttackResultData.Builder clear() {
            if (result == null) {
                throw new IllegalStateException(
                        "Cannot call clear() after build().");
            }
            result = new AttackResultData();
            return this;
        }

        public AttackResultData.Builder clone() {
            return create().mergeFrom(result);
        }

        public AttackResultData getDefaultInstanceForType() {
            return AttackResultData.getDefaultInstance();
        }

        public boolean isInitialized() {
            return result.isInitialized();
        }

        /**
         * Fails on a missing result, attacker or defender, or on a party record with a missing
         * field.
         */
        public AttackResultData build() {
            if (result != null && !isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return buildPartial();
        }

        /**
         * Turns a failed required-field check into InvalidProtocolBufferException for the parse
         * methods.
         */
        private AttackResultData buildParsed()
                throws InvalidProtocolBufferException {
            if (!isInitialized()) {
                throw newUninitializedMessageException(
                        result).asInvalidProtocolBufferException();
            }
            return buildPartial();
        }

        /**
         * Hands over the message without checks and marks the builder spent, so later calls to
         * clear() or build() throw IllegalStateException.
         */
        public AttackResultData buildPartial() {
            if (result == null) {
                throw new IllegalStateException(
                        "build() has already been called on this Builder.");
            }
            AttackResultData returnMe = result;
            result = null;
            return returnMe;
        }

        /**
         * The result is overwritten when set in other, while attacker and defender are combined
         * field by field through mergeAttacker and mergeDefender.
         */
        public AttackResultData.Builder mergeFrom(AttackResultData other) {
            if (other == AttackResultData.getDefaultInstance()) return this;
            if (other.hasResult()) {
                setResult(other.getResult());
            }
            if (other.hasAttacker()) {
                mergeAttacker(other.getAttacker());
            }
            if (other.hasDefender()) {
                mergeDefender(other.getDefender());
            }
            return this;
        }

        /**
         * Reads tags until the end of input or an end-group tag, skipping unknown fields and
         * combining repeated party fields.
         */
        public AttackResultData.Builder mergeFrom(
                CodedInputStream input,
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
                    case 8: {
                        // An unknown enum number, for example 5, is dropped, leaving any earlier
                        // result and its flag unchanged.
                        int rawValue = input.readEnum();
                        AttackResultData.AttackResult value = AttackResultData.AttackResult.valueOf(rawValue);
                        if (value != null) {
                            setResult(value);
                        }
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2; a second attacker block is merged into
                    // the first, and buildPartial skips the required check here because
                    // buildParsed checks the whole message later.
                    case 18: {
                        AttackResultData.AttackPartyData.Builder subBuilder = AttackResultData.AttackPartyData.newBuilder();
                        if (hasAttacker()) {
                            subBuilder.mergeFrom(getAttacker());
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setAttacker(subBuilder.buildPartial());
                        break;
                    }
                    // Tag 26 is field 3, read the same way as the attacker.
                    case 26: {
                        AttackResultData.AttackPartyData.Builder subBuilder = AttackResultData.AttackPartyData.newBuilder();
                        if (hasDefender()) {
                            subBuilder.mergeFrom(getDefender());
                        }
                        input.readMessage(subBuilder, extensionRegistry);
                        setDefender(subBuilder.buildPartial());
                        break;
                    }
                }
            }
        }


        // required AttackResult result = 1;
        public boolean hasResult() {
            return result.hasResult();
        }

        public AttackResultData.AttackResult getResult() {
            return result.getResult();
        }

        /**
         * Null is rejected, so a set flag always comes with a real constant.
         */
        public AttackResultData.Builder setResult(AttackResultData.AttackResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result.hasResult = true;
            result.result_ = value;
            return this;
        }

        /**
         * Restores ATTACK_WON and lowers the flag, matching the state initFields leaves.
         */
        public AttackResultData.Builder clearResult() {
            result.hasResult = false;
            result.result_ = AttackResultData.AttackResult.ATTACK_WON;
            return this;
        }

        // required AttackPartyData attacker = 2;
        public boolean hasAttacker() {
            return result.hasAttacker();
        }

        public AttackResultData.AttackPartyData getAttacker() {
            return result.getAttacker();
        }

        /**
         * Stores the given record as it is; its required fields are checked only when the outer
         * message is built.
         */
        public AttackResultData.Builder setAttacker(AttackResultData.AttackPartyData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result.hasAttacker = true;
            result.attacker_ = value;
            return this;
        }

        /**
         * Calls build() on the given builder, so that builder must hold all four required fields
         * and is spent afterwards.
         */
        public AttackResultData.Builder setAttacker(AttackResultData.AttackPartyData.Builder builderForValue) {
            result.hasAttacker = true;
            result.attacker_ = builderForValue.build();
            return this;
        }

        /**
         * Combines only with a real earlier attacker: an existing record with player id 7 merged
         * with one that sets only a roll sum keeps id 7 and takes the new sum; with no attacker or
         * the placeholder, value is stored as it is.
         */
        public AttackResultData.Builder mergeAttacker(AttackResultData.AttackPartyData value) {
            if (result.hasAttacker() &&
                    result.attacker_ != AttackResultData.AttackPartyData.getDefaultInstance()) {
                result.attacker_ =
                        AttackResultData.AttackPartyData.newBuilder(result.attacker_).mergeFrom(value).buildPartial();
            } else {
                result.attacker_ = value;
            }
            result.hasAttacker = true;
            return this;
        }

        /**
         * Puts back the empty placeholder so getAttacker() still returns a record, not null.
         */
        public AttackResultData.Builder clearAttacker() {
            result.hasAttacker = false;
            result.attacker_ = AttackResultData.AttackPartyData.getDefaultInstance();
            return this;
        }

        // required AttackPartyData defender = 3;
        public boolean hasDefender() {
            return result.hasDefender();
        }

        public AttackResultData.AttackPartyData getDefender() {
            return result.getDefender();
        }

        /**
         * Same null rule and storage as setAttacker, for the defender.
         */
        public AttackResultData.Builder setDefender(AttackResultData.AttackPartyData value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result.hasDefender = true;
            result.defender_ = value;
            return this;
        }

        public AttackResultData.Builder setDefender(AttackResultData.AttackPartyData.Builder builderForValue) {
            result.hasDefender = true;
            result.defender_ = builderForValue.build();
            return this;
        }

        /**
         * Same rule as mergeAttacker: combine with a real earlier defender, otherwise store value
         * as it is.
         */
        public AttackResultData.Builder mergeDefender(AttackResultData.AttackPartyData value) {
            if (result.hasDefender() &&
                    result.defender_ != AttackResultData.AttackPartyData.getDefaultInstance()) {
                result.defender_ =
                        AttackResultData.AttackPartyData.newBuilder(result.defender_).mergeFrom(value).buildPartial();
            } else {
                result.defender_ = value;
            }
            result.hasDefender = true;
            return this;
        }

        /**
         * Puts back the empty placeholder with the flag lowered.
         */
        public AttackResultData.Builder clearDefender() {
            result.hasDefender = false;
            result.defender_ = AttackResultData.AttackPartyData.getDefaultInstance();
            return this;
        }
    }

    static {
        // The default message's initFields runs last, so its party fields point at the party
        // default instance once that class has set it up.
        defaultInstance = new AttackResultData(true);
        Server.internalForceInit();
        defaultInstance.initFields();
    }
}
