package background_task;

import android.text.TextUtils;

/**
 * Verifies the input.
 * 
 * 
 */
final class Verify {

	/**
	 * Checks if the nickname is valid.
	 * 
	 * @param sNickname
	 *            Nickname to check.
	 * @return {@code true} if nickname is valid. {@code false} if nickname is
	 *         invalid.
	 */
	public static boolean nickname(final String sNickname) {
		if (TextUtils.isEmpty(sNickname)) {
			return false;
		}

		// The limit is 8 UTF-16 chars, e.g. "abcdefgh" passes and "abcdefghi" fails; null and
		// empty were already rejected above.
		if (sNickname.length() > 8) {
			return false;
		}

		return true;
	}

	/**
	 * Checks if the password is valid.
	 * 
	 * @param sPassword
	 *            Password to check.
	 * @return {@code true} if password is valid. {@code false} if password is
	 *         invalid.
	 */
	public static boolean password(final String sPassword) {
		// Only null and empty are rejected; any other value, even a single space, passes.
		if (TextUtils.isEmpty(sPassword)) {
			return false;
		}

		/*
		 * TODO: More checks?
		 */

		return true;
	}

	/**
	 * Checks if the session is valid.
	 * 
	 * @param sSession
	 *            Session to check.
	 * @return {@code true} if session is valid. {@code false} if session is
	 *         invalid.
	 */
	public static boolean session(final String sSession) {
		// Same rule as for the password: only null or empty fails.
		if (TextUtils.isEmpty(sSession)) {
			return false;
		}

		/*
		 * TODO: More checks?
		 */

		return true;
	}

	/**
	 * Checks if the email is valid.
	 * 
	 * @param sEmail
	 *            Email to check.
	 * @return {@code true} if email is valid. {@code false} if email is
	 *         invalid.
	 */
	public static boolean email(final String sEmail) {
		if (TextUtils.isEmpty(sEmail)) {
			return false;
		}

		/*
		 * TODO: More checks?
		 */

		return true;
	}

}
