/*
 * Tracks one streak of valid victories across all player counts and marks the 4-win and 8-win
 * achievements pending unlock when the streak reaches those lengths while they are still locked.
 * The old value is read from hPref and the new one is written to hEditor, so the caller must
 * commit between games for the streak to grow.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class WonXTimesInARow {
        
    
    private static final String PREF_KEY_WON_IN_A_ROW_COUNT = "PREF_KEY_WON_IN_A_ROW_COUNT";
    
    private static final int DEFAULT_VALUE = 0;
    
    private static final int UNLOCK_COUNT_4_TIMES = 4;
    private static final int UNLOCK_COUNT_8_TIMES = 8;
       
    
    public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult) {
        if (hGameResult.isValidVictory()) {
            // Example: a stored streak of 7 becomes 8 and meets both tiers, but the 4 tier is
            // skipped if it has already left the locked state.
            final int iWonInARowCount = hPref.getInt(WonXTimesInARow.PREF_KEY_WON_IN_A_ROW_COUNT, WonXTimesInARow.DEFAULT_VALUE) + 1;
            hEditor.putInt(WonXTimesInARow.PREF_KEY_WON_IN_A_ROW_COUNT, iWonInARowCount);
            
            if (iWonInARowCount >= WonXTimesInARow.UNLOCK_COUNT_4_TIMES && hPref.getInt("4c4c4001-13ad-4989-a180-6111836bb2ae", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                hEditor.putInt("4c4c4001-13ad-4989-a180-6111836bb2ae", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);  
            }
            if (iWonInARowCount >= WonXTimesInARow.UNLOCK_COUNT_8_TIMES && hPref.getInt("d1bbfa64-f9f5-4a12-902a-66e5630695e7", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) {
                hEditor.putInt("d1bbfa64-f9f5-4a12-902a-66e5630695e7", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);  
            }              
        }  
        // a first place without a valid victory keeps the current streak
        else if (hGameResult.getPlacement() != 1) {
            // Any placement other than first ends the streak by writing zero.
            hEditor.putInt(WonXTimesInARow.PREF_KEY_WON_IN_A_ROW_COUNT, WonXTimesInARow.DEFAULT_VALUE);
        }
    }
    
    
    public static synchronized void reset(final Editor hEditor) {
        // Clears the streak only; achievement states are untouched.
        hEditor.putInt(WonXTimesInARow.PREF_KEY_WON_IN_A_ROW_COUNT, WonXTimesInARow.DEFAULT_VALUE);
    }    
}
