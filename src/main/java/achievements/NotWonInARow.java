/*
 * Tracks how many games in a row the player has finished without first place and unlocks
 * achievements at 10 and at 50 such games.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class NotWonInARow
{
  private static final int DEFAULT_VALUE = 0;

  private static final String PREF_KEY_NOT_WON_IN_A_ROW_COUNT = "PREF_KEY_NOT_WON_IN_A_ROW_COUNT";

  private static final int UNLOCK_COUNT_10_TIMES =  10;
  private static final int UNLOCK_COUNT_50_TIMES =  50;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    // Placement 1 clears the streak whether or not the victory is valid. Every other placement
    // extends the streak, with no check of isValidVictory.
    if (hGameResult.getPlacement() == 1)
    {
      hEditor.putInt(NotWonInARow.PREF_KEY_NOT_WON_IN_A_ROW_COUNT, NotWonInARow.DEFAULT_VALUE);
    }
    else
    {
      // Example: a stored 49 becomes 50 here, which meets both thresholds, so each of the two keys
      // still locked moves to pending unlock.
      final int iNotWonInARowCount = hPref.getInt(NotWonInARow.PREF_KEY_NOT_WON_IN_A_ROW_COUNT, NotWonInARow.DEFAULT_VALUE) + 1;
      hEditor.putInt(NotWonInARow.PREF_KEY_NOT_WON_IN_A_ROW_COUNT, iNotWonInARowCount);
      
      if (NotWonInARow.UNLOCK_COUNT_10_TIMES <= iNotWonInARowCount && hPref.getInt("117d69ee-eb8c-4da9-9f01-be90862d0d2a", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
      {
        hEditor.putInt("117d69ee-eb8c-4da9-9f01-be90862d0d2a", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
      }
      if (NotWonInARow.UNLOCK_COUNT_50_TIMES <= iNotWonInARowCount && hPref.getInt("6f0c52ee-ca23-497e-a525-ad039941db64", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
      {
        hEditor.putInt("6f0c52ee-ca23-497e-a525-ad039941db64", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
      }
    }
  }

  public static synchronized void reset(final Editor hEditor)
  {
    hEditor.putInt(NotWonInARow.PREF_KEY_NOT_WON_IN_A_ROW_COUNT, NotWonInARow.DEFAULT_VALUE);
  }

}
