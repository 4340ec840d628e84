/*
 * Downloads one URL to one file on an AsyncTask background thread: doInBackground takes exactly
 * one HttpDownloadData and runs startDownload, which opens a GET connection, streams the body into
 * the destination file in 128 KB reads, and then checks the file length against the expected size.
 * During the transfer, updateProgress publishes at most one HttpProgressData per two seconds, and
 * onProgressUpdate forwards it to the listener. onPostExecute then hands the listener one of the
 * HTTP_RESULT codes. stop() may be called from another thread; the loop polls its volatile flag
 * before each read.
 */
package http_download;

import android.content.Context;
import android.os.AsyncTask;
import android.os.SystemClock;

import helper.Global;
import helper.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public final class HttpDownloadTask extends AsyncTask< HttpDownloadData, HttpProgressData, Integer >
{
	/**
	 * Result codes passed to onTaskFinished; success is zero and every failure is negative.
	 */
	public static final int		HTTP_RESULT_SUCCESS				= 0;
	public static final int		HTTP_RESULT_SERVER_ERROR		= -2;
	public static final int		HTTP_RESULT_CONNECT_ERROR		= -3;
	public static final int		HTTP_RESULT_CONNECTION_LOST		= -4;
	public static final int		HTTP_RESULT_OUTPUT_ERROR		= -5;
	public static final int		HTTP_RESULT_STOPPED				= -6;
	
	public static final int		CONNECT_TIMEOUT					= 3000;	//ms
	public static final int		READ_TIMEOUT					= 3000; //ms
	
	private static final int	HTTP_STATUS_OK					= 200;
	private static final int	CPU_RELIEF_AMOUNT				= 100;
	private static final int	UPDATE_INTERVAL					= 2000;
	private static final float	SPEED_MULTIPLY_FACTOR			= 0.5f;
	
	/**
	 * Starts at 0, so the first updateProgress call compares against uptime zero; the two counters
	 * below hold the bytes since the last publish, used for speed, and the bytes in total.
	 */
	private long				m_lLastUpdateTime				= 0;
	private int					m_iLastTransferAmount			= 0;
	private int					m_iTotalTransferAmount			= 0;
	
	private IListenerHttpDownloadTask		m_hListener			= null;
	private HttpDownloadData				m_hData				= null;
	
	/**
	 * Written by stop() from another thread and read by the transfer loop, hence volatile so that
	 * the loop sees the change.
	 */
	private volatile boolean			m_bStop				= false;
		
	public HttpDownloadTask( IListenerHttpDownloadTask hListener, Context hAppContext )
	{
		super();
		
		this.m_hListener 	= hListener;
	}
	
	public void stop()
	{
		m_bStop = true;
	}
	
	@Override		
	protected Integer doInBackground( HttpDownloadData ... arrDownloads )
	{
		// One task instance holds a single m_hData, so passing several downloads would leave all
		// but one unreported.
		if ( arrDownloads.length != 1 )
			throw new RuntimeException( "Each async task will only handle one download" );
		
		m_hData = arrDownloads[ 0 ];
		return startDownload();
	}
	
    @Override
    protected void onPostExecute( Integer iResult ) 
    {
    	L.v( "HttpDownloadTask - onPostExecute" );
    	
    	// Runs on the main thread after doInBackground returns, so the listener receives the
    	// result code on the UI thread.
    	m_hListener.onTaskFinished( m_hData, this, iResult );
    }
    
//CONNECT
	private int startDownload()
	{
		L.v( "HttpDownloadTask - startDownload" );
		
		HttpURLConnection 	m_hConnection = null;
		InputStream 		m_hReader = null;
		FileOutputStream 	m_hWriter = null;
		
		int iResult = 0;
		
		URL url = null;
		
		try 
		{
			// A malformed URL or a rejected GET method is treated as a programming error and
			// propagates out of doInBackground instead of becoming a result code.
			url = new URL( m_hData.getSourcePath() );
		} 
		catch ( MalformedURLException e ) 
		{
			e.printStackTrace();
			throw 		new RuntimeException( "Bad url" );
		}
		
		try 
		{
			m_hConnection	= (HttpURLConnection) url.openConnection();
		} 
		catch ( IOException e ) 
		{
			e.printStackTrace();
			return HTTP_RESULT_CONNECT_ERROR;
		}
		
		m_hConnection.setConnectTimeout	( CONNECT_TIMEOUT );
		m_hConnection.setReadTimeout	( READ_TIMEOUT );
		
		try 
		{
			m_hConnection.setRequestMethod( "GET" );
		} 
		catch ( ProtocolException e ) 
		{
			e.printStackTrace();
			throw 		new RuntimeException( "Bad method" );
		}
		
		m_hConnection.setDoOutput( false );
		
		try 
		{
			m_hConnection.connect();
		} 
		catch ( IOException e ) 
		{
			e.printStackTrace();
			return 		HTTP_RESULT_CONNECT_ERROR;
		}
		
		try 
		{
			// Any status other than 200 counts as a server error, and the connection is released
			// before returning.
			if ( m_hConnection.getResponseCode() != HTTP_STATUS_OK )
			{
				m_hConnection.disconnect();
				return HTTP_RESULT_SERVER_ERROR;
			}
		} 
		catch ( IOException e ) 
		{
			e.printStackTrace();
			m_hConnection.disconnect();
			return HTTP_RESULT_CONNECT_ERROR;
		}
		
	//TRANSFER
		L.v( "HttpDownloadTask - start transfer" );
		
		final byte[] arrBuffer = new byte[ 1024 * 128 ]; //128k
		
		int iNumBytesRead = 0;
		
		boolean bError = false;
		
		// streams are closed on every way out of the transfer
		try
		{
			try 
			{
				// An early return here still passes through the finally block, which then finds
				// only the connection to release.
				m_hReader = m_hConnection.getInputStream();
			} 
			catch ( IOException e ) 
			{
				e.printStackTrace();
				return HTTP_RESULT_CONNECTION_LOST;
			}
			
			try 
			{
				m_hWriter = new FileOutputStream( new File( m_hData.getDestPath() ) );
			} 
			catch ( IOException e ) 
			{
				e.printStackTrace();
				return HTTP_RESULT_OUTPUT_ERROR;
			}
			
			// Exits on end of stream (-1) with bError false, or on stop, read failure or write
			// failure with bError set and iResult chosen.
			while ( 1 == 1 )
			{
				// Checked before every read, so a stop takes effect at the next chunk boundary, or
				// after a blocking read ends, which READ_TIMEOUT bounds at 3000 ms.
				if ( m_bStop )
				{
					L.w( "Task canceled (" + m_hData.getDestPath() + ")" );
					
					bError = true;
					iResult = HTTP_RESULT_STOPPED;
					
					break;
				}
				
				try 
				{
					iNumBytesRead = m_hReader.read( arrBuffer );
				} 
				catch ( IOException e ) 
				{
					e.printStackTrace();
					
					bError = true;
					iResult = HTTP_RESULT_CONNECTION_LOST;
					
					break;
				}
				
				if ( iNumBytesRead == -1 )
					break;
				else if ( iNumBytesRead == 0 ) //CPU relief
				{
					Global.sleep( CPU_RELIEF_AMOUNT );
					continue;
				}
				
				try 
				{
					m_hWriter.write( arrBuffer, 0, iNumBytesRead );
				} 
				catch ( IOException e ) 
				{
					e.printStackTrace();
					
					bError = true;
					iResult = HTTP_RESULT_OUTPUT_ERROR;
					
					break;
				}
				
				m_iLastTransferAmount += iNumBytesRead;
				m_iTotalTransferAmount += iNumBytesRead;
				
				updateProgress();
				
				Global.sleep( CPU_RELIEF_AMOUNT );
			}
		}
		finally
		{
			if ( m_hReader != null )
			{
				try 
				{
					m_hReader.close();
				} 
				catch ( Exception e )
				{
					e.printStackTrace();
				}
			}
			
			// The connection is released here on every path through the try block, including the
			// early returns above.
			m_hConnection.disconnect();
			
			if ( m_hWriter != null )
			{
				try 
				{
					m_hWriter.close();
				} 
				catch ( Exception e )
				{
					e.printStackTrace();
				}
			}
		}
		
		// Stopped and failed transfers return their code here and skip the size check.
		if ( bError )
			return iResult;
		
	//PURGE CHECK
		if ( new File( m_hData.getDestPath() ).length() != m_hData.getFileSize() )
		{
			L.w( "Size error. Expected: " + m_hData.getFileSize() + " Got: " + new File( m_hData.getDestPath() ).length() + " (" + m_hData.getDestPath() + ")" );
			new File( m_hData.getDestPath() ).delete();
			
			return HTTP_RESULT_SERVER_ERROR;
		}
			
		L.v( "Download of " + m_hData.getDestPath() + " is complete" );
		
		return HTTP_RESULT_SUCCESS;
	}
	
	private void updateProgress()
	{
		final long lCurrentTime = SystemClock.uptimeMillis();
		
		// Throttles publishing to once per UPDATE_INTERVAL; chunks that arrive in between only add
		// to m_iLastTransferAmount.
		if ( ( lCurrentTime - m_lLastUpdateTime ) >= UPDATE_INTERVAL )
		{
			m_lLastUpdateTime 	= lCurrentTime;
			
			// Speed in KB per second assumes a window of about two seconds: for example, 4,194,304
			// bytes since the last publish gives 4,194,304 × 0.5 / 1024 = 2048.
			final HttpProgressData 
			hProgress 			= new HttpProgressData(	m_iTotalTransferAmount, 
														m_hData.getFileSize(), 
														Math.round( ( (float) m_iLastTransferAmount * SPEED_MULTIPLY_FACTOR ) / 1024f ) );

			// Reset so that the next speed value covers only the following window.
			m_iLastTransferAmount = 0;
			
			publishProgress( hProgress );
		}
	}
	
	@Override
	protected void onProgressUpdate( HttpProgressData ... arrValues )
	{
		super.onProgressUpdate( arrValues );
		
		// updateProgress always publishes a single object, so any other count is treated as
		// misuse.
		if ( arrValues.length != 1 )
			throw new RuntimeException( "Only one progress result allowed" );
		
		m_hListener.onProgress( arrValues[ 0 ], this );
	}
}
