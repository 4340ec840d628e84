/*
 * Carries ServerMsg values over a TCP socket as length-delimited protobuf frames. Both
 * constructors end with no-delay set, the socket's streams cached in fields and a 20-second read
 * timeout applied. The connecting constructor first binds to an ephemeral local address and then
 * connects with the caller's timeout. send writes one frame and, when asked, blocks in receive for
 * the reply, so request and answer share the socket in order. I/O failures become
 * ServerIOException carrying RESULT_ERROR_NETWORK, except read timeouts, which carry
 * RESULT_ERROR_TIMEOUT.
 */
package server_api.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import server_api.exceptions.ServerException;
import server_api.exceptions.ServerIOException;
import server_api.interfaces.IProtobufTransport;
import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;

/** Represents a TCP network transport */
public final class TcpProtobufTransport implements IProtobufTransport
{
    /**
     * Read timeout in milliseconds, applied by both constructors; setReceiveTimeout can replace it
     * later.
     */
    private static final int TIMEOUT_DEFAULT = 20000;

    private Socket			m_hSocket = null;
    private InputStream		m_hInput  = null;
    private OutputStream	m_hOutput = null;

    /**
     * Constructor.
     */
    public TcpProtobufTransport(String sIp, int iPort, int iConnectTimeout) throws ServerException
    {
        try
        {
            Socket hSocket = new Socket();
            // Binding to null picks an ephemeral port and a valid local address before the
            // connect.
            hSocket.bind(null);
            hSocket.connect(new InetSocketAddress(sIp, iPort), iConnectTimeout);
            // The field is assigned only after connect succeeds, so a failed connect leaves
            // m_hSocket null.
            m_hSocket = hSocket;

            m_hSocket.setTcpNoDelay(true);
            m_hInput  = m_hSocket.getInputStream();
            m_hOutput = m_hSocket.getOutputStream();

            // m_hSocket must be set before this call, because setReceiveTimeout works on that
            // field.
            this.setReceiveTimeout(TIMEOUT_DEFAULT);
        }
        catch (IOException e)
        {
            throw new ServerIOException(ResultCode.RESULT_ERROR_NETWORK, "Unable to connect", e);
        }
    }

    /**
     * Constructor - to wrap an existing socket
     */
    public TcpProtobufTransport(Socket hSocket) throws ServerException
    {
        try
        {
            // The supplied socket must already be connected, since getInputStream throws on an
            // unconnected socket and that failure surfaces as a ServerIOException.
            m_hSocket = hSocket;
            m_hSocket.setTcpNoDelay(true);
            m_hInput  = m_hSocket.getInputStream();
            m_hOutput = m_hSocket.getOutputStream();

            this.setReceiveTimeout(TIMEOUT_DEFAULT);
        }
        catch (IOException exc)
        {
            throw new ServerIOException(ResultCode.RESULT_ERROR_NETWORK,
                                        "Unable to use supplied socket", exc);
        }
    }

    @Override
    public synchronized void close()
    {
        // Returns quietly when no socket is held or it is already closed, so repeated close calls
        // do nothing.
        if (m_hSocket != null && !m_hSocket.isClosed())
        {
            // shutdown first
            try
            {
                // Each step sits in its own try, so a failed input shutdown still lets output
                // shutdown and close run; errors are only printed.
                if (!m_hSocket.isInputShutdown())
                {
                    m_hSocket.shutdownInput();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            try
            {
                if (!m_hSocket.isOutputShutdown())
                {
                    m_hSocket.shutdownOutput();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            // close socket
            try
            {
                m_hSocket.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setReceiveTimeout(int iTimeout) throws ServerException
    {
        try
        {
            // A read blocked in receive throws SocketTimeoutException after this many
            // milliseconds; zero means wait without limit.
            m_hSocket.setSoTimeout(iTimeout);
        }
        catch (SocketException exc)
        {
            throw new ServerIOException(ResultCode.RESULT_ERROR_NETWORK,
                                        "Unable to set read timeout", exc);
        }
    }

    @Override
    public ServerMsg receive() throws ServerException
    {
        try
        {
            // parseDelimitedFrom returns null when the stream ends before a new message starts,
            // which here means the peer closed the connection.
            ServerMsg hNextMsg = ServerMsg.parseDelimitedFrom(m_hInput);
            if (hNextMsg == null)
            {
                throw new ServerIOException(ResultCode.RESULT_ERROR_NETWORK,
                                            "Unable to read socket");
            }
            return hNextMsg;
        }
        catch (SocketTimeoutException exc)
        {
            // This handler must come before the IOException one because SocketTimeoutException is
            // a subclass of it. It reports a silent peer as RESULT_ERROR_TIMEOUT rather than a
            // network error.
            throw new ServerIOException(ResultCode.RESULT_ERROR_TIMEOUT, exc);
        }
        catch (IOException exc)
        {
            throw new ServerIOException(ResultCode.RESULT_ERROR_NETWORK, exc);
        }
    }

    @Override
    public ServerMsg send(ServerMsg hMsg, boolean bWaitForResponse) throws ServerException
    {
        try
        {
            hMsg.writeDelimitedTo(m_hOutput);
        }
        catch (IOException exc)
        {
            throw new ServerIOException(ResultCode.RESULT_ERROR_NETWORK, exc);
        }

        // do we wait for a response?
        if (bWaitForResponse)
        {
            // The reply is simply the next frame that arrives; nothing matches it to the request
            // just sent.
            return this.receive();
        }
        else
        {
            // Without waiting, null is returned even though the frame was written.
            return null;
        }
    }
}
