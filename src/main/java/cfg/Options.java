/*
 * Holds the player's game settings as static fields backed by a private SharedPreferences file
 * named "options". init loads every value once, using the defaults for missing keys, and most
 * accessors call it first, so callers never need to call it themselves. Each setter checks its
 * input, commits it synchronously, and updates the cached field only after the commit succeeds; it
 * throws RuntimeException otherwise. The Next/Prev helpers step through the allowed player counts
 * and speeds without saving anything. Every method is synchronized on the class, so the cache and
 * the stored file are changed under one lock.
 */
package cfg;

import android.content.Context;
import android.content.SharedPreferences;

import api_common.msg.GameSpeed;

import helper.Constants;

public final class Options {

    /**
     * Guards init so preferences are read once per process. After that, the cached fields change
     * only through the setters, which write the store and the field together.
     */
    private static boolean s_iInit;

    private static final String PREF_NAME = "options";

    private static final String PREF_KEY_OPTIONS_SOUND_ENABLED = "PREF_KEY_OPTIONS_SOUND_ENABLED";
    private static final String PREF_KEY_OPTIONS_TUTORIAL_ENABLED = "PREF_KEY_OPTIONS_TUTORIAL_ENABLED";
    private static final String PREF_KEY_OPTIONS_SAVE_PASSWORD_ENABLED = "PREF_KEY_OPTIONS_SAVE_PASSWORD_ENABLED";
    private static final String PREF_KEY_OPTIONS_PLAYER_COUNT = "PREF_KEY_OPTIONS_PLAYER_COUNT";
    private static final String PREF_KEY_OPTIONS_COLOR_INDEX = "PREF_KEY_OPTIONS_COLOR_INDEX";
    private static final String PREF_KEY_OPTIONS_GAME_SPEED = "PREF_KEY_OPTIONS_GAME_SPEED";

    private static final String PREF_KEY_OPTIONS_CHAT_LINE_COUNT = "PREF_KEY_OPTIONS_CHAT_LINE_COUNT";
    private static final String PREF_KEY_OPTIONS_CREATE_GAME = "PREF_KEY_OPTIONS_CREATE_GAME";

    /**
     * Allowed player counts, in the order the Next/Prev helpers cycle through them. Index 0 (2) is
     * the default, and setPlayerCount rejects any value not listed here.
     */
    private static final int[] ARR_PLAYER_COUNT = new int[] {2, 3, 4, 5};
    /**
     * Allowed speeds, in cycling order, fastest first. Index 2 (SPEED_SLOW) is the default.
     */
    private static final GameSpeed[] ARR_GAME_SPEED = new GameSpeed[] {GameSpeed.SPEED_FAST, GameSpeed.SPEED_NORMAL, GameSpeed.SPEED_SLOW};

    private static final boolean DEFAULT_SOUND_ENABLED = true;
    private static final boolean DEFAULT_TUTORIAL_ENABLED = true;
    private static final boolean DEFAULT_SAVE_PASSWORD_ENABLED = false;
    private static final boolean DEFAULT_CREATE_GAME = true;
    private static final int DEFAULT_PLAYER_COUNT = ARR_PLAYER_COUNT[0];
    private static final GameSpeed DEFAULT_GAME_SPEED = ARR_GAME_SPEED[2];
    private static final int DEFAULT_COLOR_INDEX = 0;
    private static final int DEFAULT_CHAT_LINE = 3;

    /**
     * Inclusive bounds checked by setChatLineCount. The default of 3 equals the maximum.
     */
    private static final int CHAT_LINE_COUNT_MIN = 0;
    private static final int CHAT_LINE_COUNT_MAX = 3;

    private static boolean s_bSoundEnabled;
    private static boolean s_bTutorialEnabled;
    private static boolean s_bSavePasswordEnabled;
    private static boolean s_bCreateGame;

    private static int s_iPlayerCount;
    private static GameSpeed s_eGameSpeed;
    private static int s_iColorIndex;
    private static int s_iChatLineCount;


    public synchronized static void init(final Context hContext) {
        if (s_iInit == false) {
            final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            s_bSoundEnabled = hPref.getBoolean(PREF_KEY_OPTIONS_SOUND_ENABLED, DEFAULT_SOUND_ENABLED);
            s_bTutorialEnabled = hPref.getBoolean(PREF_KEY_OPTIONS_TUTORIAL_ENABLED, DEFAULT_TUTORIAL_ENABLED);
            s_bSavePasswordEnabled = hPref.getBoolean(PREF_KEY_OPTIONS_SAVE_PASSWORD_ENABLED, DEFAULT_SAVE_PASSWORD_ENABLED);
            // The speed is stored as the enum's toString text. This relies on that text being the
            // constant name, because valueOf throws IllegalArgumentException on any other string.
            final String sSpeed = hPref.getString(PREF_KEY_OPTIONS_GAME_SPEED, DEFAULT_GAME_SPEED.toString());
            s_eGameSpeed = GameSpeed.valueOf(sSpeed);
            // Stored ints are not re-validated on load. A stored color index outside the color
            // table only fails later, in getColor.
            s_iPlayerCount = hPref.getInt(PREF_KEY_OPTIONS_PLAYER_COUNT, DEFAULT_PLAYER_COUNT);
            s_iColorIndex = hPref.getInt(PREF_KEY_OPTIONS_COLOR_INDEX, DEFAULT_COLOR_INDEX);
            s_iChatLineCount = hPref.getInt(PREF_KEY_OPTIONS_CHAT_LINE_COUNT, DEFAULT_CHAT_LINE);
            s_bCreateGame =  hPref.getBoolean(PREF_KEY_OPTIONS_CREATE_GAME, DEFAULT_CREATE_GAME);
            // The flag is set only after every read succeeds. If a read throws, the flag stays
            // false and the next call retries the whole load.
            s_iInit = true;
        }
    }

