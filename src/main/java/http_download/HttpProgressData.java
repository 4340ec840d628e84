/*
 * Immutable progress snapshot: bytes downloaded so far, expected total bytes, and speed, which
 * HttpDownloadTask fills in as whole kilobytes per second.
 */
package http_download;

public final class HttpProgressData
{
	private final long	m_lDownloadedAmount;
	private final long	m_lTotalAmount;
	private final int	m_iSpeed;
	public HttpProgressData( long lDownloadedAmount, long lTotalAmount, int iSpeed )
	{
		this.m_lDownloadedAmount = lDownloadedAmount;
		this.m_lTotalAmount = lTotalAmount;
		this.m_iSpeed = iSpeed;
	}
	
	public long getDownloadedAmount()
	{
		return m_lDownloadedAmount;
	}
	
	public long getTotalAmount()
	{
		return m_lTotalAmount;
	}
	
	public int getSpeed()
	{
		return m_iSpeed;
	}
}
