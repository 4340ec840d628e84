/*
 * Collects string keys for events and their parameters, plus FlurryParams, a small builder that
 * gathers key/value pairs into a map. Every constant's value equals its own name, except the two
 * event keys that end in an underscore. Callers pick an event constant, chain add calls on a
 * FlurryParams using the PARAM_ keys, and read the result through getData. Nothing in this class
 * sends or stores anything.
 */
package helper;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Flurry
{
	/**
	 * A single key with no screen or control part, unlike the grouped click keys below.
	 */
	public final static String EVENT_START = "EVENT_START";
	
	/**
	 * The value carries a trailing underscore that the constant's name lacks, so it breaks the
	 * name-equals-value pattern of the other event keys.
	 */
	public final static String EVENT_ACTIVITY = "EVENT_ACTIVITY_";
	
	/**
	 * Same trailing underscore as EVENT_ACTIVITY, so the value differs from the constant's name.
	 */
	public final static String EVENT_BACKGROUND_TASK = "EVENT_BACKGROUND_TASK_";
	
	/**
	 * Click keys are built as EVENT_CLICK, then the screen, then the control, for example TITLE
	 * then PLAY. Keeping each value equal to its name keeps the two searchable together.
	 */
	public final static String EVENT_CLICK_TITLE_PLAY = "EVENT_CLICK_TITLE_PLAY";
	public final static String EVENT_CLICK_TITLE_LOGIN = "EVENT_CLICK_TITLE_LOGIN";
	public final static String EVENT_CLICK_TITLE_LOGOUT = "EVENT_CLICK_TITLE_LOGOUT";
	public final static String EVENT_CLICK_TITLE_PROFILE = "EVENT_CLICK_TITLE_PROFILE";
	public final static String EVENT_CLICK_TITLE_CONTINUE = "EVENT_CLICK_TITLE_CONTINUE";
	public final static String EVENT_CLICK_TITLE_AVATAR = "EVENT_CLICK_TITLE_AVATAR";
	public final static String EVENT_CLICK_TITLE_RANKING = "EVENT_CLICK_TITLE_RANKING";
	public final static String EVENT_CLICK_TITLE_OPEN_SETTINGS = "EVENT_CLICK_TITLE_OPEN_SETTINGS";
	public final static String EVENT_CLICK_TITLE_CLOSE_SETTINGS = "EVENT_CLICK_TITLE_CLOSE_SETTINGS";
	public final static String EVENT_CLICK_TITLE_OPTION = "EVENT_CLICK_TITLE_OPTION";
	public final static String EVENT_CLICK_TITLE_INFO = "EVENT_CLICK_TITLE_INFO";
	public final static String EVENT_CLICK_TITLE_MANUAL = "EVENT_CLICK_TITLE_MANUAL";
	
	/**
	 * The login screen group, following the same screen-then-control naming as the title group.
	 */
	public final static String EVENT_CLICK_LOGIN_LOGIN = "EVENT_CLICK_LOGIN_LOGIN";
	public final static String EVENT_CLICK_LOGIN_SIGNUP = "EVENT_CLICK_LOGIN_SIGNUP";
	public final static String EVENT_CLICK_LOGIN_GUEST = "EVENT_CLICK_LOGIN_GUEST";
	public final static String EVENT_CLICK_LOGIN_RESETPW = "EVENT_CLICK_LOGIN_RESETPW";
	public final static String EVENT_CLICK_LOGIN_SAVE_PASSWORD = "EVENT_CLICK_LOGIN_SAVE_PASSWORD";
	
	public final static String EVENT_CLICK_SIGNUP_SIGNUP = "EVENT_CLICK_SIGNUP_SIGNUP";
	
	public final static String EVENT_CLICK_RESETPW_RESETPW = "EVENT_CLICK_RESETPW_RESETPW";
	
	public final static String EVENT_CLICK_CHANGE_PW_CHANGE_PW = "EVENT_CLICK_CHANGE_PW_CHANGE_PW";
	
	public final static String EVENT_CLICK_CHANGE_EMAIL_CHANGE_EMAIL = "EVENT_CLICK_CHANGE_EMAIL_CHANGE_EMAIL";
	
	public final static String EVENT_CLICK_OPTIONS_TUTORIAL = "EVENT_CLICK_OPTIONS_TUTORIAL";
	public final static String EVENT_CLICK_OPTIONS_COLOR = "EVENT_CLICK_OPTIONS_COLOR";
	public final static String EVENT_CLICK_OPTIONS_SOUND = "EVENT_CLICK_OPTIONS_SOUND";
	public final static String EVENT_CLICK_OPTIONS_CHATLINES = "EVENT_CLICK_OPTIONS_CHATLINES";
	
	public final static String EVENT_CLICK_RANKING_LOGIN = "EVENT_CLICK_RANKING_LOGIN";
	public final static String EVENT_CLICK_RANKING_INFO = "EVENT_CLICK_RANKING_INFO";
	
	public final static String EVENT_CLICK_PROFILE_COUNTRY = "EVENT_CLICK_PROFILE_COUNTRY";
	public final static String EVENT_CLICK_PROFILE_SAVE = "EVENT_CLICK_PROFILE_SAVE";
	public final static String EVENT_CLICK_PROFILE_CHANGE_EMAIL = "EVENT_CLICK_PROFILE_CHANGE_EMAIL";
	public final static String EVENT_CLICK_PROFILE_CHANGE_PW = "EVENT_CLICK_PROFILE_CHANGE_PW";
	public final static String EVENT_CLICK_PROFILE_RETRY = "EVENT_CLICK_PROFILE_RETRY";
	
	/**
	 * The screen part can itself span words, as GAME_SETTINGS does here, so the control is
	 * whatever follows it.
	 */
	public final static String EVENT_CLICK_GAME_SETTINGS_PLAY = "EVENT_CLICK_GAME_SETTINGS_PLAY";
	public final static String EVENT_CLICK_GAME_SETTINGS_REFRESH = "EVENT_CLICK_GAME_SETTINGS_REFRESH";
	
	public final static String EVENT_CLICK_START_GAME_RETRY = "EVENT_CLICK_START_GAME_RETRY";
	
	public final static String EVENT_CLICK_PLAYER_SPEECH_BUBBLE = "EVENT_CLICK_PLAYER_SPEECH_BUBBLE";
	
	public final static String EVENT_CLICK_RESULT_PLAY_AGAIN = "EVENT_CLICK_RESULT_PLAY_AGAIN";
	
	public final static String EVENT_CLICK_GAME_RETRY = "EVENT_CLICK_GAME_RETRY";
	
	public final static String EVENT_CLICK_PORTRAIT_RETRY_SAVE = "EVENT_CLICK_PORTRAIT_RETRY_SAVE";
	public final static String EVENT_CLICK_PORTRAIT_RESET = "EVENT_CLICK_PORTRAIT_RESET";
	public final static String EVENT_CLICK_PORTRAIT_CLEAR = "EVENT_CLICK_PORTRAIT_CLEAR";
	public final static String EVENT_CLICK_PORTRAIT_SAVE = "EVENT_CLICK_PORTRAIT_SAVE";
	public final static String EVENT_CLICK_PORTRAIT_RETRY_GET_DATA = "EVENT_CLICK_PORTRAIT_RETRY_GET_DATA";
	
	public final static String EVENT_CLICK_AD = "EVENT_CLICK_AD";
	
	/**
	 * Keys from here on have no CLICK part, marking events not raised by a button.
	 */
	public final static String EVENT_GAME_ABORTED = "EVENT_GAME_ABORTED";
	public final static String EVENT_GAME_FAILED = "EVENT_GAME_FAILED";
	public final static String EVENT_GAME_FINISHED = "EVENT_GAME_FINISHED";
	public final static String EVENT_GAME_PARSE_MAP = "EVENT_GAME_PARSE_MAP";
	
	public final static String EVENT_GAME_RECONNECT_FAILURE = "EVENT_GAME_RECONNECT_FAILURE";
	public final static String EVENT_GAME_RECONNECT_SUCCESS = "EVENT_GAME_RECONNECT_SUCCESS";
	public final static String EVENT_GAME_RECONNECT_BROADCAST = "EVENT_GAME_RECONNECT_BROADCAST";
	public final static String EVENT_GAME_RECONNECT_LOST_CONNECTION = "EVENT_GAME_RECONNECT_LOST_CONNECTION";
	
	/**
	 * Dialog keys carry only the dialog's name, with no control part.
	 */
	public final static String EVENT_DIALOG_RATE_APP = "EVENT_DIALOG_RATE_APP";
	public final static String EVENT_DIALOG_CHANGE_COLOR = "EVENT_DIALOG_CHANGE_COLOR";
	public final static String EVENT_DIALOG_CHANGE_CHATLINES = "EVENT_DIALOG_CHANGE_CHATLINES";
	public final static String EVENT_DIALOG_SLOW_NETWORK = "EVENT_DIALOG_SLOW_NETWORK";
	public final static String EVENT_DIALOG_EULA = "EVENT_DIALOG_EULA";
	public final static String EVENT_DIALOG_LEAVE_GAME = "EVENT_DIALOG_LEAVE_GAME";
	
	
	/**
	 * A builder used to attach parameters to one event. Each add call stores one pair, and getData
	 * exposes what has been gathered.
	 */
	public final static class FlurryParams
	{		
		/**
		 * Parameter keys follow the same value-equals-name rule. PARAM_VALUE through PARAM_VALUE_5
		 * give up to five generic value slots for one event.
		 */
		public final static String PARAM_VERSION = "PARAM_VERSION";
		public final static String PARAM_MODEL = "PARAM_MODEL";
		public final static String PARAM_ACCEPTED = "PARAM_ACCEPTED";
		public final static String PARAM_NETWORK = "PARAM_NETWORK";
		public final static String PARAM_DURATION = "PARAM_DURATION";
		
		public final static String PARAM_TYPE = "PARAM_TYPE";
		public final static String PARAM_VALUE = "PARAM_VALUE";
		public final static String PARAM_VALUE_2 = "PARAM_VALUE_2";
		public final static String PARAM_VALUE_3 = "PARAM_VALUE_3";
		public final static String PARAM_VALUE_4 = "PARAM_VALUE_4";
		public final static String PARAM_VALUE_5 = "PARAM_VALUE_5";
		
		/**
		 * Because this is a HashMap, add order is not kept, a repeated key keeps only its last
		 * value, and null keys and values are accepted.
		 */
		private final HashMap<String, String> m_arrParams = new HashMap<String, String>();
		
		/**
		 * The context argument is not read; a new instance always starts with an empty map.
		 */
		public FlurryParams(Context hContext)
		{
			
		}
		
		/**
		 * Returns the backing map itself, not a copy, so later add calls show up in a map obtained
		 * earlier, and changes made through it reach this builder.
		 */
		public Map<String, String> getData()
		{
			return m_arrParams;
		}
		
		/**
		 * Returning this allows chaining. For example, new FlurryParams(ctx).add(PARAM_TYPE,
		 * "a").add(PARAM_TYPE, "b") ends with PARAM_TYPE mapped to "b".
		 */
		public FlurryParams add(String sKey, String sValue)
		{
			m_arrParams.put(sKey, sValue);
			
			return this;
		}
	}
}
