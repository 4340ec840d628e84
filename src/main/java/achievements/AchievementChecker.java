/*
 * Keeps each player's achievement progress in a SharedPreferences file named after the logged-in
 * nickname, and runs the individual checker classes against it. check passes one game result
 * through every checker. Each checker reads stored values from the preferences and queues changes
 * on one shared Editor, which is committed once at the end. reset zeroes the stored counters, and
 * showNewUnlockedAchievements moves keys waiting for the dialog on to the highlight state. Every
 * public method does nothing, or returns false, when no user is logged in, and all of them are
 * synchronized on this class, so they do not interleave.
 */
package achievements;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import cfg.Credentials;

import dialog.DialogNewAchievement;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;
import helper.L;

public final class AchievementChecker
{
  /**
   * Flag in the player's preferences: a missing value counts as a new player, setNewPlayer stores
   * false, and reset stores true again.
   */
  private static final String PREF_KEY_NEW_USER = "PREF_KEY_NEW_USER";
  private static final String TAG = AchievementChecker.class.getSimpleName();

  /**
   * Returns false when no one is logged in, so a logged-out user is never treated as new. A
   * logged-in user with no stored flag gets true.
   */
  public static synchronized boolean isNewPlayer(final Context hContext)
  {
    boolean bNewPlayer = false;
    
    if (Credentials.isLoggedIn(hContext))
    {
      final String sNickname = Credentials.getNickname(hContext);
      final SharedPreferences hPref = hContext.getSharedPreferences(sNickname, Context.MODE_PRIVATE);
      bNewPlayer = hPref.getBoolean(AchievementChecker.PREF_KEY_NEW_USER, true);
    }

    return bNewPlayer;
  }

  public static synchronized void setNewPlayer(final Context hContext)
  {
    if (Credentials.isLoggedIn(hContext))
    {
      final String sNickname = Credentials.getNickname(hContext);
      final SharedPreferences hPref = hContext.getSharedPreferences(sNickname, Context.MODE_PRIVATE);
      hPref.edit().putBoolean(AchievementChecker.PREF_KEY_NEW_USER, false).commit();
    }
  }

  public static synchronized void check(final Context hContext, final IGameResultLocal hGameResult)
  {
    if (Credentials.isLoggedIn(hContext))
    {
      L.v(AchievementChecker.TAG, "start checking");

      final String sNickname = Credentials.getNickname(hContext);
      final SharedPreferences hPref = hContext.getSharedPreferences(sNickname, Context.MODE_PRIVATE);
      final Editor hEditor = hPref.edit();
  
      // The checkers read through hPref, which does not see edits queued on hEditor until commit.
      // Each checker therefore works from values stored before this call, and their order here
      // does not change the outcome.
      Chat.check(hPref, hEditor, hGameResult);
      Christmas.check(hPref, hEditor);
      Comeback.check(hPref, hEditor, hGameResult);
      Disconnect.check(hPref, hEditor, hGameResult);
      Easter.check(hPref, hEditor);
      NotWonInARow.check(hPref, hEditor, hGameResult);
      Pause.check(hPref, hEditor, hGameResult);
      WonWithGameSpeed.check(hPref, hEditor, hGameResult);
      SecondPlaceInARow.check(hPref, hEditor, hGameResult);
      Executor.check(hPref, hEditor, hGameResult);
      WonInLessThanXMinute.check(hPref, hEditor, hGameResult);
      WonInLessThanXRounds.check(hPref, hEditor, hGameResult);
      WonXTimes.check(hPref, hEditor, hGameResult);
      WonXTimesInARow.check(hPref, hEditor, hGameResult);

      // A single commit stores every checker's edits together; a false result is turned into a
      // RuntimeException instead of being ignored.
      if (false == hEditor.commit())
      {
        throw new RuntimeException("Unable to commit unlocked achievements");
      }
    }
    else
    {
      // cannot check achievements, user is not logged in
    }
  }

  public static synchronized void reset(final Context hContext)
  {
    if (Credentials.isLoggedIn(hContext))
    {
      L.v(AchievementChecker.TAG, "reset saved achievement data");

      final String sNickname = Credentials.getNickname(hContext);
      final SharedPreferences hPref = hContext.getSharedPreferences(sNickname, Context.MODE_PRIVATE);
      final Editor hEditor = hPref.edit();

      // reset values for unlocking achievements
      hEditor.putBoolean(AchievementChecker.PREF_KEY_NEW_USER, true);
      // Only the running counters are cleared; achievement state keys are not written, so
      // achievements already unlocked stay unlocked.
      Chat.reset(hEditor);
      NotWonInARow.reset(hEditor);
      SecondPlaceInARow.reset(hEditor);
      WonXTimesInARow.reset(hEditor);
      WonXTimes.reset(hEditor);
      WonWithGameSpeed.reset(hEditor);
      hEditor.commit();
    }
  }

  public static synchronized void showNewUnlockedAchievements(final Context hContext)
  {
    if (Credentials.isLoggedIn(hContext))
    {
      final String sNickname = Credentials.getNickname(hContext);
      final SharedPreferences hPref = hContext.getSharedPreferences(sNickname, Context.MODE_PRIVATE);
      int iPendingShowCount = 0;
      final Editor hEditor = hPref.edit();

      // Each listed key still waiting for the dialog moves on to the highlight state and is
      // counted. After the commit the same key no longer matches, so it is not reported by a later
      // call.
      for (String sAchievementKey : ConstantsAchievement.ARR_ACHIEVEMENT_KEY)
      {
        // status 2 marks an achievement pending to be shown, status 3 marks it as shown
        if (ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_SHOW_DIALOG == hPref.getInt(sAchievementKey, ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED))
        {
          ++iPendingShowCount;
          hEditor.putInt(sAchievementKey, ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_HIGHTLIGHT);
        }
      }

      if (0 < iPendingShowCount)
      {
        final DialogNewAchievement hDialog = new DialogNewAchievement(hContext, iPendingShowCount);
        hDialog.show();
      }

      // Committed after the dialog is shown; when nothing was pending the editor holds no changes.
      hEditor.commit();
    }
    else
    {
      // cannot show achievements, user is not logged in
    }
  }
  
}
