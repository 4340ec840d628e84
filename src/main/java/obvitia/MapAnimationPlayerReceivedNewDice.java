/*
 * Animates dice being added to a list of countries after a player-received-dice broadcast, on the
 * first two map displays at once. processBroadcast records the country ids and splits the
 * speed-dependent animation time evenly across them. Each update() call works out from the time
 * left how many entries are due and calls incrementDice on the newly due ones. When the time runs
 * out, or a new broadcast arrives mid-animation, synchAll brings every listed country to its
 * stored state and clears the pending list.
 */
package obvitia;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import game.Game;
import game.IGameAnimation;

import jalsalia.InputServer;

import helper.Global;

import java.util.List;

import server_api.msg.ServerMsg;

public final class MapAnimationPlayerReceivedNewDice extends MapAnimation
{
    ///////////////////////////////////////////////////////////////////
    // Members
    /////////////////////////////////////////////////////////////////// 
    private Integer[] m_arrLastCountryIds;
    /**
     * Time by which the running animation must be complete: the broadcast's local event time plus
     * m_iMaxTimeOffset.
     */
    private long      m_lAnimationEnd;
    /**
     * Time slice per list entry, kept at least 1 so update() never divides by zero.
     */
    private int       m_iTimePerDie;
    
    /**
     * Index of the last list entry whose dice were already incremented; -1 means none yet.
     */
    private int       m_iSynchIndex = -1;
    
    /**
     * Total animation length, taken once from the game speed at construction.
     */
    private final int m_iMaxTimeOffset;
    
    ///////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////
    public MapAnimationPlayerReceivedNewDice(final MapDisplay[] arrMapDisplay, final Game hGame, final IGameAnimation hAnimation, final GameSpeed eSpeed)
    {
        super(arrMapDisplay, hGame, hAnimation, eSpeed);
        m_iMaxTimeOffset = GamespeedConverter.getNewDiceAnimation(eSpeed);
    }

    ///////////////////////////////////////////////////////////////////
    // public methods
    ///////////////////////////////////////////////////////////////////
    @Override
    public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast)
    {
        return false;
    }
    
    
    @Override
    public boolean processBroadcast(final ServerMsg.ServerBroadcast.BroadcastType eType, final InputServer hBroadcast)
    {
        if (eType == ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_RECEIVED_DICE)
        {
            // Finish previous animation if it did not
            // finish yet
            if (m_arrLastCountryIds != null)
            {
                // A list still pending from an earlier broadcast is settled first, so its
                // countries don't stay half animated when the new list replaces it.
                synchAll();
            }
            
            m_lAnimationEnd = hBroadcast.local_event_time + m_iMaxTimeOffset;
            
            final long lCurrentTime = Global.getCurrentTime();
            
            // Reached end of animation already
            if (lCurrentTime >= m_lAnimationEnd)
            {
                // Too late to animate: the new countries are synched at once, and
                // m_arrLastCountryIds stays null, so update() does nothing.
                synchAll(hBroadcast.broadcast.getPlayerReceivedDice().getCountryIdList());
            }
        
            // Start animation from beginning
            else
            {
                final ServerMsg.ServerBroadcast.BroadcastPlayerReceivedDice hPlayerReceivedDiceBroadcast = hBroadcast.broadcast.getPlayerReceivedDice();
                final int iCountryIdCount   = hPlayerReceivedDiceBroadcast.getCountryIdCount();
                m_arrLastCountryIds = hPlayerReceivedDiceBroadcast.getCountryIdList().toArray(new Integer[iCountryIdCount]);
                m_iSynchIndex   = -1;
                // Example: 1000 spread over 4 countries gives 250 per entry; Math.max keeps an
                // empty list from dividing by zero.
                m_iTimePerDie   = m_iMaxTimeOffset / Math.max(1, m_arrLastCountryIds.length);
                
                // A list longer than m_iMaxTimeOffset makes the integer division 0, hence the
                // clamp.
                if (m_iTimePerDie <= 0)
                {
                    m_iTimePerDie = 1;
                }
            }
        }

        return false;
    }

    
    @Override
    public void update()
    {
        if (m_arrLastCountryIds != null)
        {
            final int iTimeLeft         = (int)(m_lAnimationEnd - Global.getCurrentTime());
            // One more than the whole slices left, so with 250 per entry a time left of 700 gives
            // 3 and a time left of 200 gives 1.
            final int iRemainingDiceCount = (iTimeLeft <= 0 ? 0 : iTimeLeft / m_iTimePerDie + 1);
            // Counting from the end: with 4 entries and 3 remaining, index 0 is due; with 1
            // remaining, indexes up to 2 are due. The last entry is only reached by synchAll when
            // the time is up.
            int iNextSynchIndex     = m_arrLastCountryIds.length - 1 - iRemainingDiceCount;
            
            if (iNextSynchIndex < 0)
            {
                iNextSynchIndex = -1;
            }
            
            // Time is up: everything is synched and no further increments happen until the next
            // broadcast.
            if (iRemainingDiceCount == 0)
            {
                synchAll();
                m_iSynchIndex = -1;
            }
            else
            {
                // Called every frame; incrementDice skips the work when the due index has not
                // moved.
                incrementDice(iNextSynchIndex);
            }
        }
    }

    
    @Override
    public void deinit()
    {
    }
    
    
    /**
     * Synchs every country in the broadcast list on both displays without animating, and drops any
     * pending list.
     */
    private void synchAll(final List<Integer> arrLastCountryIds)
    {
        for (int i = 0; i < 2; i++)
        {
            final CountryDisplay[] arrCountryDisplay = m_arrMapDisplays[i].getCountries();
            for (final int iCountryId : arrLastCountryIds)
            {
                arrCountryDisplay[iCountryId].synch();
            }
        }
        
        m_arrLastCountryIds  = null;
    }
    
    
    /**
     * Synchs every pending country on both displays and resets the state so update() stops
     * animating.
     */
    private void synchAll()
    {
        for (int i = 0; i < 2; i++)
        {
            final CountryDisplay[] arrCountryDisplay = m_arrMapDisplays[i].getCountries();
            for (int j = 0; j < m_arrLastCountryIds.length; j++)
            {
                arrCountryDisplay[m_arrLastCountryIds[j]].synch();
            }
        }
        
        m_arrLastCountryIds  = null;
        m_iSynchIndex    = -1;
    }
    
    
    private void incrementDice(final int iNextSynchIndex)
    {
        // Nothing is due yet, or this index was already handled on an earlier frame.
        if (iNextSynchIndex < 0 || m_iSynchIndex == iNextSynchIndex)
        {
            return;
        }
        
        for (int i = 0; i < 2; i++)
        {
            final CountryDisplay[] arrCountryDisplay = m_arrMapDisplays[i].getCountries();
            // Covers every entry between the last handled index and the due one, so a late frame
            // with a big time gap catches up in one step.
            for (int j = m_iSynchIndex + 1; j <= iNextSynchIndex; j++)
            {
                arrCountryDisplay[m_arrLastCountryIds[j]].incrementDice();
            }
        }
        
        m_iSynchIndex = iNextSynchIndex;
    }
}
