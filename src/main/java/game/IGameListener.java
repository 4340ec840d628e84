/*
 * Callbacks a game reports to its host: abort completion, match lifecycle, connection and
 * reconnect results, synch phases, the final result, turn changes of the local player and feedback
 * on map taps. Game wraps the listener in an ActivityNotifier together with a Handler.
 */
package game;

import helper.IGameResultLocal;

import server_api.msg.GameResultData;
import server_api.msg.ServerMsg;

public interface IGameListener
{
    /**
     * Game calls this from its own thread after the loop has ended.
     */
    void onAbortSuccess();

    void onGameAborted();
    void onGameStarted();
    void onGamePaused();
    void onGameFinished();
    void onGameFailed();

    void onRoundLimitReached();

    /**
     * Game calls this from surfaceCreated when no complete connection exists.
     */
    void onConnectionLost();
    void onReconnectSuccess();
    void onReconnectFailure();
    
    void onSynchBegin();
    void onSynchEnd();
    
    /**
     * Overload that carries the result data, the registered players and the local result
     * interface.
     */
    void onGameFinished(GameResultData hResult, ServerMsg.ServerBroadcast.BroadcastPlayerRegistered aPlayers[], IGameResultLocal gamecoreInterface);
    
    void onLocalPlayerTurnBegin();
    void onLocalPlayerTurnEnd();
    void onLocalPlayerPaused();
    void onLocalPlayerResumed();

    void onSingleTapUnzoomedMap();
    void onSingleTapNotCurrentPlayer();
    void onSingleTapEnemyNoNeighbour();
    void onSingleTapEnemyFirst();
}
