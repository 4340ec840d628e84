/*
 * Scriptable test transport: tests queue server messages with addMsg, and a reader blocked in
 * receive takes them in FIFO order. All access to the queue and the flag happens under the
 * object's monitor, and addMsg and abort each notify the waiting reader. After abort, receive
 * throws ServerIOException with RESULT_ERROR_NETWORK even if messages are still queued. send
 * returns null.
 */
package telterex;

import java.util.LinkedList;

import server_api.exceptions.ServerException;
import server_api.exceptions.ServerIOException;
import server_api.interfaces.IProtobufTransport;
import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;

public class MockProtobufTransport implements IProtobufTransport
{
    private boolean                     m_bAbort = false;
    private final LinkedList<ServerMsg> m_arrMsgs = new LinkedList<ServerMsg>();

    public synchronized void abort()
    {
        m_bAbort = true;
        this.notify();
    }

    public synchronized void addMsg(ServerMsg hMsg)
    {
        m_arrMsgs.addLast(hMsg);
        this.notify();
    }

    private synchronized ServerMsg getNextMsg() throws ServerIOException
    {
        // The loop rechecks after every wake-up, so spurious wake-ups and interrupts just return
        // to waiting. The abort flag takes priority over any queued messages.
        while (m_bAbort == false)
        {
            if (!m_arrMsgs.isEmpty())
            {
                return m_arrMsgs.removeFirst();
            }
            else
            {
                try
                {
                    this.wait();
                }
                catch (InterruptedException e)
                {
                }
            }
        }
        throw new ServerIOException(ResultCode.RESULT_ERROR_NETWORK, "Test requested abort");
    }

    @Override
    public void close()
    {
    }

    @Override
    public ServerMsg receive() throws ServerException
    {
        return this.getNextMsg();
    }

    @Override
    public ServerMsg send(ServerMsg hMsg, boolean bWaitForResponse) throws ServerException
    {
        return null;
    }

    @Override
    public void setReceiveTimeout(int iTimeout) throws ServerException
    {
    }
}
