/*
 * Holds app-wide constants: the storage root on external storage where archives are kept, result
 * codes, network timeouts, feature flags and the player color table.
 */
package helper;

import android.os.Environment;

public final class Constants {
	public static final String APP_TAG = "DICE_WARS";
	public static final String PATH_SEPARATOR = "/";
	public static final String PATH_BASE = 
			Environment.getExternalStorageDirectory() + PATH_SEPARATOR + ".dice_wars" + PATH_SEPARATOR;
	public static final String EMAIL_CRASH = "crashreport@app.example";
	
	public static final int RESULT_ERROR = -1;
	public static final int RESULT_SUCCESS = 0;
	
	public static final int DEFAULT_CONNECT_TIMEOUT = 10000;
	public static final int DEFAULT_READ_TIMEOUT = 10000;
	
	public static final int THREAD_START_RELIEF_DELAY = 250;
	
	public static final boolean LITE = true;
	
	// Development constants
	public static boolean DEBUG = false;
	/**
	 * These flags are not final, so they can be changed at run time.
	 */
	public static boolean ENABLE_ADMOB = true;
	public static boolean ENABLE_TIME_MEASURE = false;
	public static boolean ENABLE_CRASH_HANDLER = true;
	
	// The colors of the players to use
	public static final Integer[] ARR_PLAYER_COLORS = new Integer[] {
		0xFFB3FFFE,	// Cyan: 0 
		0xFFFF7FFE,	// Magenta: 1
		0xFFB37FFE,	// Purple: 2
		0xFFFF7F01,	// Orange: 3
		0xFFB3FF01,	// Lime: 4
		0xFFFFFF01,	// Yellow: 5
		0xFFFF5858,	// Red: 6
	};	
}
