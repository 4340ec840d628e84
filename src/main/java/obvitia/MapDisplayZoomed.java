/*
 * Builds the zoomed map display in the same way as MapDisplayDefault, with the zoomed scale
 * factor, zoomed resource dimensions, provider index 1 and equal scroll fractions. It also keeps a
 * full-map bitmap: draw repaints the countries into it only after invalidate() was called, and
 * otherwise blits the cached image. deinit recycles the bitmap after the base class has released
 * the countries and providers.
 */
package obvitia;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

import com.cydazo.dicewars.beta.R;

import game.Game;

import game_display.SurfaceBase;

import gamestate.Country;

import java.util.HashMap;

public final class MapDisplayZoomed extends MapDisplay
{
    ///////////////////////////////////////////////////////////////////
    // Members
    ///////////////////////////////////////////////////////////////////
    private Bitmap  m_bmpBuffer;
    
    // Buffer
    private Canvas  m_cvBuffer;

    /**
     * Starts true so the first draw fills the buffer; invalidate() sets it again.
     */
    private boolean m_bInvalidate = true;

    ///////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////
    public MapDisplayZoomed(    final HashMap<Country, Path> arrCountryPaths, final float fScreenScaleFactor,
                                final SurfaceBase hGameCanvas, final Game hGame)
    {
        super(PathFactory.ZOOMED_SCALE_FACTOR * fScreenScaleFactor, hGameCanvas, hGame);
        // Passes 1 where MapDisplayDefault passes 0.
        m_hDiceProvider = new ProviderDiceStack(1, hGame);
        m_hShadowProvider = new ProviderShadow(1, hGame);

        final HashMap<Country, Path> arrScaledCountryPaths = new HashMap<Country, Path>();
        final float fScaleFactor  = PathFactory.ZOOMED_SCALE_FACTOR * fScreenScaleFactor;
        
        final Matrix hScaleMatrix = new Matrix();
        Path    hSourcePath;
        Path    hDestPath;
        
        hScaleMatrix.setScale(fScaleFactor, fScaleFactor);
        
        for (final Country hCountry : arrCountryPaths.keySet())
        {
            hSourcePath = arrCountryPaths.get(hCountry);
            hDestPath   = new Path(hSourcePath);
            hDestPath.transform(hScaleMatrix);
            arrScaledCountryPaths.put(hCountry, hDestPath);
        }

        final Resources hResources = hGame.getContext().getResources();
        final float fNormalBorder        = hResources.getDimension(R.dimen.border_size_country_zoomed);
        final float fPressedBorder       = hResources.getDimension(R.dimen.border_size_country_zoomed_pressed);
        final int iDice2ndColXOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_2nd_column_zoomed_offset_x);
        final int iDice2ndColYOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_2nd_column_zoomed_offset_y);
        
        final int iDiceShadowXOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_shadow_zoomed_offset_x);
        final int iDiceShadowYOffset    = hResources.getDimensionPixelOffset(R.dimen.dice_shadow_zoomed_offset_y);
        
        final CountryDisplay.CountryDisplayData hDisplayData = new CountryDisplay.CountryDisplayData(fNormalBorder, fPressedBorder, iDice2ndColXOffset, iDice2ndColYOffset, iDiceShadowXOffset, iDiceShadowYOffset);
        initCountries(arrScaledCountryPaths, hDisplayData);
        
        // With fraction 4 on both axes, each edge of the map may scroll up to a quarter of the
        // view past the matching screen edge.
        m_hGeometry.setScrollLimits(4, 4);
        m_hGeometry.centerDisplay();

        // Sized to the whole padded map rather than the view, so one render holds every country.
        // ARGB_4444 keeps the alpha channel that the transparent clear in redraw relies on.
        m_bmpBuffer = Bitmap.createBitmap(
                m_hGeometry.getMapWidth(),
                m_hGeometry.getMapHeight(),
                Bitmap.Config.ARGB_4444);

        m_cvBuffer = new Canvas(m_bmpBuffer);
    }

    ///////////////////////////////////////////////////////////////////
    // Methods
    ///////////////////////////////////////////////////////////////////
    @Override
    public void draw(final Canvas hCanvas)
    {
        // Country changes only show after invalidate(); until then the bitmap from the last redraw
        // is reused.
        redraw();

        // The bitmap is drawn at 0,0 of the given canvas, with no display offset applied here.
        hCanvas.drawBitmap(m_bmpBuffer, 0, 0, null);
    }

    
    private void redraw()
    {
        if (m_bInvalidate)
        {
            // Clears to fully transparent, so areas outside the country shapes don't keep the
            // previous render.
            m_bmpBuffer.eraseColor(0);
            super.draw(m_cvBuffer);
            m_bInvalidate = false;
        }
    }
    
    
    public void invalidate()
    {
        m_bInvalidate = true;
    }

    
    @Override
    public void deinit()
    {
        super.deinit();
        m_cvBuffer = null;
        // The bitmap is recycled and set to null, so draw must not be called after deinit.
        m_bmpBuffer.recycle();
        m_bmpBuffer = null;
    }
}
