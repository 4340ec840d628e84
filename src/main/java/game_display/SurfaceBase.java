/*
 * Common base for the display surfaces. It holds the clip rectangle, the game, the game state
 * fetched at construction, and a log tag taken from the concrete subclass name. deinit is an empty
 * default that subclasses may override; the other IGameObj methods are left to them.
 */
package game_display;

import android.graphics.Rect;

import game.Game;
import game.IGameObj;

import gamestate.Gamestate;

public abstract class SurfaceBase implements IGameObj
{
    // =============================================================================================
    // MEMBERS
    // =============================================================================================

    protected final String TAG;
    protected final Rect m_recClip;
    protected final Game m_hGame;
    protected final Gamestate m_hGamestate;


    // =============================================================================================
    // CONSTRUCTOR
    // =============================================================================================

    public SurfaceBase(final Rect recClip, final Game hGame)
    {
        // getClass resolves to the runtime subclass, so a map surface gets the tag "SurfaceMap".
        TAG = getClass().getSimpleName();
        m_recClip = recClip;
        m_hGame = hGame;
        // The state is fetched once, so subclasses keep whatever object getState returned when
        // they were constructed.
        m_hGamestate = m_hGame.getState();
    }


    // =============================================================================================
    // METHODS: FROM INTERFACE IGAMEOBJ
    // =============================================================================================

    @Override
    public void deinit()
    {}

}
