/*
 * Plays the attack sequence on the first two map displays. For a player-attacked broadcast,
 * processBroadcast() clears all highlights, records attacking and defending country and enters
 * STATE_INIT; each later update() advances one step, highlighting the attacker, then also the
 * defender, then clearing both and synching their CountryDisplays. Because CountryDisplay draws a
 * local snapshot, the new owners and dice appear only at that final synch. preProcessBroadcast()
 * finishes an unfinished sequence when the next attack, dice or player-change broadcast arrives,
 * which processBroadcast() relies on, since it throws unless the state is STATE_NONE.
 */
package obvitia;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import game.Game;
import game.IGameAnimation;

import jalsalia.InputServer;

import helper.Global;

import server_api.msg.AttackResultData;
import server_api.msg.AttackResultData.AttackPartyData;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;

public final class MapAnimationPlayerAttacked extends MapAnimation {
    private static final float HIGHLIGHT_ATTACKER_FACTOR = 0.35f;
    private static final float HIGHLIGHT_BOTH_FACTOR = 0.35f;
    public static final float RESULT_CERTAIN_FACTOR = 0.7f;

    /**
     * In STATE_NONE no sequence runs and both recorded country ids are -1.
     */
    private static final int STATE_NONE = -1;
    private static final int STATE_INIT = 0;
    private static final int STATE_HIGHLIGHT_ATTACKER = 1;
    private static final int STATE_HIGHLIGHT_BOTH =  2;
    private final int m_iMaxTimeOffset;
    private final int m_iHighlightAttackerThreshold;
    private final int m_iHighlightBothThreshold;
    private long m_lAnimationEnd;
    private int m_iCurrentState = STATE_NONE;
    private int m_iAttackingCountry = -1;
    private int m_iDefendingCountry = -1;

    public MapAnimationPlayerAttacked(final MapDisplay[] in_arrMapDisplays,
                                      final Game in_hGame,
                                      final IGameAnimation in_hAnimation,
                                      final GameSpeed in_eSpeed) {
        super(in_arrMapDisplays, in_hGame, in_hAnimation, in_eSpeed);
        m_iMaxTimeOffset = GamespeedConverter.getAttackAnimation(in_eSpeed);
        // Thresholds are remaining times in ms: with an animation time of 1000 the defender joins
        // at round(1000 - 350) = 650 ms left and the sequence ends at round(1000 - 700) = 300 ms
        // left, that is after 350 and 700 ms.
        m_iHighlightAttackerThreshold = Math.round(m_iMaxTimeOffset - m_iMaxTimeOffset * HIGHLIGHT_ATTACKER_FACTOR);
        m_iHighlightBothThreshold = Math.round(m_iMaxTimeOffset - m_iMaxTimeOffset * (HIGHLIGHT_ATTACKER_FACTOR + HIGHLIGHT_BOTH_FACTOR));
    }

    @Override
    public boolean preProcessBroadcast(final BroadcastType in_eType, final InputServer in_hSrvData) {
        // Runs before processBroadcast(): ends any running sequence so both countries show their
        // final state and the state is STATE_NONE before the new broadcast is handled; falling
        // into default does nothing more.
        switch (in_eType) {
            case BROADCAST_PLAYER_ATTACKED:
            case BROADCAST_PLAYER_RECEIVED_DICE:
            case BROADCAST_CURRENT_PLAYER_CHANGED:
                /*
                 * A new broadcast comes in. So kill old animation
                 */
                if (m_iAttackingCountry != -1) {
                    
                    // synch() clears the highlight and refreshes this country on both displays
                    // before the id is forgotten.
                    synch(m_iAttackingCountry);
                    m_iAttackingCountry = -1;
                }
                if (m_iDefendingCountry != -1) {
                    
                    synch(m_iDefendingCountry);
                    m_iDefendingCountry = -1;
                }
                m_iCurrentState = STATE_NONE;
            default:
                // nop
        }
        return false;
    }

    @Override
    public boolean processBroadcast(final BroadcastType in_eType, final InputServer in_hSrvData) {
        switch (in_eType) {
            case BROADCAST_PLAYER_ATTACKED:
                // A sequence still running here means preProcessBroadcast() did not reset it
                // first.
                if (m_iCurrentState != STATE_NONE) {
                    throw new RuntimeException("Invalid state " + m_iCurrentState);
                }
                final AttackResultData hAttackResult = in_hSrvData.broadcast.getPlayerAttacked().getAttackResult();
                final long lCurrentTime = Global.getCurrentTime();
                // The remaining time equals the speed's animation time, so the immediate synch
                // path is taken only when that time is zero or negative.
                m_lAnimationEnd = lCurrentTime + m_iMaxTimeOffset;
                /*
                 * if no animation is required stop here
                 */
                if ((m_lAnimationEnd - lCurrentTime) <= 0) {
                    /*
                     * synch now - it's so fast that we don't want an animation
                     * even the country data keeps up to date
                     */
                    synch(hAttackResult);
                } else {
                    /*
                     * kill old animation
                     */
                    removeHighlight();
                    final AttackPartyData hAttacker = hAttackResult.getAttacker();
                    final AttackPartyData hDefender = hAttackResult.getDefender();
                    m_iAttackingCountry = hAttacker.getCountryId();
                    m_iDefendingCountry = hDefender.getCountryId();

                    // Only the state is set: update() applies the first highlight on its next
                    // call, and the displays keep showing the pre-attack owners and dice until the
                    // sequence ends.
                    m_iCurrentState = STATE_INIT;
                }
            default:
                // nop
        }
        return false;
    }

