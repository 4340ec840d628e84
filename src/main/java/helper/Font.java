/*
 * Supplies the typefaces and text sizes used across the app's screens. The three typeface
 * factories each build a new Typeface from a bundled asset on every call, and nothing here caches
 * it. The size getters only return fixed private constants, grouped by screen. The numbers carry
 * no unit here, so how they are applied is up to the caller.
 */
package helper;

import android.content.Context;
import android.graphics.Typeface;

public final class Font 
{
	/**
	 * Each SIZE_ constant is private and reachable only through its matching getSize method.
	 * Changing a value changes what every caller of that getter receives.
	 */
	private final static int SIZE_SETUP_TITLE_AMARELELA = 18;
	private final static int SIZE_SETUP_PERCENT_AMARELELA = 30;
	private final static int SIZE_SETUP_NUMBER_AMARELELA = 13;
	
	/**
	 * Shared sizes for plain text, messages, links, progress labels, buttons and toasts; link and
	 * button both use 16, the same as plain text.
	 */
	private final static int SIZE_TEXT_AMARELELA = 16;
	private final static int SIZE_MSG_AMARELELA = 14;
	private final static int SIZE_LINK_AMARELELA = 16;
	private final static int SIZE_PROGRESS_AMARELELA = 12;
	private final static int SIZE_BUTTON_AMARELELA = 16;
	private final static int SIZE_TOAST_AMARELELA = 14;
	
	/**
	 * The open-game group ranges from 28 for game settings down to 16 for info and game speed.
	 */
	private final static int SIZE_GAME_SETTINGS_AMARELELA = 28;
	private final static int SIZE_OPEN_GAME_PLAYER_COUNT_AMARELELA = 18;
	private final static int SIZE_OPEN_GAME_INFO_AMARELELA = 16;
	private final static int SIZE_OPEN_GAME_GAME_SPEED_AMARELELA = 16;
	
	private final static int SIZE_PORTRAIT_ELEMENT_DESC_AMARELELA = 14;
	private final static int SIZE_PORTRAIT_TYPE_AMARELELA = 15;
	
	/**
	 * Player view sizes step down from 18 for the no-data text to 12 for the signature.
	 */
	private final static int SIZE_PLAYER_VIEW_NO_DATA_AMARELELA = 18;
	private final static int SIZE_PLAYER_VIEW_NAME_AMARELELA = 15;
	private final static int SIZE_PLAYER_VIEW_POINTS_AMARELELA = 13;
	private final static int SIZE_PLAYER_VIEW_SIGNATURE_AMARELELA = 12;
	
	private final static int SIZE_PROGRESS_LEVEL_AMARELELA = 13;
	
	private final static int SIZE_RANKING_LIST_AMARELELA = 16;
	private final static int SIZE_RANKING_LIST_POINTS_AMARELELA = 14;
	
	private final static int SIZE_START_GAME_TIP_AMARELELA = 18;
	
	private final static int SIZE_PLAYER_VIEW_RANKING_TYPE_AMARELELA = 14;
	
	/**
	 * The result screen's title at 14 is smaller than the total value at 18 that it labels.
	 */
	private final static int SIZE_GAME_RESULT_PLAYING_TIME_TOTAL_TITLE_AMARELELA = 14;
	private final static int SIZE_GAME_RESULT_PLAYING_TIME_TOTAL_AMARELELA = 18;

	
	private final static int SIZE_CHAT_LINE_OPTION_AMARELELA = 20;
	/**
	 * At 54 this is the largest size in the table; every other value lies between 12 and 30.
	 */
	private final static int SIZE_CHAT_LINE_DIALOG_AMARELELA = 54;

	/**
	 * Dialog sizes vary widely, from 15 for slow-network text and new achievement up to 27 for
	 * level up.
	 */
	private final static int SIZE_DIALOG_SLOW_NETWORK_TITLE_AMARELELA = 23;
	private final static int SIZE_DIALOG_SLOW_NETWORK_TEXT_AMARELELA = 15;
	private final static int SIZE_DIALOG_RATE_APP_TEXT_AMARELELA = 20;
	private final static int SIZE_DIALOG_LEAVE_GAME_AMARELELA = 18;
	private final static int SIZE_DIALOG_LEVEL_UP_AMARELELA = 27;
	private final static int SIZE_DIALOG_NEW_ACHIEVEMENT_AMARELELA = 15;
	
	private final static int SIZE_SETTINGS_NICKNAME_AMARELELA = 26;
	private final static int SIZE_INFO_COMPANY_AMARELELA = 30;
	private final static int SIZE_INFO_CATEGORY_AMARELELA = 20;	
	
	/**
	 * Uses a different asset from the other two factories. If the asset is missing,
	 * createFromAsset fails at runtime.
	 */
	public static Typeface portraitNickname(Context hContext)
	{
		return Typeface.createFromAsset(hContext.getAssets(), "fonts/whiterabbit.ttf");
	}

	/**
	 * Loads the same asset file as languageIndependent, so both return the same face; editing the
	 * path here affects only this method.
	 */
	public static Typeface localized(Context hContext)
	{
		return Typeface.createFromAsset(hContext.getAssets(), "fonts/amareleta.ttf");
	}
	
	public static Typeface languageIndependent(Context hContext)
	{
		return Typeface.createFromAsset(hContext.getAssets(), "fonts/amareleta.ttf");
	}
	
	/**
	 * The setup getters give 18 for the title, 30 for the percent and 13 for the number.
	 */
	public static int getSizeSetupTitle()
	{
		return SIZE_SETUP_TITLE_AMARELELA;
	}
	
