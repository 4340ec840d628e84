/*
 * Cycles through the four ranking periods and returns localized labels for them. An instance keeps
 * a current position in the fixed type array: prevType and nextType move it with wraparound, and
 * getRandomType sets it. The static lookups load string resources per type into shared
 * SoftReference caches and reload when the garbage collector has cleared an entry.
 */
package helper;

import android.content.Context;

import cloud_api.msg.RankingType;

import com.cydazo.dicewars.beta.R;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Random;

public final class Ranking
{
	public static final int UNRANKED = 0;
	public static final int UNRANKED_DISPLAY_RANKING = 1000;

	/**
	 * The array order is the cycling order used by prevType and nextType.
	 */
	private static final RankingType[] m_arrRankingType = { RankingType.TYPE_DAY, RankingType.TYPE_MONTH, RankingType.TYPE_YEAR, RankingType.TYPE_ALL_TIME };

	/**
	 * Soft references let memory pressure clear cached strings. These maps are touched only inside
	 * synchronized static methods.
	 */
	private static final HashMap<RankingType, SoftReference<String>> s_arrDisplayname = new HashMap<RankingType, SoftReference<String>>();
	private static final HashMap<RankingType, SoftReference<String>> s_arrBestText = new HashMap<RankingType, SoftReference<String>>();
	private static final HashMap<RankingType, SoftReference<String>> s_arrNoBestText = new HashMap<RankingType, SoftReference<String>>();

	private final Context m_hContext;

	private int m_iCurrentIndex = 0;

	public Ranking(Context hContext)
	{
		m_hContext = hContext;
	}

	/**
	 * A type not found in the array leaves the position at 0, the day ranking.
	 */
	public Ranking(Context hContext, RankingType eRankingType)
	{
		m_hContext = hContext;

		for(int i = 0, iSize = m_arrRankingType.length; i < iSize; ++i)
		{
			if(m_arrRankingType[i] == eRankingType)
			{
				m_iCurrentIndex = i;
				break;
			}
		}
	}

	public RankingType currentType()
	{
		return m_arrRankingType[m_iCurrentIndex];
	}

	public RankingType prevType()
	{
		int i;

		// From index 0, prevType wraps to 3 (all time); from 2 it moves to 1.
		if(m_iCurrentIndex <= 0)
		{
			i = m_arrRankingType.length - 1;
		}
		else
		{
			i = m_iCurrentIndex - 1;
			m_iCurrentIndex = i;
		}

		m_iCurrentIndex = i;

		return m_arrRankingType[m_iCurrentIndex];
	}

	public RankingType nextType()
	{
		int i;

		// From index 3, nextType wraps to 0; from 1 it moves to 2.
		if(m_iCurrentIndex >= m_arrRankingType.length - 1)
		{
			i = 0;
		}
		else
		{
			i = m_iCurrentIndex + 1;
			m_iCurrentIndex = i;
		}

		m_iCurrentIndex = i;

		return m_arrRankingType[m_iCurrentIndex];
	}

	public RankingType getRandomType()
	{
		Random hRandom = new Random();
		// The random pick becomes the current position, so later prevType and nextType calls move
		// on from it.
		m_iCurrentIndex = hRandom.nextInt(m_arrRankingType.length);

		return m_arrRankingType[m_iCurrentIndex];
	}

	public String getCurrentTypeBestText()
	{
		return getBestText(m_hContext, m_arrRankingType[m_iCurrentIndex]);
	}

	public String getCurrentTypeDisplayname()
	{
		return getDisplayname(m_hContext, m_arrRankingType[m_iCurrentIndex]);
	}

	/**
	 * The cache is keyed by type alone, so text loaded through one Context is returned for later
	 * calls that pass another.
	 */
	public static synchronized String getBestText(Context hContext, RankingType eRankingType)
	{
		SoftReference<String> srCache = s_arrBestText.get(eRankingType);
		String sBestText = null;

		if(srCache != null)
		{
			// get returns null once the referent is cleared, which falls through to loading the
			// resource again.
			sBestText = srCache.get();
		}

		if(sBestText == null)
		{
			switch(eRankingType)
			{
				case TYPE_DAY: sBestText = hContext.getString(R.string.ranking_best_day);break;
				case TYPE_MONTH: sBestText = hContext.getString(R.string.ranking_best_month);break;
				case TYPE_YEAR: sBestText = hContext.getString(R.string.ranking_best_year);break;
				case TYPE_ALL_TIME: sBestText = hContext.getString(R.string.ranking_best_all_time);break;
				// A null type throws NullPointerException at the switch; the default is reached
				// only by a constant outside the four listed.
				default: throw new RuntimeException("Invalid ranking type");
			}

			s_arrBestText.put(eRankingType, new SoftReference<String>(sBestText));
		}

		return sBestText;
	}
	
	/**
	 * Same caching pattern as getBestText, with the texts for no best result.
	 */
	public static synchronized String getNoBestText(Context hContext, RankingType eRankingType)
	{
		SoftReference<String> srCache = s_arrNoBestText.get(eRankingType);
		String sNoBestText = null;

		if(srCache != null)
		{
			sNoBestText = srCache.get();
		}

		if(sNoBestText == null)
		{
			switch(eRankingType)
			{
				case TYPE_DAY: sNoBestText = hContext.getString(R.string.ranking_no_best_day);break;
				case TYPE_MONTH: sNoBestText = hContext.getString(R.string.ranking_no_best_month);break;
				case TYPE_YEAR: sNoBestText = hContext.getString(R.string.ranking_no_best_year);break;
				case TYPE_ALL_TIME: sNoBestText = hContext.getString(R.string.ranking_no_best_all_time);break;
				default: throw new RuntimeException("Invalid ranking type");
			}

			s_arrNoBestText.put(eRankingType, new SoftReference<String>(sNoBestText));
		}

		return sNoBestText;
	}
	
	/**
	 * Same caching pattern again, with the period names shown for each type.
	 */
	public static synchronized String getDisplayname(Context hContext, RankingType eRankingType)
	{
		SoftReference<String> srCache = s_arrDisplayname.get(eRankingType);
		String sDisplayname = null;

		if(srCache != null)
		{
			sDisplayname = srCache.get();
		}

		if(sDisplayname == null)
		{
			switch(eRankingType)
			{
				case TYPE_DAY: sDisplayname = hContext.getString(R.string.ranking_type_day);break;
				case TYPE_MONTH: sDisplayname = hContext.getString(R.string.ranking_type_month);break;
				case TYPE_YEAR: sDisplayname = hContext.getString(R.string.ranking_type_year);break;
				case TYPE_ALL_TIME: sDisplayname = hContext.getString(R.string.ranking_type_all_time);break;
				default: throw new RuntimeException("Invalid ranking type");
			}
			
			s_arrDisplayname.put(eRankingType, new SoftReference<String>(sDisplayname));
		}

		return sDisplayname;
	}
}
