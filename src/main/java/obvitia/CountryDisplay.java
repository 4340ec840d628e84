/*
 * Draws one map country and keeps its on-screen state. The constructor turns the country path into
 * integer and padded bounds, converts the country's dice placement to pixels and registers for
 * highlight changes. synch() copies owner and dice count from the Country into a local snapshot
 * and loads the owner's dice bitmaps. draw() and drawDice() read only that snapshot, so the
 * picture changes when synch() or incrementDice() runs, not when the Country changes. Owner, dice
 * and highlight changes invalidate the parent only when it is a MapDisplayZoomed, and contains()
 * and getDistanceToCenter() answer point queries against the bounding box.
 */
package obvitia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import gamestate.Country;
import gamestate.Gamestate;
import gamestate.Player;

import helper.L;

public final class CountryDisplay implements ICountryHighlightListener {
    /**
     * Stroke widths and pixel offsets for drawing a country; pressed_border also sets the padding
     * of the complete bounds.
     */
    public static final class CountryDisplayData {
        public final float normal_border;
        public final float pressed_border;
        public final int dice_2nd_col_x_offset;
        public final int dice_2nd_col_y_offset;
        public final int dice_shadow_x_offset;
        public final int dice_shadow_y_offset;

        public CountryDisplayData(final float in_fBorder,
                final float in_fPressedBorder,
                final int in_iDice2ndColXOffset,
                final int in_iDice2ndColYOffset,
                final int in_iDiceShadowXOffset,
                final int in_iDiceShadowYOffset) {
            normal_border = in_fBorder;
            pressed_border = in_fPressedBorder;
            dice_2nd_col_x_offset = in_iDice2ndColXOffset;
            dice_2nd_col_y_offset = in_iDice2ndColYOffset;
            dice_shadow_x_offset = in_iDiceShadowXOffset;
            dice_shadow_y_offset = in_iDiceShadowYOffset;
        }
    }

    /**
     * Snapshot of the country as last synched; owner starts at Player.INVALID_PLAYER, so the first
     * synch() reporting any other owner counts as a change and loads dice bitmaps.
     */
    private static final class LocalCountryData {
        public int dice_count = 0;
        public int owner = Player.INVALID_PLAYER;
    }

    private static final int BORDER_COLOR = 0xFF222244;
    /* dicing */
    private final ProviderDiceStack m_hDiceProvider;
    /**
     * Dice bitmaps in the current owner's colour, null until synch() first sees an owner change;
     * index n - 1 is drawn for a column of n dice.
     */
    private Bitmap[] m_arrDice;
    private final int m_iDicePlacementX;
    private final int m_iDicePlacementY;
    private final ProviderShadow m_hShadowProvider;
    private final Bitmap m_bmpShadow;
    private final CountryDisplayData m_hDisplayData;
    /*
     * contains bounding box
     */
    private final Rect m_recBounds = new Rect();
    /**
     * Bounding box grown on every side by the rounded pressed border width.
     */
    private final RectF m_recCompleteBounds = new RectF();
    private final Path m_hPath;

    private final Country m_hData;
    private final Gamestate m_hGamestate;
    private final Player[] m_arrPlayer;
    private final LocalCountryData m_hLocalData = new LocalCountryData();
    private final int m_iHalfBorderPaddingX;
    private final int m_iHalfBorderPaddingY;
    private final MapDisplay m_hParent;
    private final MapDisplayZoomed m_hZoomedDisplay;
    private final Context m_hContext;

