package gamestate;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import helper.Flurry;
import helper.MapIO;
import helper.MapParser;
import helper.TimeMeasure;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * Enthaelt Daten zu den Kontinenten und Feldern, die jeweils zu einem Kontinent gehoeren
 *
 */
public final class Map {

	public static final int 					MAP_WIDTH				=	28;
	public static final int 					MAP_HEIGHT				=	33;
	/**
	 * 28 * 33 = 924 fields, indexed row by row.
	 */
	public static final int						MAP_SIZE				=	MAP_WIDTH * MAP_HEIGHT;
	
	
	public final Field[] 			fields;
	public final HashMap<Integer, Country>		countries;
	
	
	public Map(final String sMapId, final Context hContext){
		
		fields 		= new Field[MAP_SIZE];
		countries	= new HashMap<Integer, Country>(10);
		
		final int iMeasureParseMap = TimeMeasure.start();
		// The parser fills both containers passed in.
		MapParser.parseData(new File(MapIO.PATH_MAPS, sMapId), countries, fields);
		final long lDuration = TimeMeasure.stop(iMeasureParseMap);
		
		// The measured duration is divided by 1000 and formatted with one decimal, e.g. 1534 gives
		// "1.5".
		FlurryAgent.onEvent("EVENT_GAME_PARSE_MAP", new Flurry.FlurryParams(hContext).add("PARAM_DURATION", new DecimalFormat("0.0").format((float) lDuration / 1000)).getData());
	}
	
	
	/**
	 * Gibt ein Feld in Abhaengigkeit von X / Y zurueck
	 * 
	 * @param iX X-Koordinate
	 * @param iY Y-Koordinate
	 * @return Gesuchtes Feld
	 */
	public Field getField(final int iX, final int iY){
		
		// Each coordinate is checked on its own; otherwise (28,0) would compute index 28, which is
		// (0,1).
		if(iX < 0 || iX >= MAP_WIDTH || iY < 0 || iY >= MAP_HEIGHT){
			throw new IllegalArgumentException("Invalid field index " + iX + "/" + iY);
		}
		else {
		
			return fields[Field.getIndexFromCoords(iX, iY)];
		}
	}
	
	
	/**
	 * Holt sich die Infos eines Feldes anhand des Array-Indexes
	 * 
	 * @param iIndex Index des Feldes
	 * @return Feld zu dem Index
	 */
	public Field getField(final int iIndex){
		
		if(iIndex < 0 || iIndex >= MAP_SIZE){
			throw new IllegalArgumentException("Invalid field index " + iIndex);
		}
		else {
		
			return fields[iIndex];
		}
	}
}
