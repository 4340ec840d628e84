package cylelix;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.IGameAnimation;

import game_display.SurfaceBase;

import jalsalia.InputServer;

import gamestate.Gamestate;
import gamestate.Player;

import helper.Font;
import helper.Global;

import image_provider.ImageProvider;

import server_api.msg.AttackResultData;
import server_api.msg.ServerMsg;

/**
 * display if a player attacks another and rolls the die. Only displays results.
 */
public final class StateDisplayPlayerAttacked extends StateDisplay {
    
    //on first phase display exactly those numbers
    private int m_iAttackRollSum;
    private int m_iDefendRollSum;
    
    //end values
    private int m_iLesserRollSum;
    private int m_iMajorRollSum;
    private int m_iRollSumDifference;
    
    //display values
    private int m_iCurrentAttackDisplay;
    private int m_iCurrentDefendDisplay;
    
    //milliseconds for one integer on fast display of results
    private int m_iIncrementTimePerNumber;
    
    //slow transformation
    private int m_iWinnerTimePerNumber;
    
    //animation-end time
    private long m_lAnimationEnd;
    
    
    //incrementing fast should take this much time is part of the total duration time
    private static final float INCREMENT_TIME_FACTOR = 0.7f;

    //to make winner visible take this much time of total duration
    private static final float WINNER_TIME_FACTOR = 0.3f;
    
    //time on part of incrementing
    private final int m_iIncrementTimeOffset;
    
    //time on part of the display of the winner
    private final int m_iWinnerTimeOffset;
    
    //paints for attacker and defender
    private final Paint m_hAttackPaint = new Paint();
    private final Paint m_hDefendPaint = new Paint();
    
    //metrics of the paint
    private final Paint.FontMetricsInt m_hAttackMetrics;
    private final Paint.FontMetricsInt m_hDefendMetrics;
    
    //constant strings
    private final String m_sVersus;
    
    //has the winner-style already begun?
    private boolean m_bShowWinner = false;
    
    /**
     * Fetched by name and released by the same name in deinit.
     */
    private final Bitmap m_bmpWinnerSplash;
    private final IAttackAnimationListener m_hListener;
    
    //sound for winning
    private final Game m_hGame;
    
    /**
     * Shows only the outcome of an attack. Both sums count up together, then only the winner's sum
     * climbs to its final value while the splash and a sound mark the winner.
     */
    public StateDisplayPlayerAttacked(IGameAnimation hGameAnimation, SurfaceBase hGameCanvas, Gamestate hServerState,Game hGame,GameSpeed eSpeed,IAttackAnimationListener hListener) {
        super(hGameAnimation, hGameCanvas, hServerState,hGame,
            GamespeedConverter.getAttackAnimation(eSpeed));
        
        m_hListener = hListener;
        
        //get resources and the constant text
        final Resources hResources = m_hContext.getResources();
        
        //get all dimensions
        final float fDigitTextSize = hResources.getDimension(R.dimen.fight_digit_text_size);
        final float fVsTextSize = hResources.getDimension(R.dimen.fight_vs_text_size);
        final float fShadowDistance= hResources.getDimension(R.dimen.fight_shadow_radius);
        final float fShadowDx = hResources.getDimension(R.dimen.fight_shadow_dx);
        final float fShadowDy = hResources.getDimension(R.dimen.fight_shadow_dy);
        
        //get typeface
        final Typeface hTypeface = Font.localized(m_hContext);
        
        m_hPaint.setTextAlign(Paint.Align.CENTER);
        // m_hPaint draws only the "vs" text in the middle section.
        m_hPaint.setTextSize(fVsTextSize);
        
        //initialize attack-paint and metrics
        m_hAttackPaint.setTextSize(fDigitTextSize);
        m_hAttackPaint.setTypeface(hTypeface);
        m_hAttackPaint.setAntiAlias(true);
        m_hAttackPaint.setTextAlign(Paint.Align.CENTER);
        m_hAttackPaint.setShadowLayer(fShadowDistance,fShadowDx,fShadowDy, 0xEE000000);
        // These metrics come from m_hAttackPaint, which has the digit text size set just
        // above.
        m_hAttackMetrics = m_hAttackPaint.getFontMetricsInt();

        //initialize defend-paint and metrics
        m_hDefendPaint.setTextSize(fDigitTextSize);
        m_hDefendPaint.setTypeface(hTypeface);
        m_hDefendPaint.setAntiAlias(true);
        m_hDefendPaint.setTextAlign(Paint.Align.CENTER);
        m_hDefendPaint.setShadowLayer(fShadowDistance,fShadowDx,fShadowDy, 0xEE000000);
        m_hDefendMetrics = m_hDefendPaint.getFontMetricsInt();
        
        //calculate the time offsets
        m_iIncrementTimeOffset = Math.round((INCREMENT_TIME_FACTOR)*m_iMaxTimeOffset);
        m_iWinnerTimeOffset = Math.round((WINNER_TIME_FACTOR)*m_iMaxTimeOffset);
        
        m_sVersus = m_hContext.getString(R.string.game_state_fight_vs);
        
        //get winner-splash
        m_bmpWinnerSplash = ImageProvider.graphics.get("winner_splash.png",true,m_hContext);
        
        m_hGame = hGame;
    }

