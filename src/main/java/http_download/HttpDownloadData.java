/*
 * Immutable description of one download: the source URL string, the destination file path, the
 * exact byte size the finished file must have, and two flags that are only stored and returned.
 * Validation happens once in the constructor, so every instance has non-empty paths and a positive
 * size.
 */
package http_download;

public final class HttpDownloadData
{
	private final String		m_sSourcePath;
	private final String		m_sDestPath;
	private final long			m_lFileSize;
	private final boolean		m_bPostProcess;
	private final boolean		m_bExtractOnly;
	
	public HttpDownloadData( String sSourcePath, String sDestPath, long lFileSize, boolean bPostProcess, boolean bExtractOnly )
	{
		if ( 	sSourcePath == null 
			|| 	sSourcePath.length() <= 0 )
			throw 		new RuntimeException( "Invalid source path supplied" );
		
		if ( 	sDestPath == null 
			|| 	sDestPath.length() <= 0 )
			throw 		new RuntimeException( "Invalid dest path supplied" );
		
		// The size must be positive because HttpDownloadTask compares the written file's length
		// against it.
		if ( 	lFileSize <= 0 )
			throw		new RuntimeException( "Invalid file size supplied" );
		
		this.m_sSourcePath 	= sSourcePath;
		this.m_sDestPath 	= sDestPath;
		this.m_lFileSize 	= lFileSize;
		this.m_bPostProcess = bPostProcess;
		this.m_bExtractOnly = bExtractOnly;
	}
	
	public String getSourcePath()
	{
		return m_sSourcePath;
	}
	
	public String getDestPath()
	{
		return m_sDestPath;
	}
	
	public long getFileSize()
	{
		return m_lFileSize;
	}
	
	public boolean getPostProcess()
	{
		return m_bPostProcess;
	}
	
	public boolean getExtractOnly()
	{
		return m_bExtractOnly;
	}
}
