/*
 * Lets the player change sound, tutorial, colour and chat line count, each stored through Options.
 * The two checkboxes write their setting as soon as they toggle. The two buttons open selection
 * dialogs that are built on the first click and reused afterwards. Both dialogs share one cancel
 * listener that re-reads Options and redraws the matching button, and onCreate and that listener
 * are the only places the buttons are refreshed. onDestroy dismisses whichever dialogs were
 * created.
 */
package activitiy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cfg.Options;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_button.ButtonSelectChatLine;
import custom_button.ButtonSelectColor;

import dialog.DialogSelectChatLine;
import dialog.DialogSelectColor;

import helper.Font;

import image_provider.ImageProvider;

import toast.ToastTitle;

public final class ActivityOptions extends BaseActivity
{
	////////////////////////
	////// data member /////
	////////////////////////
	
	private DialogSelectColor m_hDialogColorSelection;
	private ButtonSelectColor m_btnSelectColor;

	private DialogSelectChatLine m_hDialogSelectChatLine;
	private ButtonSelectChatLine m_btnSelectChatLine;
	
	
	////////////////////////
	////// on create ///////
	////////////////////////
	
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		ToastTitle.makeText(this, R.string.options_title).show();
		setContentView(R.layout.activity_options, true, true);
		
		// set deco
		final ImageView ivDecoTopLeft = (ImageView) findViewById(R.id.m_ivDecoTopLeft);
		final ImageView ivDecoTopRight = (ImageView) findViewById(R.id.m_ivDecoTopRight);
		final ImageView ivDecoBottomLeft = (ImageView) findViewById(R.id.m_ivDecoBottomLeft);
		final ImageView ivDecoBottomRight = (ImageView) findViewById(R.id.m_ivDecoBottomRight);
		
		ivDecoTopLeft.setImageBitmap(ImageProvider.graphics.get("options_deco_top_left.png", true, this));
		ivDecoTopRight.setImageBitmap(ImageProvider.graphics.get("options_deco_top_right.png", true, this));
		ivDecoBottomLeft.setImageBitmap(ImageProvider.graphics.get("options_deco_bottom_left.png", true, this));
		ivDecoBottomRight.setImageBitmap(ImageProvider.graphics.get("options_deco_bottom_right.png", true, this));
		
		// sound
		final CheckBox cbEnableSound = (CheckBox) findViewById(R.id.m_cbEnableSound);
		// Each checkbox gets its stored state before its listener is attached, so setting the
		// initial value neither writes Options nor sends an analytics event.
		cbEnableSound.setChecked(Options.isSoundEnabled(this));
		cbEnableSound.setOnCheckedChangeListener(m_hOnCheckedChange);
		
		// tutorial
		final CheckBox cbEnableTutorial = (CheckBox) findViewById(R.id.m_cbEnableTutorial);
		cbEnableTutorial.setChecked(Options.isTutorialEnabled(this));
		cbEnableTutorial.setOnCheckedChangeListener(m_hOnCheckedChange);
		
		// color selection
		m_btnSelectColor = (ButtonSelectColor) findViewById(R.id.m_btnSelectColor);
		m_btnSelectColor.setOnClickListener(m_hOnClick);
		
		synchBtnSelectColor();
		
		// line count for chat messages
		m_btnSelectChatLine = (ButtonSelectChatLine) findViewById(R.id.m_btnSelectChatLine);
		// The chat line button takes its text size in dip from Font and starts in the not-selected
		// state; synchBtnSelectChatLine() then fills in its value.
		m_btnSelectChatLine.setTextSize( TypedValue.COMPLEX_UNIT_DIP, Font.getSizeChatLineOption() );
		m_btnSelectChatLine.setNotSelected();
		m_btnSelectChatLine.setOnClickListener(m_hOnClick);
		
