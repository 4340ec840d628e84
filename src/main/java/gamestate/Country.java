/*
 * Holds one country's fields, neighbour IDs and dice placement cell, plus mutable game data:
 * owner, dice count, border edges and highlight flag. Highlight changes are pushed to registered
 * listeners, and the dice count is capped at MAX_DICE.
 */
package gamestate;

import obvitia.ICountryHighlightListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Infos über ein bestimmtes Land
 *
 */
public final class Country {

	public static final int 	INVALID_COUNTRY 			=	-1;
	public static final int 	MAX_DICE					=	8;
	
	
	public final HashSet<Integer> 		fields;
	public final HashSet<Integer>			 			neighbours;
	public final int 									id;
	/**
	 * Field index where the dice are drawn; the x/y values below are derived from it once in the
	 * constructor.
	 */
	public final int 									dice_placement_index;
	public final int									dice_placement_x;
	public final int									dice_placement_y;
	
	/**
	 * Stays null until setBorders is called.
	 */
	private Border[] 									m_arrBorders;
	/**
	 * Player.INVALID_PLAYER until an owner is set.
	 */
	private int											m_iOwner			=	Player.INVALID_PLAYER;
	private int											m_iDiceCount		=	0;
	private boolean										m_bHighlighted		=	false;
	private final ArrayList<ICountryHighlightListener> 	m_arrListener		= 	new ArrayList<ICountryHighlightListener>();
	
	
	public Country(final int iId, final int iDicePlacementIndex, final HashSet<Integer> arrNeighbours){
		
		fields				=	new HashSet<Integer>(10);
		id					=	iId;
		dice_placement_index=	iDicePlacementIndex;
		dice_placement_x	=	Field.getXFromIndex(dice_placement_index);
		dice_placement_y	=	Field.getYFromIndex(dice_placement_index);
		neighbours			=	arrNeighbours;
	}
	
	
	public Border[] getBorders() {
		
		return m_arrBorders;
	}

	
	public void setBorders(final Border[] arrBorders) {
		
		m_arrBorders = arrBorders;
	}
	
	
	public int getOwner() {
		
		return m_iOwner;
	}
	
	
	public void setOwner(final int iOwner) {
		
		m_iOwner = iOwner;
	}
	
	
	public int getDiceCount() {
		
		return m_iDiceCount;
	}
	
	
	public void setDiceCount(final int iDiceCount) {
		
		m_iDiceCount = iDiceCount;
		// The limit is checked after assigning, so a count of 9 throws while 8 is accepted.
		if(m_iDiceCount > MAX_DICE) {
			throw new RuntimeException("To many dice at " + id);
		}
	}
	
	
	public void addDie(){
		
		m_iDiceCount += 1;
		if(m_iDiceCount > MAX_DICE) {
			throw new RuntimeException("To many dice at " + id);
		}
	}
	
	
	public boolean isHighlighted(){
		
		return m_bHighlighted;
	}
	
	
	public void setHighlighted(final boolean bHighlighted){
		
		// Listeners fire only on an actual change, so setting the same value twice notifies once.
		if(bHighlighted != m_bHighlighted){
		
			m_bHighlighted = bHighlighted;
			
			for(int i = 0; i < m_arrListener.size(); i++){
				
				m_arrListener.get(i).onCountryHighlightChanged();
			}
		}
	}
	
	
	/**
	 * Listeners are notified in registration order, once per registration.
	 */
	public void addHighlightListener(final ICountryHighlightListener hHighlightListener){
		
		m_arrListener.add(hHighlightListener);
	}
}
