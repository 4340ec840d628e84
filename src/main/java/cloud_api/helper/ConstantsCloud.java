/*
 * Holds upper length limits for nickname, password and signature text.
 */
package cloud_api.helper;

public final class ConstantsCloud
{
	public final static int MAX_NICKNAME_LENGTH = 8;
	public final static int MAX_PASSWORD_LENGTH = 30;
	public final static int MAX_SIGNATURE_LENGTH = 32;
}
