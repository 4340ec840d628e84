/*
 * Resolves an achievement's description from an Android string resource named after its unlock
 * key. Each string found is cached in a static map of soft references, so the garbage collector
 * may reclaim entries and they are reloaded on demand.
 */
package helper;

import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public final class AchievementDesc {

	public AchievementDesc()
	{
		
	}
	
	// -------------------------------------------------------
	// Returns the achievement description, or throw an exception.
	public static String getDesc(Context hContext, String sUnlockKey) {
		String sDescription = null;		
		
		SoftReference<String> hCache = s_arrCache.get(sUnlockKey);
		if (hCache != null) {
			sDescription = hCache.get();
		}
		if (sDescription == null) {
			Resources hRes = hContext.getResources();
			// Hyphens become underscores and an underscore is prefixed, so the key a-b resolves
			// the string resource _a_b.
			int iId = hRes.getIdentifier("_" + sUnlockKey.replace("-", "_"), "string",
					hContext.getPackageName());
			sDescription = hRes.getString(iId);
			if (sDescription == null) {
				throw new RuntimeException("Invalid achievement unlock key: " + sUnlockKey);
			}
			s_arrCache.put(sUnlockKey, new SoftReference<String>(sDescription));
		}
		
		return sDescription;
	}

	private static final HashMap<String, SoftReference<String>> s_arrCache =
			new HashMap<String, SoftReference<String>>();
	
}
