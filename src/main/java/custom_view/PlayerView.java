/*
 * Displays one player's card: country flag, nickname, portrait, signature, level bar and points,
 * plus either a ranking-change view or a ranking-type label depending on the source. When there is
 * nothing to show, a message replaces the card. Each public setData overload records its kind of
 * source in m_iType and re-applies the visibility rules through setState. It then either fills the
 * views through the private setData or falls back to resetData. m_iState persists across calls and
 * decides whether the signature or the extra info is shown. It also decides whether a click opens
 * the speech-bubble dialog once enableSpeechBubbleClick has attached the listener.
 */
package custom_view;

import activitiy.ActivityGameResult;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cfg.Credentials;

import cloud_api.msg.CloudMsg;
import cloud_api.msg.RankingData;
import cloud_api.msg.RankingType;
import cloud_api.msg.ToplistUserData;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import dialog.DialogSpeechBubble;

import helper.Font;
import helper.Ranking;

import image_provider.ImageProvider;
import image_provider.PortraitProvider;

public final class PlayerView extends RelativeLayout
{
    /**
     * Two display modes held in m_iState: extra info (ranking change or ranking label) versus the
     * signature with its speech bubble.
     */
    private static final int            STATE_EXTRA_INFO        = 0;
    private static final int            STATE_SIGNATURE         = 1;
    
    /**
     * Which kind of data filled the view; setState picks its visibility rules by this value and
     * throws on anything else.
     */
    private static final int            TYPE_RANKING_LOCAL      = 0;
    private static final int            TYPE_RANKING_BEST       = 1;
    private static final int            TYPE_GAME_RESULT        = 2;

    private       PortraitProvider      m_hPortraitProvider     = new PortraitProvider();
    private final Context               m_hContext;
    private       View                  m_vgContent;
    private       TextView              m_tvNoData;
    private       TextView              m_tvNickname;
    private       ImageView             m_ivCountry;
    private       ImageView             m_ivPortrait;
    private       ImageView             m_ivSpeechBubble;
    private       TextView              m_tvSignature; 
    private       ProgressViewLevel     m_pvLevel;
    private       TextView              m_tvPoints;
    private       RankingChangeView     m_hRankingChangeView;
    private       TextView              m_tvRankingType;
    /**
     * Stays at its default of 0 until a setData call, so setState or toggleState before any data
     * behave as TYPE_RANKING_LOCAL.
     */
    private       int                   m_iType;
    private       int                   m_iState                = STATE_EXTRA_INFO; 
    
    /**
     * Created on the first click in signature state and reused afterwards; dismissDialog closes
     * it.
     */
    private       DialogSpeechBubble    mhDialogSpeechBubble;

    private final View.OnClickListener  m_hOnClick              =
        new View.OnClickListener()
    {
        public void onClick(final View view)
        {
            // Clicks in extra-info state are ignored, so the dialog opens only while the signature
            // is the shown mode.
            if (m_iState == STATE_SIGNATURE)
            {
                FlurryAgent.onEvent("EVENT_CLICK_PLAYER_SPEECH_BUBBLE");
                
                if (mhDialogSpeechBubble == null)
                {
                    mhDialogSpeechBubble = new DialogSpeechBubble(m_hContext);
                }
                
                // The signature is read back from the TextView on every click, so a reused dialog
                // shows the text of the most recent setData call.
                mhDialogSpeechBubble.setSignature(m_tvSignature.getText().toString());
                mhDialogSpeechBubble.show();
            }
        }
    };
    
    public PlayerView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setBackgroundResource(R.drawable.background_ranking_frame);
        
        m_hContext = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated into this view itself, so the findViewById lookups below must
        // come after it; text sizes come from Font in dip units.
        inflater.inflate(R.layout.player_view, this);
        
