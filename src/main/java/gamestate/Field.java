package gamestate;

/**
 * Datencontainer für ein Feld auf der Karte
 *
 */
public final class Field {

	public static final int				NO_COUNTRY			=	-1;
	
	
	public final int					x;
	public final int					y;
	public final int					index;
	public final int					country_id;
	
	
	/**
	 * Konstruktor, der alle Membervariablen mit passenden Werten füllt
	 * 
	 * @param iX X-Koordinate des Feldes
	 * @param iY Y-Koordinate des Feldes
	 * @param iCountryId ID des Kontinentes, zu dem das Feld gehört
	 */
	public Field(final int iX, final int iY, final int iCountryId){
		
		x = iX;
		y = iY;
		// Computed, not validated: an x outside 0 to 27 lands in another row.
		index = getIndexFromCoords(iX, iY);
		country_id = iCountryId;
	}
	
	
	/**
	 * Gibt die X-Koordinate des Feldes anhand seines Array-Indexes zurück
	 * 
	 * @param iIndex gesuchter Index
	 * @return X-Koordinate des Feldes mit dem Index
	 */
	public static int getXFromIndex(final int iIndex){
		
		return (iIndex % Map.MAP_WIDTH);
	}
	
	
	/**
	 * Gibt die Y-Koordinate des Feldes anhand seines Array-Indexes zurück
	 * 
	 * @param iIndex gesuchter Index
	 * @return Y-Koordinate des Feldes mit dem Index
	 */
	public static int getYFromIndex(final int iIndex){
		
		return (iIndex / Map.MAP_WIDTH);
	}
	
	
	/**
	 * Berechnet den Index eines (X/Y)-Feldes im Array
	 * 
	 */
	public static int getIndexFromCoords(final int iX, final int iY){
		
		// Row-major with 28 columns, e.g. (3,2) gives 2 * 28 + 3 = 59. getXFromIndex and
		// getYFromIndex invert this: 59 % 28 = 3 and 59 / 28 = 2.
		return (iY * Map.MAP_WIDTH + iX);
	}
}
