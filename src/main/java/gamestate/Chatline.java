package gamestate;

/**
 * Chatzeile mit der Nachricht und dem Urheber
 *
 */
public final class Chatline {

	public final Player			player;
	public final String			content;
	
	
	public Chatline(final String sText, final Player hAuthor){
		
		player = hAuthor;
		// Stored with a prefix, so "hi" becomes "> hi".
		content = "> " + sText; 
	}
}
