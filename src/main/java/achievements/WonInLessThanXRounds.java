/*
 * Unlocks achievements for valid victories finished in fewer than 5 rounds and in fewer than 10
 * rounds.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class WonInLessThanXRounds
{
  private static final int UNLOCK_5_ROUNDS = 5;
  private static final int UNLOCK_10_ROUNDS = 10;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    if (hGameResult.isValidVictory())
    {
      final int iRounds = hGameResult.getRoundCount();

      // Both comparisons are strict. Example: 4 rounds unlocks both keys, 5 to 9 rounds unlocks
      // only the ten-round one, and 10 or more unlocks neither.
      if (iRounds < WonInLessThanXRounds.UNLOCK_5_ROUNDS && hPref.getInt("bb162437-cc66-4751-baf3-b67185b47ae0", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
      {
        hEditor.putInt("bb162437-cc66-4751-baf3-b67185b47ae0", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
      }
      if (iRounds < WonInLessThanXRounds.UNLOCK_10_ROUNDS && hPref.getInt("35f035e2-8b7f-4c26-a2f6-4a40107ea3fc", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
      {
        hEditor.putInt("35f035e2-8b7f-4c26-a2f6-4a40107ea3fc", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
      }
    }
  }

}
