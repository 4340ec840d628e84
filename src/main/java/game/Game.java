/*
 * Runs one match on its own thread. Starting the surface starts the thread. The thread sleeps
 * until work arrives, then, under the object's lock, handles at most one control command, every
 * pending server broadcast, every queued user action and a render update, and then draws outside
 * the lock. Other threads feed it through synchronized entry points: each adds to one of three
 * queues and calls notify(). The loop ends only once m_bAbort is set through setAbort; onAbort,
 * which surfaceDestroyed calls, just queues an abort command. Callers must call setListener and
 * setSurface before the surface is created, and deinit runs last.
 */
package game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.SurfaceHolder;

import game_connection.ConnectionReceiver;
import game_connection.ConnectionSender;

import game_display.RenderController;
import game_display.SurfaceMap;

import drarolia.DispatcherControl;
import drarolia.InputControl;
import drarolia.InputControlAbort;
import drarolia.InputControlReconnect;
import drarolia.InputQueueControl;

import jalsalia.DispatcherServer;
import jalsalia.InputQueueServer;
import jalsalia.InputServer;
import jalsalia.TimeCalculator;

import privonia.DispatcherUser;
import privonia.InputQueueUser;
import privonia.InputUser;

import raltavel.GameResultLocal;

import game_sound.SoundProvider;

import gamestate.Gamestate;

import helper.Constants;
import helper.Global;
import helper.IGameResultLocal;
import helper.L;
import helper.TimeMeasure;

import image_provider.ImageProvider;

import server_api.exceptions.ServerException;
import server_api.impl.ServerApi;
import server_api.msg.ServerMsg;

public final class Game implements Runnable, IGameAnimation, IGame, SurfaceHolder.Callback
{
    /**
     * Created and started by each surfaceCreated call; surfaceDestroyed and deinit join it.
     */
    private Thread m_hGameThread;
    /**
     * Holds abort and reconnect commands. processControl takes at most one per pass, and onAbort
     * empties it before queuing its abort.
     */
    private final InputQueueControl m_hQueueControl = new InputQueueControl();
    /**
     * Filled by onBroadcast and drained completely on every pass.
     */
    private final InputQueueServer m_hQueueServer = new InputQueueServer();
    /**
     * Entry points write into the next writable slot and refuse input when isFull(). processInput
     * calls clear() on every slot it reads, including discarded ones.
     */
    private final InputQueueUser m_hQueueUser = new InputQueueUser();
    private final Context m_hContext;
    /**
     * Loop exit flag, set only through setAbort and reset to false by surfaceCreated. While it is
     * set, all user entry points return false and onAbort does nothing.
     */
    private boolean m_bAbort = false;
    private SurfaceHolder m_hSurface;
    /**
     * Count of running animations. While it is above zero, waitForWork never blocks, so the loop
     * keeps drawing frames. releaseAnimation throws if the count drops below zero.
     */
    private int m_iAnimating = 0;
    /**
     * Decides whether waitForWork calls System.gc() before blocking. A map scroll or press clears
     * it, which skips one collection; it turns true again after every wake-up.
     */
    private boolean m_bGCAtStop = true;

    private final GameDimensions m_hDimensions;
    private final SoundProvider m_hSound;
    private final Gamestate m_hState;
    /**
     * Passed into each InputServer built in onBroadcast, so queued broadcasts keep the calculator
     * that was current when they arrived.
     */
    private TimeCalculator m_hCalculator;
    private IGameListener m_hListener;
    private final RenderController m_hRenderController;

    /**
     * Both connection ends become null after closeConnection. End turn, pause, resume and send
     * chat are then refused.
     */
    private ConnectionReceiver m_hReceiver;
    private ConnectionSender m_hSender;
    private final GameResultLocal m_hResultLocal;

    /**
     * The three background bitmaps that clearBuffer paints. deinit releases them under the same
     * names used to load them.
     */
    private final Bitmap m_bmpBGBottom;
    private final Bitmap m_bmpBGTimeline;
    private final Bitmap m_bmpBGMap;

