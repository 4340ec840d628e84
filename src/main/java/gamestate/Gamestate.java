/*
 * Holds the shared state of one game: the players, the parsed map, the chat, whose turn it is, the
 * game state code, the round counter and the attack count. The constructor builds one Player per
 * configured seat, giving the local seat its own chosen color and the others colors taken from the
 * last game's list, then parses the map. calculateRanking orders the unfinished players by how
 * many countries they hold, and does nothing while the synch flag is set.
 */
package gamestate;

import android.content.Context;

import cfg.LastGame;
import cfg.Options;

import game.Game;

import java.util.ArrayList;

/**
 * Hält den Spielzustand: Spieler, Karte, Chat, Runde und Ranking
 * 
 */
public final class Gamestate {

	/**
	 * Apart from STATE_GAME_CLOSED (24 = 8 + 16), the state values are single bits; setGameState
	 * accepts only values above STATE_MIN and below STATE_MAX, that is 1 to 16.
	 */
	public static final int												STATE_MIN			=	0;
	public static final int												STATE_INVALID		=	0;
	public static final int												STATE_OPEN			=	1;
	public static final int												STATE_RUNNING		=	2;
	public static final int												STATE_PAUSED		=	4;
	public static final int												STATE_FINISHED		=	8;
	public static final int												STATE_ABORTED		=	16;
	public static final int												STATE_GAME_CLOSED	=	24;
	public static final int												STATE_MAX			=	17;
	
	public final Player[]												player;
	public final Map													map;
	public final Chat													chat;
	public final int 													local_player;
	/**
	 * Sized to the player count here; nothing in this class writes to it.
	 */
	public final int[] 													player_position;
	
	/**
	 * While true, calculateRanking leaves all rankings unchanged.
	 */
	private boolean														m_bSynch			=	false;
	private int 														m_iCurrentPlayer	=	Player.INVALID_PLAYER;
	private int															m_iGameState		=	STATE_INVALID;
	private int 														m_iRoundIndex		=	0;
	private int															m_iAttackCount		=	0;
	/**
	 * Scratch list for calculateRanking, emptied at the start of each call and drained by its
	 * loop.
	 */
	private final ArrayList<Player>										m_arrRankingTmp		=	new ArrayList<Player>();
	
	
	public Gamestate(final Game hGame, final String sMapId){
		
		final int iPlayerCount = Options.getPlayerCount(hGame.getContext());
		chat   				= 	new Chat();
		player  			= 	new Player[iPlayerCount];
		player_position		= 	new int[iPlayerCount];
		
		final Context 		hContext 		= hGame.getContext();
		local_player						=	LastGame.getGamePlayerId(hContext);
		final ArrayList<Integer> arrColors	=	LastGame.getPlayerColors(hContext);
		
		//generiere die Player-Objekte
		for(int i = 0; i < player.length; i++){
			
			if(i == local_player){
				
				player[i] = new Player(i, Options.getColorIndex(hContext));								//echte Spielerfarbe
			}
			else {
			
				// Non-local seats take colors from the end of the list in seat order, so the list
				// must hold exactly one color fewer than there are players; too few makes this
				// remove fail.
				final int iPlayerColor = arrColors.remove(arrColors.size() - 1);
				player[i] = new Player(i, iPlayerColor);
			}
		}
		
		// Leftover colors mean the list did not match the player count, which is treated as an
		// error.
		if(!arrColors.isEmpty()){
			throw new RuntimeException("Not all colors have been distributed");
		}
		
		map = new Map(sMapId, hContext);
	}
	
	
	public boolean getSynch(){
		
		return m_bSynch;
	}
	
	
	public void setSynch(final boolean bSynch){
		
		m_bSynch = bSynch;
	}

	
	public int getCurrentPlayer(){
		
		return m_iCurrentPlayer;
	}
	
	
	public void setCurrentPlayer(final int iGamePlayerId){
		
		// Valid IDs are 0 to player.length - 1.
		if(iGamePlayerId < 0 || iGamePlayerId >= player.length){
			
			throw new RuntimeException("Invalid player index");
		}
		
		m_iCurrentPlayer = iGamePlayerId;
	}
	
	
	public void setGameState(final int iState){
		
		if(iState <= STATE_MIN || iState >= STATE_MAX){
			
			throw new RuntimeException("Invalid state");
		}
			
		m_iGameState = iState;
	}
	
	
	public int getGameState(){
		
		return m_iGameState;
	}
	
	
	/** Ranking neu bestimmen */
	public void calculateRanking(){
		
		if(!m_bSynch){
			
			m_arrRankingTmp.clear();
			
			
			//ACHTUNG Ranking hat gleiche IDs wenn die Länderanzahl gleich ist
			for(int i = 0; i < player.length; i++){
	            
	            final Player hCurrentPlayer = player[i];
	            
	            // Finished players are left out and keep whatever ranking they already had.
	            if(hCurrentPlayer.getState() != Player.STATE_FINISHED){
	                
	            	m_arrRankingTmp.add(hCurrentPlayer);
	            }
	        }
			
			if(m_arrRankingTmp.size() > 0){
			
				int iCurrentRanking     =   0;
	            // Starting at Integer.MAX_VALUE makes the first pick raise the rank from 0 to 1.
	            int iLastCountryCount   =   Integer.MAX_VALUE;
	            
	            while(m_arrRankingTmp.size() > 0){
	                
	                int iBestCountryCount      =   -1;
	                int iBestPlayer            =   -1;
	                
	                for(int i = 0; i < m_arrRankingTmp.size(); i++){
	                    
	                    final Player hCurrentPlayer = m_arrRankingTmp.get(i);
	                    
	                    // The strict comparison keeps the earliest player among equal counts.
	                    if(hCurrentPlayer.countries.size() > iBestCountryCount){
	                        
	                        iBestPlayer             =   i;
	                        iBestCountryCount       =   hCurrentPlayer.countries.size();
	                    }
	                }
	                
	                // Dense ranking: country counts 5, 5, 3 give ranks 1, 1, 2, and a player with
	                // zero countries still gets the next rank.
	                if(iBestCountryCount < iLastCountryCount){
	                    
	                    iCurrentRanking += 1;
	                }
	                
	                iLastCountryCount = iBestCountryCount;
	                
	                //Spieler mit größter Länderanzahl rausholen und setzen
	                final Player hBestPlayer = m_arrRankingTmp.remove(iBestPlayer);
	                hBestPlayer.setRanking(iCurrentRanking);
	            }
			}
		}
	}
    
    
    public int getRound(){
    	
    	return m_iRoundIndex;
    }
    
    
    public void incrementRound(){
    	
    	m_iRoundIndex += 1;
    }
    
    
    /**
     * Counts attacks until resetAttackCount sets it back to zero.
     */
    public void incrementAttackCount(){
    	
    	m_iAttackCount += 1;
    }
    
    
    public void resetAttackCount() {
    	
    	m_iAttackCount = 0;
    }
    
    
    public int getAttackCount(){
    	
    	return m_iAttackCount;
    }
}
