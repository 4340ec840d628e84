/*
 * Moves game events raised on the game thread onto the thread behind the given Handler, where they
 * reach the wrapped listener. Each event method posts a matching Runnable, and the Handler's
 * thread then calls the same method on m_hListener. The turn begin/end and the paused/resumed
 * pairs each cancel any pending post of both events in the pair before posting. They are also
 * delayed by DELAY_TURN_EVENT while the shared Gamestate reports synch. All other events post at
 * once, in the order they arrive.
 */
package game;

import android.os.Handler;

import gamestate.Gamestate;

import helper.IGameResultLocal;

import server_api.msg.GameResultData;
import server_api.msg.ServerMsg;

/**
 * Since all GUI related callback functions are done by the game thread, we need to separate those functions
 * so they get executed in the UI/Handler thread.
 */
final class ActivityNotifier implements IGameListener
{


    /**
     * Milliseconds, since it goes to Handler.postDelayed: turn and pause events raised during
     * synch reach the listener 2000 ms (two seconds) after they arrive.
     */
    public static final int DELAY_TURN_EVENT = 2000;
    /**
     * Callback to the original listeners.
     */
    private final IGameListener m_hListener;
    /**
     * Each event has one fixed Runnable instance rather than a new one per post.
     * Handler.removeCallbacks matches by instance, so this is what lets the turn and pause methods
     * drop a still-pending post of the same Runnable.
     */
    final Runnable m_onAbortSuccess = new Runnable() {
        public void run()
        {
            m_hListener.onAbortSuccess();
        }
    };
    final Runnable m_onConnectionLost = new Runnable() {
        public void run()
        {
            m_hListener.onConnectionLost();
        }
    };
    final Runnable m_onLocalPlayerTurnBegin = new Runnable() {
        public void run()
        {
            m_hListener.onLocalPlayerTurnBegin();
        }
    };
    final Runnable m_onLocalPlayerTurnEnd = new Runnable() {
        public void run()
        {
            m_hListener.onLocalPlayerTurnEnd();
        }
    };
    final Runnable m_onReconnectFailure = new Runnable() {
        public void run()
        {
            m_hListener.onReconnectFailure();
        }
    };
    final Runnable m_onReconnectSuccess = new Runnable() {
        public void run()
        {
            m_hListener.onReconnectSuccess();
        }
    };
    final Runnable m_onGamePaused = new Runnable() {
        public void run()
        {
            m_hListener.onGamePaused();
        }
    };
    final Runnable m_onGameStarted = new Runnable() {
        public void run()
        {
            m_hListener.onGameStarted();
        }
    };
    final Runnable m_onGameAborted = new Runnable() {
        public void run()
        {
            m_hListener.onGameAborted();
        }
    };
    final Runnable m_onGameFailed = new Runnable() {
        public void run()
        {
            m_hListener.onGameFailed();
        }
    };
    final Runnable m_onSingleTapUnzoomedMap = new Runnable() {
        public void run()
        {
            m_hListener.onSingleTapUnzoomedMap();
        }
    };
    final Runnable m_onSingleTapNotCurrentPlayer = new Runnable() {
        public void run()
        {
            m_hListener.onSingleTapNotCurrentPlayer();
        }
    };
    final Runnable m_onSingleTapEnemyFirst = new Runnable() {
        public void run()
        {
            m_hListener.onSingleTapEnemyFirst();
        }
    };
    final Runnable m_onRoundLimitReached = new Runnable() {
        public void run()
        {
            m_hListener.onRoundLimitReached();
        }
    };
    final Runnable m_onSingleTapEnemyNoNeighbour = new Runnable() {
        public void run()
        {
            m_hListener.onSingleTapEnemyNoNeighbour();
        }
    };
    final Runnable m_onSynchBegin = new Runnable() {
        public void run()
        {
            m_hListener.onSynchBegin();
        }
    };
    final Runnable m_onSynchEnd = new Runnable() {
        public void run()
        {
            m_hListener.onSynchEnd();
        }
    };
    final Runnable m_onGameFinished = new Runnable() {
        public void run()
        {
            m_hListener.onGameFinished();
        }
    };
    final Runnable m_onLocalPlayerPaused = new Runnable() {
        public void run()
        {
            m_hListener.onLocalPlayerPaused();
        }
    };
    final Runnable m_onLocalPlayerResumed = new Runnable() {
        public void run()
        {
            m_hListener.onLocalPlayerResumed();
        }
    };
    /**
     * Needed for posting actions into the UI thread.
     */
    private final Handler m_hHandler;
    /**
     * Needed for synchronization purposes.
     */
    private final Gamestate m_hState;

    /**
     * The Gamestate is fetched once here, so every later getSynch check reads this same state
     * object rather than asking the game again.
     */
    public ActivityNotifier(final IGameListener listener, final Handler handler, final Game game)
    {
        m_hListener = listener;
        m_hHandler = handler;
        m_hState = game.getState();
    }

    /**
     * Posted without delay, so it runs on the Handler's thread after anything already queued that
     * is due by now.
     */
    public void onAbortSuccess()
    {
        m_hHandler.post(m_onAbortSuccess);
    }

