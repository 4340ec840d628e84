/*
 * Converts between screen, map and hexagon-field coordinates for one zoom level, and keeps the
 * map's scroll offset inside limits. The constructor derives the hexagon sizes, the padded pixel
 * size of the whole map and the size of the view. setScrollLimits must run before centerDisplay or
 * any move, because the offset setters clamp to limits that are 0 until then. The display offset
 * is the view position of the map's top-left corner, so a map coordinate is the screen coordinate
 * minus the offset.
 */
package obvitia;

import game.Game;
import game.GameDimensions;
import gamestate.Map;

public final class MapGeometry
{
    ///////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////    
    private final float m_fHexagonWidth;
    private final float m_fHexagonHeight;
    private final float m_fHexagonXOffset;
    private final float m_fHexagonYOffset;
    
    private int         m_iDisplayXOffsetMax;
    private int         m_iDisplayXOffsetMin;
    private int         m_iDisplayYOffsetMax;
    private int         m_iDisplayYOffsetMin;
    
    /**
     * Padding around the field grid: half a hexagon wide left and right, one hexagon high at top
     * and bottom.
     */
    private final float m_fBorderPaddingX;
    private final float m_fBorderPaddingY;
    
    private final int   m_iMapWidth;
    private final int   m_iMapHeight;
    
    /**
     * Current scroll position, always stored already clamped to the limits.
     */
    private float       m_fDisplayXOffset;
    private float       m_fDisplayYOffset;
    
    // Device info
    private final int   m_iDisplayWidth;
    private final int   m_iDisplayHeight;

    ///////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////
    public MapGeometry(final float fHexagonScaleFactor, final Game hGame)
    {
        // Dimensions
        m_fHexagonWidth     = PathFactory.HEXAGON_WIDTH * fHexagonScaleFactor;
        m_fHexagonHeight    = PathFactory.HEXAGON_HEIGHT * fHexagonScaleFactor;
        m_fHexagonXOffset   = PathFactory.HEXAGON_X_OFFSET * fHexagonScaleFactor;
        m_fHexagonYOffset   = PathFactory.HEXAGON_Y_OFFSET * fHexagonScaleFactor;
        
        m_fBorderPaddingX   = m_fHexagonWidth /2;
        m_fBorderPaddingY   = m_fHexagonHeight;
        
        m_iMapWidth         = Math.round(m_fHexagonWidth * Map.MAP_WIDTH + 2 * m_fBorderPaddingX);
        // Rows overlap vertically by the Y offset, so each row adds the hexagon height minus that
        // offset.
        m_iMapHeight        = Math.round(m_fHexagonHeight * Map.MAP_HEIGHT - m_fHexagonYOffset * Map.MAP_HEIGHT + 2 * m_fBorderPaddingY);

        final GameDimensions hDimen = hGame.getDimensions();        
        m_iDisplayHeight    = hDimen.getMapHeight();
        // The view width leaves out the portrait strip; the height is the map area from
        // GameDimensions.
        m_iDisplayWidth     = hDimen.getDisplayWidth() - hDimen.getPortraitWidth();
    }


    ///////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////
    public void centerDisplay()
    {
        // Integer halves; a map wider than the view gives a negative offset, which the setter then
        // clamps.
        setDisplayXOffset(m_iDisplayWidth / 2 - m_iMapWidth / 2);
        setDisplayYOffset(m_iDisplayHeight / 2 - m_iMapHeight / 2);
    }
    
    
    public final float getDisplayXOffset() { return m_fDisplayXOffset; }
    public final float getDisplayYOffset() { return m_fDisplayYOffset; }
    
    
    /**
     * Map coordinate at the view's center, the inverse of setCenterX.
     */
    public final int getCenterX() { return Math.round(-m_fDisplayXOffset + m_iDisplayWidth / 2); }
    public final int getCenterY() { return Math.round(-m_fDisplayYOffset + m_iDisplayHeight / 2); }

    
    public final void setCenterX(final int iXCenter)
    {
        setDisplayXOffset(-iXCenter + m_iDisplayWidth / 2); 
    }
    
    
    public final void setCenterY(final int iYCenter) { setDisplayYOffset(-iYCenter + m_iDisplayHeight / 2); }

    
    public final void move(final int iX, final int iY)
    {
        setDisplayXOffset(m_fDisplayXOffset + iX);
        setDisplayYOffset(m_fDisplayYOffset + iY);
    }
    
    
    public final void setDisplayXOffset(float fXOffset)
    {
        if (fXOffset >= m_iDisplayXOffsetMax) { fXOffset = m_iDisplayXOffsetMax; }
        // Clamps to [min, max]; if min ever exceeds max, the second test wins and the offset
        // becomes min.
        m_fDisplayXOffset = fXOffset <= m_iDisplayXOffsetMin ? m_iDisplayXOffsetMin : fXOffset;        
    }
    
    
    public final boolean isAlignedXBorder()
    {
        // Compares rounded values, since the limits are whole numbers while the offset may hold
        // fractions.
        return Math.round(m_fDisplayXOffset) == m_iDisplayXOffsetMax || Math.round(m_fDisplayXOffset) == m_iDisplayXOffsetMin;
    }
    
    
    public final void setDisplayYOffset(float fYOffset)
    {
        if (fYOffset >= m_iDisplayYOffsetMax) { fYOffset = m_iDisplayYOffsetMax; }
        m_fDisplayYOffset = fYOffset <= m_iDisplayYOffsetMin ? m_iDisplayYOffsetMin : fYOffset;        
    }
    
    
    public final boolean isAlignedYBorder()
    {
        return Math.round(m_fDisplayYOffset) == m_iDisplayYOffsetMax || Math.round(m_fDisplayYOffset) == m_iDisplayYOffsetMin;
    }
    

    public final int getMapWidth() { return m_iMapWidth; }
    public final int getMapHeight() { return m_iMapHeight; }
    /**
     * Example with hexagon width 20, X offset 10 and padding 10: column 3 lands at 60 + 10 + 10 =
     * 80.
     */
    public final int getFieldDstX(final int iFieldSrcX) { return Math.round(iFieldSrcX * m_fHexagonWidth + m_fHexagonXOffset + m_fBorderPaddingX); }
    /**
     * Each row steps down by the hexagon height minus the Y offset, matching the overlap used for
     * the map height.
     */
    public final int getFieldDstY(final int iFieldSrcY) { return Math.round(iFieldSrcY * m_fHexagonHeight - iFieldSrcY * m_fHexagonYOffset + m_fBorderPaddingY); }
    
    public final int getScreenToMapX(final int iScreenX) { return Math.round(-m_fDisplayXOffset + iScreenX); }
    public final int getScreenToMapY(final int iScreenY) { return Math.round(-m_fDisplayYOffset + iScreenY); }
    
    
    public void setScrollLimits(final int iHBorderFraction, final int iVBorderFraction)
    {
        // Example with a view 800 wide and fraction 4: max is 200 and min is 600 minus the map
        // width, so the map's left edge stays within the first quarter of the view and its right
        // edge no further left than three quarters across.
        m_iDisplayXOffsetMin = -m_iMapWidth + (m_iDisplayWidth - m_iDisplayWidth / iHBorderFraction);
        m_iDisplayYOffsetMin = -m_iMapHeight + (m_iDisplayHeight - m_iDisplayHeight / iVBorderFraction);
        
        m_iDisplayXOffsetMax = m_iDisplayWidth / iHBorderFraction;
        m_iDisplayYOffsetMax = m_iDisplayHeight / iVBorderFraction;
    }
}
