/*
 * Protocol-buffer lite enum for the game mode; MODE_GAME_INVALID is number 0 and is GameData's
 * default. getNumber gives the wire number and valueOf(int) maps it back, returning null for any
 * number without a constant, such as 3. GameData's parser relies on that null to drop unknown
 * modes, and internalGetValueMap hands out a map doing the same lookup.
 */
package api_common.msg;

import com.google.protobuf.Internal;

public enum GameMode implements Internal.EnumLite {
    MODE_GAME_INVALID(0, 0),
    MODE_GAME_CLASSIC(1, 1),
    MODE_GAME_OS_WAR(2, 2);

    private static Internal.EnumLiteMap<GameMode> internalValueMap = new Internal.EnumLiteMap<GameMode>() {
        @Override
        public GameMode findValueByNumber(final int number) {
            return GameMode.valueOf(number);
        }
    };

    private final int index;
    private final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    public static GameMode valueOf(final int value) {
        final GameMode pResult;

        switch (value) {
            case 0:
                pResult = MODE_GAME_INVALID;
                break;
            case 1:
                pResult = MODE_GAME_CLASSIC;
                break;
            case 2:
                pResult = MODE_GAME_OS_WAR;
                break;
            default:
                pResult = null;
        }

        return pResult;
    }

    public static Internal.EnumLiteMap<GameMode> internalGetValueMap() {
        return internalValueMap;
    }

    GameMode(final int index, final int value) {
        this.index = index;
        this.value = value;
    }
}
