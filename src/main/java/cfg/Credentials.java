package cfg;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Handles credentials settings e.g. Session id, guest mode, ...
 * 
 * 
 */
public final class Credentials {

	/*************************************************************************
	 *** Constants ***********************************************************
	 *************************************************************************/

	/**
	 * Name of the preference for the credentials.
	 */
	private static final String PREF_NAME = "credentials";

	/**
	 * Key of the credential nickname.
	 */
	private static final String PREF_KEY_CREDENTIAL_NICKNAME = "PREF_KEY_CREDENTIAL_NICKNAME";

	/**
	 * Key of the credential password.
	 */
	private static final String PREF_KEY_CREDENTIAL_PASSWORD = "PREF_KEY_CREDENTIAL_PASSWORD";

	/**
	 * The default value for the nickname.
	 */
	private static final String DEFAULT_NICKNAME = null;

	/**
	 * The default value for the password.
	 */
	private static final String DEFAULT_PASSWORD = null;

	/*************************************************************************
	 *** Fields **************************************************************
	 *************************************************************************/

	/**
	 * The session id of the current user.
	 */
	private static String s_sSession;

	/**
	 * Flag if credential settings have been initialized.
	 */
	private static boolean s_bInit;

	/**
	 * The nickname of the current saved game user.
	 */
	private static String s_sNickname;

	/**
	 * The password of the current saved game user.
	 */
	private static String s_sPassword;

	/**
	 * Flag if you are in guest mode.
	 */
	private static boolean s_bGuest;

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
		s_bInit = false;
		// Session and guest flag live only in memory; init does not load them, so each new process
		// starts with null and false.
		s_sSession = null;
		s_bGuest = false;
	}

	/*************************************************************************
	 *** Public **************************************************************
	 *************************************************************************/

	/**
	 * Sets the current session.
	 * 
	 * @param sSession
	 *            The session.
	 */
	public static synchronized void setSession(final String sSession) {
		s_sSession = sSession;
	}

	/**
	 * Gets the current session.
	 * 
	 * @return The session.
	 */
	public static synchronized String getSession() {
		return s_sSession;
	}

	/**
	 * Sets whether the guest mode is active.
	 * 
	 * @param bGuest
	 *            New guest mode flag.
	 */
	public static synchronized void setGuest(final boolean bGuest) {
		s_bGuest = bGuest;
	}

	/**
	 * Returns if the guest mode is active.
	 * 
	 * @return {@code true} if guest mode is active. {@code false} if guest
	 *         mode if not active.
	 */
	public static synchronized boolean isGuest() {
		return s_bGuest;
	}

	/**
	 * Initializes the credential module.
	 * 
	 * @param hContext
	 *            The current application context!
	 */
	public static synchronized void init(final Context hContext) {
		// The stored values are read once per process; afterwards the setters keep these fields
		// and the stored values in step.
		if (!s_bInit) {
			// Retrieve saved settings:
			SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
					Context.MODE_PRIVATE);

			// Get the nickname.
			s_sNickname = hPref.getString(PREF_KEY_CREDENTIAL_NICKNAME,
					DEFAULT_NICKNAME);

			// Get the password.
			s_sPassword = hPref.getString(PREF_KEY_CREDENTIAL_PASSWORD,
					DEFAULT_PASSWORD);

			// Mark as initialized:
			s_bInit = true;
		}
	}

	/**
	 * Sets the nickname.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param sNickname
	 *            The new nickname.
	 */
	public static synchronized void setNickname(final Context hContext,
			final String sNickname) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		// commit writes synchronously and reports success; a null nickname removes the key, so
		// init later reads back the null default.
		boolean bCommitSuccess = hPref.edit()
				.putString(PREF_KEY_CREDENTIAL_NICKNAME, sNickname).commit();

		// Throwing before the field update keeps the cached nickname equal to the stored one when
		// the write fails.
		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save nickname");
		}

		// Save value:
		s_sNickname = sNickname;
	}

	/**
	 * Gets the nickname.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The nickname.
	 */
	public static synchronized String getNickname(final Context hContext) {
		// Reading triggers the one-time load, so no earlier explicit init call is needed.
		init(hContext);
		return s_sNickname;
	}

	/**
	 * Sets the password.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @param sPassword
	 *            The new password.
	 */
	public static synchronized void setPasswort(final Context hContext,
			final String sPassword) {
		// Init:
		init(hContext);

		// Save setting:
		SharedPreferences hPref = hContext.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		// Same pattern as the nickname: commit first, then update the cached field only on
		// success.
		boolean bCommitSuccess = hPref.edit()
				.putString(PREF_KEY_CREDENTIAL_PASSWORD, sPassword).commit();

		if (!bCommitSuccess) {
			throw new RuntimeException("Unable to save password");
		}

		// Save value:
		s_sPassword = sPassword;
	}

	/**
	 * Gets the password.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return The password.
	 */
	public static synchronized String getPassword(final Context hContext) {
		init(hContext);
		return s_sPassword;
	}

	/**
	 * Checks whether a user is currently logged in.
	 * 
	 * @param hContext
	 *            The current application context!
	 * @return {@code true} if logged in. {@code false} if not logged in.
	 */
	public static synchronized boolean isLoggedIn(final Context hContext) {
		// Init:
		init(hContext);

		// Check:
		if (s_bGuest) {
			// Guest mode counts as logged out even when a session and nickname are set.
			return false;
		}
		if (TextUtils.isEmpty(s_sSession)) {
			return false;
		}
		if (TextUtils.isEmpty(s_sNickname)) {
			return false;
		}
		// Needs a non-empty session and nickname; the password takes no part in this check.
		return true;
	}

}
