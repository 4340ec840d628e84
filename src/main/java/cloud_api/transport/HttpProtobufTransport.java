/*
 * Sends one protobuf CloudMsg to the cloud server as an HTTP POST and returns the server's reply
 * message. send gets the URL from getUrl, which builds it once and caches it, then opens a
 * connection configured with the two instance timeouts. It writes the request length-delimited,
 * requires status 200, and then parses one length-delimited reply. Transport failures become
 * CloudIOException with RESULT_ERROR_NETWORK. A reply whose result code is not a success is turned
 * into CloudIOException or CloudArgumentException, depending on the code.
 */
package cloud_api.transport;

import cloud_api.exceptions.CloudArgumentException;
import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.helper.Global;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

/**
 * <code>{@link IProtobufTransport}</code> implementation which uses
 * plain HTTP protocol to communicate with Cloud Server.
 */
public final class HttpProtobufTransport implements IProtobufTransport
{
    /**
     * Default HTTP connection timeout in milliseconds.
     */
    private static final int DEFAULT_TIMEOUT_CONNECT = 20000;

    /**
     * Default HTTP read input timeout in milliseconds.
     */
    private static final int DEFAULT_TIMEOUT_READ = 20000;

    /**
     * Assumed HTTP status code on success.
     */
    private static final int HTTP_STATUS_OK = 200;

    // Instance fields
    private URL m_hUrl;
    /**
     * Both timeouts start at 20 seconds and are read again on each send call, so a change applies
     * to the next request, not to one already running.
     */
    private int m_iConnectTimeout = DEFAULT_TIMEOUT_CONNECT;
    private int m_iReadTimeout = DEFAULT_TIMEOUT_READ;

    public int getConnectTimeout()
    {
        return m_iConnectTimeout;
    }

    public void setConnectTimeout(int iConnectTimeout)
    {
        // Zero is accepted, and HttpURLConnection treats a zero timeout as waiting without limit;
        // negative values are rejected here before they reach a connection.
        if (iConnectTimeout < 0)
        {
            throw new IllegalArgumentException("Invalid connect timeout value");
        }
        m_iConnectTimeout = iConnectTimeout;
    }

    public int getReadTimeout()
    {
        return m_iReadTimeout;
    }

    public void setReadTimeout(int iReadTimeout)
    {
        // Same rule as the connect timeout: zero means no limit, and a negative value throws.
        if (iReadTimeout < 0)
        {
            throw new IllegalArgumentException("Invalid read timeout value");
        }
        m_iReadTimeout = iReadTimeout;
    }

    /**
     * Returns access URL for the Cloud Server
     *
     * @return {@link URL} with target address and port
     */
    private URL getUrl()
    {
        // The URL is built on the first call and stored in m_hUrl; every later call returns that
        // same object.
        if (m_hUrl != null)
        {
            return m_hUrl;
        }
        try
        {
            m_hUrl = new URL("http://cloud-server.example/Api");
        }
        catch (MalformedURLException exc)
        {
            // The address is a fixed literal, so the checked MalformedURLException is rethrown
            // unchecked instead of being declared on send.
            throw new RuntimeException("Bad url", exc);
        }
        return m_hUrl;
    }

    /**
     * @see IProtobufTransport#send(cloud_api.msg.CloudMsg)
     */
    @Override
    public CloudMsg send(CloudMsg hMsg) throws CloudException
    {
        URL hUrl = getUrl();

        HttpURLConnection hConnection;
        try
        {
            // connection is created and configured
            hConnection = (HttpURLConnection) hUrl.openConnection();
        }
        catch (IOException exc)
        {
            // Each transport-level failure in send is reported the same way, as CloudIOException
            // with RESULT_ERROR_NETWORK carrying the request that was being sent.
            throw new CloudIOException(hMsg,
                    ResultCode.RESULT_ERROR_NETWORK, exc);
        }
        hConnection.setConnectTimeout(getConnectTimeout());
        hConnection.setReadTimeout(getReadTimeout());
        try
        {
            hConnection.setRequestMethod("POST");
        }
        catch (ProtocolException exc)
        {
            throw new CloudIOException(hMsg,
                    ResultCode.RESULT_ERROR_NETWORK, exc);
        }
        // Output must be enabled before getOutputStream is called, or HttpURLConnection refuses to
        // hand out an output stream; input is enabled so the reply can be read.
        hConnection.setDoOutput(true);
        hConnection.setDoInput(true);

        // then data is being sent
        try
        {
            // writeDelimitedTo prefixes the message with its length as a varint, the same framing
            // that parseDelimitedFrom expects when reading the reply.
            hMsg.writeDelimitedTo(hConnection.getOutputStream());
        }
        catch (IOException exc)
        {
            throw new CloudIOException(hMsg,
                    ResultCode.RESULT_ERROR_NETWORK, exc);
        }
        try
        {
            hConnection.connect();

            // status code is checked
            final int iResponseCode = hConnection.getResponseCode();
            // Only exactly 200 passes; any other status, including other 2xx codes such as 204,
            // becomes a network error that quotes the code.
            if (iResponseCode != HTTP_STATUS_OK)
            {
                throw new CloudIOException(hMsg,
                        ResultCode.RESULT_ERROR_NETWORK,
                        "Bad response code (" + iResponseCode + ")");
            }
        }
        catch (IOException exc)
        {
            throw new CloudIOException(hMsg,
                    ResultCode.RESULT_ERROR_NETWORK, exc);
        }
        InputStream hInputStream = null;
        CloudMsg hResult;
        try
        {
            // reply is being read
            hInputStream = hConnection.getInputStream();
            // parseDelimitedFrom reads one length-prefixed message and returns null if the stream
            // ends before any byte is read.
            hResult = CloudMsg.parseDelimitedFrom(hInputStream);
        }
        catch (IOException exc)
        {
            throw new CloudIOException(hMsg,
                    ResultCode.RESULT_ERROR_NETWORK, exc);
        }
        finally
        {
            // finally everything related to IO is being cleaned-up
            if (hInputStream != null)
            {
                try
                {
                    // A failure while closing is only printed, so a reply that was already parsed
                    // is still returned.
                    hInputStream.close();
                }
                catch (IOException exc)
                {
                    exc.printStackTrace();
                }
            }
        }
        // Even with HTTP 200 the reply can carry an error code, and only RESULT_SUCCESS lets the
        // reply reach the caller.
        final ResultCode eCode = Global.getCode(hResult);
        if (eCode != ResultCode.RESULT_SUCCESS)
        {
            switch (eCode)
            {
                // Database, maintenance and network codes raise CloudIOException, like the
                // transport errors above; every other non-success code raises
                // CloudArgumentException, and both carry the request and the reply.
                case RESULT_ERROR_DATABASE:
                case RESULT_ERROR_MAINTAINANCE:
                case RESULT_ERROR_NETWORK:
                    throw new CloudIOException(hMsg, hResult, eCode);
                default:
                    throw new CloudArgumentException(hMsg, hResult, eCode);
            }
        }
        return hResult;
    }
}
