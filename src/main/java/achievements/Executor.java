/*
 * Unlocks one of two achievements when the player wins a valid victory with every enemy killed,
 * choosing the achievement by the game's player count.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class Executor
{
  private static final int PLAYER_COUNT_4 = 4;
  private static final int PLAYER_COUNT_5 = 5;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    if (hGameResult.isValidVictory() && hGameResult.killedAllEnemies())
    {
      // Only four- and five-player games match a case. Any other count, such as 2 or 3, leaves the
      // switch without a default and unlocks nothing.
      switch (hGameResult.getPlayerCount())
      {
        case Executor.PLAYER_COUNT_4:
        {
          if (hPref.getInt("b2e59ee3-92d0-47ae-8692-1c2f0ad55848", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
          {
            hEditor.putInt("b2e59ee3-92d0-47ae-8692-1c2f0ad55848", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
          }
          break;
        }
        case Executor.PLAYER_COUNT_5:
        {
          if (hPref.getInt("710cc243-d11d-462e-9db7-de086c9bc99a", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
          {
            hEditor.putInt("710cc243-d11d-462e-9db7-de086c9bc99a", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
          }
          break;
        }
      }
    }
  }

}