    //### DEBUG VARS ###
    private int m_iLoopCount;
    /**
     * Draw-time statistics, logged and reset once more than TIME_OUTPUT_INTERVAL has passed by
     * Global.getCurrentTime().
     */
    private long m_lWorstDrawTime;
    private long m_lBestDrawTime;
    private long m_lDrawTimeSum;
    private long m_lLastTimeOutput;
    private static final int TIME_OUTPUT_INTERVAL = 5000;
    //### DEBUG VARS END ###

    public Game(final Context hContext,
                final ServerApi hApi,
                final String sMapId,
                final TimeCalculator hCalculator) {
        // The application context is stored and used for the bitmaps; the sub-components receive
        // the caller's context.
        m_hContext = hContext.getApplicationContext();
        m_hCalculator = hCalculator;
        m_hDimensions = new GameDimensions(hContext);
        m_hSound = new SoundProvider(hContext);
        // The state, the render controller, the receiver and the local result all get this game as
        // their callback target.
        m_hState = new Gamestate(this, sMapId);
        m_hRenderController = new RenderController(this, this);
        m_hReceiver = new ConnectionReceiver(hApi, this);
        m_hSender = new ConnectionSender(hApi);
        m_hResultLocal = new GameResultLocal(this);
        m_bmpBGBottom = ImageProvider.graphics.get("background_game_bottom.png", false, m_hContext);
        m_bmpBGTimeline = ImageProvider.graphics.get("timeout_empty.png", false, m_hContext);
        m_bmpBGMap = ImageProvider.graphics.get("background_game_map.png", false, m_hContext);
    }

    /**
     * Idempotent: each end is closed once and then set to null, so a second call does nothing. run
     * passes false after a ServerException; destroy and surfaceCreated pass true, which calls
     * suppressDisconnect before close.
     */
    public synchronized void closeConnection(boolean bSuppressDisconnect) {
        if (m_hReceiver != null) {
            if (bSuppressDisconnect) {
                m_hReceiver.suppressDisconnect();
            }
            m_hReceiver.close();
            m_hReceiver = null;
        }
        if (m_hSender != null) {
            m_hSender.close();
            m_hSender = null;
        }
    }

    /**
     * The listener is wrapped in an ActivityNotifier together with the handler, and only the
     * wrapper is stored and passed on. m_hReceiver must still be non-null, so call this before any
     * closeConnection.
     */
    @Override
    public synchronized void setListener(final IGameListener hListener, final Handler hHandler) {
        m_hListener = new ActivityNotifier(hListener, hHandler, this);
        m_hReceiver.setListener(m_hListener);
        ((SurfaceMap)m_hRenderController.getSurface(RenderController.SURFACE_MAP)).setListener(m_hListener);
    }

    public IGameListener getListener() { return m_hListener; }
    public Gamestate getState() { return m_hState; }
    public Context getContext() { return m_hContext; }

    @Override
    public synchronized void setSurface(final SurfaceHolder hSurface) {
        // Registering this object as the callback is what later triggers surfaceCreated, and with
        // it the game thread.
        m_hSurface = hSurface;
        m_hSurface.addCallback(this);
    }

    @Override
    public void run() {
        L.i("Game thread started");

        // One frame is drawn before the loop starts. This needs m_hSurface to be set.
        forceDraw();
        Global.sleep(Constants.THREAD_START_RELIEF_DELAY);

        //### DEBUG VARS ###
        m_lLastTimeOutput = Global.getCurrentTime();
        m_iLoopCount = 0;
        m_lWorstDrawTime = 0;
        m_lBestDrawTime = Long.MAX_VALUE;
        m_lDrawTimeSum = 0;
        //### DEBUG VARS END ###

        while (!m_bAbort) {
            // A ServerException from control or input handling closes the connection but does not
            // end the loop; the game keeps drawing and taking commands.
            try {
                synchronized(this) {
                    waitForWork();
                    // Control runs first so that an abort dispatched in this pass stops the loop
                    // before broadcasts and input are handled.
                    processControl();
                    // If m_bAbort is set by now, the loop ends before this pass handles broadcasts
                    // or user input.
                    if (m_bAbort) break;
                    processBroadcast();
                    processInput();
                    processUpdate();
                }
                // Drawing happens outside the lock, so entry points on other threads can queue
                // work while a frame renders.
                processDraw();
            } catch (final ServerException e) {
                L.w("Server error",e);
                closeConnection(false);
            }
        }

        // Throws away any commands still queued behind the abort, such as a reconnect.
        m_hQueueControl.clear();

        // The listener hears about the abort only after the loop has ended, from this thread.
        m_hListener.onAbortSuccess();
        L.i("Game thread exited");
    }    
    