    /**
     * init runs first so the other cached fields are loaded before this one is overwritten. commit
     * returns false when the write fails, and the cache is left unchanged in that case so it never
     * shows an unsaved value.
     */
    public synchronized static void setSoundEnabled(final Context hContext, final boolean bEnable) {
        Options.init(hContext);
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final boolean bCommitSuccess = hPref.edit().putBoolean(PREF_KEY_OPTIONS_SOUND_ENABLED, bEnable).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to save sound option");
        }
        s_bSoundEnabled = bEnable;
    }

    public synchronized static boolean isSoundEnabled(final Context hContext) {
        Options.init(hContext);
        return s_bSoundEnabled;
    }

    public synchronized static void setTutorialEnabled(final Context hContext, final boolean bEnable) {
        Options.init(hContext);
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final boolean bCommitSuccess = hPref.edit().putBoolean(PREF_KEY_OPTIONS_TUTORIAL_ENABLED, bEnable).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to save tutorial option");
        }
        s_bTutorialEnabled = bEnable;
    }

    public synchronized static boolean isTutorialEnabled(final Context hContext) {
        Options.init(hContext);
        return s_bTutorialEnabled;
    }

    public synchronized static void setSavePasswordEnabled(final Context hContext, final boolean bEnable) {
        Options.init(hContext);
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final boolean bCommitSuccess = hPref.edit().putBoolean(PREF_KEY_OPTIONS_SAVE_PASSWORD_ENABLED, bEnable).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to save password option");
        }
        s_bSavePasswordEnabled = bEnable;
    }

    public synchronized static boolean isSavePasswordEnable(final Context hContext) {
        Options.init(hContext);
        return s_bSavePasswordEnabled;
    }

    /**
     * Linear scan over ARR_PLAYER_COUNT. For example, 6 or 1 finds no match and is rejected before
     * anything is written.
     */
    public synchronized static void setPlayerCount(final Context hContext, final int iPlayerCount) {
        Options.init(hContext);
        boolean bInvalidPlayerCount = true;
        for (int iValidPlayerCount : ARR_PLAYER_COUNT) {
            if (iValidPlayerCount == iPlayerCount) {
                bInvalidPlayerCount = false;
            }
        }
        if (bInvalidPlayerCount) {
            throw new RuntimeException("Invalid player count");
        }
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final boolean bCommitSuccess = hPref.edit().putInt(PREF_KEY_OPTIONS_PLAYER_COUNT, iPlayerCount).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to save player count");
        }
        s_iPlayerCount = iPlayerCount;
    }

    /**
     * Returns the count after the given one. The loop stops one short of the last index so that i
     * + 1 stays in bounds. For example, 3 gives 4, while 5 or any unlisted value wraps to 2. No
     * stored option is read or changed.
     */
    public synchronized static int playerCountNext(final Context hContext, int iPlayerCount) {
        final int iSize = ARR_PLAYER_COUNT.length - 1;
        int iPlayerCountNew = ARR_PLAYER_COUNT[0];
        for (int i = 0; i < iSize; ++i) {
            if (iPlayerCount == ARR_PLAYER_COUNT[i]) {
                iPlayerCountNew = ARR_PLAYER_COUNT[i + 1];
                break;
            }
        }
        return iPlayerCountNew;
    }

    /**
     * Mirror of playerCountNext, scanning from index 1 so that i - 1 stays in bounds. For example,
     * 4 gives 3, while 2 or any unlisted value wraps to 5.
     */
    public synchronized static int playerCountPrev(final Context hContext, int iPlayerCount) {
        final int iSize = ARR_PLAYER_COUNT.length;
        int iPlayerCountNew = ARR_PLAYER_COUNT[iSize-1];
        for (int i = 1; i < iSize; ++i) {
            if (iPlayerCount == ARR_PLAYER_COUNT[i]) {
                iPlayerCountNew = ARR_PLAYER_COUNT[i-1];
                break;
            }
        }
        return iPlayerCountNew;
    }

    public synchronized static int getPlayerCount(final Context hContext) {
        Options.init(hContext);
        return  s_iPlayerCount;
    }


    /**
     * Entries are compared with ==, so a null speed matches nothing and is rejected before
     * toString could be called on it.
     */
    public synchronized static void setGamespeed(final Context hContext, final GameSpeed eSpeed) {
        Options.init(hContext);
        boolean bInvalidGameSpeed = true;
        for (final GameSpeed hValidGameSpeed : ARR_GAME_SPEED) {
            if (hValidGameSpeed == eSpeed) {
                bInvalidGameSpeed = false;
            }
        }
        if (bInvalidGameSpeed) {
            throw new RuntimeException("Invalid game speed");
        }
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final boolean bCommitSuccess = hPref.edit().putString(PREF_KEY_OPTIONS_GAME_SPEED, eSpeed.toString()).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to save game speed");
        }
        s_eGameSpeed = eSpeed;
    }

    /**
     * FAST gives NORMAL and NORMAL gives SLOW. SLOW, null or any other value wraps to FAST.
     */
    public synchronized static GameSpeed gameSpeedNext(final Context hContext, final GameSpeed hGameSpeed) {
        final int iSize = ARR_GAME_SPEED.length - 1;
        GameSpeed eGameSpeedNew = ARR_GAME_SPEED[0];
        for (int i = 0; i < iSize; ++i) {
            if (hGameSpeed == ARR_GAME_SPEED[i]) {
                eGameSpeedNew = ARR_GAME_SPEED[i + 1];
                break;
            }
        }
        return eGameSpeedNew;
    }

    /**
     * Unlike gameSpeedNext, this one calls init, though its result does not depend on any stored
     * option. NORMAL gives FAST and SLOW gives NORMAL; FAST, null or any other value wraps to
     * SLOW.
     */
    public synchronized static GameSpeed gameSpeedPrev(final Context hContext, final GameSpeed hGameSpeed) {
        Options.init(hContext);
        final int iSize = ARR_GAME_SPEED.length;
        GameSpeed eGameSpeedNew = ARR_GAME_SPEED[iSize-1];
        for (int i = 1; i < iSize; ++i) {
            if (hGameSpeed == ARR_GAME_SPEED[i]) {
                eGameSpeedNew = ARR_GAME_SPEED[i-1];
                break;
            }
        }
        return eGameSpeedNew;

    }

    public synchronized static GameSpeed getGameSpeed(final Context hContext) {
        Options.init(hContext);
        return s_eGameSpeed;
    }

    public synchronized static void setColor(final Context hContext, final int iColorIndex) {
        Options.init(hContext);
        // The valid range is 0 to ARR_PLAYER_COLORS.length - 1, so the index can later be used
        // directly to read that table.
        if ((iColorIndex < 0) || (iColorIndex > Constants.ARR_PLAYER_COLORS.length - 1)) {
            throw new RuntimeException("Invalid color index");
        }
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final boolean bCommitSuccess = hPref.edit().putInt(PREF_KEY_OPTIONS_COLOR_INDEX, iColorIndex).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to save color index");
        }
        s_iColorIndex = iColorIndex;
    }

    public synchronized static int getColor(final Context hContext) {
        Options.init(hContext);
        // Returns the color value from the table, not the index; getColorIndex returns the index.
        // A stored index outside the table throws ArrayIndexOutOfBoundsException here.
        final int iColor = Constants.ARR_PLAYER_COLORS[s_iColorIndex];
        return iColor;
    }

    public synchronized static void setChatLineCount(final Context hContext, final int iChatLineCount) {
        Options.init(hContext);
        // Accepts 0 to 3 inclusive. For example, -1 or 4 is rejected before anything is written.
        if ((iChatLineCount < CHAT_LINE_COUNT_MIN) || (iChatLineCount > CHAT_LINE_COUNT_MAX)) {
            throw new RuntimeException("Invalid chatline count");
        }
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        final boolean bCommitSuccess = hPref.edit().putInt(PREF_KEY_OPTIONS_CHAT_LINE_COUNT, iChatLineCount).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to save chatline count");
        }
        s_iChatLineCount = iChatLineCount;
    }

    public synchronized static int getChatLineCount(final Context hContext) {
        Options.init(hContext);
        return s_iChatLineCount;
    }

    public synchronized static int getColorIndex(final Context hContext) {
        Options.init(hContext);
        return s_iColorIndex;

    }

    public synchronized static void setCreateGame(final Context hContext, final boolean bCreateGame) {
        Options.init(hContext);
        final SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Same pattern as the other boolean setters: the flag is cached only after a successful
        // synchronous commit.
        final boolean bCommitSuccess = hPref.edit().putBoolean(PREF_KEY_OPTIONS_CREATE_GAME, bCreateGame).commit();
        if (bCommitSuccess == false) {
            throw new RuntimeException("Unable to create game option");
        }
        s_bCreateGame = bCreateGame;
    }

    public synchronized static boolean hasCreateGame(final Context hContext) {
        Options.init(hContext);
        return s_bCreateGame;
    }
}