    public void onConnectionLost()
    {
        m_hHandler.post(m_onConnectionLost);
    }

    /**
     * Both pending posts are removed first, so at most one of begin/end is queued and the latest
     * event wins. Example during synch: end arrives at t=0 and is scheduled for 2000 ms; begin
     * arrives at t=500, the end post is dropped and begin runs at 2500, so the listener sees only
     * begin.
     */
    public void onLocalPlayerTurnBegin()
    {
        m_hHandler.removeCallbacks(m_onLocalPlayerTurnEnd);
        m_hHandler.removeCallbacks(m_onLocalPlayerTurnBegin);

        // Synch is checked when the event arrives, not when it runs, so an event posted just
        // before synch ends still waits the full delay.
        if (m_hState.getSynch())
        {
            m_hHandler.postDelayed(m_onLocalPlayerTurnBegin, DELAY_TURN_EVENT);
        }
        else
        {
            m_hHandler.post(m_onLocalPlayerTurnBegin);
        }
    }

    /**
     * Mirror of onLocalPlayerTurnBegin: a pending begin is cancelled, so a begin and end raised
     * within the delay collapse into the end alone.
     */
    public void onLocalPlayerTurnEnd()
    {
        m_hHandler.removeCallbacks(m_onLocalPlayerTurnBegin);
        m_hHandler.removeCallbacks(m_onLocalPlayerTurnEnd);

        if (m_hState.getSynch())
        {
            m_hHandler.postDelayed(m_onLocalPlayerTurnEnd, DELAY_TURN_EVENT);
        }
        else
        {
            m_hHandler.post(m_onLocalPlayerTurnEnd);
        }
    }

    /**
     * Same cancel-then-post scheme as the turn pair, so only the last of paused/resumed raised
     * within the delay reaches the listener.
     */
    public void onLocalPlayerPaused()
    {
        m_hHandler.removeCallbacks(m_onLocalPlayerResumed);
        m_hHandler.removeCallbacks(m_onLocalPlayerPaused);

        if (m_hState.getSynch())
        {
            m_hHandler.postDelayed(m_onLocalPlayerPaused, DELAY_TURN_EVENT);
        }
        else
        {
            m_hHandler.post(m_onLocalPlayerPaused);
        }
    }

    public void onLocalPlayerResumed()
    {
        m_hHandler.removeCallbacks(m_onLocalPlayerPaused);
        m_hHandler.removeCallbacks(m_onLocalPlayerResumed);

        if (m_hState.getSynch())
        {
            m_hHandler.postDelayed(m_onLocalPlayerResumed, DELAY_TURN_EVENT);
        }
        else
        {
            m_hHandler.post(m_onLocalPlayerResumed);
        }
    }

    public void onReconnectFailure()
    {
        m_hHandler.post(m_onReconnectFailure);
    }

    public void onReconnectSuccess()
    {
        m_hHandler.post(m_onReconnectSuccess);
    }

    public void onGamePaused()
    {
        m_hHandler.post(m_onGamePaused);
    }

    public void onGameStarted()
    {
        m_hHandler.post(m_onGameStarted);
    }

    public void onGameFinished()
    {
        m_hHandler.post(m_onGameFinished);
    }

    public void onGameAborted()
    {
        m_hHandler.post(m_onGameAborted);
    }

    public void onGameFailed()
    {
        m_hHandler.post(m_onGameFailed);
    }

    public void onSingleTapEnemyFirst()
    {
        m_hHandler.post(m_onSingleTapEnemyFirst);
    }

    public void onRoundLimitReached()
    {
        m_hHandler.post(m_onRoundLimitReached);
    }

    public void onSingleTapEnemyNoNeighbour()
    {
        m_hHandler.post(m_onSingleTapEnemyNoNeighbour);
    }

    public void onSingleTapNotCurrentPlayer()
    {
        m_hHandler.post(m_onSingleTapNotCurrentPlayer);
    }

    public void onSingleTapUnzoomedMap()
    {
        m_hHandler.post(m_onSingleTapUnzoomedMap);
    }

    /**
     * Synch begin and end are never delayed. A turn or pause event raised during synch can
     * therefore reach the listener after onSynchEnd, if synch ends less than DELAY_TURN_EVENT
     * after that event.
     */
    public void onSynchBegin()
    {
        m_hHandler.post(m_onSynchBegin);
    }

    public void onSynchEnd()
    {
        m_hHandler.post(m_onSynchEnd);
    }

    /**
     * A new Runnable is built on each call to carry the result arguments. It is posted at once
     * whatever the synch state, and no removeCallbacks call cancels it.
     */
    public void onGameFinished(final GameResultData hGameResult, final ServerMsg.ServerBroadcast.BroadcastPlayerRegistered[] arrPlayerRegistration, final IGameResultLocal hLocalGameResult)
    {
        m_hHandler.post(new Runnable() {
            @Override
            public void run()
            {
                m_hListener.onGameFinished(hGameResult, arrPlayerRegistration, hLocalGameResult);
            }
        });
    }
}
