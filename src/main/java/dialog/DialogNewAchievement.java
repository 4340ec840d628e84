/*
 * Tells the player how many new achievements they earned, in a full-screen, bottom-anchored dialog
 * that ignores the back key, with an ad banner. The count given to the constructor is formatted
 * into the text only once, so showing a different count needs a new instance. onStart requests an
 * ad only when none is loaded, onStop stops automatic ad requests, and the cancel button dismisses
 * the dialog.
 */
package dialog;

import admob.MyAdView;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydazo.dicewars.beta.R;

import helper.Font;

public class DialogNewAchievement extends Dialog {
	private final MyAdView m_hAdView;
	
	public DialogNewAchievement(Context context,int iNewAchievementCount) {
		super(context, R.style.android_Theme_Dialog_NoTitleTransparent);
		
		final Window hWindow = getWindow();
		WindowManager.LayoutParams hLayoutParams = hWindow.getAttributes();
		hLayoutParams.width = LayoutParams.MATCH_PARENT;
		hLayoutParams.height = LayoutParams.MATCH_PARENT;
		hWindow.setGravity(Gravity.BOTTOM);
		hWindow.setAttributes(hLayoutParams);		
	    hWindow.setContentView(R.layout.dialog_new_achievement);
		
		setCancelable(false);
		
		final TextView hTextView = (TextView) findViewById(R.id.m_tvNewAchievement);
		hTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Font.getSizeDialogNewAchievement());
		// String.format fills the resource's placeholder with the count. For example, a count of 3
		// replaces a %d in the string with 3.
		hTextView.setText(String.format(context.getString(R.string.new_achievement_text), iNewAchievementCount));
        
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
	}

	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_btnCancel:
				dismiss();
				break;
			default:
				// Only the cancel button uses this listener, so any other id throws.
				throw new RuntimeException("Invalid view id");
			}

		}
	};
}