	public static int getSizeSetupPercent()
	{
		return SIZE_SETUP_PERCENT_AMARELELA;
	}
	
	public static int getSizeSetupNumber()
	{
		return SIZE_SETUP_NUMBER_AMARELELA;
	}

	public static int getSizeText()
	{
		return SIZE_TEXT_AMARELELA;
	}
	
	public static int getSizeMsg()
	{
		return SIZE_MSG_AMARELELA;
	}
	
	public static int getSizeLink()
	{
		return SIZE_LINK_AMARELELA;
	}
	
	public static int getSizeButton()
	{
		return SIZE_BUTTON_AMARELELA;
	}

	/**
	 * Returns 12, one of the two smallest sizes here, shared only with the player view signature.
	 */
	public static int getSizeProgress()
	{
		return SIZE_PROGRESS_AMARELELA;
	}
	
	/**
	 * Returns 28, the largest open-game size and larger than the setup title.
	 */
	public static int getSizeGameSettings()
	{
		return SIZE_GAME_SETTINGS_AMARELELA;
	}

	public static int getSizeOpenGamePlayerCount()
	{
		return SIZE_OPEN_GAME_PLAYER_COUNT_AMARELELA;
	}

	public static int getSizeOpenGameGameSpeed()
	{
		return SIZE_OPEN_GAME_GAME_SPEED_AMARELELA;
	}

	public static int getSizeOpenGameInfo()
	{
		return SIZE_OPEN_GAME_INFO_AMARELELA;
	}

	public static int getSizePortraitElementDesc()
	{
		return SIZE_PORTRAIT_ELEMENT_DESC_AMARELELA;
	}
	
	public static int getSizePortraitType()
	{
		return SIZE_PORTRAIT_TYPE_AMARELELA;
	}
	
	public static int getSizeToast()
	{
		return SIZE_TOAST_AMARELELA;
	}
	
	/**
	 * The player view getters follow the constants above; the ranking-type getter further down
	 * belongs to the same group.
	 */
	public static int getSizePlayerViewNoData()
	{
		return SIZE_PLAYER_VIEW_NO_DATA_AMARELELA;
	}
	
	public static int getSizePlayerViewName()
	{
		return SIZE_PLAYER_VIEW_NAME_AMARELELA;
	}
	
	public static int getSizePlayerViewPoints()
	{
		return SIZE_PLAYER_VIEW_POINTS_AMARELELA;
	}

	public static int getSizePlayerViewSignature()
	{
		return SIZE_PLAYER_VIEW_SIGNATURE_AMARELELA;
	}
	
	public static int getSizePlayerViewRankingType()
	{
		return SIZE_PLAYER_VIEW_RANKING_TYPE_AMARELELA;
	}
	
	public static int getSizeProgressLevel()
	{
		return SIZE_PROGRESS_LEVEL_AMARELELA;
	}
	
	public static int getSizeRankingList()
	{
		return SIZE_RANKING_LIST_AMARELELA;
	}
	
	public static int getSizeRankingListPoints()
	{
		return SIZE_RANKING_LIST_POINTS_AMARELELA;
	}
	
	public static int getSizeStartGameTip()
	{
		return SIZE_START_GAME_TIP_AMARELELA;
	}
	
	public static int getSizeGameResultPlayingTimeTotalTitle()
	{
		return SIZE_GAME_RESULT_PLAYING_TIME_TOTAL_TITLE_AMARELELA;
	}

	public static int getSizeGameResultPlayingTimeTotal()
	{
		return SIZE_GAME_RESULT_PLAYING_TIME_TOTAL_AMARELELA;
	}
	
	/**
	 * The option size is 20, while the chat-line dialog getter below returns 54.
	 */
	public static int getSizeChatLineOption()
	{
		return SIZE_CHAT_LINE_OPTION_AMARELELA;
	}
	
	public static int getSizeChatLineDialog()
	{
		return SIZE_CHAT_LINE_DIALOG_AMARELELA;
	}
	
	/**
	 * The slow-network dialog uses 23 for its title and 15 for its body text.
	 */
	public static int getSizeDialogSlowNetworkTitle()
	{
		return SIZE_DIALOG_SLOW_NETWORK_TITLE_AMARELELA;
	}
	
	public static int getSizeDialogSlowNetworkText()
	{
		return SIZE_DIALOG_SLOW_NETWORK_TEXT_AMARELELA;
	}
	
	public static int getSizeDialogRateAppText()
	{
		return SIZE_DIALOG_RATE_APP_TEXT_AMARELELA;
	}
	
	public static int getSizeSettingsNickname()
	{
		return SIZE_SETTINGS_NICKNAME_AMARELELA;
	}
	
	public static int getSizeInfoCompany()
	{
		return SIZE_INFO_COMPANY_AMARELELA;
	}
	
	public static int getSizeInfoCategory()
	{
		return SIZE_INFO_CATEGORY_AMARELELA;
	}
	
	/**
	 * The leave-game, level-up and new-achievement getters are not next to the other dialog
	 * getters but read from the same dialog constants.
	 */
	public static int getSizeDialogLeaveGame()
	{
		return SIZE_DIALOG_LEAVE_GAME_AMARELELA;
	}

	public static int getSizeDialogLevelUp()
	{
		return SIZE_DIALOG_LEVEL_UP_AMARELELA;
	}
	
	public static int getSizeDialogNewAchievement()
	{
		return SIZE_DIALOG_NEW_ACHIEVEMENT_AMARELELA;
	}
}