    public CountryDisplay(
            final ProviderDiceStack in_hDiceStackProvider,
            final ProviderShadow in_hShadowProvider,
            final Path in_hPath,
            final Country in_hCountry,
            final Gamestate in_hGamestate,
            final MapDisplay in_hParent,
            final CountryDisplayData in_hDisplayData,
            final Context in_hContext) {
        /* store shared resources */
        m_hContext = in_hContext;
        m_hDiceProvider = in_hDiceStackProvider;
        m_hDisplayData = in_hDisplayData;
        m_hShadowProvider = in_hShadowProvider;
        m_hParent = in_hParent;
        // Only a zoomed parent receives invalidate() calls; for any other parent this stays null
        // and those calls are skipped.
        m_hZoomedDisplay = (in_hParent instanceof MapDisplayZoomed)? (MapDisplayZoomed)in_hParent : null;
        m_bmpShadow = m_hShadowProvider.getShadow();
        /* shape and bounds */
        m_hPath = in_hPath;
        m_hData = in_hCountry;
        m_hGamestate = in_hGamestate;
        m_arrPlayer = in_hGamestate.player;
        /* subscribe to selection changes */
        m_hData.addHighlightListener(this);
        final RectF recBounds = new RectF();
        m_hPath.computeBounds(recBounds, true);
        /* compute bounds */
        recBounds.round(m_recBounds);
        /* computing dice positions */
        final MapGeometry hGeometry = in_hParent.getGeometry();
        // Dice placement is stored in field coordinates on the Country and mapped to pixels once
        // through the parent's geometry.
        m_iDicePlacementX = hGeometry.getFieldDstX(m_hData.dice_placement_x);
        m_iDicePlacementY = hGeometry.getFieldDstY(m_hData.dice_placement_y);
        /* computing padding */
        m_iHalfBorderPaddingX = Math.round(m_hDisplayData.pressed_border);
        m_iHalfBorderPaddingY = Math.round(m_hDisplayData.pressed_border);
        /* padded recCompleteBounds */
        m_recCompleteBounds.set(
                recBounds.left - m_iHalfBorderPaddingX,
                recBounds.top - m_iHalfBorderPaddingY,
                recBounds.right + m_iHalfBorderPaddingX,
                recBounds.bottom + m_iHalfBorderPaddingY);

    }

    public final void deinit() {
    }

    /**
     * Fills and then strokes the path with the caller's paints, changing their colour and, outside
     * the open and invalid states, their stroke width, so shared paints keep the settings of the
     * last country drawn.
     */
    public void draw(final Canvas in_hCanvas,
                          final Paint in_hFillPaint,
                          final Paint in_hBorderPaint) {
        
        
        final boolean bPressed = m_hData.isHighlighted();
        
        
        /* draw country shape */
        final int borderColor, fillColor;
        final int conditionState = m_hGamestate.getGameState();
        /*
         * Draw grey fill with the default border in game states 0 and 1
         */
        if ((conditionState == Gamestate.STATE_OPEN) || (conditionState == Gamestate.STATE_INVALID)) {
            
            borderColor = BORDER_COLOR;
            fillColor = Color.GRAY;
        } else {
            // The snapshot owner must index the player array here, so synch() has to run before
            // drawing in a running state.
            final Player hOwner = m_arrPlayer[m_hLocalData.owner];
            
            // A highlighted country gets the thicker pressed border in red over a black fill
            // instead of its owner's colour.
            if (!bPressed) {
                in_hBorderPaint.setStrokeWidth(m_hDisplayData.normal_border);
                borderColor = BORDER_COLOR;
                fillColor = hOwner.color;
            } else {
                
                in_hBorderPaint.setStrokeWidth(m_hDisplayData.pressed_border);
                borderColor = Color.RED;
                fillColor = Color.BLACK;
            }
        }
        in_hBorderPaint.setColor(borderColor);
        in_hFillPaint.setColor(fillColor);
        in_hCanvas.drawPath(m_hPath, in_hFillPaint);
        in_hCanvas.drawPath(m_hPath, in_hBorderPaint);
        
    }

