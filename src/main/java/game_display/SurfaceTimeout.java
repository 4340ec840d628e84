/*
 * Draws a countdown bar for the current player's turn and keeps it in step with server broadcasts.
 * processBroadcast sets the countdown's start and end times from the broadcast's local event time.
 * update toggles a visibility flag for blinking once the remaining time falls into the critical
 * share of the turn. draw renders a fixed right cap plus a slider whose width shrinks with the
 * remaining time. The requestAnimation and releaseAnimation overrides forward to the game only
 * when a shared flag changes, so repeated requests from broadcasts do not stack.
 */
package game_display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import cfg.Options;

import game.Game;
import game.IGameAnimation;

import jalsalia.InputServer;

import privonia.InputUser;

import helper.Global;

import image_provider.ImageProvider;

import server_api.msg.ServerMsg;

final class SurfaceTimeout extends SurfaceBase implements IGameAnimation {


    /**
     * Extra delay added to the attack animation time before the bar restarts after an attack.
     */
    private final static int LATENCY_BONUS = 500; //ms
    private final static int SINGLE_BLINK_DURATION = 250; //ms
    private final static float BLINK_FACTOR = 0.3f; //% of turn time which is "critical" - will trigger the blinking.

    private final int m_iTurnTime, m_iAttackAnimationDelay;

    private final int m_iBlinkDuration;

    // Note: These rects will be reused, clipped and moved. Make sure to only init them once.
    private final Bitmap m_bmpSlider, m_bmpRightCap;
    /**
     * The slider rects get a new right edge on each visible draw, while the cap rects keep their
     * size and are only moved.
     */
    private final Rect
            m_recSliderSrc = new Rect(), m_recSliderDst = new Rect(),
            m_recRightCapSrc = new Rect(), m_recRightCapDst = new Rect();

    private final IGameAnimation
            m_hAnimation;

    /**
     * When both times are zero, no countdown is running; draw and update test the start time for
     * that.
     */
    private long m_lAnimationStart;
    private long m_lAnimationEnd;

    /**
     * Time of the last visibility toggle; it is reset to 0 on a new countdown, so the first toggle
     * in the critical range happens on the next update.
     */
    private long m_lLastBlinkChange;
    private boolean m_bVisible = true;

    public SurfaceTimeout(Rect recClip, Game hGame) {
        super(recClip, hGame);

        m_hAnimation = hGame;

        Context hContext = hGame.getContext();
        GameSpeed eSpeed = Options.getGameSpeed(hContext);
        m_iTurnTime = GamespeedConverter.getTurnTime(eSpeed);
        m_iAttackAnimationDelay = GamespeedConverter.getAttackAnimation(eSpeed) + LATENCY_BONUS;

        // With a 10000 ms turn time, blinking starts once 3000 ms or less remain.
        m_iBlinkDuration = Math.round(m_iTurnTime * BLINK_FACTOR);

        m_bmpSlider = ImageProvider.graphics.get("timeout_full.png", false, hContext);
        m_bmpRightCap = ImageProvider.graphics.get("timeout_right_cap.png", false, hContext);

        // Both slider rects start at the full bitmap size, and draw overwrites only their right
        // edge.
        m_recSliderSrc.set(0,0, m_bmpSlider.getWidth(), m_bmpSlider.getHeight());
        m_recSliderDst.set(0,0, m_bmpSlider.getWidth(), m_bmpSlider.getHeight());
        m_recRightCapSrc.set(0,0, m_bmpRightCap.getWidth(), m_bmpRightCap.getHeight());
        m_recRightCapDst.set(0,0, m_bmpRightCap.getWidth(), m_bmpRightCap.getHeight());

    }

