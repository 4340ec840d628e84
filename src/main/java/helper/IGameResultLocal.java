/*
 * Declares the read-only contract for one game's outcome: durations in milliseconds, event counts,
 * final placement among players, and win conditions.
 */
package helper;

import api_common.msg.GameSpeed;

public interface IGameResultLocal
{
	boolean isValidVictory();
	
	int getPlayTimeTotalInMSec();
	int getPlayTimePlayerInMSec();
	
	int getRoundCount();
	int getWrittenChatLineCount();
	int getPauseCount();
	int getDisconnectCount();
	
	boolean hasOwnedOneCountryOnce();
	
	int getPlacement();
	int getPlayerCount();
	
	GameSpeed getGameSpeed();
	
	boolean killedAllEnemies();
}
