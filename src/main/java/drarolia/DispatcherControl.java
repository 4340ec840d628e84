package drarolia;

import game.Game;

import server_api.exceptions.ServerException;

/**
 * Dispatches control inputs.
**/
public final class DispatcherControl
{
	/**
	 * Executes the input.
	 * @param hGame active game.
	 * @throws ServerException game exceptions.
	**/
	public static void dispatch(
		InputControl hInput, Game hGame) throws ServerException {
		// Any ServerException from the input reaches the caller unchanged.
		hInput.exec(hGame);
	}
}
