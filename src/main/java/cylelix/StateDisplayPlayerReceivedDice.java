package cylelix;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.IGameAnimation;

import game_display.SurfaceBase;

import jalsalia.InputServer;

import gamestate.Gamestate;
import gamestate.Player;

import helper.Global;

import server_api.msg.ServerMsg;

/**
 * display the dice if the player receives them (count only!)
 */
public final class StateDisplayPlayerReceivedDice extends StateDisplay {

    //amount of rows
    private static final int MAX_ROWS = 5;
    
    //max columns per row
    private static final int MAX_COLS_PER_ROW = 6;
    
    //amount of dice to display
    private int m_iCompleteDiceCount;
    /**
     * This counts down from m_iCompleteDiceCount to zero as time runs out. It is the number drawn
     * each frame.
     */
    private int m_iRemainingDiceCount;
    
    //display a dice (shown several times)
    private Bitmap m_bmpDie;
    
    //animation-end time
    private long m_lAnimationEnd;
    
    //for one dice provide this amount of display-time
    private int m_iTimePerDie;
    
    //the layout of the result
    private final int m_iVPadding;
    private final int m_iHPadding;
    private final float m_fElementXOffset;
    private final float m_fLineXOffset;
    private final float m_fLineYOffset;
    
    private final SingleDieProvider m_hDieProvider;
    private Player m_hReceivingPlayer;

    public StateDisplayPlayerReceivedDice(IGameAnimation hGameAnimation, SingleDieProvider hDieProvider,SurfaceBase hGameCanvas,
        Gamestate hServerState,Game hGame,GameSpeed eSpeed) {
        super(hGameAnimation, hGameCanvas, hServerState,hGame,
            GamespeedConverter.getNewDiceAnimation(eSpeed));
        
        m_hDieProvider = hDieProvider;
        
        final Resources hResources = m_hContext.getResources();
        //the layouts of each element
        m_iVPadding= hResources.getDimensionPixelOffset(R.dimen.dice_distribution_v_padding);
        m_iHPadding= hResources.getDimensionPixelOffset(R.dimen.dice_distribution_h_padding);
        m_fElementXOffset = hResources.getDimension(R.dimen.dice_distribution_element_x_offset);
        m_fLineXOffset = hResources.getDimension(R.dimen.dice_distribution_line_x_offset);
        m_fLineYOffset = hResources.getDimension(R.dimen.dice_distribution_line_y_offset);
    }

    @Override
    public void draw(Canvas hCanvas) {
        if(m_iRemainingDiceCount<= 0) return;
        
        //remaining count -> display this count
        int iElementToDisplay = m_iRemainingDiceCount;
        
        //lay out the elements row by row
        for(int i=0;i <MAX_ROWS && iElementToDisplay > 0;++i){
            // Odd rows are shifted right and hold one die fewer. The grid therefore holds at most
            // 6+5+6+5+6 = 28 dice, and any beyond that are not drawn.
            final boolean bIsOddLine = i % 2 != 0;
            //odd line: has an automatic element-offset a bit to right
            final float fXOffset= bIsOddLine ? m_fLineXOffset : 0f;
            
            //vertical offset by line
            final float fY = m_iVPadding + i * m_fLineYOffset;
            
            //the maximum amount of elements per line is reduced by one on odd ones
            for(int j=0;j < MAX_COLS_PER_ROW && iElementToDisplay > 0;--iElementToDisplay,++j){
                //odd line: skip the last column
                if(j == MAX_COLS_PER_ROW -1 && bIsOddLine) break;
                
                //calculate consecutive x-positions
                final float fX = m_iHPadding + j * m_fElementXOffset + fXOffset;
                
                hCanvas.drawBitmap(m_bmpDie, Math.round(fX),Math.round(fY), null);
            }
        }
    }

    @Override
    public void update() {
        //time which is left of total
        final int iTimeLeft = (int)(m_lAnimationEnd - Global.getCurrentTime());
        if(iTimeLeft <= 0){ //time is over
            m_iRemainingDiceCount= 0;
        }else{
        	// Example: 2000 ms for 5 dice gives 400 ms per die. 1999 ms left shows 5 dice, 399 ms
        	// left shows 1.
        	m_iRemainingDiceCount = Math.min(iTimeLeft / m_iTimePerDie + 1, m_iCompleteDiceCount); //at least one
        }
        
        // Once the time is over, the animation is released and draw stops showing dice.
        if(m_iRemainingDiceCount <= 0){
            m_iRemainingDiceCount = 0;
            releaseAnimation();
        }
    }
    
    @Override
    public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eBroadcastType, InputServer hInputServer) {
        return false;
    }
    
    @Override
    public boolean processBroadcast(ServerMsg.ServerBroadcast.BroadcastType eBroadcastType, InputServer hInputServer) {
        if(eBroadcastType != ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_PLAYER_RECEIVED_DICE) return false;

        // The end is measured from the local event time, so late processing shortens the animation
        // and can drop the first dice.
        m_lAnimationEnd = m_iMaxTimeOffset + hInputServer.local_event_time;
        
        //animation is already finished?
        final long lCurrentTime = Global.getCurrentTime();
        if(lCurrentTime >= m_lAnimationEnd) return false;
        
        final ServerMsg.ServerBroadcast.BroadcastPlayerReceivedDice hPlayerReceivedDiceBroadcast = hInputServer.broadcast.getPlayerReceivedDice();
        
        //get receiving player
        m_hReceivingPlayer = m_hGamestate.player[m_hGamestate.getCurrentPlayer()];
        
        //get number of countries for which a dice is received
        m_iCompleteDiceCount = hPlayerReceivedDiceBroadcast.getCountryIdCount();
        // With no countries, false is returned before any animation is requested.
        if(m_iCompleteDiceCount <= 0) return false;
        
        requestAnimation();
                
        // The die is drawn in the receiving player's color.
        m_bmpDie = m_hDieProvider.get(m_hReceivingPlayer.color_index,m_hContext);
        
        //calculate time per die
        m_iTimePerDie = m_iMaxTimeOffset/ m_iCompleteDiceCount;
        // update divides by this value, and it becomes 0 when there are more dice than
        // milliseconds.
        if(m_iTimePerDie <= 0) m_iTimePerDie = 1; //at least one
        
        return true;
    }
}
