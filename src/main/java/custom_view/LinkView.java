/*
 * Text that behaves like a link: it handles touches itself and calls the stored listener only when
 * a press both starts and ends inside its visible area. While the finger is down the text takes
 * the pressed colour, and when disabled it shows the grey colour. setOnClickListener only stores
 * the listener, so clicks come solely from onTouchEvent.
 */
package custom_view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import helper.Font;

/**
 * Link ähnlicher Text
 */
public final class LinkView extends TextView
{
	// Konstanten
	private static final int TEXT_COLOR_NORMAL   = 0xff1064de,
	                         TEXT_COLOR_PRESSED  = 0xffffda56,
	                         TEXT_COLOR_DISABLED = 0xff676767;
	
	// Membervariablen
	private       OnClickListener m_hOnClick;
	private final Rect            m_hRectVisibleRect = new Rect();
	/**
	 * Set on touch down and cleared on cancel, or when the finger moves outside, or after the
	 * click fires; a click on release needs it to be true.
	 */
	private       boolean         m_bPerformClick = false;
	
	public LinkView(Context hContext, AttributeSet hAttributeSet)
	{
		super(hContext, hAttributeSet);

		setSingleLine(true);
		setTypeface(Font.localized(hContext));
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeLink());
		setTextColor(TEXT_COLOR_NORMAL);
	}

	@Override
	public void setEnabled(boolean bEnable)
	{
		super.setEnabled(bEnable);
		
		if (bEnable)
		{
			setTextColor(TEXT_COLOR_NORMAL);
		}
		else
		{
			setTextColor(TEXT_COLOR_DISABLED);
		}
	}
	
	@Override
	public void setOnClickListener(OnClickListener hListener)
	{
		// Does not call super, so the framework never receives this listener;
		// notifiOnClickListener is its only caller.
		m_hOnClick = hListener;
	}
	
	private void notifiOnClickListener()
	{
		if (m_hOnClick != null)
		{
			m_hOnClick.onClick(this);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent hEvent)
	{
		// When the view is disabled, and for actions not listed below, the event goes to the
		// normal TextView handling.
		if (isEnabled())
		{
			switch (hEvent.getAction())
			{
				case MotionEvent.ACTION_DOWN:
				{
					m_bPerformClick = true;
					setTextColor(TEXT_COLOR_PRESSED);

					// Returning true claims the gesture, so the later move, up and cancel events
					// reach this view.
					return true;
				}
				case MotionEvent.ACTION_UP:
				{
					setTextColor(TEXT_COLOR_NORMAL);

					if (m_bPerformClick && !isOutside(hEvent.getRawX(), hEvent.getRawY()))
					{
						m_bPerformClick = false;

						notifiOnClickListener();
					}
					
					return true;
				}
				case MotionEvent.ACTION_CANCEL:
				{
					m_bPerformClick = false;
					setTextColor(TEXT_COLOR_NORMAL);

					return true;
				}
				case MotionEvent.ACTION_MOVE:
				{
					// Once the finger leaves, the press stays cancelled even if it comes back
					// before release.
					if (m_bPerformClick && isOutside(hEvent.getRawX(), hEvent.getRawY()))
					{
						m_bPerformClick = false;
						setTextColor(TEXT_COLOR_NORMAL);
					}
					
					return true;
				}
			}
		}
		
		return super.onTouchEvent(hEvent);
	}

	private boolean isOutside(float fPosX, float fPosY)
	{
		getGlobalVisibleRect(m_hRectVisibleRect);
		
		// Points on the edges count as inside; for a rectangle from left 10 to right 110, x = 110
		// is inside and x = 111 is outside.
		return fPosX < m_hRectVisibleRect.left
			|| fPosX > m_hRectVisibleRect.right
			|| fPosY < m_hRectVisibleRect.top
			|| fPosY > m_hRectVisibleRect.bottom;
	}
}
