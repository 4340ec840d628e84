/*
 * Maps server-relative event times onto the local clock through one fixed offset.
 */
package jalsalia;

public final class TimeCalculator {

	private final long m_lLocalStartTime;

	public TimeCalculator(int iRemoteEnterTime, long lLocalEnterTime) {
		// Entering at remote 2000 and local 10000 gives 8000, so remote 2500 maps to local 10500.
		m_lLocalStartTime = lLocalEnterTime - iRemoteEnterTime;
	}

	public int expiredSince(int iRemoteEventTime, long lLocalTime) {
		return (int) (lLocalTime - m_lLocalStartTime - iRemoteEventTime);
	}

	public long getLocalTime(int iRemoteEventTime) {
		return m_lLocalStartTime + iRemoteEventTime;
	}

	public long expiringAt(int iRemoteEventTime, int iRemoteEventDuration) {
		return m_lLocalStartTime + iRemoteEventTime + iRemoteEventDuration;
	}
}
