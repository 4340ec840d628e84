package game_connection;

import server_api.impl.Request;
import server_api.interfaces.IProtobufTransport;

/**
 * Helper class used by the GameLogics to send requests over the connection.
 */
public final class ConnectionSender
{
    /**
     * The internal protobuf transport
     */
    private final IProtobufTransport m_hTransport;

    /**
     * The Request object used to send requests via the transport
     */
    public final Request request;

    /**
     * Creates a new connection-sender with the given arguments
     * 
     * @param hTransport
     *            The transport used as connection
     */
    public ConnectionSender(IProtobufTransport hTransport)
    {
        m_hTransport = hTransport;
        // request is built on m_hTransport, so close() also closes the connection that request
        // uses.
        request = new Request(m_hTransport);
    }

    /**
     * Closes the internal connection
     */
    public void close()
    {
        m_hTransport.close();
    }
}
