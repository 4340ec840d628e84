/*
 * Lets the player choose one of four chat-line counts, 0 to 3, which are stored through Options.
 * The four option buttons behave like radio buttons: each click goes through setChatLine, which
 * records the pending choice and marks only the matching button as selected. onStart resets the
 * pending choice to the stored value each time the dialog is shown. Select saves and logs the
 * value, then calls cancel so the caller's cancel listener runs. Cancel logs a rejection and only
 * dismisses, so that listener is not notified.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import cfg.Options;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_button.ButtonSelectChatLine;

import helper.Flurry;
import helper.Font;

import image_provider.ImageProvider;

import java.util.ArrayList;

public final class DialogSelectChatLine extends Dialog {
	private final Context m_hContex;
	/**
	 * Holds the four option buttons in the order of their chat-line values, so that setChatLine
	 * can scan them to update the selection.
	 */
	private final ArrayList<ButtonSelectChatLine> m_arrButton;
	/**
	 * The pending choice shown in the dialog, written to Options only when Select is pressed.
	 */
	private int m_iChatLine;
	
	public DialogSelectChatLine(final Context hContext, DialogInterface.OnCancelListener cancelListener) {
		super(hContext, R.style.android_Theme_Dialog_NoTitleTransparent);
		
		m_arrButton = new ArrayList<ButtonSelectChatLine>();
		
		setOnCancelListener(cancelListener);
		
        m_hContex = hContext;
        
		setContentView(R.layout.dialog_select_chat_line);
		
		final View hView = findViewById(R.id.m_vgSelectChatLineBg);
		final DisplayMetrics hMetrics = hContext.getResources().getDisplayMetrics();
		final BitmapDrawable bdBackground = new BitmapDrawable(ImageProvider.graphics.get("background_dialog_hexagon.png", true, hContext));
		// Setting the target density makes the bitmap scale to the screen's density rather than
		// the default density.
		bdBackground.setTargetDensity(hMetrics);
		hView.setBackgroundDrawable(bdBackground);
		
		
		
		ButtonSelectChatLine btnChatLine1 = (ButtonSelectChatLine)findViewById(R.id.m_btnChatLine0);
		ButtonSelectChatLine btnChatLine2 = (ButtonSelectChatLine)findViewById(R.id.m_btnChatLine1);
		ButtonSelectChatLine btnChatLine3 = (ButtonSelectChatLine)findViewById(R.id.m_btnChatLine2);
		ButtonSelectChatLine btnChatLine4 = (ButtonSelectChatLine)findViewById(R.id.m_btnChatLine3);
		
		// Each button stores its own value, and setChatLine compares that value against the chosen
		// count.
		btnChatLine1.setChatLine(0);
		btnChatLine2.setChatLine(1);
		btnChatLine3.setChatLine(2);
		btnChatLine4.setChatLine(3);

		m_arrButton.add(btnChatLine1);
		m_arrButton.add(btnChatLine2);
		m_arrButton.add(btnChatLine3);
		m_arrButton.add(btnChatLine4);

		for (ButtonSelectChatLine btnSelect : m_arrButton) {
			btnSelect.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeChatLineDialog());
			btnSelect.setOnClickListener(m_hOnClick);
		}


        findViewById(R.id.m_btnSelect).setOnClickListener(m_hOnClick);
        findViewById(R.id.m_btnCancel).setOnClickListener(m_hOnClick);

	}

	@Override
	protected void onStart(){
		// Reloads the stored count each time the dialog is shown, which discards any choice left
		// unsaved by Cancel.
		setChatLine(Options.getChatLineCount(m_hContex));
	}

	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()){
			case R.id.m_btnSelect:
				Options.setChatLineCount(m_hContex, m_iChatLine);

				FlurryAgent.onEvent("EVENT_DIALOG_CHANGE_CHATLINES", new Flurry.FlurryParams(m_hContex)
	    			.add("PARAM_ACCEPTED", "true")
	    			.add("PARAM_VALUE", String.valueOf(m_iChatLine))
	    			.getData());
				// cancel is used rather than dismiss so that the OnCancelListener passed to the
				// constructor learns that a new value was saved.
				cancel();
				break;

			case R.id.m_btnCancel:
				FlurryAgent.onEvent("EVENT_DIALOG_CHANGE_CHATLINES", new Flurry.FlurryParams(m_hContex)
	    			.add("PARAM_ACCEPTED", "false")
	    			.getData());
				// dismiss does not trigger the cancel listener, so the caller is not notified when
				// the player backs out.
				dismiss();
				break;
			case R.id.m_btnChatLine0:
				setChatLine(0);
				break;
			case R.id.m_btnChatLine1:
				setChatLine(1);
				break;
			case R.id.m_btnChatLine2:
				setChatLine(2);
				break;
			case R.id.m_btnChatLine3:
				setChatLine(3);
				break;

			default:
				throw new RuntimeException("Invalid view id");
			}
		}
	};

	/**
	 * Stores iChatLine and marks the button whose value matches it as selected and every other
	 * button as not selected. For example, setChatLine(2) selects only the third button. A value
	 * outside 0 to 3 is still stored but leaves all four buttons unselected.
	 */
	private void setChatLine(int iChatLine){
		m_iChatLine = iChatLine;

		for (ButtonSelectChatLine btnSelect : m_arrButton) {
			if (iChatLine == btnSelect.getChatLine()){
				btnSelect.setSelected();
			}
			else{
				btnSelect.setNotSelected();
			}
		}
	}
}
