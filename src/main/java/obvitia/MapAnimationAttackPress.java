/*
 * Blinks one country's highlight: start() takes the country from the game state map, toggles its
 * highlight and requests the animation handler, and each update() toggles it again once
 * BLINK_DURATION ms have passed since the last toggle. The blink ends, clearing the highlight and
 * releasing the handler, when MAX_ANIMATION_TIME has passed or a player-attacked broadcast
 * arrives. update() must be called repeatedly for the blink to advance.
 */
package obvitia;

import api_common.msg.GameSpeed;

import game.Game;
import game.IGameAnimation;

import jalsalia.InputServer;

import gamestate.Country;
import gamestate.Gamestate;

import helper.Global;

import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class MapAnimationAttackPress extends MapAnimation {
    private static final int MAX_ANIMATION_TIME = 800;
    private static final int BLINK_DURATION = 200;
    private final Gamestate m_hState;
    private long m_lAnimationEnd;
    private boolean m_bBlink = false;
    private Country m_hCountry;
    private long m_lLastBlinkChange;

    public MapAnimationAttackPress(final MapDisplay[] in_arrMapDisplays,
                                   final Game in_hGame,
                                   final IGameAnimation in_hAnimation,
                                   final GameSpeed in_eSpeed) {
        super(in_arrMapDisplays, in_hGame, in_hAnimation, in_eSpeed);
        m_hState = m_hGame.getState();
    }

    @Override
    public boolean preProcessBroadcast(final BroadcastType in_eType, final InputServer in_hSrvData) {
        return false;
    }

    @Override
    public boolean processBroadcast(final BroadcastType in_eType, final InputServer in_hSrvData) {

        // The attack result arriving ends the blink before its time limit.
        if (m_bBlink && (in_eType == BroadcastType.BROADCAST_PLAYER_ATTACKED)) {
            m_hCountry.setHighlighted(false);
            m_bBlink = false;
            releaseAnimation();
        }
        return false;
    }

    @Override
    public void deinit() {
    }

    public void start(int in_iCountry) {
        // A blink still running on the previous country is switched off so that country is not
        // left highlighted when the target changes.
        if (m_bBlink) {
            m_hCountry.setHighlighted(false);
        }

        m_hCountry = m_hState.map.countries.get(in_iCountry);
        m_bBlink = true;
        final long lCurrentTime = Global.getCurrentTime();
        // Example: a start at 1000 ms ends at 1800; update() toggles at the first calls at or
        // after 1200, 1400 and 1600 ms and clears the highlight at the first call after 1800.
        m_lAnimationEnd = lCurrentTime + MAX_ANIMATION_TIME;
        requestAnimation();

        /*
         * starting with the first blink toggle
         */
        m_hCountry.setHighlighted(!m_hCountry.isHighlighted());
        m_lLastBlinkChange = lCurrentTime;
    }

    @Override
    public void update() {
        if (m_bBlink) {
            final long lCurrentTime = Global.getCurrentTime();
            if (lCurrentTime > m_lAnimationEnd) {
                m_hCountry.setHighlighted(false);
                m_bBlink = false;
                releaseAnimation();
            } else {
                /*
                 * check if we have to toggle highlight
                 */
                if ((lCurrentTime - m_lLastBlinkChange) >= BLINK_DURATION) {

                    m_hCountry.setHighlighted(!m_hCountry.isHighlighted());
                    m_lLastBlinkChange = lCurrentTime;
                }

            }
        }
    }
}
