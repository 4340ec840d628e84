/*
 * An image button whose background shows one coloured die and a pressed version of it. The
 * constructor loads a pressed overlay and makes an empty bitmap of the same size, with a canvas on
 * it. setColor draws the chosen die image into that bitmap and lays the overlay on top, then uses
 * the normal and combined bitmaps as the two states.
 */
package custom_button;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import image_provider.ImageProvider;

/**
 * Schaltfläche, mit welcher die Farben selektiert werden können.
 */
public final class ButtonSelectColor extends ImageView
{
	// Membervariablen
	private final Context m_hContext;
	private final Bitmap  m_hBitmapPressedTemp,
	                      m_hBitmapPressed;
	private final Rect    m_hRect = new Rect();
	private final Canvas  m_hPressedCanvas;

	public ButtonSelectColor(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);
		
		m_hContext = hContext;

		m_hBitmapPressedTemp = ImageProvider.graphics.get("die_big_pressed.png", true, hContext);

		final int iWidth  = m_hBitmapPressedTemp.getWidth(),
		          iHeight = m_hBitmapPressedTemp.getHeight();

		// The source and destination rectangles are the same, so each bitmap is drawn unscaled
		// from the top-left corner and clipped to the overlay's size.
		m_hRect.set(0, 0, iWidth, iHeight);
		m_hBitmapPressed = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_4444);

		m_hPressedCanvas = new Canvas(m_hBitmapPressed);
	}

	/**
	 * Farbe anhand des Indizes selektieren
	 * 
	 * @param iColorIndex Farben - Index
	 */
	public void setColor(int iColorIndex)
	{
		final Bitmap hBitmapNormal = ImageProvider.graphics.get(String.format("die_big_%d.png", iColorIndex), true, m_hContext);
		
		m_hPressedCanvas.drawBitmap(hBitmapNormal, m_hRect, m_hRect, null);
		// Order matters: the overlay is drawn after the die image so that it covers it.
		m_hPressedCanvas.drawBitmap(m_hBitmapPressedTemp, m_hRect, m_hRect, null);

		setBackgroundDrawable(ButtonBase.createStateListDrawable(m_hContext, hBitmapNormal, m_hBitmapPressed));
	}
}
