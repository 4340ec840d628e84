/*
 * Unlocks one achievement when a single game's result reports at least 10 disconnects.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class Disconnect
{
  private static final int UNLOCK_COUNT = 10;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    // The count comes from this game only and is never stored, so 9 disconnects in each of several
    // games never unlocks it.
    if (Disconnect.UNLOCK_COUNT <= hGameResult.getDisconnectCount() && hPref.getInt("f8152c29-f561-423e-a1fb-8273b028b02e", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
    {
      hEditor.putInt("f8152c29-f561-423e-a1fb-8273b028b02e", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
    }
  }

}
