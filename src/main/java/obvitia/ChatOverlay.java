/*
 * Renders the game's chat as coloured text lines over the board. In closed mode it shows a few
 * recent lines; in open mode it shows up to eight lines over a filled background. The lines come
 * from the chat list held by the game state, so new lines show up on the next draw without any
 * copying here. processInput switches between the two modes on the open and close chat inputs, and
 * draw picks the matching helper, while the other game object callbacks do nothing. Paints and
 * spacing are set up once in the constructor from resources.
 */
package obvitia;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import cfg.Options;

import com.cydazo.dicewars.beta.R;

import game.Game;
import game.IGameObj;

import jalsalia.InputServer;

import privonia.InputUser;

import gamestate.Chatline;
import gamestate.Gamestate;

import helper.Font;

import java.util.ArrayList;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg;

public final class ChatOverlay implements IGameObj {

    /**
     * Number of line slots in the closed layout; a smaller configured count leaves the upper slots
     * empty.
     */
    private static final int MAX_LINE_COUNT_CLOSED = 3;
    private static final int MAX_LINE_COUNT_OPEN = 8;

    // --- Config
    private final int
            m_iClosedLineCount;

    // --- Data
    private final ArrayList<Chatline>
            m_arrLines;

    // --- Internals
    private boolean
            m_bOpen = false;

    private final Paint
        m_hOpenTextPaint = new Paint(), m_hClosedTextPaint = new Paint();
    private final Paint.FontMetricsInt
        m_hOpenTextMetrics, m_hClosedTextMetrics;
    private final int m_iPadding, m_iOpenLineSpacing, m_iClosedLineSpacing;
    private final float m_fShadowRadius, m_fShadowDx, m_fShadowDy;
    private final int m_iClosedStartPos;

    public ChatOverlay(Game hGame) {
        Context hContext = hGame.getContext();
        Resources hResources = hContext.getResources();
        Gamestate hState = hGame.getState();

        // --- Config
        m_iClosedLineCount = Options.getChatLineCount(hContext);

        // --- Data
        m_arrLines = hState.chat.lines;

        // --- Internals
        m_hOpenTextPaint.setTypeface(Font.languageIndependent(hContext));
        m_hClosedTextPaint.setTypeface(Font.languageIndependent(hContext));
        m_hOpenTextPaint.setTextSize(hResources.getDimension(R.dimen.chat_open_text_size));
        m_hClosedTextPaint.setTextSize(hResources.getDimension(R.dimen.chat_closed_text_size));

        m_hOpenTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        m_hClosedTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        m_hOpenTextPaint.setAntiAlias(true);
        m_hClosedTextPaint.setAntiAlias(true);

        // Metrics are read after typeface and size are set, since they depend on both; the ascent
        // is used in drawing to place each line by its top.
        m_hOpenTextMetrics = m_hOpenTextPaint.getFontMetricsInt();
        m_hClosedTextMetrics = m_hClosedTextPaint.getFontMetricsInt();

        m_iPadding = Math.round(hResources.getDimension(R.dimen.chat_padding));
        m_iOpenLineSpacing = Math.round(hResources.getDimension(R.dimen.chat_open_line_spacing));
        m_iClosedLineSpacing = Math.round(hResources.getDimension(R.dimen.chat_closed_line_spacing));

        m_fShadowRadius = hResources.getDimension(R.dimen.chat_shadow_radius);
        m_fShadowDx = hResources.getDimension(R.dimen.chat_shadow_dx);
        m_fShadowDy = hResources.getDimension(R.dimen.chat_shadow_dy);
        m_hOpenTextPaint.setShadowLayer(m_fShadowRadius,m_fShadowDx,m_fShadowDy,0xee000000);
        m_hClosedTextPaint.setShadowLayer(m_fShadowRadius,m_fShadowDx,m_fShadowDy,0xee000000);

        m_iClosedStartPos = Math.round(hResources.getDimension(R.dimen.chat_closed_start_position));
    }

    @Override
    public boolean preProcessBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast) {
        //Don't do anything
        return false;
    }

    @Override
    public boolean processBroadcast(ServerMsg.ServerBroadcast.BroadcastType eType, InputServer hBroadcast) {
        //Don't do anything
        return false;
    }

    @Override
    public boolean processInput(int iType, InputUser hInput) throws ServerException {
        switch(iType) {
            case InputUser.TYPE_CLOSE_CHAT: // close chat
                m_bOpen = false;
                break;
            case InputUser.TYPE_OPEN_CHAT: // open chat
                m_bOpen = true;
                break;
            default://Don't react!
                return false;

        }
        return false; //This won't break other inputs
    }

    @Override
    public void update() {
        //Don't do anything
    }

    @Override
    public void draw(Canvas hCanvas) {
        if(m_bOpen) {
            drawOpenChat(hCanvas);
        } else {
            drawClosedChat(hCanvas);
        }

    }

    @Override
    public void deinit() {

    }

    // --- Helpers
    private void drawOpenChat(Canvas hCanvas) {
        // Fills the whole canvas with a fixed colour before the text to set the open chat apart
        // from the board.
        hCanvas.drawColor(0x66000000);

        final int
                iLineCount = m_arrLines.size();

        if(iLineCount > 0) {
            int i = iLineCount - MAX_LINE_COUNT_OPEN;
            if(i < 0)
                i = 0;

            int iPosX = m_iPadding, iPosY = m_iPadding;
            int c = 0;
            while(c < MAX_LINE_COUNT_OPEN && c + i < iLineCount) {
                final Chatline
                        hLine = m_arrLines.get(c + i);
                m_hOpenTextPaint.setColor(hLine.player.color);
                // The ascent is negative, so subtracting it moves the baseline down and the top of
                // the text sits at iPosY.
                hCanvas.drawText(hLine.content, iPosX, iPosY - m_hOpenTextMetrics.ascent, m_hOpenTextPaint);
                iPosY += m_iOpenLineSpacing;
                c++;
            }
        }
    }

    private void drawClosedChat(Canvas hCanvas) {
        if(m_iClosedLineCount == 0) {
            return;
        }

        final int iLineCount = m_arrLines.size();

        if(iLineCount > 0) {
            int i = iLineCount - m_iClosedLineCount;
            if(i < 0) {
                i = 0;
            }

            // Skip unused line slots when fewer lines are configured:
            final int iSkipCount = MAX_LINE_COUNT_CLOSED - m_iClosedLineCount;

            int iPosX = m_iPadding, iPosY = m_iClosedStartPos;

            for(int s = 0; s < iSkipCount; s++) {
                iPosY += m_iClosedLineSpacing;
            }

            int c = 0;
            while(c < m_iClosedLineCount && c + i < iLineCount) {
                final Chatline
                    hLine = m_arrLines.get(c + i);
                m_hClosedTextPaint.setColor(hLine.player.color);
                hCanvas.drawText(hLine.content, iPosX, iPosY - m_hClosedTextMetrics.ascent, m_hClosedTextPaint);
                iPosY += m_iClosedLineSpacing;
                c++;
            }
        }
    }
}
