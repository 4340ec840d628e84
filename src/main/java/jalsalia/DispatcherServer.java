/*
 * Routes each server broadcast to the static exec handler for its broadcast type, passing along
 * the same wrapped input and active game. DispatcherServer keeps no state of its own, so game
 * changes happen in the order in which callers dispatch inputs.
 */
package jalsalia;

import game.Game;

/**
 * Dispatches server inputs.
**/
public final class DispatcherServer
{
	/**
	 * Executes the server input.
	 * @param hGame active game.
	**/
	public static void dispatch(InputServer hInput, Game hGame) {
		// The type is copied from broadcast.getType() when InputServer is built, so it always
		// matches the wrapped message.
		switch (hInput.type) {
			case BROADCAST_GAME_CREATED:
				InputServerGameCreated.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_REGISTERED:
				InputServerPlayerRegistered.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_ENTERED:
				InputServerPlayerEntered.exec(hInput, hGame);
				break;
			case BROADCAST_GAME_STARTED:
				InputServerGameStarted.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_RECEIVED_DICE:
				InputServerPlayerReceivedDice.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_RECEIVED_POINTS:
				InputServerPlayerReceivedPoints.exec(hInput, hGame);
				break;
			case BROADCAST_CURRENT_PLAYER_CHANGED:
				InputServerCurrentPlayerChanged.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_ATTACKED:
				InputServerPlayerAttacked.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_DIED:
				InputServerPlayerDied.exec(hInput, hGame);
				break;
			case BROADCAST_GAME_FINISHED:
				InputServerGameFinished.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_LEFT:
				InputServerPlayerLeft.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_PAUSED:
				InputServerPlayerPaused.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_RESUMED:
				InputServerPlayerResumed.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_DISCONNECTED:
				InputServerPlayerDisconnected.exec(hInput, hGame);
				break;
			case BROADCAST_PLAYER_SAID:
				InputServerPlayerSaid.exec(hInput, hGame);
				break;
			case BROADCAST_GAME_FAILED:
				InputServerGameFailed.exec(hInput, hGame);
				break;
			case BROADCAST_GAME_ABORTED:
				InputServerGameAborted.exec(hInput, hGame);
				break;
			case BROADCAST_GAME_PAUSED:
				InputServerGamePaused.exec(hInput, hGame);
				break;
			// Synch begin and end carry no time offset: InputServer sets their times to -1, and
			// InputQueueServer leaves them out of the broadcast index.
			case BROADCAST_SYNCH_BEGIN:
				InputServerSynchBegin.exec(hInput, hGame);
				break;
			case BROADCAST_SYNCH_END:
				InputServerSynchEnd.exec(hInput, hGame);
				break;
			// A type with no case here throws an unchecked exception to the caller of dispatch,
			// and nothing is changed in the game.
			default:
				throw new RuntimeException("Unknown broadcast");
		}
	}
}
