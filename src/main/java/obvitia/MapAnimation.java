/*
 * Common base for map animations run as game objects: drawing and input handling are final no-ops,
 * so subclasses act only through broadcasts and update(). It holds the map displays, game and
 * speed for subclasses, and a flag guards the shared animation handler so repeated
 * requestAnimation() calls pass on a single request while releaseAnimation() passes on only when
 * one is outstanding.
 */
package obvitia;

import android.graphics.Canvas;

import api_common.msg.GameSpeed;

import game.Game;
import game.IGameAnimation;
import game.IGameObj;

import privonia.InputUser;

import server_api.exceptions.ServerException;

/**
 * Base class for map animations; forwards animation requests once
 * to the shared animation handler.
 */
public abstract class MapAnimation implements IGameObj, IGameAnimation {
    private final IGameAnimation m_hAnimation;
    private boolean m_bAnimationRequested = false;
    protected final MapDisplay[] m_arrMapDisplays;
    protected final Game m_hGame;
    protected final GameSpeed m_eSpeed;

    public MapAnimation(final MapDisplay[] in_arrMapDisplays,
                                final Game in_hGame,
                                final IGameAnimation in_hAnimation,
                                final GameSpeed in_eSpeed) {

        m_arrMapDisplays = in_arrMapDisplays;
        m_hGame = in_hGame;
        m_eSpeed = in_eSpeed;
        m_hAnimation = in_hAnimation;

    }

    @Override
    public final void draw(final Canvas in_hCanvas) {
    }

    @Override
    public final boolean processInput(
            int in_eType,
            InputUser in_hInputData)
            throws ServerException {
        return false;
    }

    @Override
    public final void requestAnimation() {
        if (!m_bAnimationRequested) {
            m_hAnimation.requestAnimation();
            m_bAnimationRequested = true;
        }
    }

    @Override
    public final void releaseAnimation() {
        // Releasing twice or without a prior request leaves the handler untouched; the flag is
        // cleared either way.
        if (m_bAnimationRequested) {
            m_hAnimation.releaseAnimation();
        }
        m_bAnimationRequested = false;
    }
}