    @Override
    public void draw(Canvas hCanvas) {
        // Drawing uses coordinates relative to the clip rect's top-left corner, and each return
        // path restores the canvas.
        hCanvas.save();
        hCanvas.translate(m_recClip.left, m_recClip.top);

        final long lCurrentTime = Global.getCurrentTime();
        final int iCanvasWidth = hCanvas.getWidth();

        // Always draw right cap:
        m_recRightCapDst.offsetTo(iCanvasWidth - m_recRightCapDst.width(), 0);
        hCanvas.drawBitmap(m_bmpRightCap, m_recRightCapSrc, m_recRightCapDst, null);

        // Before a countdown starts, or while an attack delay pushes the start into the future,
        // only the cap is shown.
        if(m_lAnimationStart == 0 /*Not started yet*/ || lCurrentTime < m_lAnimationStart) {
            hCanvas.restore();
            return;
        }

        final boolean bFinished = lCurrentTime > m_lAnimationEnd;
        if(bFinished) {
            releaseAnimation();
            m_lAnimationStart = 0;
            m_lAnimationEnd = 0;
        }

        if(m_bVisible) {
            final int iTimeLeft = (int)(m_lAnimationEnd - lCurrentTime);

            // The remaining time is scaled to the canvas width, so 5000 ms left of a 10000 ms turn
            // on an 800 px canvas gives 400 px. Source and destination share that width, so the
            // bitmap is cropped rather than stretched.
            final int iDestWidth = Math.round((float)iTimeLeft / m_iTurnTime * iCanvasWidth);
            m_recSliderSrc.right = iDestWidth;
            m_recSliderDst.right = iDestWidth;
            hCanvas.drawBitmap(m_bmpSlider, m_recSliderSrc, m_recSliderDst, null);
        }

        hCanvas.restore();
    }

    @Override
    public void update() {
        //blinking:
        if(m_lAnimationStart != 0) { //Animation actually running!
            final long lCurrentTime = Global.getCurrentTime();

            final long lCriticalVisualTimeleft = m_lAnimationEnd - lCurrentTime;
            if(lCriticalVisualTimeleft <= m_iBlinkDuration) {
                // Flips visibility at most once every 250 ms while in the critical range, so the
                // bar blinks at a steady rate.
                if(lCurrentTime - m_lLastBlinkChange >= SINGLE_BLINK_DURATION) {
                    m_lLastBlinkChange = lCurrentTime;
                    m_bVisible = !m_bVisible;
                }
            }
        }
    }

    @Override
    public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast) {
        return false;
    }

    @Override
    public boolean processBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast) {
        final long lCurrentTime = Global.getCurrentTime();

        switch(eType) {
            // Start timeout of current player
            case BROADCAST_CURRENT_PLAYER_CHANGED:
                // A new current player gets a full turn starting at the broadcast's event time.
                m_lAnimationEnd = hBroadcast.local_event_time + m_iTurnTime;
                m_lAnimationStart = hBroadcast.local_event_time;
                break;
            // Stop the timeout bar
        case BROADCAST_PLAYER_RECEIVED_DICE:
            case BROADCAST_GAME_PAUSED:
                // Clearing the times stops the bar: draw then shows only the cap, and update stops
                // blinking.
                m_lAnimationStart = 0;
                m_lAnimationEnd = 0;
                requestAnimation();
                return false;
            // Reset timeout bar after attack, show it again when playing is allowed!
            case BROADCAST_PLAYER_ATTACKED:
                // After an attack the whole turn window is shifted by the attack delay, so the bar
                // stays hidden until the attack animation time plus the bonus has passed.
                m_lAnimationEnd = hBroadcast.local_event_time + m_iAttackAnimationDelay + m_iTurnTime;
                m_lAnimationStart = hBroadcast.local_event_time + m_iAttackAnimationDelay;
                break;
        case BROADCAST_GAME_FINISHED:
            m_lAnimationStart = 0;
            m_lAnimationEnd = 0;
            requestAnimation();
            return false;
        default: //don't react to anything else
            return false;
        }

        // Only a countdown that has not already ended is made fully visible again and asks for
        // animation frames.
        if(lCurrentTime <= m_lAnimationEnd) {
            m_bVisible = true;
            m_lLastBlinkChange = 0;

            requestAnimation();
        }

        return false;
    }

    @Override
    public boolean processInput(int iType, InputUser hInput) {
        return false;
    }

    @Override
    public void deinit() {
        super.deinit();
        // Releases the two bitmaps that the constructor loaded by these names.
        ImageProvider.graphics.release("timeout_full.png");
        ImageProvider.graphics.release("timeout_right_cap.png");
    }

    // --- Animation registering
    private boolean m_bAnimationRequested = false;

    @Override
    public final void requestAnimation() {
        // The flag pairs requests with releases: the game sees one request until a release,
        // however often requestAnimation is called.
        if(!m_bAnimationRequested) {
            m_hAnimation.requestAnimation();
            m_bAnimationRequested = true;
        }
    }

    @Override
    public final void releaseAnimation() {
        if(m_bAnimationRequested) {
            m_hAnimation.releaseAnimation();
            m_bAnimationRequested = false;
        }
    }
}
