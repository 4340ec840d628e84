/*
 * Tracks consecutive second-place finishes outside two-player games and unlocks achievements at 4
 * and at 8 in a row.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class SecondPlaceInARow
{
  private static final int DEFAULT_VALUE = 0;

  private static final String PREF_KEY_SECOND_PLACE_IN_A_ROW_COUNT = "PREF_KEY_SECOND_PLACE_IN_A_ROW_COUNT";

  private static final int UNLOCK_COUNT_4_TIMES =  4;
  private static final int UNLOCK_COUNT_8_TIMES =  8;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    // A two-player game neither extends nor clears the streak, so a run of second places in larger
    // games survives any number of two-player games in between.
    if (hGameResult.getPlayerCount() == 2)
    {
      // two-player games are ignored
    }
    else
    {
      // any place other then the second resets the count
      if (hGameResult.getPlacement() != 2)
      {
        // Any other placement, including a win, drops the streak back to zero.
        hEditor.putInt(SecondPlaceInARow.PREF_KEY_SECOND_PLACE_IN_A_ROW_COUNT, SecondPlaceInARow.DEFAULT_VALUE);
      }
      else
      {
        // Example: a stored 3 plus another second place gives 4, which meets only the first
        // threshold; the eight-game key needs four more.
        final int iSecondPlaceInARowCount = hPref.getInt(SecondPlaceInARow.PREF_KEY_SECOND_PLACE_IN_A_ROW_COUNT, SecondPlaceInARow.DEFAULT_VALUE) + 1;
        hEditor.putInt(SecondPlaceInARow.PREF_KEY_SECOND_PLACE_IN_A_ROW_COUNT, iSecondPlaceInARowCount);
        
        if (SecondPlaceInARow.UNLOCK_COUNT_4_TIMES <= iSecondPlaceInARowCount && hPref.getInt("d083a1ec-48f7-430a-9795-73e42d5292b8", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
        {
          hEditor.putInt("d083a1ec-48f7-430a-9795-73e42d5292b8", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
        }
        if (SecondPlaceInARow.UNLOCK_COUNT_8_TIMES <= iSecondPlaceInARowCount && hPref.getInt("3e3da52e-6b1b-4202-badc-8ad66ea83a80", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
        {
          hEditor.putInt("3e3da52e-6b1b-4202-badc-8ad66ea83a80", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
        }
      }
    }
  }

  public static synchronized void reset(final Editor hEditor)
  {
    hEditor.putInt(SecondPlaceInARow.PREF_KEY_SECOND_PLACE_IN_A_ROW_COUNT, SecondPlaceInARow.DEFAULT_VALUE);
  }

}
