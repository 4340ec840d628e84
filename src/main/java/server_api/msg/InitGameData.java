/*
 * Carries a game's starting state: a required player limit, two repeated int lists and a repeated
 * nested CountryData record of three required ints. Each type pairs an immutable message with a
 * Builder that fills a private instance and hands it out once through build or buildPartial.
 * writeTo and getSerializedSize turn the set fields into protobuf wire bytes in field-number
 * order. The Builder's stream mergeFrom reads them back and accepts the int lists both with one
 * tag per value and in packed form. The outer isInitialized also requires each listed country to
 * have all three fields.
 */
package server_api.msg;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InitGameData extends GeneratedMessageLite {
  private InitGameData() { initFields(); }
  private InitGameData(boolean noInit) {}
  private static final InitGameData defaultInstance;
  public static InitGameData getDefaultInstance() { return defaultInstance; }
  public InitGameData getDefaultInstanceForType() { return defaultInstance; }

  /**
   * Three required int32 fields. build fails unless all three were set, and the setters store
   * values with no range check, so negative ids pass through.
   */
  public static final class CountryData extends GeneratedMessageLite {
    private CountryData() { initFields(); }
    private CountryData(boolean noInit) {}
    private static final CountryData defaultInstance;
    public static CountryData getDefaultInstance() { return defaultInstance; }
    public CountryData getDefaultInstanceForType() { return defaultInstance; }

    // required int32 country_id = 1;
    private boolean hasCountryId;
    private int countryId_ = 0;
    public boolean hasCountryId() { return hasCountryId; }
    public int getCountryId() { return countryId_; }
    // required int32 owner_id = 2;
    private boolean hasOwnerId;
    private int ownerId_ = 0;
    public boolean hasOwnerId() { return hasOwnerId; }
    public int getOwnerId() { return ownerId_; }
    // required int32 dice_count = 3;
    private boolean hasDiceCount;
    private int diceCount_ = 0;
    public boolean hasDiceCount() { return hasDiceCount; }
    public int getDiceCount() { return diceCount_; }

    private void initFields() {}
    public final boolean isInitialized() {
      if (!hasCountryId) return false;
      if (!hasOwnerId) return false;
      if (!hasDiceCount) return false;
      return true;
    }
    public void writeTo(CodedOutputStream output) throws IOException {
      // Example: country 3, owner 1, dice 4 takes 2 bytes per field, 6 in total. A negative id
      // costs 11 bytes, because int32 negatives are written as 10-byte varints.
      getSerializedSize();
      if (hasCountryId()) output.writeInt32(1, getCountryId());
      if (hasOwnerId()) output.writeInt32(2, getOwnerId());
      if (hasDiceCount()) output.writeInt32(3, getDiceCount());
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if (hasCountryId()) {
        size += CodedOutputStream.computeInt32Size(1, getCountryId());
      }
      if (hasOwnerId()) {
        size += CodedOutputStream.computeInt32Size(2, getOwnerId());
      }
      if (hasDiceCount()) {
        size += CodedOutputStream.computeInt32Size(3, getDiceCount());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CountryData prototype) { return newBuilder().mergeFrom(prototype); }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends GeneratedMessageLite.Builder<CountryData, Builder> {
      private CountryData result;
      private Builder() {}
      /**
       * The private constructor leaves result null, so create is what gives a Builder its working
       * message; each newBuilder call starts from a fresh CountryData with no field set.
       */
      private static Builder create() {
        Builder builder = new Builder();
        builder.result = new CountryData();
        return builder;
      }
      protected CountryData internalGetResult() { return result; }
      public Builder clear() {
        if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
        result = new CountryData();
        return this;
      }
      /**
       * Copies the current field values into a new Builder, so the two Builders can then be
       * changed independently.
       */
      public Builder clone() { return create().mergeFrom(result); }
      public CountryData getDefaultInstanceForType() { return CountryData.getDefaultInstance(); }
      public boolean isInitialized() { return result.isInitialized(); }
      public CountryData build() {
        if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
        return buildPartial();
      }
      public CountryData buildPartial() {
        if (result == null) {
          throw new IllegalStateException("build() has already been called on this Builder.");
        }
        CountryData returnMe = result;
        result = null;
        return returnMe;
      }
      /**
       * Only fields set in other overwrite this Builder's values; unset ones are left alone. The
       * shared default instance is skipped outright, since it has no field set.
       */
      public Builder mergeFrom(CountryData other) {
        if (other == CountryData.getDefaultInstance()) return this;
        if (other.hasCountryId()) setCountryId(other.getCountryId());
        if (other.hasOwnerId()) setOwnerId(other.getOwnerId());
        if (other.hasDiceCount()) setDiceCount(other.getDiceCount());
        return this;
      }
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          // A tag is field number << 3 | wire type, so 8, 16 and 24 are fields 1, 2 and 3 as
          // varints. A repeated field overwrites the earlier value, and tag 0 means the input has
          // ended.
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) return this;
              break;
            }
            case 8: {
              setCountryId(input.readInt32());
              break;
            }
            case 16: {
              setOwnerId(input.readInt32());
              break;
            }
            case 24: {
              setDiceCount(input.readInt32());
              break;
            }
          }
        }
      }
      // required int32 country_id = 1;
      public Builder setCountryId(int value) {
        result.hasCountryId = true;
        result.countryId_ = value;
        return this;
      }
      // required int32 owner_id = 2;
      public Builder setOwnerId(int value) {
        result.hasOwnerId = true;
        result.ownerId_ = value;
        return this;
      }
      // required int32 dice_count = 3;
      public Builder setDiceCount(int value) {
        result.hasDiceCount = true;
        result.diceCount_ = value;
        return this;
      }
    }

    static {
      // The default instance is made without initFields; the Server class's init hook is called
      // next, and initFields runs last.
      defaultInstance = new CountryData(true);
      Server.internalForceInit();
      defaultInstance.initFields();
    }
  }

  // required int32 max_player = 1;
  private boolean hasMaxPlayer;
  /**
   * maxPlayer_ is required. The three lists start as the shared immutable empty list, and the
   * Builder swaps each for an ArrayList on its first add.
   */
  private int maxPlayer_ = 0;
  public boolean hasMaxPlayer() { return hasMaxPlayer; }
  public int getMaxPlayer() { return maxPlayer_; }
  // repeated int32 player_position = 2;
  private List<Integer> playerPosition_ = Collections.emptyList();
  /**
   * On a built message this list is either the shared empty list or an unmodifiable wrapper, so
   * callers cannot add to it.
   */
  public List<Integer> getPlayerPositionList() { return playerPosition_; }
  // repeated int32 new_dice_count = 3;
  private List<Integer> newDiceCount_ = Collections.emptyList();
  public List<Integer> getNewDiceCountList() { return newDiceCount_; }
  // repeated CountryData country = 4;
  private List<CountryData> country_ = Collections.emptyList();
  public List<CountryData> getCountryList() { return country_; }

  private void initFields() {}
  /**
   * A country added through addCountry(CountryData), or read while parsing, can lack fields, so
   * each one is checked here as well as max_player.
   */
  public final boolean isInitialized() {
    if (!hasMaxPlayer) return false;
    for (CountryData element : getCountryList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if (hasMaxPlayer()) output.writeInt32(1, getMaxPlayer());
    // Lists are written unpacked, one tag per element, even though the parser also accepts the
    // packed form.
    for (int element : getPlayerPositionList()) {
      output.writeInt32(2, element);
    }
    for (int element : getNewDiceCountList()) {
      output.writeInt32(3, element);
    }
    for (CountryData element : getCountryList()) {
      output.writeMessage(4, element);
    }
  }
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if (hasMaxPlayer()) {
      size += CodedOutputStream.computeInt32Size(1, getMaxPlayer());
    }
    // Each element costs its varint length plus one tag byte, since fields 2 and 3 have one-byte
    // tags. Example: positions [1, 300] give 1 + 2 value bytes + 2 tag bytes = 5.
    for (int element : getPlayerPositionList()) {
      size += CodedOutputStream.computeInt32SizeNoTag(element);
    }
    size += 1 * getPlayerPositionList().size();
    for (int element : getNewDiceCountList()) {
      size += CodedOutputStream.computeInt32SizeNoTag(element);
    }
    size += 1 * getNewDiceCountList().size();
    // Each country adds its tag 34, a length prefix and its own cached size.
    for (CountryData element : getCountryList()) {
      size += CodedOutputStream.computeMessageSize(4, element);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(InitGameData prototype) { return newBuilder().mergeFrom(prototype); }
  public Builder toBuilder() { return newBuilder(this); }

  public static final class Builder extends GeneratedMessageLite.Builder<InitGameData, Builder> {
    private InitGameData result;
    private Builder() {}
    private static Builder create() {
      Builder builder = new Builder();
      builder.result = new InitGameData();
      return builder;
    }
    protected InitGameData internalGetResult() { return result; }
    public Builder clear() {
      if (result == null) throw new IllegalStateException("Cannot call clear() after build().");
      result = new InitGameData();
      return this;
    }
    /**
     * mergeFrom copies list elements into new ArrayLists, so the clone does not share a mutable
     * list with this Builder.
     */
    public Builder clone() { return create().mergeFrom(result); }
    public InitGameData getDefaultInstanceForType() { return InitGameData.getDefaultInstance(); }
    public boolean isInitialized() { return result.isInitialized(); }
    public InitGameData build() {
      if (result != null && !isInitialized()) throw newUninitializedMessageException(result);
      return buildPartial();
    }
    public InitGameData buildPartial() {
      if (result == null) {
        throw new IllegalStateException("build() has already been called on this Builder.");
      }
      // Wraps only lists that were actually created. Collections.emptyList() returns EMPTY_LIST
      // itself, so untouched fields keep the shared immutable empty list.
      if (result.playerPosition_ != Collections.EMPTY_LIST) {
        result.playerPosition_ = Collections.unmodifiableList(result.playerPosition_);
      }
      if (result.newDiceCount_ != Collections.EMPTY_LIST) {
        result.newDiceCount_ = Collections.unmodifiableList(result.newDiceCount_);
      }
      if (result.country_ != Collections.EMPTY_LIST) {
        result.country_ = Collections.unmodifiableList(result.country_);
      }
      InitGameData returnMe = result;
      result = null;
      return returnMe;
    }
    /**
     * Scalars from other overwrite and lists are appended: merging positions [2] into [1] gives
     * [1, 2]. An empty target list is replaced by a new ArrayList first, because the shared empty
     * list cannot be added to.
     */
    public Builder mergeFrom(InitGameData other) {
      if (other == InitGameData.getDefaultInstance()) return this;
      if (other.hasMaxPlayer()) setMaxPlayer(other.getMaxPlayer());
      if (!other.playerPosition_.isEmpty()) {
        if (result.playerPosition_.isEmpty()) result.playerPosition_ = new ArrayList<Integer>();
        result.playerPosition_.addAll(other.playerPosition_);
      }
      if (!other.newDiceCount_.isEmpty()) {
        if (result.newDiceCount_.isEmpty()) result.newDiceCount_ = new ArrayList<Integer>();
        result.newDiceCount_.addAll(other.newDiceCount_);
      }
      if (!other.country_.isEmpty()) {
        if (result.country_.isEmpty()) result.country_ = new ArrayList<CountryData>();
        result.country_.addAll(other.country_);
      }
      return this;
    }
    /**
     * Fields 2 and 3 each come in two forms: tag 16 or 24 carries one varint, and tag 18 or 26
     * carries a length-prefixed packed run.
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
            setMaxPlayer(input.readInt32());
            break;
          }
          case 16: {
            addPlayerPosition(input.readInt32());
            break;
          }
          case 18: {
            // pushLimit confines reads to the packed run's byte length, the loop reads varints
            // until that length is used up, and popLimit restores the outer limit. Example: bytes
            // 03 01 AC 02 after tag 18 add 1 and 300.
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) addPlayerPosition(input.readInt32());
            input.popLimit(limit);
            break;
          }
          case 24: {
            addNewDiceCount(input.readInt32());
            break;
          }
          case 26: {
            int limit = input.pushLimit(input.readRawVarint32());
            while (input.getBytesUntilLimit() > 0) addNewDiceCount(input.readInt32());
            input.popLimit(limit);
            break;
          }
          case 34: {
            // Countries are parsed with buildPartial, so a country missing fields is kept and only
            // caught by isInitialized. A repeated tag 34 appends another country instead of
            // merging.
            CountryData.Builder subBuilder = CountryData.newBuilder();
            input.readMessage(subBuilder, extensionRegistry);
            addCountry(subBuilder.buildPartial());
            break;
          }
        }
      }
    }
    // required int32 max_player = 1;
    public Builder setMaxPlayer(int value) {
      result.hasMaxPlayer = true;
      result.maxPlayer_ = value;
      return this;
    }
    // repeated int32 player_position = 2;
    public Builder addPlayerPosition(int value) {
      // The first add swaps the immutable shared empty list for an ArrayList; later adds reuse
      // that list.
      if (result.playerPosition_.isEmpty()) result.playerPosition_ = new ArrayList<Integer>();
      result.playerPosition_.add(value);
      return this;
    }
    // repeated int32 new_dice_count = 3;
    public Builder addNewDiceCount(int value) {
      if (result.newDiceCount_.isEmpty()) result.newDiceCount_ = new ArrayList<Integer>();
      result.newDiceCount_.add(value);
      return this;
    }
    // repeated CountryData country = 4;
    public Builder addCountry(CountryData value) {
      // Null is rejected, but the country's own fields are not checked until the outer build.
      if (value == null) throw new NullPointerException();
      if (result.country_.isEmpty()) result.country_ = new ArrayList<CountryData>();
      result.country_.add(value);
      return this;
    }
    public Builder addCountry(CountryData.Builder builderForValue) {
      if (result.country_.isEmpty()) result.country_ = new ArrayList<CountryData>();
      // build on the passed Builder throws if a country field is missing and leaves that Builder
      // unusable afterwards.
      result.country_.add(builderForValue.build());
      return this;
    }
  }

  static {
    // The no-init constructor makes the shared instance, the Server class's init hook is called
    // next, and initFields runs last.
    defaultInstance = new InitGameData(true);
    Server.internalForceInit();
    defaultInstance.initFields();
  }
}
