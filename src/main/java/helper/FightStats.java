/*
 * Keeps dice statistics per matchup for the logged-in player and passes them to L.v on request.
 * attack and defend read the same attack-result broadcast. Each one compares the stored nickname
 * with the attacking or defending player's registration. On a match it increments a count cell,
 * and possibly a win cell, indexed by both sides' roll counts. All state is static and is built on
 * the first call made while logged in. reset drops it so the next call rebuilds it, and print does
 * nothing before that first build.
 */
package helper;

import android.content.Context;

import cfg.Credentials;

import game.Game;

import jalsalia.InputServer;

import gamestate.Player;

import server_api.msg.AttackResultData;

public class FightStats
{
	/**
	 * Only checked against null to tell whether the static tables exist; the object itself holds
	 * no data.
	 */
	private static FightStats s_hInstance = null;
	/**
	 * Read once in the constructor; a login change without a reset call leaves the old nickname
	 * here.
	 */
	private static String s_sNickname = null;
	
	/**
	 * The row is the player's own roll count minus one and the column is the opponent's, so 8 by 8
	 * covers roll counts 1 to 8.
	 */
	private static int[][] s_arrAttackCount = null;
	private static int[][] s_arrAttackWinCount = null;
	private static int[][] s_arrDefendCount = null;
	private static int[][] s_arrDefendWinCount = null;
	
	private FightStats(Context hContext)
	{
		s_sNickname = Credentials.getNickname(hContext);
		
		s_arrAttackCount = new int[][] {new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8]};
		s_arrAttackWinCount = new int[][] {new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8]};
		s_arrDefendCount = new int[][] {new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8]};
		s_arrDefendWinCount = new int[][] {new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8], new int[8]};
	}
	
	public static void reset()
	{
		s_hInstance = null;
		s_sNickname = null;
		
		s_arrAttackCount = null;
		s_arrAttackWinCount = null;
		s_arrDefendCount = null;
		s_arrDefendWinCount = null;
	}
	
	public static void attack(InputServer hInput, Game hGame)
	{
		Context hContext = hGame.getContext();
		
		if(Credentials.isLoggedIn(hContext))
		{
			// The build happens only on the logged-in path, so print stays silent until a
			// logged-in fight has been seen.
			if(s_hInstance == null)
				s_hInstance = new FightStats(hContext);			
			
			AttackResultData hAttackResultData = hInput.broadcast.getPlayerAttacked().getAttackResult();
			AttackResultData.AttackPartyData hAttackPartyData = hAttackResultData.getAttacker();
			AttackResultData.AttackPartyData hDefendPartyData = hAttackResultData.getDefender();
			// The attacker's game player id indexes directly into the state's player array.
			Player hAttackingPlayer = hGame.getState().player[hAttackPartyData.getGamePlayerId()];
			
			if(s_sNickname.equals(hAttackingPlayer.getRegistration().getNickname()))
			{
				// Roll counts become zero-based indexes: attacking with 3 dice against 2 lands in
				// cell [2][1]. A count of 0 or above 8 falls outside the tables.
				int iAttackIndex = hAttackPartyData.getRollValueCount() - 1;
				int iDefendIndex = hDefendPartyData.getRollValueCount() - 1;
				
				// attack
				s_arrAttackCount[iAttackIndex][iDefendIndex]++;
				
				// the attacker wins only with a higher sum
				if(hAttackPartyData.getRollSum() > hDefendPartyData.getRollSum())
				{
					s_arrAttackWinCount[iAttackIndex][iDefendIndex]++;
				}
			}
		}
	}
	
	public static void defend(InputServer hInput, Game hGame)
	{
		Context hContext = hGame.getContext();
		
		if(Credentials.isLoggedIn(hContext))
		{
			if(s_hInstance == null)
				s_hInstance = new FightStats(hContext);
			
			AttackResultData hAttackResultData = hInput.broadcast.getPlayerAttacked().getAttackResult();
			AttackResultData.AttackPartyData hDefendPartyData = hAttackResultData.getDefender();
			AttackResultData.AttackPartyData hAttackPartyData = hAttackResultData.getAttacker();
			Player hDefendingPlayer = hGame.getState().player[hDefendPartyData.getGamePlayerId()];
			
			if(s_sNickname.equals(hDefendingPlayer.getRegistration().getNickname()))
			{
				// The indexes are swapped relative to attack: the defender's own count picks the
				// row, so defending with 2 against 3 lands in [1][2].
				int iDefendIndex = hDefendPartyData.getRollValueCount() - 1;
				int iAttackIndex = hAttackPartyData.getRollValueCount() - 1;
				
				// defend
				s_arrDefendCount[iDefendIndex][iAttackIndex]++;
				
				// ties go to the defender
				if(hDefendPartyData.getRollSum() >= hAttackPartyData.getRollSum())
				{
					s_arrDefendWinCount[iDefendIndex][iAttackIndex]++;
				}
			}
		}
	}
	
	public static void print()
	{
		if(s_hInstance != null)
		{
			// start
			L.v(s_sNickname);
			
			L.v("Attack stats:");
			L.v("===========================================================================");
			
			for(int t=0; t<8; t++)
			{
				for(int n=0; n<8; n++)
				{
					int iCount = s_arrAttackCount[t][n];
					
					// Skipping empty cells means the division below never divides by zero.
					if(iCount > 0)
					{
						int iWinCount = s_arrAttackWinCount[t][n];
						
						// For 4 fights at 3 dice vs 2 with 3 wins, the line reads 3vs2 - Count:4 -
						// Win:3 - %:75.0.
						L.v(
							((t+1) + "vs" + (n+1))
								+ " - " +
							"Count:" + iCount
								+ " - " +
							"Win:" + iWinCount
								+ " - " +
							"%:" + ((float)iWinCount / (float)iCount * 100f)
						);
					}
				}
			}
			
			L.v("Defend stats:");
			L.v("===========================================================================");
			
			for(int t=0; t<8; t++)
			{
				for(int n=0; n<8; n++)
				{
					int iCount = s_arrDefendCount[t][n];
					
					if(iCount > 0)
					{
						int iWinCount = s_arrDefendWinCount[t][n];
						
						L.v(
							((t+1) + "vs" + (n+1))
								+ " - " +
							"Count:" + iCount
								+ " - " +
							"Win:" + iWinCount
								+ " - " +
							"%:" + ((float)iWinCount / (float)iCount * 100f)
						);
					}
				}
			}
		}
	}
}
