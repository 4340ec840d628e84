/*
 * Shows a single animated status display for the game, chosen from seven display objects by
 * incoming server broadcasts. On each of the seven listed broadcast types, the displays are asked
 * in array order whether they take the broadcast. The first that accepts becomes current, after
 * the previous one is told it lost the canvas. Drawing and updating go only to the current
 * display, translated to this surface's clip origin. When the attacked display reports that its
 * animation ended, control returns to the display at index 0.
 */
package game_display;

import android.graphics.Canvas;
import android.graphics.Rect;

import api_common.msg.GameSpeed;

import cfg.Options;

import game.Game;

import cylelix.IAttackAnimationListener;
import cylelix.SingleDieProvider;
import cylelix.StateDisplay;
import cylelix.StateDisplayCurrentPlayerChanged;
import cylelix.StateDisplayGameFinished;
import cylelix.StateDisplayGamePaused;
import cylelix.StateDisplayGameStarted;
import cylelix.StateDisplayPlayerAttacked;
import cylelix.StateDisplayPlayerReceivedDice;
import cylelix.StateDisplayWaiting;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Gamestate;

import server_api.msg.ServerMsg;

final class SurfaceState extends SurfaceBase implements IAttackAnimationListener
{
    /**
     * One die provider shared by the current-player-changed and received-dice displays, released
     * in deinit.
     */
    private final SingleDieProvider m_hDieProvider;

    private final StateDisplay[] m_arrDisplays;

    private StateDisplay m_hCurrentDisplay;

    /**
     * Must equal the position of StateDisplayCurrentPlayerChanged in m_arrDisplays.
     */
    private static final int DISPLAY_CURRENT_PLAYER_CHANGED=0;

    public SurfaceState(final Rect recClip,
                        final Game hGame)
    {
        super(recClip, hGame);

        m_hDieProvider=new SingleDieProvider(hGame);

        final GameSpeed eSpeed=Options.getGameSpeed(hGame.getContext());

        final Gamestate hGamestate=hGame.getState();

        // Array order is priority order. On a broadcast, the earliest display that accepts it
        // wins, and later ones are not consulted.
        final StateDisplay arrDisplays[]=
        {
                new StateDisplayCurrentPlayerChanged(m_hGame, m_hDieProvider,
                        this, hGame.getState(),
                        m_hGame, eSpeed),
                new StateDisplayGameFinished(m_hGame,
                        this,
                        hGamestate,
                        m_hGame, eSpeed),
                new StateDisplayGamePaused(m_hGame,
                        this, hGamestate,
                        m_hGame, eSpeed),
                new StateDisplayGameStarted(m_hGame,
                        this,
                        hGamestate,
                        m_hGame, eSpeed),

                new StateDisplayPlayerAttacked(m_hGame,
                        this,
                        hGamestate,
                        m_hGame, eSpeed,
                        this),

                new StateDisplayPlayerReceivedDice(m_hGame,
                        m_hDieProvider,
                        this,
                        hGamestate,
                        m_hGame, eSpeed),

                new StateDisplayWaiting(m_hGame,
                        this,
                        hGamestate,
                        m_hGame, eSpeed),
        };

        m_arrDisplays=arrDisplays;
    }

    @Override
    public void draw(final Canvas hCanvas)
    {
        // Nothing is drawn until some display has accepted a broadcast.
        if(m_hCurrentDisplay!=null)
        {
            hCanvas.save();
            hCanvas.translate(m_recClip.left, m_recClip.top);
            m_hCurrentDisplay.draw(hCanvas);
            hCanvas.restore();
        }
    }

    @Override
    public void update()
    {
        if(m_hCurrentDisplay!=null)
        {
            m_hCurrentDisplay.update();
        }
    }

    @Override
    public boolean preProcessBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,
                                       final InputServer hBroadcast)
    {
        return false;
    }

    @Override
    public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType,
                                    final InputServer hBroadcast)
    {
        switch(eType)
        {
            case BROADCAST_PLAYER_REGISTERED:
            case BROADCAST_GAME_STARTED:
            case BROADCAST_PLAYER_RECEIVED_DICE:
            case BROADCAST_CURRENT_PLAYER_CHANGED:
            case BROADCAST_PLAYER_ATTACKED:
            case BROADCAST_GAME_FINISHED:
            case BROADCAST_GAME_PAUSED:
            {
                for(int i=0;i<m_arrDisplays.length;++i)
                {
                    final boolean bInterested=m_arrDisplays[i].processBroadcast(eType, hBroadcast);

                    if(bInterested)
                    {
                        // Called even when the accepting display is already current, so that
                        // display also gets onCanvasLost before it is reselected.
                        if(m_hCurrentDisplay!=null)
                        {
                            m_hCurrentDisplay.onCanvasLost();
                        }

                        m_hCurrentDisplay=m_arrDisplays[i];

                        // Stops at the first accepting display, so only one display handles each
                        // broadcast.
                        break;
                    }
                }
            }
            break;

            default:
            break;
        }

        // Always false, whatever the broadcast type.
        return false;
    }

    @Override
    public boolean processInput(final int iType,
                                final InputUser hInput)
    {
        return false;
    }

    @Override
    public void deinit()
    {
        super.deinit();

        m_hDieProvider.deinit();
    }

    @Override
    public void onAttackAnimationFinished()
    {
        // Assumes a display is current. A call before any broadcast was accepted would throw a
        // NullPointerException here.
        m_hCurrentDisplay.onCanvasLost();
        m_hCurrentDisplay=m_arrDisplays[DISPLAY_CURRENT_PLAYER_CHANGED];
    }
}