    @Override
    public void draw(Canvas hCanvas) {
        // Nothing is drawn until processBroadcast has set an end time in the future, nor after it
        // passes.
        if(Global.getCurrentTime() > m_lAnimationEnd) return;
        
        // The width is split into three equal sections: attacker, "vs", defender.
        final int iSectionWidth = m_iStateWidth / 3;
        final int iVCenter = m_iStateHeight / 2;
        
        if(m_bShowWinner){
            final int iVSplashStart = iVCenter - m_bmpWinnerSplash.getHeight() / 2;
            final int iWinnerXStart;
            // A tie goes to the else branch, so the defender gets the splash.
            if(m_iAttackRollSum > m_iDefendRollSum){ //attacker won
                iWinnerXStart = iSectionWidth / 2 - m_bmpWinnerSplash.getWidth() / 2;
            }else{ //defender won
                iWinnerXStart = iSectionWidth * 2+ iSectionWidth / 2 - m_bmpWinnerSplash.getWidth() / 2;
            }
            hCanvas.drawBitmap(m_bmpWinnerSplash, iWinnerXStart,iVSplashStart, null);
        }
        
        //the attacker value
        hCanvas.drawText(String.valueOf(m_iCurrentAttackDisplay),
            iSectionWidth / 2,
            iVCenter - m_hAttackMetrics.ascent / 2,
            m_hAttackPaint);
        
        //vs text
        hCanvas.drawText(m_sVersus, iSectionWidth / 2 + iSectionWidth,
            iVCenter - m_hMetrics.ascent / 2,
            m_hPaint);
        
        //defender value
        hCanvas.drawText(String.valueOf(m_iCurrentDefendDisplay),
            iSectionWidth * 2 + iSectionWidth / 2,
            iVCenter - m_hDefendMetrics.ascent / 2,
            m_hDefendPaint);
    }

    @Override
    public void update() {
        final long lCurrentTime = Global.getCurrentTime();

        //time which is left of total
        final int iTimeLeft = (int)(m_lAnimationEnd - lCurrentTime);
        
        //time which is left for the fast incrementing part
        final int iIncrementTimeLeft = iTimeLeft - m_iWinnerTimeOffset;

        if(iTimeLeft >= 0){
            // Joint counting lasts while more than the winner phase remains.
            if(iIncrementTimeLeft >= 0){
                //at first only increment both numbers until the lesser sum is reached
                final int iCurrent = m_iLesserRollSum - iIncrementTimeLeft / m_iIncrementTimePerNumber;
                
                // Both sides show the same number here, so the loser's final sum is never passed
                // in this phase.
                m_iCurrentAttackDisplay = iCurrent;
                m_iCurrentDefendDisplay = iCurrent;
                
                m_bShowWinner = false;
            }else{
                //shows the winning-splash and increments the winner's number
                
                //on first switch especially start the sound once
                if(!m_bShowWinner){
                    // This runs only on the first frame of the winner phase, so each sound plays
                    // once. A tie plays the defeat sound.
                    if(m_iAttackRollSum > m_iDefendRollSum){ //attacker won
                        m_hGame.getSound().play(R.raw.fight_victory);
                    }else{ //defender won
                        m_hGame.getSound().play(R.raw.fight_defeat);
                    }
                }
                
                m_bShowWinner = true;
                // Zero means the sums are equal, so there is nothing left to count.
                if(m_iWinnerTimePerNumber > 0){
                    //current number rises from the lesser sum up to the major sum
                    final int iCurrent = m_iLesserRollSum + (m_iRollSumDifference - iTimeLeft / m_iWinnerTimePerNumber);
                    //only the winner's number goes beyond the lesser sum
                    m_iCurrentAttackDisplay = m_iAttackRollSum > m_iDefendRollSum ? iCurrent : m_iLesserRollSum;
                    // At most one of the two conditions holds, so only the winner's number rises.
                    // Example: sums 10 and 14 with 600 ms give 150 ms per step: 600 ms left shows
                    // 10, 0 ms left shows 14.
                    m_iCurrentDefendDisplay = m_iDefendRollSum > m_iAttackRollSum ? iCurrent : m_iLesserRollSum;
                }else{
                    m_iCurrentAttackDisplay = m_iLesserRollSum;
                    m_iCurrentDefendDisplay = m_iLesserRollSum;           
                }
            }
            
            // Flooring the divisions and clamping per-number times to 1 can give a start value
            // below zero at the first frames.
            if(m_iCurrentAttackDisplay < 0) m_iCurrentAttackDisplay = 0;
            if(m_iCurrentDefendDisplay < 0) m_iCurrentDefendDisplay = 0;
        }else{
            // Once the end time is passed, the listener is told the attack animation is over.
            m_bShowWinner = false;
            releaseAnimation();
            m_hListener.onAttackAnimationFinished();
        }
    }