        m_tvNoData = (TextView)findViewById(R.id.m_tvNoData);
        m_tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizePlayerViewNoData());
        
        m_vgContent = findViewById(R.id.m_vgContent);
        
        m_tvNickname = (TextView)findViewById(R.id.m_tvNickname);
        m_tvNickname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizePlayerViewName());
        
        m_ivCountry = (ImageView)findViewById(R.id.m_ivCountry);
        
        m_ivPortrait = (ImageView)findViewById(R.id.m_ivPortrait);
        
        m_ivSpeechBubble = (ImageView)findViewById(R.id.m_ivSpeechBubble); 
        m_ivSpeechBubble.setImageBitmap(ImageProvider.graphics.get("speechbubble_small.png", false, context));
        
        m_tvSignature = (TextView)findViewById(R.id.m_tvSignature);
        m_tvSignature.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizePlayerViewSignature());

        m_pvLevel = (ProgressViewLevel)findViewById(R.id.m_pvLevel);
        
        m_tvPoints = (TextView)findViewById(R.id.m_tvPoints);
        m_tvPoints.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizePlayerViewPoints());
        
        m_hRankingChangeView = (RankingChangeView)findViewById(R.id.m_hRankingChangeView);

        m_tvRankingType = (TextView)findViewById(R.id.m_tvRankingType);
        m_tvRankingType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizePlayerViewRankingType());
    }
    
    /**
     * Fills the card for the top user of a ranking. With no user, the label is cleared and the
     * no-best text for the ranking type replaces the content; if the type is also null,
     * placeholders are shown instead. With a user, the label shows the ranking type's best text.
     */
    public void setData(
        final RankingType                                            eRankingType,
        final CloudMsg.CloudRankingResponse.ResponseGetBestUser      hBestUser)
    {
        m_iType = TYPE_RANKING_BEST;
        setState(m_iType, m_iState);
        
        if (hBestUser == null)
        {
            m_tvRankingType.setText(null);
            
            if (eRankingType == null)
            {
                resetData(null);
            }
            else
            {
                resetData(Ranking.getNoBestText(m_hContext, eRankingType));
            }
        }
        else
        {
            m_tvRankingType.setText(Ranking.getBestText(m_hContext, eRankingType));
            
            final String sCountry   = hBestUser.getCountry();
            final String sNickname  = hBestUser.getNickname();
            final String sPortrait  = hBestUser.getPortrait();
            final String sSignature = hBestUser.getSignature();
            final int    iAllPoints = hBestUser.getAllPoints();
            final int    iPoints    = hBestUser.getPoints();

            setData(   
                sCountry,
                sNickname,
                sPortrait,
                sSignature,
                iAllPoints,
                iPoints);
        }
    }
    
    /**
     * Fills the card with the local player's own ranking entry; the login check comes first, so
     * the not-logged-in message wins even when ranking data is present.
     */
    public void setData(final RankingData hRankingData)
    {
        m_iType = TYPE_RANKING_LOCAL;
        setState(m_iType, m_iState);
        
        if (!Credentials.isLoggedIn(m_hContext))
        {
            resetData(m_hContext.getString(R.string.ranking_label_state_not_logged_in));
        }
        else if (hRankingData == null)
        {
            // The ranking-change view is updated only on the logged-in paths; the not-logged-in
            // branch leaves it untouched.
            m_hRankingChangeView.setData(null);
            resetData(null);
        }
        else
        {
            m_hRankingChangeView.setData(hRankingData);
            
            final String sCountry   = hRankingData.getCountry();
            final String sNickname  = hRankingData.getNickname();
            final String sPortrait  = hRankingData.getPortrait();
            final String sSignature = hRankingData.getSignature();
            final int    iAllPoints = hRankingData.getAllPoints();
            final int    iPoints    = hRankingData.getPoints();

            setData(   
                sCountry,
                sNickname,
                sPortrait,
                sSignature,
                iAllPoints,
                iPoints);
        }
    }
    
    /**
     * Fills the card from a finished game's player result. Total points feed both the level bar
     * and the points line. m_iState is kept as it was, so whether clicks open the dialog depends
     * on the last state set.
     */
    public void setData(final ActivityGameResult.PlayerResultLocal hResult)
    {
        m_iType = TYPE_GAME_RESULT;
        setState(m_iType, m_iState);
        
        if (hResult == null)
        {
            resetData(null);
        }
        else
        {
            final String sCountry   = hResult.getCountry();
            final String sNickname  = hResult.getNickname();
            final String sPortrait  = hResult.getPortrait();
            final String sSignature = hResult.getSignature();
            final int    iAllPoints = hResult.getAllPoints();
            
            setData(   
                sCountry,
                sNickname,
                sPortrait,
                sSignature,
                iAllPoints,
                iAllPoints);
        }
    }

    /**
     * Fills the card for a toplist entry using the game-result layout rules, passing total points
     * for both level and points.
     */
    public void setData(final ToplistUserData hTopUsers)
    {
        m_iType = TYPE_GAME_RESULT;
        // Forced before setState so the stored state is signature, which lets a click (once
        // enabled) open the speech bubble.
        m_iState = STATE_SIGNATURE;
        setState(m_iType, m_iState);

        if (hTopUsers == null)
        {
            resetData(null);
        }
        else
        {
            final String sCountry   = hTopUsers.getCountry();
            final String sNickname  = hTopUsers.getNickname();
            final String sPortrait  = hTopUsers.getPortrait();
            final String sSignature = hTopUsers.getSignature();
            final int    iAllPoints = hTopUsers.getAllPoints();
            
            setData(   
                sCountry,
                sNickname,
                sPortrait,
                sSignature,
                iAllPoints,
                iAllPoints);
        }
    }
    
    /**
     * Null shows the content area with placeholders: unknown flag and portrait, empty texts and
     * the unknown level bar. A non-null string hides the content and shows that string instead,
     * leaving the old field values in place underneath.
     */
    public void resetData(final String sNoDataInfo)
    {
        if (sNoDataInfo != null)
        {
            m_vgContent.setVisibility(GONE);
            m_tvNoData.setVisibility(VISIBLE);
            m_tvNoData.setText(sNoDataInfo);
        }
        else
        {
            m_vgContent.setVisibility(VISIBLE);
            m_tvNoData.setVisibility(GONE);
            
            m_ivCountry.setImageBitmap(ImageProvider.flags.get("unknown", true, m_hContext));
            
            m_tvNickname.setText(null);
            
            m_ivPortrait.setImageBitmap(ImageProvider.graphics.get("portrait_unknown.png", true, m_hContext));
            
            m_tvSignature.setText(null);

            m_tvPoints.setText(null);
            
            // UNKNOWN shows the unknown bar and hides the level number.
            m_pvLevel.setPoints(ProgressViewLevel.UNKNOWN);
        }
    }
    
    /**
     * Shared by every public setData overload: it shows the content, clears the no-data message
     * and writes each value into its view. iAllPoints feeds the level bar, so -1 there equals
     * ProgressViewLevel.UNKNOWN and shows the unknown bar. iPoints drives only the points text.
     */
    private void setData(
        final String                                 sCountry,
        final String                                 sNickname,
        final String                                 sPortrait,
        final String                                 sSignature,
        final int                                    iAllPoints,
        final int                                    iPoints)
    {
        m_tvNoData.setVisibility(GONE);
        m_tvNoData.setText(null);
        m_vgContent.setVisibility(VISIBLE);
        
        m_ivCountry.setImageBitmap(ImageProvider.flags.get(sCountry, true, m_hContext));
        
        m_tvNickname.setText(sNickname);
        
        // Portraits go through this view's own PortraitProvider instance, while flags come from
        // the shared ImageProvider.
        m_ivPortrait.setImageBitmap(m_hPortraitProvider.get(sPortrait, m_hContext));
        
        m_tvSignature.setText(sSignature);
        
        m_pvLevel.setPoints(iAllPoints);
        
        // A negative value leaves the points line empty (for example -1), while 0 is still
        // printed.
        if (iPoints < 0)
        {
            m_tvPoints.setText(null);
        }
        else
        {
            // Fills the localized ranking_points format string with iPoints.
            m_tvPoints.setText(String.format(getResources().getString(R.string.ranking_points), iPoints));
        }
    }
    
    public void setStateSignature()
    {
        setState(m_iType, STATE_SIGNATURE);
    }
    
    public void setStateExtraInfo()
    {
        setState(m_iType, STATE_EXTRA_INFO);
    }
    
    /**
     * Flips between the two states and keeps the current type. For the game-result type only the
     * stored state changes, which still decides whether clicks open the dialog.
     */
    public void toggleState()
    {
        setState(m_iType, m_iState == STATE_EXTRA_INFO ? STATE_SIGNATURE : STATE_EXTRA_INFO);
    }

    /**
     * Stores iState first, then sets visibility for iType. Each ranking type touches only its own
     * extra view. The local type switches the ranking-change view and leaves the ranking-type
     * label alone; the best type does the reverse.
     */
    private void setState(
        final int                                    iType,
        final int                                    iState)
    {
        m_iState = iState;
        
        switch (iType)
        {
        case TYPE_RANKING_LOCAL:
        {
            switch (m_iState)
            {
            case STATE_SIGNATURE:
                m_ivSpeechBubble.setVisibility(VISIBLE);
                m_tvSignature.setVisibility(VISIBLE);
                m_hRankingChangeView.setVisibility(GONE);
                break;
            case STATE_EXTRA_INFO:
                // INVISIBLE rather than GONE keeps the space of the bubble and signature in the
                // layout while the ranking-change view is shown.
                m_ivSpeechBubble.setVisibility(INVISIBLE);
                m_tvSignature.setVisibility(INVISIBLE);
                m_hRankingChangeView.setVisibility(VISIBLE);
                break;
            default:
                // m_iState has already been overwritten by the time this throws.
                throw new RuntimeException("Invalid state");
            }
            break;
        }
        case TYPE_RANKING_BEST:
        {
            switch (m_iState)
            {
            case STATE_SIGNATURE:
                m_ivSpeechBubble.setVisibility(VISIBLE);
                m_tvSignature.setVisibility(VISIBLE);
                m_tvRankingType.setVisibility(GONE);
                break;
            case STATE_EXTRA_INFO:
                m_ivSpeechBubble.setVisibility(INVISIBLE);
                m_tvSignature.setVisibility(INVISIBLE);
                m_tvRankingType.setVisibility(VISIBLE);
                break;
            default:
                throw new RuntimeException("Invalid state");
            }
            break;
        }
        // Game results ignore the state: the signature is always shown and both extra views are
        // hidden.
        case TYPE_GAME_RESULT:
        {
            m_ivSpeechBubble.setVisibility(VISIBLE);
            m_tvSignature.setVisibility(VISIBLE);
            m_hRankingChangeView.setVisibility(GONE);
            m_tvRankingType.setVisibility(GONE);
            break;
        }
        default:
            throw new RuntimeException("Invalid type");
        }
    }
    
    /**
     * Clicks do nothing until this is called; the listener covers the whole content area, not just
     * the bubble.
     */
    public void enableSpeechBubbleClick()
    {
        m_vgContent.setOnClickListener(m_hOnClick);
    }

    /**
     * Does nothing if the bubble was never opened.
     */
    public void dismissDialog()
    {
        if (mhDialogSpeechBubble != null)
        {
            mhDialogSpeechBubble.dismiss();
        }
    }
}
