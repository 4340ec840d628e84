package game_connection;

import game.IGameListener;

import jalsalia.IGameInputRemote;

import helper.Constants;
import helper.Global;
import helper.L;

import server_api.exceptions.ServerException;
import server_api.interfaces.IProtobufTransport;
import server_api.msg.ServerMsg;

/**
 * Receives messages via an {@link IProtobufTransport} object and hands the broadcasts to an
 * {@link IGameInputRemote}
 */
public final class ConnectionReceiver implements Runnable
{
    /**
     * The Listener associated with this connection
     */
    private IGameListener m_hListener;

    /**
     * True for completed games to suppress a connection-lost error
     */
    private boolean m_bSuppressDisconnect = false;

    /**
     * True if the internal receiver thread has been started
     */
    private boolean m_bThreadStarted = false;

    /**
     * The transport used as connection. Must be unused except for the receiver thread.
     */
    private final IProtobufTransport m_hServerConnection;

    /**
     * The GameInput implementation dispatching broadcasts to the GameLogic
     */
    private final IGameInputRemote m_hGame;

    /**
     * Creates a new connection-receiver with the given arguments
     * 
     * @param hServerConnection
     *            The connection used to receive broadcasts
     * @param hGame
     *            The GameInput dispatching broadcasts to the GameLogic
     */
    public ConnectionReceiver(IProtobufTransport hServerConnection, IGameInputRemote hGame)
    {
        m_hServerConnection = hServerConnection;
        m_hGame = hGame;
    }

    /**
     * Closes the internal connection
     */
    public void close()
    {
        // run() also closes this transport when it exits, so the transport may be closed twice.
        m_hServerConnection.close();
    }

    /**
     * Suppresses any connection lost error
     */
    public synchronized void suppressDisconnect()
    {
        m_bSuppressDisconnect = true;
    }

    /**
     * Returns true if connection lost errors are suppressed
     * 
     * @return True if the internal disconnect is suppressed, false otherwise
     */
    public synchronized boolean getSuppressDisconnect()
    {
        return m_bSuppressDisconnect;
    }

    /**
     * Sets the listener for this connection's thread
     * 
     * @param hListener
     *            The listener to be notified on server events
     */
    public synchronized void setListener(IGameListener hListener)
    {
        m_hListener = hListener;
    }

    /**
     * Runs the internal receiver thread (only once)
     */
    public synchronized void runThread()
    {
        // The flag is checked and set under the same lock, so two concurrent calls cannot both
        // start a thread.
        if (m_bThreadStarted) {
            throw new RuntimeException("Attempt to start receiver twice");
        }

        m_bThreadStarted = true;
        final Thread hThread = new Thread(this, "receiver thread");
        hThread.start();
    }

    @Override
    public void run()
    {
        L.i("Receiver thread started");

        // Short delay before the first receive
        Global.sleep(Constants.THREAD_START_RELIEF_DELAY);

        try {
            m_hServerConnection.setReceiveTimeout(0);

            // The loop has no normal exit. It ends only through an exception from receive or from
            // dispatch.
            while (true) {
                ServerMsg hNextMsg = m_hServerConnection.receive();
                dispatch(hNextMsg);
                Thread.yield();
            }
        } catch (ServerException exc) {
            L.w("Receiver connection failed", exc);
            // Read through the synchronized getter because dispatch sets the flag on this thread
            // while other threads may call suppressDisconnect.
            if (!getSuppressDisconnect()) {
                m_hListener.onConnectionLost();
            }
        } finally {
            // Runs on every exit, including a RuntimeException from dispatch, which skips the
            // catch and so never notifies the listener.
            m_hServerConnection.close();
        }

        L.i("Receiver thread exited");
    }

    /**
     * Processes the given message
     * 
     * @param hMsg
     *            The message to be processed
     */
    private void dispatch(ServerMsg hMsg)
    {
        switch (hMsg.getType())
        {
            case SERVER_BROADCAST:
                dispatch(hMsg.getBroadcast());
                break;
            case SERVER_REQUEST:
            case SERVER_RESPONSE:
                // Requests and responses are not expected on this connection; they are logged and
                // dropped, and the loop goes on.
                L.w("Bad message type " + hMsg.getType().toString());
                break;

            default:
                // Propagates out of run(): the receiver thread ends and the connection is closed
                // without onConnectionLost.
                throw new RuntimeException("Unknown type");
        }
    }

    /**
     * Processes the given broadcast
     * 
     * @param hBroadcast
     *            The broadcast to be processed
     */
    private void dispatch(ServerMsg.ServerBroadcast hBroadcast)
    {
        // A missing broadcast is only logged; m_hGame is not called.
        if (hBroadcast == null) {
            L.w("Broadcast is missing");
            return;
        }

        switch (hBroadcast.getType()) {
            case BROADCAST_GAME_FINISHED:
            case BROADCAST_GAME_FAILED:
            case BROADCAST_GAME_ABORTED:
                L.i("Received " + hBroadcast.getType() +
                    ". Suppressing disconnect as it is expected now.");
                // Set before forwarding, so the close that follows the end of a game is not
                // reported as a lost connection.
                suppressDisconnect();
                break;
            default:
                break;
        }

        // Every non-null broadcast is forwarded, including the ones that end the game.
        m_hGame.onBroadcast(hBroadcast);
    }
}
