/*
 * Measures elapsed time between paired start and stop calls, keyed by ids from an increasing
 * counter. It works only when Constants.ENABLE_TIME_MEASURE is set. start records
 * Global.getCurrentTime() under a new id. stop removes that entry and logs or returns the
 * difference, and abortMeasure discards it.
 */
package helper;

import java.util.HashMap;

public final class TimeMeasure
{
	private static final HashMap<Integer, Long> m_arrMeasurements = new HashMap<Integer, Long>();

	private static int m_iCounter = 0;

	public static synchronized int start()
	{
		// When measuring is disabled, every start returns 0 and nothing is recorded.
		int iResult = 0;

		if(Constants.ENABLE_TIME_MEASURE)
		{
			m_arrMeasurements.put(m_iCounter, Global.getCurrentTime());
			iResult = m_iCounter++;
		}

		return iResult;
	}

	public static synchronized void stop(int iId, String sCaption)
	{
		if(Constants.ENABLE_TIME_MEASURE)
		{
			// An unknown or already stopped id only logs an error, and stop(int) then returns 0.
			if(!m_arrMeasurements.containsKey(iId))
			{
				L.e("Measurement identifiert not found: " + iId);
			}
			else
			{
				long lStartTime = m_arrMeasurements.remove(iId);
				// The result is logged at verbose level, so it appears only when Constants.DEBUG
				// is set.
				L.v("Time measure (" + sCaption + "): " + (Global.getCurrentTime() - lStartTime));
			}
		}
	}

	public static synchronized long stop(int iId)
	{
		long lResult = 0;

		if(Constants.ENABLE_TIME_MEASURE)
		{
			if(!m_arrMeasurements.containsKey(iId))
			{
				L.e("Measurement identifiert not found: " + iId);
			}
			else
			{
				long lStartTime = m_arrMeasurements.remove(iId);
				lResult = Global.getCurrentTime() - lStartTime;
			}
		}

		return lResult;
	}

	public static synchronized void abortMeasure(int iId)
	{
		if(Constants.ENABLE_TIME_MEASURE)
		{
			m_arrMeasurements.remove(iId);
		}
	}
}
