/*
 * Unlocks a seasonal achievement when results are checked between the 21st and 27th of December,
 * judged by the device's current date.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.format.Time;

import helper.ConstantsAchievement;

final class Christmas
{
  private static final int FROM_MONTH_DAY = 21;
  private static final int TO_MONTH_DAY = 27;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor)
  {
    // A Time built with no argument uses the default time zone, so the window follows the device's
    // local date; both end days are inclusive.
    final Time hTime = new Time();
    hTime.setToNow();

    // check end of year holidays - android.text.format.Time documentation says:
    //              month    The month (0-11).
    if (11 == hTime.month && Christmas.FROM_MONTH_DAY <= hTime.monthDay &&
                                                        hTime.monthDay <= Christmas.TO_MONTH_DAY &&
        hPref.getInt("f7ef4cae-279f-40ea-9cea-d19209117889", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
    {
      hEditor.putInt("f7ef4cae-279f-40ea-9cea-d19209117889", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
    }
  }

}
