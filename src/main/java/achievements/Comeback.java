/*
 * Unlocks one achievement on a valid victory whose result reports hasOwnedOneCountryOnce.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class Comeback
{
  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    if (hGameResult.isValidVictory())
    {
      // Nothing is stored or counted across games; the unlock depends on this one result, and a
      // key that has already moved is left as it is.
      if (hGameResult.hasOwnedOneCountryOnce() && hPref.getInt("76f5ee97-acfe-4281-9a6d-55edc0075a67", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
      {
        hEditor.putInt("76f5ee97-acfe-4281-9a6d-55edc0075a67", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
      }
    }
  }

}
