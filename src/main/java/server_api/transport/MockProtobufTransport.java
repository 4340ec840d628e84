/*
 * Provides an inert transport. Its constructor ignores the connection arguments, send and receive
 * both return null, and close and setReceiveTimeout do nothing.
 */
package server_api.transport;

import server_api.interfaces.IProtobufTransport;
import server_api.msg.ServerMsg;

/** Transport that does nothing: sends nothing and receives no messages */
public final class MockProtobufTransport implements IProtobufTransport
{
    /**
     * Constructor.
     */
    public MockProtobufTransport(String sIp, int iPort, int iConnectTimeout)
    {
    }

    @Override
    public void close()
    {
    }

    @Override
    public void setReceiveTimeout(int iTimeout)
    {
    }

    @Override
    public ServerMsg receive()
    {
        // Callers get null here instead of an exception, so a read never signals failure.
        return null;
    }

    @Override
    public ServerMsg send(ServerMsg hMsg, boolean bWaitForResponse)
    {
        return null;
    }
}
