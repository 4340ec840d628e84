/*
 * Shows a player's level number over a bar that fills in proportion to progress, or an unknown bar
 * with no number. setPoints builds a fresh bitmap on each call. It copies the left part from the
 * full image and the rest from the empty image, drawing through a canvas and a rectangle kept in
 * fields and reused across calls.
 */
package custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api_common.helper.Level;

import com.cydazo.dicewars.beta.R;

import helper.Font;

import image_provider.ImageProvider;

public final class ProgressViewLevel extends RelativeLayout
{
    /**
     * Value passed to setPoints for an unknown amount; any other value is treated as experience
     * points.
     */
    public static final int              UNKNOWN                  = -1;

    private             Bitmap           m_hProgressUnknown;
    private             Bitmap           m_hProgressFull;
    private             Bitmap           m_hProgressEmpty;
    private             ImageView        m_ivProgressBar;
    private             TextView         m_tvProgressLevel;
    /**
     * The bar size comes from the unknown image, and the full and empty images are copied within
     * these bounds.
     */
    private final       int              m_iProgressBarWidth;
    private final       int              m_iProgressBarHeight;
    private final       Canvas           m_hProgressCanvas        = new Canvas();
    private final       Rect             m_hRect                  = new Rect();
    
    public ProgressViewLevel(
        final Context                                context,
        final AttributeSet                           attrs)
    {
        super(context, attrs);
        
        m_hProgressUnknown   = ImageProvider.graphics.get("progress_level_unknown.png", true, context);
        m_hProgressFull      = ImageProvider.graphics.get("progress_level_full.png"   , true, context);
        m_hProgressEmpty     = ImageProvider.graphics.get("progress_level_empty.png"  , true, context);

        m_iProgressBarWidth  = m_hProgressUnknown.getWidth();
        m_iProgressBarHeight = m_hProgressUnknown.getHeight();
        
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.progress_view_level, this);
        
        m_ivProgressBar = (ImageView)findViewById(R.id.m_ivProgressBar);
        
        m_tvProgressLevel = (TextView)findViewById(R.id.m_tvProgressLevel);
        m_tvProgressLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeProgressLevel());
    }
    
    public void setPoints(final int iPoints)
    {
        m_ivProgressBar.setImageBitmap(null);
        
        // A new bitmap is created on every call; ARGB_4444 stores two bytes per pixel.
        final Bitmap hProgress = Bitmap.createBitmap(
            m_iProgressBarWidth,
            m_iProgressBarHeight,
            Bitmap.Config.ARGB_4444);

        m_hProgressCanvas.setBitmap(hProgress);
        
        if (iPoints == UNKNOWN)
        {
            m_tvProgressLevel.setVisibility(GONE);
            m_ivProgressBar.setImageBitmap(m_hProgressUnknown);
        }
        else
        {
            m_tvProgressLevel.setVisibility(VISIBLE);
            m_tvProgressLevel.setText(String.valueOf(Level.getLevelFromXp(iPoints)));
            
            m_ivProgressBar.setImageBitmap(hProgress);
            
            // The progress fraction times the width gives the split column; for example, 0.25 of a
            // 200-pixel bar gives 50.
            final int iBorder = (int)(Level.getProgressFromXp(iPoints) * m_iProgressBarWidth);
            
            m_hRect.set(0, 0, iBorder, m_iProgressBarHeight);
            // The same rect serves as source and destination, so pixels copy one to one. With a
            // split at 50, columns 0 to 50 come from the full image here and columns 50 to 200
            // from the empty one below.
            m_hProgressCanvas.drawBitmap(m_hProgressFull, m_hRect, m_hRect, null);
            
            m_hRect.set(iBorder, 0, m_iProgressBarWidth, m_iProgressBarHeight);
            m_hProgressCanvas.drawBitmap(m_hProgressEmpty, m_hRect, m_hRect, null);
        }
    }
}
