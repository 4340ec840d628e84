/*
 * Holds one player's identity, color, owned country IDs and turn data, plus the registration
 * broadcast received for that seat. State and ranking start as STATE_NON_EXISTENT and
 * INVALID_RANKING; setState validates the state code, while the other setters store values as
 * given.
 */
package gamestate;

import helper.Constants;

import java.util.HashSet;

import server_api.msg.ServerMsg;

/**
 * Enthält Daten über einen Spieler
 *
 */
public final class Player {
	
	//eigener Spielerstatus
	public static final int 									STATE_MIN				=	0;
	/**
	 * STATE_MIN equals this value, so setState cannot put a player back into it.
	 */
	public static final int 									STATE_NON_EXISTENT		=	0;	
	public static final int 									STATE_AWAY				=	1;
	public static final int 									STATE_PLAYING			=	2;
	public static final int 									STATE_DISCONNECTED		=	3;
	public static final int 									STATE_PAUSED			=	4;
	public static final int 									STATE_FINISHED			=	5;
	public static final int 									STATE_MAX				=	6;
    public static final int                                     INVALID_RANKING         =   -1;
    public static final int 									INVALID_PLAYER			= 	-1;
	
	
	/**
	 * IDs of countries this player owns; Gamestate.calculateRanking ranks players by its size.
	 */
	public final HashSet<Integer>								countries;
	public final int 											id;
	public final int											color_index;
	public final int 											color;
	
    private ServerMsg.ServerBroadcast.BroadcastPlayerRegistered	m_hRegistration;
    private int 												m_iNewDiceCount;
	private int 												m_iReceivedPoints;
	private int 												m_iState				=	STATE_NON_EXISTENT;
	private int 												m_iRanking				=	INVALID_RANKING;
	
	
	public Player(final int iGamePlayerId, final int iColorIndex){
		
		countries  = new HashSet<Integer>(10);
		id 		   = iGamePlayerId;
		color_index= iColorIndex;
		// color_index must be a valid index into Constants.ARR_PLAYER_COLORS, otherwise
		// construction throws ArrayIndexOutOfBoundsException.
		color      = Constants.ARR_PLAYER_COLORS[color_index];
	}
	
	
	public void setRegistration(final ServerMsg.ServerBroadcast.BroadcastPlayerRegistered hRegistration){
		
		m_hRegistration = hRegistration;
	}
	
	
	public ServerMsg.ServerBroadcast.BroadcastPlayerRegistered getRegistration(){
		
		return m_hRegistration;
	}
	
	
	public void setReceivedPoints(final int iPoints){
		
		m_iReceivedPoints = iPoints;
	}
	
	
	public int getReceivedPoints(){
		
		return m_iReceivedPoints;
	}
	
	
	public int getNewDiceCount(){
	    
	    return m_iNewDiceCount;
	}
	
	
	public void setNewDiceCount(final int iNewDiceCount){
	    
	    m_iNewDiceCount = iNewDiceCount;
	}
	
	
	public int getState(){
		
		return m_iState;
	}
	
	
	public void setState(final int iState){
		
		// Accepts 1 to 5, from STATE_AWAY to STATE_FINISHED.
		if(iState <= STATE_MIN || iState >= STATE_MAX){
			throw new RuntimeException("Invalid state");
		}
		else {
			m_iState = iState;
		}
	}
	
	
	public int getRanking(){
		
		return m_iRanking;
	}
	
	
	public void setRanking(final int iRanking){
		
		// Set by Gamestate.calculateRanking, where rank 1 is the player with the most countries.
		m_iRanking = iRanking;
	}
}
