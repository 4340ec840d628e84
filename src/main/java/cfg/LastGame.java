package cfg;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Handles settings of the last game e.g. whether you were player really or
 * guest, the server ip, the port, ...
 * 
 * 
 */
public final class LastGame {

	/*************************************************************************
	 *** Constants ***********************************************************
	 *************************************************************************/

	/**
	 * The separator to separate the colors in a color string.
	 */
	private static final String SEPARATOR_COLOR = ",";

	/**
	 * Name of the preference for the last game.
	 */
	private static final String PREF_NAME = "lastgame";

	/**
	 * The default value for the server ip.
	 */
	private static final String DEFAULT_SERVER_IP = null;

	/**
	 * The default value for the server port.
	 */
	private static final int DEFAULT_SERVER_PORT = -1;

	/**
	 * The default value for the game id.
	 */
	private static final String DEFAULT_GAME_ID = null;

	/**
	 * The default value for the game player id.
	 */
	private static final int DEFAULT_GAME_PLAYER_ID = -1;

	/**
	 * The default value for the map id.
	 */
	private static final String DEFAULT_MAP_ID = null;

	/**
	 * The default value for the player colors.
	 */
	private static final String DEFAULT_PLAYER_COLORS = null;

	/**
	 * The default value for the guest game setting.
	 */
	private static final boolean DEFAULT_GUEST_GAME = false;

	/**
	 * Key of the last game server ip.
	 */
	private static final String PREF_KEY_LAST_GAME_SERVER_IP = "PREF_KEY_LAST_GAME_SERVER_IP";

	/**
	 * Key of the last game server port.
	 */
	private static final String PREF_KEY_LAST_GAME_SERVER_PORT = "PREF_KEY_LAST_GAME_SERVER_PORT";

	/**
	 * Key of the last game game id.
	 */
	private static final String PREF_KEY_LAST_GAME_GAME_ID = "PREF_KEY_LAST_GAME_GAME_ID";

	/**
	 * Key of the last game game player id.
	 */
	private static final String PREF_KEY_LAST_GAME_GAME_PLAYER_ID = "PREF_KEY_LAST_GAME_GAME_PLAYER_ID";

	/**
	 * Key of the last game map id.
	 */
	private static final String PREF_KEY_LAST_GAME_MAP_ID = "PREF_KEY_LAST_GAME_MAP_ID";

	/**
	 * Key of the last game player colors.
	 */
	private static final String PREF_KEY_LAST_GAME_PLAYER_COLORS = "PREF_KEY_LAST_GAME_PLAYER_COLORS";

	/**
	 * Key of the last game guest game setting.
	 */
	private static final String PREF_KEY_LAST_GAME_GUEST_GAME = "PREF_KEY_LAST_GAME_GUEST_GAME";

	/*************************************************************************
	 *** Fields **************************************************************
	 *************************************************************************/

	/**
	 * Flag if last game settings have been initialized.
	 */
	private static boolean s_iInit;

	/**
	 * The server ip of the last game.
	 */
	private static String s_sServerIp;

	/**
	 * The server port of the last game.
	 */
	private static int s_iServerPort;

	/**
	 * The game id.
	 */
	private static String s_sGameId;

	/**
	 * The game player id.
	 */
	private static int s_iGamePlayerId;

	/**
	 * The map id of the last game.
	 */
	private static String s_sMapId;

	/**
	 * The colors all player had.
	 */
	private static ArrayList<Integer> s_arrPlayerColors;

	/**
	 * Flag if the last game was a guest game.
	 */
	private static boolean s_bGuestGame;

	/*************************************************************************
	 *** Constructor *********************************************************
	 *************************************************************************/

	/**
	 * Static initializer.
	 */
	static {
		/*
		 * Init
		 */
		s_iInit = false;
	}

	/*************************************************************************
	 *** Public **************************************************************
	 *************************************************************************/

