/*
 * Returns a random localized tip. The tip strings are loaded from resources on the first call into
 * static lists and kept for all later calls. Guests get a registration tip about half the time;
 * everyone else always gets a general tip.
 */
package helper;

import android.content.Context;

import cfg.Credentials;

import com.cydazo.dicewars.beta.R;

import java.util.ArrayList;
import java.util.Random;

public final class TipProvider
{
	private static boolean s_bInit = false;
	private static ArrayList<String> s_arrTips = new ArrayList<String>();
	private static ArrayList<String> s_arrRegisterTips = new ArrayList<String>();
	private static Random s_hRandom = new Random();
	
	/**
	 * Strings are read through the first Context passed and are not reloaded afterwards.
	 */
	private static void init(Context hContext)
	{
		if(!s_bInit)
		{
			s_arrRegisterTips.add(hContext.getString(R.string.tip_register_for_custom_avatar));
			s_arrRegisterTips.add(hContext.getString(R.string.tip_register_for_continue));
			
			s_arrTips.add(hContext.getString(R.string.tip_best_player_award));
			s_arrTips.add(hContext.getString(R.string.tip_chat));
			s_arrTips.add(hContext.getString(R.string.tip_double_tap));
			s_arrTips.add(hContext.getString(R.string.tip_hidden_achievements));
			s_arrTips.add(hContext.getString(R.string.tip_stay_till_the_end));
			s_arrTips.add(hContext.getString(R.string.tip_reinforcements));
			
			s_bInit = true;
		}
	}
	
	public static String getTip(Context hContext)
	{
		init(hContext);
		
		String sTip;
		
		// The coin flip runs only for guests. A guest then sees each of the two registration tips
		// with chance 1/4 and each of the six general tips with 1/12. Other players see each
		// general tip with 1/6.
		if(Credentials.isGuest() && s_hRandom.nextInt(2) == 0)
		{
			sTip = s_arrRegisterTips.get(s_hRandom.nextInt(s_arrRegisterTips.size()));
		}
		else
		{
			sTip = s_arrTips.get(s_hRandom.nextInt(s_arrTips.size()));
		}
		
		return sTip;
	}
}
