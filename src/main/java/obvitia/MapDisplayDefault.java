/*
 * Builds the unzoomed map display. It scales copies of the given country paths by the default
 * scale factor times the screen factor, reads border widths and dice offsets for this zoom level
 * from resources, and creates the country displays with provider index 0. It then sets the scroll
 * limits and centers the map in that order, because centering clamps against the limits.
 */
package obvitia;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;

import com.cydazo.dicewars.beta.R;

import game.Game;

import game_display.SurfaceBase;

import gamestate.Country;

import java.util.HashMap;

public final class MapDisplayDefault extends MapDisplay
{
    ///////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////
    public MapDisplayDefault(   final HashMap<Country, Path> arrCountryPaths, final float fScreenScaleFactor, 
                                final SurfaceBase hGameCanvas, final Game hGame)
    {
        // The geometry gets the same factor as the paths below, so hit tests and field positions
        // match the drawn shapes.
        super(PathFactory.DEFAULT_SCALE_FACTOR * fScreenScaleFactor, hGameCanvas, hGame);
        // The providers must exist before initCountries, which passes them to every
        // CountryDisplay.
        m_hDiceProvider = new ProviderDiceStack(0, hGame);
        m_hShadowProvider = new ProviderShadow(0, hGame);

        final HashMap<Country, Path> arrScaledCountryPaths = new HashMap<Country, Path>();
        final float fScaleFactor  = PathFactory.DEFAULT_SCALE_FACTOR * fScreenScaleFactor;
        
        final Matrix hScaleMatrix = new Matrix();
        Path    hSourcePath;
        Path    hDestPath;
        
        hScaleMatrix.setScale(fScaleFactor, fScaleFactor);
        
        for (final Country hCountry : arrCountryPaths.keySet())
        {
            hSourcePath = arrCountryPaths.get(hCountry);
            // Transforming a copy leaves the caller's map paths unchanged.
            hDestPath   = new Path(hSourcePath);
            hDestPath.transform(hScaleMatrix);
            arrScaledCountryPaths.put(hCountry, hDestPath);
        }

        final Resources hResources = hGame.getContext().getResources();
        final float fNormalBorder        = hResources.getDimension(R.dimen.border_size_country_default);
        final float fPressedBorder       = hResources.getDimension(R.dimen.border_size_country_default_pressed);
        final int iDice2ndColXOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_2nd_column_default_offset_x);
        final int iDice2ndColYOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_2nd_column_default_offset_y);
        
        final int iDiceShadowXOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_shadow_default_offset_x);
        final int iDiceShadowYOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_shadow_default_offset_y);
        
        final CountryDisplay.CountryDisplayData hDisplayData = new CountryDisplay.CountryDisplayData(fNormalBorder, fPressedBorder, iDice2ndColXOffset, iDice2ndColYOffset, iDiceShadowXOffset, iDiceShadowYOffset);
        initCountries(arrScaledCountryPaths, hDisplayData);
        
        // Example with a view 800 wide and 480 high: x may range from 600 minus the map width up
        // to 200, and y from 420 minus the map height up to 60.
        m_hGeometry.setScrollLimits(4, 8);
        m_hGeometry.centerDisplay();
    }
}
