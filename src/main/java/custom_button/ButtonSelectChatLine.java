/*
 * A text button that shows a chat line number and switches between two backgrounds: a fixed
 * highlighted image when selected, and a pressable normal image otherwise. The constructor builds
 * both drawables once and ends by calling setNotSelected. After that, setSelected and
 * setNotSelected swap the background, and m_iType stops a repeated call from setting it again.
 */
package custom_button;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;

import helper.Font;

import image_provider.ImageProvider;

/**
 * Schaltfläche, welche der Auswahl einer Message Line dient
 */
public final class ButtonSelectChatLine extends TextView
{
	// Konstanten
	private static final int TYPE_SELECT = 0, TYPE_NOT_SELECT = 1;
	private static final int TEXT_COLOR  = 0xFF730000;
	private static final int SHADOW_COLOR  = 0xFFFFFFFF;
	private static final float SHADOW_RADIUS  = 1.5f;

	// Membervariablen
	private final StateListDrawable m_hButtonDrawableNotSelected;
	private final BitmapDrawable    m_hButtonDrawableSelected;
	private       int               m_iChatLine;
	/**
	 * Holds TYPE_SELECT or TYPE_NOT_SELECT. It starts at 0, which equals TYPE_SELECT, so the
	 * constructor's setNotSelected call is the one that sets the first background.
	 */
	private       int               m_iType;

	public ButtonSelectChatLine(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);

		setGravity(Gravity.CENTER);
		setFocusable(false);
		setTypeface(Font.localized(hContext));
		setTextColor(TEXT_COLOR);
		setShadowLayer(SHADOW_RADIUS, 0f, 0f, SHADOW_COLOR);

		final DisplayMetrics hMetrics = getResources().getDisplayMetrics();

		// Hintergrund
		m_hButtonDrawableSelected = new BitmapDrawable(
			ImageProvider.graphics.get("button_select_chat_line_pressed.png", true, hContext));
		// Scales the bitmap to the display's density rather than the bitmap's own density.
		m_hButtonDrawableSelected.setTargetDensity(hMetrics);

		m_hButtonDrawableNotSelected = ButtonBase.createStateListDrawable(hContext,
			ImageProvider.graphics.get("button_select_chat_line_normal.png", true, hContext),
			ImageProvider.graphics.get("button_select_chat_line_pressed.png", true, hContext));

		setNotSelected();
	}
	
	public void setChatLine(int iChatLine)
	{
		// Stores the number and shows it as the button text; for example, 3 displays "3".
		m_iChatLine = iChatLine;
		setText(String.valueOf(iChatLine));
	}
	
	public int getChatLine()
	{
		return m_iChatLine;
	}

	public void setSelected()
	{
		// Skips the call when the button is already selected, so the drawable is not reassigned
		// each time.
		if (m_iType != TYPE_SELECT)
		{
			setBackgroundDrawable(m_hButtonDrawableSelected);
			m_iType = TYPE_SELECT;
		}
	}

	public void setNotSelected()
	{
		if (m_iType != TYPE_NOT_SELECT)
		{
			setBackgroundDrawable(m_hButtonDrawableNotSelected);
			m_iType = TYPE_NOT_SELECT;
		}
	}
}