    // Blocks until there is an animation running or any queue has pending input
    private void waitForWork() {
        // wait() gives up the monitor, and the condition is checked again after every wake-up. An
        // interrupt is swallowed, so only new work or a running animation ends the wait.
        while ((m_iAnimating <= 0) && (!m_hQueueServer.hasPending()) && m_hQueueUser.isEmpty() &&
                m_hQueueControl.isEmpty()) {
            try {
                if (m_bGCAtStop) {
                    System.gc();
                }
                wait();
                m_bGCAtStop = true;
            } catch (final InterruptedException e) {}
        }
    }

    private void processInput() throws ServerException {
        while (!m_hQueueUser.isEmpty()) {
            final InputUser hInput = m_hQueueUser.getNextReadable();
            final int iInputType = hInput.getType();
            // Input is discarded once the game is finished or aborted
            if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
                hInput.clear();
                continue;
            }
            // Scroll and press events skip the next idle System.gc(); every other input type
            // restores it.
            if (iInputType == InputUser.TYPE_MAP_SCROLLED) {
                m_bGCAtStop = false;
            } else if (iInputType == InputUser.TYPE_MAP_PRESSED) {
                m_bGCAtStop = false;
            } else {
                m_bGCAtStop = true;
            }
            // The dispatcher acts first, then the render controller sees the same input, and only
            // then is the slot cleared.
            DispatcherUser.dispatch(hInput, this);
            m_hRenderController.processInput(hInput.getType(), hInput);
            hInput.clear();
        }
    }

    private void processControl() throws ServerException {
        // Handles at most one command per pass. If more remain, the next waitForWork returns at
        // once because the queue is not empty.
        if (!m_hQueueControl.isEmpty()) {
            final InputControl hInput = m_hQueueControl.getNext();
            DispatcherControl.dispatch(hInput, this);
        }
    }

    private void processBroadcast() {
        while (m_hQueueServer.hasPending()) {
            final InputServer hInput = m_hQueueServer.getNext();

            // Both the result tracker and the render controller are called twice: once before
            // DispatcherServer applies the broadcast and once after. They therefore see the state
            // both before and after it changes.
            m_hResultLocal.preProcessBroadcast(hInput.type, hInput);
            m_hRenderController.preProcessBroadcast(hInput.type, hInput);
            DispatcherServer.dispatch(hInput, this);

            m_hResultLocal.processBroadcast(hInput.type, hInput);
            m_hRenderController.processBroadcast(hInput.type, hInput);
        }
    }

    private void processUpdate() {
        m_hRenderController.update();
    }

    private void processDraw() {
        // Drawing is skipped while the state is in synch mode or no surface has been set. It is
        // also skipped when lockCanvas returns null, and then no time is recorded.
        if ((!m_hState.getSynch()) && (m_hSurface != null)) {
            //### DEBUG VARS ###
            final int DRAW_MEASURE = TimeMeasure.start();
            //### DEBUG VARS END ###
            final Canvas hCanvas = m_hSurface.lockCanvas();
            if (hCanvas != null) {
                clearBuffer(hCanvas);
                m_hRenderController.draw(hCanvas);
                m_hSurface.unlockCanvasAndPost(hCanvas);
                //### DEBUG VARS ###
                final long lDrawTime = TimeMeasure.stop(DRAW_MEASURE);
                if (lDrawTime > m_lWorstDrawTime)    m_lWorstDrawTime = lDrawTime;
                if (lDrawTime < m_lBestDrawTime)    m_lBestDrawTime = lDrawTime;
                m_iLoopCount++;
                m_lDrawTimeSum += lDrawTime;
                // The loop count is at least 1 here, because it was just incremented. Example:
                // draw times 10, 14 and 12 log Best(10) Worst(14) Avg(12), with 36/3 as integer
                // division.
                if (Global.getCurrentTime() - m_lLastTimeOutput > TIME_OUTPUT_INTERVAL) {
                    L.v("Draw Best(" + m_lBestDrawTime + ") Worst(" + m_lWorstDrawTime + ") Avg(" + m_lDrawTimeSum/m_iLoopCount + ")");
                    m_lLastTimeOutput = Global.getCurrentTime();
                    m_iLoopCount = 0;
                    m_lWorstDrawTime = 0;
                    m_lBestDrawTime = Long.MAX_VALUE;
                    m_lDrawTimeSum = 0;
                }
                //### DEBUG VARS END ###
            }
        }
    }

    /**
     * Draws the same frame as processDraw but ignores the synch flag and records no statistics.
     * m_hSurface must not be null.
     */
    public void forceDraw() {
        L.v("Force draw");
        final Canvas hCanvas = m_hSurface.lockCanvas();
        if (hCanvas != null) {
            clearBuffer(hCanvas);
            m_hRenderController.draw(hCanvas);
            m_hSurface.unlockCanvasAndPost(hCanvas);
        }
    }

    public void deinit() {
        try {
            // Joining the thread first means no frame can draw with the bitmaps released below. An
            // interruption is rethrown unchecked.
            m_hGameThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // Release all instances retrieved by the game
        ImageProvider.graphics.release("background_game_bottom.png");
        ImageProvider.graphics.release("timeout_empty.png");
        ImageProvider.graphics.release("background_game_map.png");

        m_hRenderController.deinit();
        m_hSound.deinit();
    }

    /**
     * This is the only setter for m_bAbort. run checks it at the top of each pass and again right
     * after processControl.
     */
    public void setAbort(final boolean bAbort) {
        m_bAbort = bAbort;
    }

    public synchronized void setCalculator(final TimeCalculator hCalculator) {
        m_hCalculator = hCalculator;
    }

    public int getBroadcastIndex() {
        return m_hQueueServer.getBroadcastIndex();
    }

    public void setPlayerOrder() {
        m_hRenderController.setPlayerOrder(this);
    }

    public ConnectionReceiver getReceiver() { return m_hReceiver; }
    public void setReceiver(final ConnectionReceiver hReceiver) { m_hReceiver = hReceiver; }
    public ConnectionSender getSender() { return m_hSender; }
    public InputQueueServer getServerQueue() { return m_hQueueServer; }
    public IGameResultLocal getResultLocal() { return m_hResultLocal; }
    public void setSender(final ConnectionSender hSender) { m_hSender = hSender; }

    @Override
    public void requestAnimation() {
        // Each call must be matched by one releaseAnimation.
        m_iAnimating++;
    }

    @Override
    public void releaseAnimation() {
        m_iAnimating--;

        if (m_iAnimating == 0) {
            L.v("Animation finished");
        }

        if (m_iAnimating < 0) {
            throw new RuntimeException("Animate counter became negative");
        }
    }

    @Override
    public synchronized void onBroadcast(final ServerMsg.ServerBroadcast hBroadcast) {
        m_hQueueServer.add(new InputServer(hBroadcast, m_hCalculator));
        notify();
    }

    @Override
    public synchronized void onAbort() {
        // Ignored once aborting. Otherwise all pending control commands are replaced by a single
        // abort.
        if (!m_bAbort) {
            m_hQueueControl.clear();            // at this time, abort should kill everything
            m_hQueueControl.add(new InputControlAbort());
            notify();
        }
    }

    @Override
    public synchronized void onReconnect() {
        // A reconnect is queued only while the state has none of the Gamestate.STATE_GAME_CLOSED bits set, the same test
        // applied to user input.
        if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) == 0) {
            m_hQueueControl.add(new InputControlReconnect());
            notify();
        }
    }

    @Override
    public synchronized boolean onCloseChat() {
        // All user input methods share these checks. They return false while aborting, when the
        // state has a Gamestate.STATE_GAME_CLOSED bit, or when the user queue is full. Otherwise they fill the next free
        // slot and wake the thread.
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onCloseChat();
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onEndTurn() {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else if (m_hSender == null) {
            return false;
        } else {
            // The returned value comes from the slot's own onEndTurn.
            final boolean bResult = m_hQueueUser.getNextWriteable().onEndTurn();
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onMapPressed(final int iX, final int iY) {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else {
            // Same checks as onCloseChat. The slot records the tap coordinates, and its result is
            // passed back to the caller.
            final boolean bResult = m_hQueueUser.getNextWriteable().onMapPressed(iX, iY);
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onMapScrolled(final float fDX, final float fDY) {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onMapScrolled(fDX, fDY);
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onMapFlinged(final int iDX, final int iDY) {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onMapFlinged(iDX, iDY);
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onOpenChat() {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onOpenChat();
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onPause() {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else if (m_hSender == null) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onPause();
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onResume() {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else if (m_hSender == null) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onResume();
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onSendChat(final String sText) {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else if (m_hSender == null) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onSendChat(sText);
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onZoomIn(final int iX, final int iY) {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onZoomIn(iX, iY);
            notify();
            return bResult;
        }
    }

    @Override
    public synchronized boolean onZoomOut(final int iX, final int iY) {
        if (m_bAbort) {
            return false;
        } else if ((m_hState.getGameState() & Gamestate.STATE_GAME_CLOSED) != 0) {
            return false;
        } else if (m_hQueueUser.isFull()) {
            return false;
        } else {
            final boolean bResult = m_hQueueUser.getNextWriteable().onZoomOut(iX, iY);
            notify();
            return bResult;
        }
    }

    public GameDimensions getDimensions() {
        return m_hDimensions;
    }

    //----------------------------------------------------------------------------------------------------------------------------------
    // Interface implementation: SurfaceHolder.Callback
    //----------------------------------------------------------------------------------------------------------------------------------
    @Override
    public void surfaceChanged(final SurfaceHolder hHolder, final int iFormat, final int iWidth, final int iHeight) {}

    /**
     * Throws unless setListener ran first. The receiver thread starts only when both connection
     * ends exist. Otherwise any leftover connection is closed, the listener gets onConnectionLost,
     * and the game thread still starts.
     */
    @Override
    public synchronized void surfaceCreated(final SurfaceHolder hHolder) {
        if (m_hListener == null) {
            throw new RuntimeException("No listener supplied");
        }

        // Resetting the flag lets a recreated surface run a new loop after an earlier abort.
        m_bAbort = false;

        if ((m_hReceiver != null) && (m_hSender != null)) {
            m_hReceiver.runThread();
        } else {
            closeConnection(true);                                        // Clears any hanging connection immediately
            m_hListener.onConnectionLost();
        }

        // Every surface creation starts a new thread, and the previous one is not kept.
        m_hGameThread = new Thread(this, "game thread");
        m_hGameThread.start();
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder hHolder) {
        // Queues the abort and waits for the thread to end before the surface goes away.
        onAbort();
        try {
            m_hGameThread.join();
        } catch (final InterruptedException e) {
            // Restores the interrupt flag instead of throwing.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Paints the three backgrounds stacked at x = portrait width. Example: portrait width 100, map
     * height 400 and timeout height 20 put the map at (100,0), the timeline at (100,400) and the
     * bottom at (100,420).
     */
    private void clearBuffer(final Canvas cvBuffer) {
        final int iX = m_hDimensions.getPortraitWidth();
        final int iY = m_hDimensions.getMapHeight();
        final int iTH = m_hDimensions.getTimeoutHeight();

        cvBuffer.drawBitmap(m_bmpBGMap, iX, 0, null);
        cvBuffer.drawBitmap(m_bmpBGTimeline, iX, iY, null);
        cvBuffer.drawBitmap(m_bmpBGBottom, iX, iY + iTH, null);
    }

    public SoundProvider getSound() {
        return m_hSound;
    }
}
