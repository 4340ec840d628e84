/*
 * Keeps a running total of chat lines the player has written across all games and unlocks one
 * achievement at the first line and another at the hundredth.
 */
package achievements;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import helper.ConstantsAchievement;
import helper.IGameResultLocal;

final class Chat
{
  private static final int DEFAULT_VALUE = 0;

  private static final int UNLOCK_COUNT_1_CHATLINE   =   1;
  private static final int UNLOCK_COUNT_100_CHATLINE = 100;

  private static final String PREF_KEY_WRITTEN_CHATLINE_COUNT = "PREF_KEY_WRITTEN_CHATLINE_COUNT";

  public static synchronized void check(final SharedPreferences hPref, final Editor hEditor, final IGameResultLocal hGameResult)
  {
    // Adds this game's lines to the stored total. Example: 98 stored plus 3 written gives 101,
    // which passes both thresholds.
    final int iWrittenChatLineCount = hGameResult.getWrittenChatLineCount() + hPref.getInt(Chat.PREF_KEY_WRITTEN_CHATLINE_COUNT, Chat.DEFAULT_VALUE);
    hEditor.putInt(Chat.PREF_KEY_WRITTEN_CHATLINE_COUNT, iWrittenChatLineCount);
    
    // The two checks are independent, so one game can unlock both. Each check moves a key to
    // pending unlock only while that key is still locked.
    if (Chat.UNLOCK_COUNT_1_CHATLINE <= iWrittenChatLineCount && hPref.getInt("ee3a9482-42b8-497a-94c5-3e77dca0b7d8", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
    {
      hEditor.putInt("ee3a9482-42b8-497a-94c5-3e77dca0b7d8", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
    }
    if (Chat.UNLOCK_COUNT_100_CHATLINE <= iWrittenChatLineCount && hPref.getInt("a3a21fc5-38b2-45f6-8306-de5f33d28f38", ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED) == ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)
    {
      hEditor.putInt("a3a21fc5-38b2-45f6-8306-de5f33d28f38", ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_UNLOCK);
    }
  }

  /**
   * Zeroes only the running total; achievement states are untouched.
   */
  public static synchronized void reset(final Editor hEditor)
  {
    hEditor.putInt(Chat.PREF_KEY_WRITTEN_CHATLINE_COUNT, Chat.DEFAULT_VALUE);
  }

}
