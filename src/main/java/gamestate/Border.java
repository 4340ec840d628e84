/*
 * Describes one edge of a country as a direction plus a field index, and finds a field's neighbour
 * on a hexagonal grid stored row by row, MAP_WIDTH fields per row. Even rows sit half a field to
 * the right of odd rows, so the diagonal directions shift x depending on row parity.
 * getNeighbourIndex converts the index to x/y through Field, moves one step and converts back,
 * returning INDEX_INVALID past the map edge.
 */
package gamestate;

/**
 * Kante an einem Land
 *
 */
public final class Border {
    
    /**
     * Directions run clockwise from top right, 0 to 5; DIR_MIN and DIR_MAX are exclusive bounds.
     */
    public static final int DIR_INVALID    		=    -1;
    public static final int INDEX_INVALID       =   -1;
    public static final int DIR_MIN             =   -1;
    public static final int DIR_TOP_RIGHT       =    0;
    public static final int DIR_RIGHT           =    1;
    public static final int DIR_RIGHT_BOTTOM    =    2;
    public static final int DIR_BOTTOM_LEFT     =    3; 
    public static final int DIR_LEFT            =    4; 
    public static final int DIR_LEFT_TOP        =    5;
    public static final int DIR_MAX             =    6;    
    
    public final int direction;
    public final int field_index;

    
    public Border(final int iDirection, final int iFieldIndex){
        
        // Only directions 0 to 5 pass; the field index is stored unchecked.
        if(iDirection <= DIR_MIN || iDirection >= DIR_MAX){
            throw new IllegalArgumentException("Invalid field index");
        }
        
        direction   = iDirection;
        field_index = iFieldIndex;
    }


    /**
     * Gibt zu einem gegebenen Feld den Index eines Nachbarfeldes in eine gegebene Richtung zurück.
     * 
     * @param iFieldIndex Index für den ein Nachbar gesucht werden soll
     * @param iDir Richtung in die gesucht wird
     * @return gültiger Index oder -1 für ungültig
     */
    public static int getNeighbourIndex(final int iFieldIndex, final int iDir){
        
        int iRet   =   INDEX_INVALID;
        int iX     =   Field.getXFromIndex(iFieldIndex);
        int iY     =   Field.getYFromIndex(iFieldIndex);
        
        switch(iDir){
        
            case Border.DIR_LEFT:
            
                // Left and right stay in the same row and only need the x bound.
                iRet = (iX - 1 >= 0) ? Field.getIndexFromCoords(iX - 1, iY) : INDEX_INVALID;
                break;
            
            case Border.DIR_RIGHT:
                
                iRet = (iX + 1 < Map.MAP_WIDTH) ? Field.getIndexFromCoords(iX + 1, iY) : INDEX_INVALID;
                break;
                
            case Border.DIR_TOP_RIGHT:
            {
                // Example with width 28: index 58 is x=2, y=2 (even), so top right is x=3, y=1,
                // index 31; index 30 is x=2, y=1 (odd), so top right is x=2, y=0, index 2.
                final boolean bXOffset = (iY % 2 == 0);
                
                iX = (bXOffset) ? (iX + 1) : (iX);
                iY = (iY - 1);
                
                iRet = (iX < Map.MAP_WIDTH && iY >= 0) ? Field.getIndexFromCoords(iX, iY) : INDEX_INVALID;
                break;
            }
            
            case Border.DIR_LEFT_TOP:
            {
                final boolean bXOffset = (iY % 2 == 0);
                
                // From an odd row the upper-left neighbour is one column left (index 30 gives x=1,
                // y=0, index 1); from an even row it keeps the column.
                iX = (bXOffset) ? (iX) : (iX - 1);
                iY = (iY - 1);
                
                iRet = (iX >= 0 && iY >= 0) ? Field.getIndexFromCoords(iX, iY) : INDEX_INVALID;
                break;
            }
            
            case Border.DIR_BOTTOM_LEFT:
            {
                final boolean bXOffset = (iY % 2 == 0);
                
                // Same column shift as DIR_LEFT_TOP, one row down instead of up.
                iX = (bXOffset) ? (iX) : (iX - 1);
                iY = (iY + 1);
                
                iRet = (iX >= 0 && iY < Map.MAP_HEIGHT) ? Field.getIndexFromCoords(iX, iY) : INDEX_INVALID;
                break;
            }
            
            case Border.DIR_RIGHT_BOTTOM:
            {
                final boolean bXOffset = (iY % 2 == 0);
                
                // Same column shift as DIR_TOP_RIGHT, one row down instead of up.
                iX = (bXOffset) ? (iX + 1) : (iX);
                iY = (iY + 1);
                
                iRet = (iX < Map.MAP_WIDTH && iY < Map.MAP_HEIGHT) ? Field.getIndexFromCoords(iX, iY) : INDEX_INVALID;
                break;
            }
            
            default:
                // DIR_INVALID and any other value outside 0 to 5 end here instead of returning
                // INDEX_INVALID.
                throw new IllegalArgumentException("Invalid field direction " + iDir);
        }
        
        return iRet;
    }
}