    @Override
    public void deinit() {
    }

    @Override
    public void update() {
        // Each call advances at most one state, so STATE_INIT moves on at the first call
        // regardless of time, and after a long pause finishing still takes one more call.
        if (m_iCurrentState != STATE_NONE) {
            final long lCurrentTime = Global.getCurrentTime();
            // Time left turns negative once the end time passes, which still satisfies both
            // threshold checks.
            final int iTimeLeft = (int) (m_lAnimationEnd - lCurrentTime);
            switch (m_iCurrentState) {
                case STATE_INIT:
                    /*
                     * first highlight the attacker
                     */
                    m_iCurrentState = STATE_HIGHLIGHT_ATTACKER;
                    highlight(m_iAttackingCountry);
                    break;
                case STATE_HIGHLIGHT_ATTACKER:
                    /*
                     * check if time for us to highlight both countries
                     */
                    if (iTimeLeft <= m_iHighlightAttackerThreshold) {
                        m_iCurrentState = STATE_HIGHLIGHT_BOTH;
                        /*
                         * second highlight
                         */
                        highlight(m_iDefendingCountry);
                    }
                    break;
                case STATE_HIGHLIGHT_BOTH:
                    /*
                     * check if time for us to finish animation
                     */
                    if (iTimeLeft <= m_iHighlightBothThreshold) {
                        m_iCurrentState = STATE_NONE;
                        /*
                         * finish - deselect countries
                         */
                        synch(m_iAttackingCountry);
                        synch(m_iDefendingCountry);
                        m_iAttackingCountry = -1;
                        m_iDefendingCountry = -1;
                    }
                    break;
                default:
                    throw new RuntimeException("Invalid state");
            }
        }
    }


    /* HELPER **/
    private void synch(final AttackResultData hAttackResult) {
        // Used only on the immediate path: a won attack refreshes both countries, a lost one only
        // the attacker, and any other result refreshes none.
        final AttackPartyData hAttackData = hAttackResult.getAttacker();
        final AttackPartyData hDefendData = hAttackResult.getDefender();

        /* synch the countries changed by the attack */
        switch (hAttackResult.getResult()) {
            case ATTACK_WON:
                synch(hAttackData.getCountryId());
                synch(hDefendData.getCountryId());
                break;
            case ATTACK_LOST:
                synch(hAttackData.getCountryId());
                break;
        }
    }

    /**
     * Touches the displays at indexes 0 and 1 only, so the array must hold at least two displays
     * and the id must index each display's country array; the highlight is cleared before
     * CountryDisplay.synch() reloads owner and dice.
     */
    private void synch(final int in_iCountry) {

        /* get country state */
        for (int i = 0; i < 2; ++i) {
            final MapDisplay hDisplay = m_arrMapDisplays[i];
            final CountryDisplay[] arrCountries = hDisplay.getCountries();
            final CountryDisplay hCountry = arrCountries[in_iCountry];
            hCountry.getData().setHighlighted(false);
            hCountry.synch();
        }

    }

    /**
     * Clears the highlight of every country on both displays so nothing from an earlier highlight
     * remains when the new sequence starts.
     */
    private void removeHighlight() {
        /* get country state */
        for (int i = 0; i < 2; ++i) {
            final MapDisplay hDisplay = m_arrMapDisplays[i];
            final CountryDisplay[] arrCountries = hDisplay.getCountries();
            for (int j = 0; j < arrCountries.length; ++j) {
                final CountryDisplay hCountry = arrCountries[j];
                hCountry.getData().setHighlighted(false);
            }
        }
    }

    /**
     * Sets the highlight on the Country behind the given id in each of the two displays.
     */
    private void highlight(final int in_iCountry) {
        /* get country state */
        for (int i = 0; i < 2; ++i) {
            final MapDisplay hDisplay = m_arrMapDisplays[i];
            final CountryDisplay[] arrCountries = hDisplay.getCountries();
            final CountryDisplay hCountry = arrCountries[in_iCountry];
            hCountry.getData().setHighlighted(true);
        }
    }
}
