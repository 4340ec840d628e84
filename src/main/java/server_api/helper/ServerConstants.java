package server_api.helper;

/**
 * These are compile-time constants that javac inlines into their users, so changing a value means
 * rebuilding those users.
 */
public final class ServerConstants
{
	// Constants

	public final static int FIRST_ROUND_ATTACK_LIMIT = 3;

	/**
	 * Number of allowed characters of a chat message.
	 */
	public final static int MAX_CHAT_LENGTH = 23;
}
