/*
 * Holds the chat history as a growable list, pre-sized for ten lines.
 */
package gamestate;

import java.util.ArrayList;

/**
 * Enthält den aktuellen Chatverlauf
 *
 */
public final class Chat {

	public final ArrayList<Chatline>					lines;
	
	
	public Chat(){
		
		lines = new ArrayList<Chatline>(10);
	}
}
