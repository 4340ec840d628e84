/*
 * Counts valid victories at slow speed and at fast speed in two separate stored totals, and
 * unlocks one achievement for each speed once its total reaches 25. Wins at any other speed and
 * results that are not valid victories leave both totals unchanged. Losses never lower the totals;
 * only reset zeroes them.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import api_common.msg.GameSpeed;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class WonWithGameSpeed
{
  private static final int DEFAULT_VALUE = 0;

  private static final String PREF_KEY_WON_FAST_COUNT = "PREF_KEY_WON_FAST_COUNT";
  private static final String PREF_KEY_WON_SLOW_COUNT = "PREF_KEY_WON_SLOW_COUNT";

  private static final int UNLOCK_COUNT = 25;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    if (hGameResult.isValidVictory())
    {
      final GameSpeed eGameSpeed = hGameResult.getGameSpeed();
      // A null speed throws a NullPointerException here, as any switch on an enum does.
      switch (eGameSpeed)
      {
        case SPEED_SLOW:
        {
          // Example: 24 stored slow wins plus this one gives 25, which meets UNLOCK_COUNT. Later
          // slow wins keep counting, but the key is no longer locked and is left as it is.
          final int iWonSlowCount = hPref.getInt(WonWithGameSpeed.PREF_KEY_WON_SLOW_COUNT, WonWithGameSpeed.DEFAULT_VALUE) + 1;
          hEditor.putInt(WonWithGameSpeed.PREF_KEY_WON_SLOW_COUNT, iWonSlowCount);

          if (WonWithGameSpeed.UNLOCK_COUNT <= iWonSlowCount && hPref.getInt("4d2d8b9e-3efe-4ea9-b980-055b0504e5a9", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
          {
            hEditor.putInt("4d2d8b9e-3efe-4ea9-b980-055b0504e5a9", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
          }
          break;
        }
        case SPEED_FAST:
        {
          final int iWonFastCount = hPref.getInt(WonWithGameSpeed.PREF_KEY_WON_FAST_COUNT, WonWithGameSpeed.DEFAULT_VALUE) + 1;
          hEditor.putInt(WonWithGameSpeed.PREF_KEY_WON_FAST_COUNT, iWonFastCount);

          if (WonWithGameSpeed.UNLOCK_COUNT <= iWonFastCount && hPref.getInt("97031cc9-75b7-4254-87b6-963d525ee4a4", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
          {
            hEditor.putInt("97031cc9-75b7-4254-87b6-963d525ee4a4", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
          }
          break;
        }
        default:
        {
          // not fast nor slow, so no achievement
        }
      }
    }
  }

  /**
   * Clears both speed totals; achievement keys already unlocked are untouched.
   */
  public static synchronized void reset(final Editor hEditor)
  {
    hEditor.putInt(WonWithGameSpeed.PREF_KEY_WON_FAST_COUNT, WonWithGameSpeed.DEFAULT_VALUE);
    hEditor.putInt(WonWithGameSpeed.PREF_KEY_WON_SLOW_COUNT, WonWithGameSpeed.DEFAULT_VALUE);
  }

}