		synchBtnSelectChatLine();
	} // onCreate()
	
	
	////////////////////////
	//////// listener //////
	////////////////////////
	
	private final CompoundButton.OnCheckedChangeListener m_hOnCheckedChange =
	new CompoundButton.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean bIsChecked)
		{
			// Only the sound and tutorial boxes are wired to this listener; any other id throws.
			switch( buttonView.getId() )
			{
				case R.id.m_cbEnableSound:
				{
					FlurryAgent.onEvent("EVENT_CLICK_OPTIONS_SOUND");
					
					Options.setSoundEnabled(ActivityOptions.this, bIsChecked);
				}
				break;
				
				case R.id.m_cbEnableTutorial:
				{
					FlurryAgent.onEvent("EVENT_CLICK_OPTIONS_TUTORIAL");
					
					Options.setTutorialEnabled(ActivityOptions.this, bIsChecked);
				}
				break;
				
				default:
				{
					throw new RuntimeException("Invalid view id");
				}
			}
		} // onCheckedChanged(CompoundButton, boolean)
	}; // m_hOnCheckedChange
	
	private final View.OnClickListener m_hOnClick = new View.OnClickListener()
	{
		@Override
		public void onClick(final View v)
		{
			switch( v.getId() )
			{
				// handle color selection
				case R.id.m_btnSelectColor:
				{
					FlurryAgent.onEvent("EVENT_CLICK_OPTIONS_COLOR");
					
					// The dialog is created lazily and kept in a field, so later clicks reopen the
					// same instance and onDestroy can tell which dialogs exist.
					if( m_hDialogColorSelection == null )
					{
						m_hDialogColorSelection = new DialogSelectColor(ActivityOptions.this, m_hOnSelectionDialogCancel);
					}
					
					m_hDialogColorSelection.show();
				}
				break;
				
				case R.id.m_btnSelectChatLine:
				{
					FlurryAgent.onEvent("EVENT_CLICK_OPTIONS_CHATLINES");
					
					if( m_hDialogSelectChatLine == null )
					{
						m_hDialogSelectChatLine = new DialogSelectChatLine(ActivityOptions.this, m_hOnSelectionDialogCancel);
					}
					
					m_hDialogSelectChatLine.show();
				}
				break;

				default:
				{
					throw new RuntimeException("Invalid view id");
				}
			} // switch v.getId()
		} // onClick(View)
	}; // m_hOnClick
	
	/**
	 * Both dialogs get this same listener, so it branches on the dialog's runtime type; any other
	 * dialog type throws.
	 */
	private final DialogInterface.OnCancelListener m_hOnSelectionDialogCancel = new DialogInterface.OnCancelListener()
	{
		@Override
		public void onCancel(final DialogInterface hDialog)
		{
			if( hDialog instanceof DialogSelectColor )
			{
				synchBtnSelectColor();
			}
			else if( hDialog instanceof DialogSelectChatLine )
			{
				synchBtnSelectChatLine();
			}
			else
			{
				throw new RuntimeException("invalid dialog instance");
			}
		}
	}; // m_hOnSelectionDialogCancel
	
	
	////////////////////////
	////// on destroy //////
	////////////////////////
	
	@Override
	protected void onDestroy()
	{
		// Dialogs are dismissed before super.onDestroy() so none stays attached to the finishing
		// window. A null field means that dialog was never opened.
		if( m_hDialogColorSelection != null )
		{
			m_hDialogColorSelection.dismiss();
		}
		
		if( m_hDialogSelectChatLine != null )
		{
			m_hDialogSelectChatLine.dismiss();
		}
		
		super.onDestroy();
	} // onDestroy()
	
	
	//////////////////////
	//// private method //
	//////////////////////

	private void synchBtnSelectColor()
	{
		// Reads the stored colour index on each call instead of caching it, so the button matches
		// Options at creation and after every dialog cancel.
		m_btnSelectColor.setColor( Options.getColorIndex(this) );
	}

	private void synchBtnSelectChatLine()
	{
		m_btnSelectChatLine.setChatLine( Options.getChatLineCount(this) );
	}

} // class ActivityOptions
