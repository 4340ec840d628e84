/*
 * Unlocks one achievement when a single game's result reports at least 10 pauses; nothing is kept
 * between games.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class Pause
{
  private static final int UNLOCK_COUNT = 10;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    // A game with 12 pauses qualifies, but pauses spread over several games do not add up.
    if (Pause.UNLOCK_COUNT <= hGameResult.getPauseCount() && hPref.getInt("380ac966-9745-4eab-aaf0-114648f26baf", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
    {
      hEditor.putInt("380ac966-9745-4eab-aaf0-114648f26baf", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
    }
  }

}
