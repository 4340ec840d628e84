/*
 * Forwards each transport call unchanged to a wrapped IProtobufTransport and exposes a Request
 * helper built over this object, so typed requests reach the wrapped transport through send.
 */
package server_api.impl;

import server_api.exceptions.ServerException;
import server_api.interfaces.IProtobufTransport;
import server_api.msg.ServerMsg;

public final class ServerApi implements IProtobufTransport {
    private final IProtobufTransport m_hTransport;

    /**
     * Built with this before the constructor assigns m_hTransport; Request only stores the
     * reference, so its sends work once construction ends.
     */
    public final Request     request = new Request(this);

    public ServerApi(final IProtobufTransport hTransport) {
        m_hTransport = hTransport;
    }

    @Override
    public void close() {
        m_hTransport.close();
    }

    @Override
    public ServerMsg receive() throws ServerException {
        return m_hTransport.receive();
    }

    @Override
    public ServerMsg send(final ServerMsg hMsg, final boolean bWaitForResponse) throws ServerException {
        return m_hTransport.send(hMsg, bWaitForResponse);
    }

    @Override
    public void setReceiveTimeout(int iTimeout) throws ServerException {
        m_hTransport.setReceiveTimeout(iTimeout);
    }
}