    @Override
    public void deinit(){
        super.deinit();
        
        // Balances the get in the constructor.
        ImageProvider.graphics.release("winner_splash.png");
    }

    @Override
    public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eBroadcastType, InputServer hInputServer) {
        return false;
    }

    @Override
    public boolean processBroadcast(ServerMsg.ServerBroadcast.BroadcastType eBroadcastType, InputServer hInputServer) {
        if(eBroadcastType != ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_ATTACKED) return false;
        
        final long lCurrentTime = Global.getCurrentTime();
        // The end time is measured from now, not from the event time. The check below is therefore
        // true only when the total duration is not positive.
        m_lAnimationEnd = m_iMaxTimeOffset + lCurrentTime;
        
        //animation is already finished?
        if(lCurrentTime >= m_lAnimationEnd) return false;

        // Animation is requested before the result is read, so it is requested even if the reads
        // below fail.
        requestAnimation();
        
        final AttackResultData hAttackResult = hInputServer.broadcast.getPlayerAttacked().getAttackResult();
        
        final AttackResultData.AttackPartyData hAttackData = hAttackResult.getAttacker();
        final AttackResultData.AttackPartyData hDefendData = hAttackResult.getDefender();
        
        final Player[] arrPlayer = m_hGamestate.player;
        
        //get involved players
        final Player hAttacker = arrPlayer[hAttackData.getGamePlayerId()];
        final Player hDefender = arrPlayer[hDefendData.getGamePlayerId()];
        
        //the corresponding player-colors to the main-paints
        m_hAttackPaint.setColor(hAttacker.color);
        m_hDefendPaint.setColor(hDefender.color);
        
        //get values of animation (start and end roll)
        m_iAttackRollSum  = hAttackData.getRollSum();
        // Both sums must be positive, because the lesser one is used as a divisor below.
        m_iDefendRollSum  = hDefendData.getRollSum();
        
        //calculate display-values
        m_iLesserRollSum = Math.min(m_iAttackRollSum, m_iDefendRollSum);
        m_iMajorRollSum = Math.max(m_iAttackRollSum, m_iDefendRollSum);
        		
        //difference between winner and loser sums
        m_iRollSumDifference = m_iMajorRollSum - m_iLesserRollSum;
        
        //for these numbers the time for a one-increment
        m_iIncrementTimePerNumber = m_iIncrementTimeOffset / m_iLesserRollSum;
        // update divides by this value. It becomes 0 when the lesser sum exceeds the increment
        // time.
        if(m_iIncrementTimePerNumber == 0) m_iIncrementTimePerNumber = 1; //at least one
        
        //for the difference of winner and looser
        if(m_iRollSumDifference > 0){
        	// Example: 600 ms for a difference of 4 gives 150 ms per step.
        	m_iWinnerTimePerNumber = m_iWinnerTimeOffset / (m_iMajorRollSum - m_iLesserRollSum);
        	if(m_iWinnerTimePerNumber == 0) m_iWinnerTimePerNumber = 1; //at least one
        }else{
        	// A tie is marked with 0, which update checks before dividing.
        	m_iWinnerTimePerNumber = 0;
        }
        
        return true;
    }
}