    /**
     * Draws the shadow, then the second column, then the first on top. Up to four dice go in the
     * first column and the rest in the second: 7 dice draw bitmap index 3 in the first column and
     * index 2 in the second.
     */
    public void drawDice(final Canvas in_hCanvas) {
        final int conditionState = m_hGamestate.getGameState();

        if ((conditionState != Gamestate.STATE_OPEN) && (conditionState != Gamestate.STATE_INVALID)) {
            /* display dice */
            final int iDiceCount = m_hLocalData.dice_count;
            final int iDices1stCol = (iDiceCount > 4) ? 4 : iDiceCount;
            final int iDices2ndCol = (iDiceCount <= 4) ? 0 : iDiceCount - 4;
            /* paint dice */
            final int iPlacementX = m_iDicePlacementX;
            // Bitmaps are drawn from their top-left corner, so subtracting the first bitmap's
            // height makes the placement point the bottom of the stack.
            final int iPlacementY = m_iDicePlacementY - m_arrDice[0].getHeight();
            /* paint shadow */
            final int iShadowX = iPlacementX + m_hDisplayData.dice_shadow_x_offset;
            final int iShadowY = iPlacementY + m_hDisplayData.dice_shadow_y_offset;
            in_hCanvas.drawBitmap(m_bmpShadow, iShadowX, iShadowY, null);
            /* second column */
            if (iDices2ndCol > 0) {
                final int iDstX = iPlacementX + m_hDisplayData.dice_2nd_col_x_offset;
                final int iDstY = iPlacementY + m_hDisplayData.dice_2nd_col_y_offset;
                in_hCanvas.drawBitmap(m_arrDice[iDices2ndCol - 1], iDstX, iDstY, null);
            }
            /* first column */
            in_hCanvas.drawBitmap(m_arrDice[iDices1stCol - 1], iPlacementX, iPlacementY, null);
        }

    }

    /**
     * An owner change reloads the dice bitmaps for that player's color_index, and an owner or dice
     * change invalidates a zoomed parent; the snapshot is stored last so both checks compare
     * against the old values.
     */
    public void synch() {
        final int iNewDiceCount = m_hData.getDiceCount();
        final int iOwner = m_hData.getOwner();
        if (iOwner != m_hLocalData.owner) {

            if (m_hZoomedDisplay != null) {
                m_hZoomedDisplay.invalidate();
            }
            
            m_arrDice = m_hDiceProvider.get(m_arrPlayer[iOwner].color_index, m_hContext);
        }
        
        if (iNewDiceCount != m_hLocalData.dice_count) {
            
            if (m_hZoomedDisplay != null) {
                m_hZoomedDisplay.invalidate();
            }
        }
        
        /* store */
        m_hLocalData.dice_count = iNewDiceCount;
        m_hLocalData.owner = iOwner;
    }

    /**
     * Raises only the snapshot, not the Country, and stops at Country.MAX_DICE with a log entry;
     * the next synch() replaces the count with the Country's own.
     */
    public void incrementDice() {
        if (m_hLocalData.dice_count == Country.MAX_DICE) {
            L.e("Country " + m_hData.id + " got a request to increase dice above its limit" );
        } else {
            m_hLocalData.dice_count++;
            if (m_hZoomedDisplay != null) {
                m_hZoomedDisplay.invalidate();
            }
        }
    }

    /**
     * Tests the rounded bounding box, not the path, so points inside the box but outside the shape
     * also match.
     */
    public boolean contains(final int x, final int y) {
        return m_recBounds.contains(x, y);
    }

    /**
     * Retrieves the distance from the given point to the center of the
     * bounding box.
     */
    public int getDistanceToCenter(final int in_iX, final int in_iY) {
        // Example: center (100, 50) and point (103, 54) give 9 + 16 = 25 and a distance of 5; the
        // result is truncated to an int.
        final int x1 = m_recBounds.centerX();
        final int y1 = m_recBounds.centerY();
        final int iWidthSquare = (x1 - in_iX) * (x1 - in_iX);
        final int iHeightSquare = (y1 - in_iY) * (y1 - in_iY);
        return (int) Math.abs(Math.sqrt(iWidthSquare + iHeightSquare));
    }

    public Country getData() {
        return m_hData;
    }

    @Override
    public void onCountryHighlightChanged() {
        if (m_hZoomedDisplay != null) {
            m_hZoomedDisplay.invalidate();
        }
    }

}
