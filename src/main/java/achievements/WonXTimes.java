/*
 * Counts valid victories in SharedPreferences, with a separate counter for games of two, three,
 * four and five players. When a counter reaches 10, 30 or 100, check moves the matching
 * achievement from locked to pending unlock. check reads stored values through hPref but writes
 * the new count and any state changes through hEditor, so nothing persists until the caller
 * commits that editor. reset zeroes all four counters and leaves achievement states alone.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

/**
 * Holds no instance state; everything persistent lives in the preferences passed in, and both
 * methods are static and synchronized on the class object.
 */
final class WonXTimes {
    
    
    /**
     * One counter key per player count; the keys are independent, so a win in a three-player game
     * never advances the two-player tiers.
     */
    private static final String PREF_KEY_WON_COUNT_2_PLAYER = "PREF_KEY_WON_COUNT_2_PLAYER";
    private static final String PREF_KEY_WON_COUNT_3_PLAYER = "PREF_KEY_WON_COUNT_3_PLAYER";
    private static final String PREF_KEY_WON_COUNT_4_PLAYER = "PREF_KEY_WON_COUNT_4_PLAYER";
    private static final String PREF_KEY_WON_COUNT_5_PLAYER = "PREF_KEY_WON_COUNT_5_PLAYER";
    
    /**
     * Value a counter reads as when its key has never been written, and the value reset writes
     * back.
     */
    private static final int DEFAULT_VALUE = 0;
    
    /**
     * Thresholds are compared with >=, so a tier that is still locked is granted on any later win
     * once the count has passed it, not only on the exact win that reaches it.
     */
    private static final int UNLOCK_10_TIMES = 10;
    private static final int UNLOCK_30_TIMES = 30;
    private static final int UNLOCK_100_TIMES = 100;
    
    
    /**
     * Does nothing unless the result is a valid victory; otherwise it bumps the counter for the
     * game's player count and tests the three tiers in ascending order. The count comes from
     * hPref, not from edits pending in hEditor, so the editor must be committed between games or
     * two calls will both write the same stored value plus one.
     */
    public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult) {
        if (hGameResult.isValidVictory()) {    
            final int iPlayerCount = hGameResult.getPlayerCount();                
            switch (iPlayerCount) {
                case 2 :
                    // Example: a stored 29 becomes 30 here, which meets the 10 and 30 tiers but
                    // not the 100 tier.
                    int iWonCount2Player = hPref.getInt(WonXTimes.PREF_KEY_WON_COUNT_2_PLAYER, WonXTimes.DEFAULT_VALUE) + 1;
                    hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_2_PLAYER, iWonCount2Player);
                    // A tier whose stored state is locked, or that has no stored state, which
                    // reads as locked, is moved to pending unlock; any other stored state is left
                    // as it is.
                    if (iWonCount2Player >= WonXTimes.UNLOCK_10_TIMES && hPref.getInt("5cf2e700-009c-4a7c-a57a-2a9879b20770", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("5cf2e700-009c-4a7c-a57a-2a9879b20770", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount2Player >= WonXTimes.UNLOCK_30_TIMES && hPref.getInt("a5b46d29-5d4e-4ab3-9a8e-a005ffea1559", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("a5b46d29-5d4e-4ab3-9a8e-a005ffea1559", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount2Player >= WonXTimes.UNLOCK_100_TIMES && hPref.getInt("377bc484-3434-44b3-a3e6-64cae51f42ff", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("377bc484-3434-44b3-a3e6-64cae51f42ff", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    break;
                    
                case 3 :
                    // Same pattern as the two-player case, with its own counter and achievement
                    // keys.
                    int iWonCount3Player = hPref.getInt(WonXTimes.PREF_KEY_WON_COUNT_3_PLAYER, WonXTimes.DEFAULT_VALUE) + 1;
                    hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_3_PLAYER, iWonCount3Player);
                    if (iWonCount3Player >= WonXTimes.UNLOCK_10_TIMES && hPref.getInt("be463425-274e-4d4e-9cbd-59040dc6fed4", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("be463425-274e-4d4e-9cbd-59040dc6fed4", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount3Player >= WonXTimes.UNLOCK_30_TIMES && hPref.getInt("23b87ad9-dd2c-4b73-a57e-a3f05dce1360", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("23b87ad9-dd2c-4b73-a57e-a3f05dce1360", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount3Player >= WonXTimes.UNLOCK_100_TIMES && hPref.getInt("632a1f88-0342-4275-a6a3-50ee7208e3b2", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("632a1f88-0342-4275-a6a3-50ee7208e3b2", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    break;
                    
                case 4 :
                    int iWonCount4Player = hPref.getInt(WonXTimes.PREF_KEY_WON_COUNT_4_PLAYER, WonXTimes.DEFAULT_VALUE) + 1;
                    hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_4_PLAYER, iWonCount4Player);
                    if (iWonCount4Player >= WonXTimes.UNLOCK_10_TIMES && hPref.getInt("e20914be-126a-4f56-be85-63ad82bd6414", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("e20914be-126a-4f56-be85-63ad82bd6414", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount4Player >= WonXTimes.UNLOCK_30_TIMES && hPref.getInt("6fea2107-a64c-4473-825c-22e206acadcf", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("6fea2107-a64c-4473-825c-22e206acadcf", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount4Player >= WonXTimes.UNLOCK_100_TIMES && hPref.getInt("2b0b795f-e9a0-467a-b4fb-fe03478eba9b", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("2b0b795f-e9a0-467a-b4fb-fe03478eba9b", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    break;
                                        
                case 5 :
                    int iWonCount5Player = hPref.getInt(WonXTimes.PREF_KEY_WON_COUNT_5_PLAYER, WonXTimes.DEFAULT_VALUE) + 1;
                    hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_5_PLAYER, iWonCount5Player);
                    if (iWonCount5Player >= WonXTimes.UNLOCK_10_TIMES && hPref.getInt("e9b458a5-c666-459f-8f55-c8cad6045029", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("e9b458a5-c666-459f-8f55-c8cad6045029", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount5Player >= WonXTimes.UNLOCK_30_TIMES && hPref.getInt("4f2c4cb8-d607-4c6d-a91d-ba552c5cd445", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("4f2c4cb8-d607-4c6d-a91d-ba552c5cd445", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    if (iWonCount5Player >= WonXTimes.UNLOCK_100_TIMES && hPref.getInt("ae44b9c1-365e-4e9b-8449-d8e13d8f7e1e", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                        hEditor.putInt("ae44b9c1-365e-4e9b-8449-d8e13d8f7e1e", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
                    }
                    break;
                    
                default :
                    // Reached only for a valid victory whose player count is outside two to five;
                    // it throws before any counter or state is written.
                    throw new RuntimeException("Invalid playercount");
           }
         }
    }
    
    
    /**
     * Zeroes the four win counters through the editor only; achievement states stay as stored, and
     * the caller must commit the editor.
     */
    public static synchronized void reset(final Editor hEditor) {
        hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_2_PLAYER, WonXTimes.DEFAULT_VALUE);
        hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_3_PLAYER, WonXTimes.DEFAULT_VALUE);
        hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_4_PLAYER, WonXTimes.DEFAULT_VALUE);
        hEditor.putInt(WonXTimes.PREF_KEY_WON_COUNT_5_PLAYER, WonXTimes.DEFAULT_VALUE);
    }
}
