/*
 * Shows a full-screen dialog anchored to the bottom, with a speech-bubble background, a signature
 * line, a Cancel button and an ad view. An ad is requested on start only if none is loaded yet,
 * and the ad view's automatic requests are stopped when the dialog stops.
 */
package dialog;

import admob.MyAdView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydazo.dicewars.beta.R;

import image_provider.ImageProvider;

public class DialogSpeechBubble extends Dialog
{
	private final TextView m_tvSignature;
	
	private final MyAdView m_hAdView;
	
	private final View.OnClickListener m_hOnClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			switch (view.getId())
			{
				case R.id.m_btnCancel:
				{
					dismiss();
					break;
				}
				default:
				{
					throw new RuntimeException("Invalid view id");
				}
			}
		}
	};
	
	public DialogSpeechBubble(Context context)
	{
		super(context, R.style.android_Theme_Dialog_NoTitleTransparent);
		
		final Window hWindow = getWindow();
		
		final WindowManager.LayoutParams hLayoutParams = hWindow.getAttributes();
		// The window attributes are set to fill the parent and gravity is set to the bottom before
		// the content view is attached.
		hLayoutParams.width	= WindowManager.LayoutParams.FILL_PARENT;
		hLayoutParams.height	= WindowManager.LayoutParams.FILL_PARENT;
		
		hWindow.setGravity(Gravity.BOTTOM);
		hWindow.setAttributes(hLayoutParams);
		hWindow.setContentView(R.layout.dialog_speech_bubble);
		
		// Not cancelable, so only the Cancel button closes the dialog.
		setCancelable(false);
		
		final View view			= findViewById(R.id.m_vgSpeechBubbleBg);
		final DisplayMetrics hMetrics 	= context.getResources().getDisplayMetrics();
		final BitmapDrawable bdBackground =
			new BitmapDrawable(ImageProvider.graphics.get("speechbubble.png", true, context));
		
		bdBackground.setTargetDensity(hMetrics);
		view.setBackgroundDrawable(bdBackground);
		
		m_tvSignature = (TextView)findViewById(R.id.m_tvSignature);
		
		findViewById(R.id.m_btnCancel).setOnClickListener(m_hOnClick);
		
		m_hAdView = (MyAdView)findViewById(R.id.m_hAdView);
		// The analytics id is the runtime simple class name, so a subclass reports under its own
		// name.
		m_hAdView.setFlurryId(getClass().getSimpleName());
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		// Skipping the request when an ad is already loaded avoids fetching a new one each time
		// the dialog is reshown.
		if(!m_hAdView.hasAd())
		{
			m_hAdView.requestFreshAd();
		}
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		m_hAdView.stopAutoRequest();
	}
	
	/**
	 * Only sets the signature view's text; it can be called whenever the dialog exists, because
	 * the view is looked up in the constructor.
	 */
	public void setSignature(final String sSignatue)
	{
		m_tvSignature.setText(sSignatue);
	}
}
