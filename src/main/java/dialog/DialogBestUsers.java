/*
 * Shows a full-screen dialog anchored to the bottom of the window that ignores the back key,
 * presenting one top-list user through a PlayerView above an ad banner. The caller passes the user
 * data in with setData after construction. onStart requests an ad only when the banner has none,
 * and onStop stops automatic ad requests and calls dismissDialog on the player view. The single
 * cancel button dismisses the dialog.
 */
package dialog;

import admob.MyAdView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import cloud_api.msg.ToplistUserData;

import com.cydazo.dicewars.beta.R;

import custom_view.PlayerView;

public class DialogBestUsers extends Dialog {
	private final MyAdView m_hAdView;
	private PlayerView m_hBestPlayerView;
	
	public DialogBestUsers(final Context context) {
		super(context, R.style.android_Theme_Dialog_NoTitleTransparent);
		
		final Window hWindow = getWindow();
		WindowManager.LayoutParams hLayoutParams = hWindow.getAttributes();
		hLayoutParams.width = LayoutParams.MATCH_PARENT;
		hLayoutParams.height = LayoutParams.MATCH_PARENT;
		hWindow.setGravity(Gravity.BOTTOM);
		hWindow.setAttributes(hLayoutParams);		
	    // The content is set only after the window attributes are applied, and every findViewById
	    // below needs this layout to be inflated first.
	    hWindow.setContentView(R.layout.dialog_best_users);
		
		setCancelable(false);
		
		
		m_hBestPlayerView = (PlayerView)findViewById(R.id.m_hBestPlayerView);
		m_hBestPlayerView.enableSpeechBubbleClick();
		
		findViewById(R.id.m_btnCancel).setOnClickListener(m_hOnClick);
				
        m_hAdView = (MyAdView)findViewById(R.id.m_hAdView);
        m_hAdView.setFlurryId(getClass().getSimpleName());
	}
	
	@Override
	protected void onStart(){
		super.onStart();

        if (!m_hAdView.hasAd()){
        	m_hAdView.requestFreshAd();
        }
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		m_hAdView.stopAutoRequest();
		m_hBestPlayerView.dismissDialog();
	}
	
	/**
	 * This only forwards to the PlayerView, so it can be called before or after the dialog is
	 * shown.
	 */
	public void setData(ToplistUserData hTopUsers){
		m_hBestPlayerView.setData(hTopUsers);
	}
	
	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_btnCancel:
				dismiss();
				break;
			default:
				// Any other id means this listener was attached to a view not handled here, so it
				// throws instead of ignoring the click.
				throw new RuntimeException("Invalid view id");
			}

		}
	};

}
