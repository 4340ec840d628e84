/*
 * Maps game speed settings to and from protobuf wire numbers. valueOf(int) turns a number into a
 * constant, getNumber gives the number back, and the value map delegates to valueOf so protobuf
 * code can resolve numbers through one lookup.
 */
package api_common.msg;

import com.google.protobuf.Internal;

public enum GameSpeed
        implements Internal.EnumLite {
    SPEED_INVALID(0, 0),
    SPEED_SLOW(1, 1),
    SPEED_NORMAL(2, 2),
    SPEED_FAST(3, 3);

    final private int value;
    final private int index;
    /**
     * Handed to protobuf through internalGetValueMap. It only forwards to valueOf, so unknown
     * numbers resolve to null here too.
     */
    private static Internal.EnumLiteMap<GameSpeed> internalValueMap =
            new Internal.EnumLiteMap<GameSpeed>() {
                @Override
                public GameSpeed findValueByNumber(int number) {
                    return GameSpeed.valueOf(number);
                }
            };

    @Override
    final public int getNumber() {
        return value;
    }

    public static GameSpeed valueOf(int value) {
        switch (value) {
            case 0:
                return SPEED_INVALID;
            case 1:
                return SPEED_SLOW;
            case 2:
                return SPEED_NORMAL;
            case 3:
                return SPEED_FAST;
            default:
                // Numbers outside 0 to 3 give null rather than an exception, so callers must check
                // the result.
                return null;
        }
    }

    public static Internal.EnumLiteMap<GameSpeed> internalGetValueMap() {
        return internalValueMap;
    }

    private GameSpeed(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
