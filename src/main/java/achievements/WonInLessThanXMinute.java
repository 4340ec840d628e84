/*
 * Unlocks speed achievements for valid victories by comparing the player's play time in
 * milliseconds against a one-minute limit and a two-minute limit. Each limit has its own
 * achievement for each player count from 2 to 5, so there are eight keys in all. The two limits
 * are checked one after the other, so one fast win can unlock a key from each block in the same
 * call.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class WonInLessThanXMinute
{
  /**
   * Thresholds are in milliseconds: one and two minutes.
   */
  private static final int UNLOCK_1_MINUTE_MSEC = 60 * 1000 * 1;
  /**
   * 120000 milliseconds; both products stay far below the int range.
   */
  private static final int UNLOCK_2_MINUTES_MSEC = 60 * 1000 * 2;

  /**
   * Compares the player's play time on a valid victory against each threshold with a strict
   * less-than. 50 s passes both blocks and unlocks both achievements for that player count. 90 s
   * unlocks only the two-minute one, and exactly two minutes unlocks neither.
   */
  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    if (hGameResult.isValidVictory())
    {
      // Read once and used by both blocks, so both blocks pick the key for the same player count.
      final int iPlayerCount = hGameResult.getPlayerCount();
      final int iPlayTimeInMSec = hGameResult.getPlayTimePlayerInMSec();

      // Player counts outside 2 to 5 reach the default and throw only when the time is under a
      // limit. A slower win with such a count skips both blocks and returns normally.
      if (iPlayTimeInMSec < WonInLessThanXMinute.UNLOCK_1_MINUTE_MSEC)
      {
        switch (iPlayerCount)
        {
          case 2:
          {
            // Each case moves its key only while the key is still locked, so a repeated fast win
            // with the same player count changes nothing.
            if (hPref.getInt("4166c3ea-1367-47af-9150-cd88e1bc56f0", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("4166c3ea-1367-47af-9150-cd88e1bc56f0", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          case 3:
          {
            if (hPref.getInt("16ddf7de-833e-47a7-a5c2-8275c168da81", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("16ddf7de-833e-47a7-a5c2-8275c168da81", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          case 4:
          {
            if (hPref.getInt("bbfab295-0b5e-4c4d-89f7-552fb0338cbc", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("bbfab295-0b5e-4c4d-89f7-552fb0338cbc", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          case 5:
          {
            if (hPref.getInt("6f770d2d-ff6c-42b8-b4d6-b5a63c1f43f0", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("6f770d2d-ff6c-42b8-b4d6-b5a63c1f43f0", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          default:
          {
            // The exception leaves AchievementChecker.check before its commit, so none of the
            // edits queued by any checker for this game are stored, and later checkers do not run.
            throw new RuntimeException("Invalid playercount");
          }
        }
      } 

      if (iPlayTimeInMSec < WonInLessThanXMinute.UNLOCK_2_MINUTES_MSEC)
      {
        switch (iPlayerCount)
        {
          case 2:
          {
            if (hPref.getInt("b06ba7d0-5715-4544-bd90-f9524b073177", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("b06ba7d0-5715-4544-bd90-f9524b073177", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          case 3:
          {
            if (hPref.getInt("ceb93cd3-ae1d-4ddc-a7ce-9ecf6649f422", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("ceb93cd3-ae1d-4ddc-a7ce-9ecf6649f422", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          case 4:
          {
            if (hPref.getInt("478fc579-fca6-4d01-8124-6ad612ac9cb8", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("478fc579-fca6-4d01-8124-6ad612ac9cb8", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          case 5:
          {
            if (hPref.getInt("a2352ef3-5db3-4605-8e97-af5e507a6038", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
            {
              hEditor.putInt("a2352ef3-5db3-4605-8e97-af5e507a6038", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
            }
            break;
          }
          default:
          {
            throw new RuntimeException("Invalid playercount");
          }
        }
      } 
    }
  }

}
