/*
 * A black bar that closes its activity. It inflates the back_view layout into itself and gives the
 * m_iBtnBack button a listener that calls finish on the activity passed in.
 */
package custom_view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cydazo.dicewars.beta.R;

/**
 * Schaltfläche zum Abbrechen dieses Activities
 */
public final class BackView extends FrameLayout
{
	private final Activity m_hActivity;
	
	private final OnClickListener m_hOnClick = new OnClickListener()
	{
		@Override
		public void onClick(View hView)
		{
			m_hActivity.finish();
		}
	};

	public BackView(Activity hActivity)
	{
		super(hActivity);
		
		m_hActivity = hActivity;

		setBackgroundColor(0xff000000);

		LayoutInflater.from(hActivity).inflate(R.layout.back_view, this);

		final View iButton = findViewById(R.id.m_iBtnBack);
		iButton.setOnClickListener(m_hOnClick);
		// Not focusable, so the button is not selected by key or focus navigation.
		iButton.setFocusable(false);
	}
}
