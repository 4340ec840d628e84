/*
 * Asks the player to confirm leaving a game in a full-screen, bottom-anchored dialog that ignores
 * the back key, with a hexagon background image, a scaled message and an ad banner. OK and Cancel
 * each dismiss the dialog first, then pass BUTTON_POSITIVE or BUTTON_NEGATIVE to the listener
 * given to the constructor, and finally log an analytics event with the choice. onStart requests a
 * fresh ad every time, before the base class starts, and onStop stops automatic ad requests.
 */
package dialog;

import admob.MyAdView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import helper.Flurry;
import helper.Font;

import image_provider.ImageProvider;

public class DialogLeaveGame extends Dialog {
	private final Context m_hContext;
	/**
	 * This caller-supplied listener is called without a null check, so a null listener makes
	 * either button throw.
	 */
	private final DialogInterface.OnClickListener m_hOnClick;
	private final MyAdView m_hAdView;
	
	public DialogLeaveGame(Context context,
			DialogInterface.OnClickListener hOnClick) {
		super(context, R.style.android_Theme_Dialog_NoTitleTransparent);
		
		final Window hWindow = getWindow();
		WindowManager.LayoutParams hLayoutParams = hWindow.getAttributes();
		hLayoutParams.width = LayoutParams.MATCH_PARENT;
		hLayoutParams.height = LayoutParams.MATCH_PARENT;
		hWindow.setGravity(Gravity.BOTTOM);
		hWindow.setAttributes(hLayoutParams);		
	    hWindow.setContentView(R.layout.dialog_leave_game);
		
		setCancelable(false);
		
		
		m_hContext = context;
		m_hOnClick = hOnClick;
		
		final ImageView hImageView = (ImageView) findViewById(R.id.m_ivLeaveGame);
		hImageView.setImageBitmap(ImageProvider.graphics.get("background_dialog_hexagon.png", true, context));
		
		findViewById(R.id.m_btnOk).setOnClickListener(m_hOnViewClick);
		findViewById(R.id.m_btnCancel).setOnClickListener(m_hOnViewClick);
		
		final TextView m_hTextView = (TextView) findViewById(R.id.m_tvLeaveGame);
		// The size is applied in density-independent pixels, so the value from Font scales with
		// screen density.
		m_hTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Font.getSizeDialogLeaveGame());
        
        m_hAdView = (MyAdView)findViewById(R.id.m_hAdView);
        m_hAdView.setFlurryId(getClass().getSimpleName());
	}
	
	@Override
	protected void onStart(){
		m_hAdView.requestFreshAd();
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		m_hAdView.stopAutoRequest();
	}

	private final View.OnClickListener m_hOnViewClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch(v.getId()){
			case R.id.m_btnOk:
				dismiss();
				
				// The listener receives this dialog as its DialogInterface after dismiss has
				// already been called, so it must not expect the dialog to still be showing.
				m_hOnClick.onClick(DialogLeaveGame.this, DialogInterface.BUTTON_POSITIVE);
				
				FlurryAgent.onEvent("EVENT_DIALOG_LEAVE_GAME", new Flurry.FlurryParams(m_hContext)
	    			.add("PARAM_ACCEPTED", "true")
	    			.getData());
				break;
				
			case R.id.m_btnCancel:
				dismiss();
				
				m_hOnClick.onClick(DialogLeaveGame.this, DialogInterface.BUTTON_NEGATIVE);
				
				FlurryAgent.onEvent("EVENT_DIALOG_LEAVE_GAME", new Flurry.FlurryParams(m_hContext)
	    			.add("PARAM_ACCEPTED", "false")
	    			.getData());
				break;
				
			default:
				// Only OK and Cancel use this listener, so any other id throws.
				throw new RuntimeException("Invalid view id");
			}
		}
	};
}
