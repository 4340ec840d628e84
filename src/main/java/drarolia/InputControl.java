package drarolia;

import game.Game;

import server_api.exceptions.ServerException;

/**
 * Game input base class for control inputs.
**/
public abstract class InputControl
{
	/**
	 * @param hGame active game.
	 * @throws ServerException game exceptions.
	**/
	public abstract void exec(Game hGame) throws ServerException;
}
