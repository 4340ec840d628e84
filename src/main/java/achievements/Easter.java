/*
 * Unlocks a seasonal achievement when results are checked between the 21st and 27th of April, a
 * fixed calendar window that is the same every year.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.format.Time;

import helper.ConstantsAchievement;

final class Easter
{
  /**
   * Zero-based like Time.month, so 3 is April.
   */
  private static final int MONTH          =  3;
  private static final int FROM_MONTH_DAY = 21;
  private static final int TO_MONTH_DAY   = 27;

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor)
  {
    // Uses the default time zone, and both end days count, as in the December window.
    final Time hTime = new Time();
    hTime.setToNow();

    // check easter holidays - android.text.format.Time documentation says:
    //              month    The month (0-11).
    if (Easter.MONTH == hTime.month && Easter.FROM_MONTH_DAY <= hTime.monthDay &&
                                                                hTime.monthDay <= Easter.TO_MONTH_DAY &&
        hPref.getInt("c8aa8e10-3529-47e1-90ff-46b4b8c97df6", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
    {
      hEditor.putInt("c8aa8e10-3529-47e1-90ff-46b4b8c97df6", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
    }
  }

}