	/**
	 * Initializes the last game module.
	 * 
	 * @param hContext
	 *            The current application context!
	 */
	public static synchronized void init(final Context hContext) {
		// Every key is loaded in one pass; the setters write to disk first and then to these
		// fields, so after the first call the cache matches the stored values.
		if (!s_iInit) {
			// Retrieve saved settings:
			SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
					Context.MODE_PRIVATE);

			// Get the server ip.
			s_sServerIp = hPref.getString(PREF_KEY_LAST_GAME_SERVER_IP,
					DEFAULT_SERVER_IP);

			// Get the server port.
			s_iServerPort = hPref.getInt(PREF_KEY_LAST_GAME_SERVER_PORT,
					DEFAULT_SERVER_PORT);

			// Get the game id.
			s_sGameId = hPref.getString(PREF_KEY_LAST_GAME_GAME_ID,
					DEFAULT_GAME_ID);

			// Get the game player id.
			s_iGamePlayerId = hPref.getInt(PREF_KEY_LAST_GAME_GAME_PLAYER_ID,
					DEFAULT_GAME_PLAYER_ID);

			// Get the map id.
			s_sMapId = hPref.getString(PREF_KEY_LAST_GAME_MAP_ID, DEFAULT_MAP_ID);

			// Get the guest game setting.
			s_bGuestGame = hPref.getBoolean(PREF_KEY_LAST_GAME_GUEST_GAME,
					DEFAULT_GUEST_GAME);

			// Get the player colors.
			String sPlayerColors = hPref.getString(
					PREF_KEY_LAST_GAME_PLAYER_COLORS, DEFAULT_PLAYER_COLORS);
			// Init always yields a list here: a missing key or an empty string both become an
			// empty list.
			s_arrPlayerColors = getColorsFromString(sPlayerColors);

			// Mark as initialized:
			s_iInit = true;
		}
	}

	/**
	 * Sets the server ip.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param sServerIp
	 *            The new server ip. May be {@code null}.
	 */
	public static synchronized void setServerIp(final Context hContext,
			final String sServerIp) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		// A null ip removes the key, so the next process reads back the null default.
		boolean bCommitSuccess = hPref
				.edit()
				.putString(PREF_KEY_LAST_GAME_SERVER_IP, sServerIp).commit();

		// Throwing before the field update leaves the cache equal to the stored value when the
		// write fails.
		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save server ip");
		}

		// Save value:
		s_sServerIp = sServerIp;
	}

	/**
	 * Gets the server ip.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The server ip. May be {@code null}.
	 */
	public static synchronized String getServerIp(final Context hContext) {
		// Reading triggers the one-time load, so callers need no earlier init call.
		init(hContext);
		return s_sServerIp;
	}

	/**
	 * Sets the server port.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param iServerPort
	 *            The new server port.
	 */
	public static synchronized void setServerPort(final Context hContext,
			final int iServerPort) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		boolean bCommitSuccess = hPref
				.edit()
				.putInt(PREF_KEY_LAST_GAME_SERVER_PORT, iServerPort).commit();

		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save server port");
		}

		// Save value:
		s_iServerPort = iServerPort;
	}

	/**
	 * Gets the server port.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The server port.
	 */
	public static synchronized int getServerPort(final Context hContext) {
		init(hContext);
		return s_iServerPort;
	}

	/**
	 * Sets the game id.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param sGameId
	 *            The new game id. May be {@code null}.
	 */
	public static synchronized void setGameId(final Context hContext,
			final String sGameId) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		boolean bCommitSuccess = hPref
				.edit()
				.putString(PREF_KEY_LAST_GAME_GAME_ID, sGameId).commit();

		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save game id");
		}

		// Save value:
		s_sGameId = sGameId;
	}

	/**
	 * Gets the game id.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The game id. May be {@code null}.
	 */
	public static synchronized String getGameId(final Context hContext) {
		init(hContext);
		return s_sGameId;
	}

	/**
	 * Sets the map id.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param sMapId
	 *            The new map id. May be {@code null}.
	 */
	public static synchronized void setMapId(final Context hContext,
			final String sMapId) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		boolean bCommitSuccess = hPref.edit()
				.putString(PREF_KEY_LAST_GAME_MAP_ID, sMapId).commit();

		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save map id");
		}

		// Save value:
		s_sMapId = sMapId;
	}

	/**
	 * Gets the map id.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The map id. May be {@code null}.
	 */
	public static synchronized String getMapId(final Context hContext) {
		init(hContext);
		return s_sMapId;
	}

	/**
	 * Sets the game player id.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param iGamePlayerId
	 *            The new game player id.
	 */
	public static synchronized void setGamePlayerId(final Context hContext,
			final int iGamePlayerId) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		boolean bCommitSuccess = hPref
				.edit()
				.putInt(PREF_KEY_LAST_GAME_GAME_PLAYER_ID, iGamePlayerId)
				.commit();

		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save game player id");
		}

		// Save value:
		s_iGamePlayerId = iGamePlayerId;
	}

	/**
	 * Gets the game player id.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The game player id.
	 */
	public static synchronized int getGamePlayerId(final Context hContext) {
		init(hContext);
		return s_iGamePlayerId;
	}

	/**
	 * Sets the player colors.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param arrPlayerColors
	 *            The new player colors. May be {@code null}.
	 */
	public static synchronized void setPlayerColors(final Context hContext,
			final ArrayList<Integer> arrPlayerColors) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		// Null colors are stored as the null default, which removes the key; an empty list is
		// stored as "".
		String sPlayerColors;
		if (arrPlayerColors == null) {
			sPlayerColors = DEFAULT_PLAYER_COLORS;
		} else {
			sPlayerColors = getStringFromColors(arrPlayerColors);
		}
		// The caller's list is cached as given, not copied, so later edits to it change what
		// getPlayerColors returns but not the stored string.
		boolean bCommitSuccess = hPref
				.edit()
				.putString(PREF_KEY_LAST_GAME_PLAYER_COLORS, sPlayerColors)
				.commit();

		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save player colors");
		}

		// Save value:
		s_arrPlayerColors = arrPlayerColors;
	}

	/**
	 * Gets the player colors every player had in the last game. May be
	 * {@code null}.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The player colors or {@code null}.
	 */
	public static synchronized ArrayList<Integer> getPlayerColors(
			final Context hContext) {
		init(hContext);
		// Null only after setPlayerColors was called with null in this process, since init always
		// builds a list.
		if (s_arrPlayerColors == null) {
			return null;
		}
		// Shallow copy, so callers may edit the returned list without touching the cache; the
		// Integer elements are immutable.
		return (ArrayList<Integer>) s_arrPlayerColors.clone();
	}

	/**
	 * Sets whether the game was a guest game.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param bGuestGame
	 *            New guest game setting.
	 */
	public static synchronized void setGuestGame(final Context hContext,
			final boolean bGuestGame) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		boolean bCommitSuccess = hPref
				.edit()
				.putBoolean(PREF_KEY_LAST_GAME_GUEST_GAME, bGuestGame).commit();

		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save guest game flag");
		}

		// Save value:
		s_bGuestGame = bGuestGame;
	}

	/**
	 * Returns whether the game was a guest game.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return {@code true} if game was a guest game. {@code false} if game was
	 *         no guest game.
	 */
	public static synchronized boolean isGuestGame(final Context hContext) {
		init(hContext);
		return s_bGuestGame;
	}

	/**
	 * Clears the last game settings.
	 * 
	 * @param hContext
	 *            The current application context!
	 */
	public static synchronized void clearLastGame(final Context hContext) {
		// Each setter commits on its own, so a failing write throws part-way and leaves the keys
		// before it already reset.
		setServerIp(hContext, DEFAULT_SERVER_IP);
		setServerPort(hContext, DEFAULT_SERVER_PORT);
		setGameId(hContext, DEFAULT_GAME_ID);
		setGamePlayerId(hContext, DEFAULT_GAME_PLAYER_ID);
		setMapId(hContext, DEFAULT_MAP_ID);
		setGuestGame(hContext, DEFAULT_GUEST_GAME);
		// Passing null removes the color key rather than storing an empty string.
		setPlayerColors(hContext, null);
	}

	/**
	 * Checks whether a game to continue exists.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return {@code true} if a game can be continued. {@code false} if no game
	 *         can be continued.
	 */
	public static synchronized boolean hasLastGame(final Context hContext) {
		// Check:
		if (getGameId(hContext) == DEFAULT_GAME_ID) {
			// Reference comparison works because every string default is null; an empty game id
			// stored on disk still counts as present.
			return false;
		}
		if (getServerIp(hContext) == DEFAULT_SERVER_IP) {
			return false;
		}
		// -1 marks an unset port and player id, so those values never describe a game that can be
		// continued.
		if (getServerPort(hContext) == DEFAULT_SERVER_PORT) {
			return false;
		}
		if (getGamePlayerId(hContext) == DEFAULT_GAME_PLAYER_ID) {
			return false;
		}
		if (getMapId(hContext) == DEFAULT_MAP_ID) {
			return false;
		}
		// A guest game is never offered for continuing, even with all other fields set; player
		// colors are not checked.
		if (isGuestGame(hContext)) {
			return false;
		}

		// Last game exists:
		return true;
	}

	/*************************************************************************
	 *** Less Public *********************************************************
	 *************************************************************************/

	/**
	 * Gets all colors from a string where they are saved in.
	 * 
	 * @param sValue
	 *            String with color values in it. May be {@code null}.
	 * @return The color values.
	 */
	private static ArrayList<Integer> getColorsFromString(final String sValue) {
		// Init:
		ArrayList<Integer> arrResult = new ArrayList<Integer>();

		// An empty string stands for an empty color list:
		if (sValue != null && sValue.length() > 0) {
			// Example: "255,-16776961" gives [255, -16776961]. Trailing separators are dropped by
			// split, but an empty or non-numeric part elsewhere, as in "1,,2", makes parseInt
			// throw NumberFormatException out of init.
			String[] arrColors = sValue.split(SEPARATOR_COLOR);
			for (int i = 0; i < arrColors.length; i++) {
				arrResult.add(Integer.parseInt(arrColors[i]));
			}
		}

		// Return the color values:
		return arrResult;
	}

	/**
	 * Gets the string contents of an set of colors.
	 * 
	 * @param arrValues
	 *            Array with ALL color values in it.
	 * @return String with all color values in one string.
	 */
	private static String getStringFromColors(final ArrayList<Integer> arrValues) {
		// Init:
		StringBuilder sbBuffer = new StringBuilder();

		// Example: [1, 2, 3] gives "1,2,3"; an empty list gives "", which reads back as an empty
		// list.
		for (int i = 0; i < arrValues.size(); i++) {
			// Add color:
			sbBuffer.append(arrValues.get(i));

			// Add separator if one more entry exists after current:
			if (i != arrValues.size() - 1) {
				// The separator goes only between entries, so the string never ends with a comma.
				sbBuffer.append(SEPARATOR_COLOR);
			}
		}

		// Get *one* color string:
		return sbBuffer.toString();
	}

}
