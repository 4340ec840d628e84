/*
 * Gives each combination of variant (full or lite), player count (two to five) and speed (slow,
 * normal, fast) its own bit, so that one int can mark which of the twenty-four combinations have
 * open games. The single bits stay private and are reached only through OPEN_GAME_BITS, which
 * Game.getShort walks to decode such a mask.
 */
package cloud_api.helper;

public final class ConstantsCacheOpenGames
{
	/**
	 * Full bits run from 1 up to 2048, in groups of three per player count with speeds ascending
	 * inside each group.
	 */
	private static final int FULL_2_PLAYER_SLOW = 1;
	private static final int FULL_2_PLAYER_NORMAL = 2;
	private static final int FULL_2_PLAYER_FAST = 4;

	private static final int FULL_3_PLAYER_SLOW = 8;
	private static final int FULL_3_PLAYER_NORMAL = 16;
	private static final int FULL_3_PLAYER_FAST = 32;

	private static final int FULL_4_PLAYER_SLOW = 64;
	private static final int FULL_4_PLAYER_NORMAL = 128;
	private static final int FULL_4_PLAYER_FAST = 256;

	private static final int FULL_5_PLAYER_SLOW = 512;
	private static final int FULL_5_PLAYER_NORMAL = 1024;
	private static final int FULL_5_PLAYER_FAST = 2048;

	/**
	 * Lite bits start at 4096, just above the twelve full bits, so both variants share one int
	 * without overlap; the highest bit is 8388608.
	 */
	private static final int LITE_2_PLAYER_SLOW = 4096;
	private static final int LITE_2_PLAYER_NORMAL = 8192;
	private static final int LITE_2_PLAYER_FAST = 16384;

	private static final int LITE_3_PLAYER_SLOW = 32768;
	private static final int LITE_3_PLAYER_NORMAL = 65536;
	private static final int LITE_3_PLAYER_FAST = 131072;

	private static final int LITE_4_PLAYER_SLOW = 262144;
	private static final int LITE_4_PLAYER_NORMAL = 524288;
	private static final int LITE_4_PLAYER_FAST = 1048576;

	private static final int LITE_5_PLAYER_SLOW = 2097152;
	private static final int LITE_5_PLAYER_NORMAL = 4194304;
	private static final int LITE_5_PLAYER_FAST = 8388608;


	/**
	 * Indexed as [variant][speed][players minus two]: variant 0 is full and 1 is lite, speed 0 to
	 * 2 is slow, normal, fast; for example [1][2][0] is LITE_2_PLAYER_FAST, 16384.
	 */
	public final static int[][][] OPEN_GAME_BITS =
	{
			{
					{FULL_2_PLAYER_SLOW, FULL_3_PLAYER_SLOW, FULL_4_PLAYER_SLOW, FULL_5_PLAYER_SLOW},
					{FULL_2_PLAYER_NORMAL, FULL_3_PLAYER_NORMAL, FULL_4_PLAYER_NORMAL, FULL_5_PLAYER_NORMAL},
					{FULL_2_PLAYER_FAST, FULL_3_PLAYER_FAST, FULL_4_PLAYER_FAST, FULL_5_PLAYER_FAST}
			},
			{
					{LITE_2_PLAYER_SLOW, LITE_3_PLAYER_SLOW, LITE_4_PLAYER_SLOW, LITE_5_PLAYER_SLOW},
					{LITE_2_PLAYER_NORMAL, LITE_3_PLAYER_NORMAL, LITE_4_PLAYER_NORMAL, LITE_5_PLAYER_NORMAL},
					{LITE_2_PLAYER_FAST, LITE_3_PLAYER_FAST, LITE_4_PLAYER_FAST, LITE_5_PLAYER_FAST}
			}
	};
}
