/*
 * Warns about a slow network with Yes and No buttons that appear only after a delay, then reports
 * the choice to the caller's listener and as a Flurry analytics event. A "do not show again today"
 * checkbox takes effect only on Yes: today's date is saved to the default shared preferences and
 * mirrored in static fields. Callers check the static showDialog before showing; it loads the
 * saved date once per process and returns true unless that date is today.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import helper.Flurry;
import helper.Font;

import image_provider.ImageProvider;

public final class DialogSlowNetwork extends Dialog
{
	/**
	 * Stores the day of the month on which the user opted out; it is always written together with
	 * the Julian-day key below.
	 */
	private static final String PREF_KEY_DIALOG_SLOW_NETWORK_MONTH_DAY_NOT_SHOW =
		"PREF_KEY_DIALOG_SLOW_NETWORK_SHOW";
	
	private static final String PREF_KEY_DIALOG_SLOW_NETWORK_JULIAN_DAY_NOT_SHOW =
		"PREF_KEY_DIALOG_SLOW_NETWORK_JULIAN_DAY_NOT_SHOW";
	
	/**
	 * Also used as the default for the Julian day; -1 matches no real date, so with nothing saved
	 * showDialog returns true.
	 */
	private static final int DEFAULT_MONTH_DAY_NOT_SHOW = -1;
	
	/**
	 * Delay in milliseconds before the buttons become visible.
	 */
	private static final int DELAY_SHOW_BUTTON = 2000;
	
	/**
	 * Static caches of the saved opt-out date, shared by all instances and filled lazily by
	 * showDialog.
	 */
	private static int s_iMonthDayNotShow;
	
	private static int s_iJulianDayNotShow;
	
	private static boolean s_iInitStaticVars = false;
	
	private final DialogInterface.OnClickListener m_hOnClick;
	
	private final Context m_hContext;
	
	private final TextView m_tvTitle;
	private final TextView m_tvMessage;
	
	private final CheckBox m_cbDoNotShowAgainToday;
	
	private final View m_btnYes;
	private final View m_btnNo;
	
	private final View.OnClickListener m_hViewOnClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			switch (view.getId())
			{
				// Order: the checkbox choice is saved first, then the dialog is dismissed, then
				// the caller is notified with BUTTON1 for Yes or BUTTON2 for No.
				case R.id.m_btnYes:
				{
					// Only Yes saves the opt-out; choosing No ignores the checkbox.
					setNotShowAgainToday();
					dismiss();
					m_hOnClick.onClick(DialogSlowNetwork.this, DialogInterface.BUTTON1);

					FlurryAgent.onEvent("EVENT_DIALOG_SLOW_NETWORK",
						new Flurry.FlurryParams(m_hContext).add("PARAM_ACCEPTED", "true").getData());
					
					break;
				}
				case R.id.m_btnNo:
				{
					dismiss();
					m_hOnClick.onClick(DialogSlowNetwork.this, DialogInterface.BUTTON2);
					
					FlurryAgent.onEvent("EVENT_DIALOG_SLOW_NETWORK",
						new Flurry.FlurryParams(m_hContext).add("PARAM_ACCEPTED", "false").getData());
					
					break;
				}
				default:
				{
					// Only the two buttons use this listener, so any other id reaching it is
					// treated as an error.
					throw new RuntimeException("Invalid view id");
				}
			}
		}
	};

	public DialogSlowNetwork(Context context, DialogInterface.OnClickListener hOnClick)
	{
		super(context, R.style.android_Theme_Dialog_NoTitleTransparent);
		
		m_hOnClick 	= hOnClick;
		m_hContext 	= context;
		
		setContentView(R.layout.dialog_slow_network);
		// Not cancelable, so the back key cannot close the dialog and the caller hears about
		// closing only through a button.
		setCancelable(false);
		
		final BitmapDrawable bdBackground = new BitmapDrawable(
			ImageProvider.graphics.get("background_dialog_hexagon.png", true, context));
		
		// Scales the bitmap to the screen density so the background is not drawn at its raw pixel
		// size.
		bdBackground.setTargetDensity(context.getResources().getDisplayMetrics());
		findViewById(R.id.m_vgMessageBg).setBackgroundDrawable(bdBackground);
		
		m_tvTitle = (TextView)findViewById(R.id.m_tvTitle);
		m_tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeDialogSlowNetworkTitle());
		
		m_tvMessage = (TextView)findViewById(R.id.m_tvMessage);
		m_tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeDialogSlowNetworkText());
		
		final TextView tvDoNotShowAgainToday = (TextView)findViewById(R.id.m_tvDoNotShowAgainToday);
		tvDoNotShowAgainToday.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
			Font.getSizeDialogSlowNetworkText());
		
		m_cbDoNotShowAgainToday = (CheckBox)findViewById(R.id.m_cbDoNotShowAgainToday);
		
		m_btnYes = findViewById(R.id.m_btnYes);
		m_btnNo 	= findViewById(R.id.m_btnNo);		
		
		m_btnYes.setOnClickListener(m_hViewOnClick);
		m_btnNo.setOnClickListener(m_hViewOnClick);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		// The buttons are hidden on every start and revealed after DELAY_SHOW_BUTTON by a Handler
		// bound to the thread that starts the dialog.
		m_btnYes.setVisibility(View.INVISIBLE);
		m_btnNo.setVisibility(View.INVISIBLE);
		
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				m_btnYes.setVisibility(View.VISIBLE);
				m_btnNo.setVisibility(View.VISIBLE);
			}
		}, DELAY_SHOW_BUTTON);
	}
	
	/**
	 * Returns true if should display dialog again today, false if dialog should not display today
	 * @param hContext	Context
	 * @return	True if dialog should be displayed today
	 */
	public static boolean showDialog(final Context hContext)
	{
		// Restore last day not show
		if(!s_iInitStaticVars)
		{
			// The preferences are read only on the first call; afterwards setNotShowAgainToday
			// keeps the static fields up to date directly.
			s_iMonthDayNotShow = PreferenceManager.getDefaultSharedPreferences(hContext)
				.getInt(PREF_KEY_DIALOG_SLOW_NETWORK_MONTH_DAY_NOT_SHOW, DEFAULT_MONTH_DAY_NOT_SHOW);
			
			s_iJulianDayNotShow = PreferenceManager.getDefaultSharedPreferences(hContext)
				.getInt(PREF_KEY_DIALOG_SLOW_NETWORK_JULIAN_DAY_NOT_SHOW, DEFAULT_MONTH_DAY_NOT_SHOW);
			
			s_iInitStaticVars = true;
		}
		
		// Both values must match to suppress the dialog. For example, with a saved month day of 14
		// and Julian day J, the 14th of the next month matches the month day but has Julian day J
		// plus about 30, so the method returns true.
		final Time hToday = new Time();
		hToday.setToNow();
		
		// Returns true unless the stored day equals today's date.
		return s_iMonthDayNotShow != hToday.monthDay || s_iJulianDayNotShow != getJulianDay(hToday);
	}
	
	private static int getJulianDay(Time hTime)
	{
		// Passing the local GMT offset makes the Julian day roll over at local midnight rather
		// than at UTC midnight.
		return Time.getJulianDay(hTime.toMillis(false), hTime.gmtoff);
	}
	
	private void setNotShowAgainToday()
	{
		// Save day not show
		if(m_cbDoNotShowAgainToday.isChecked())
		{
			// The date is committed synchronously and then copied into the static fields, so later
			// showDialog calls see it without reloading the preferences.
			final Time hToday = new Time();
			hToday.setToNow();
			
			final SharedPreferences hPref = PreferenceManager.getDefaultSharedPreferences(m_hContext);
			
			hPref.edit().putInt(PREF_KEY_DIALOG_SLOW_NETWORK_MONTH_DAY_NOT_SHOW, hToday.monthDay)
				.putInt(PREF_KEY_DIALOG_SLOW_NETWORK_JULIAN_DAY_NOT_SHOW, getJulianDay(hToday))
				.commit();
			
			s_iMonthDayNotShow = hToday.monthDay;
			s_iJulianDayNotShow = getJulianDay(hToday);
		}
	}
}
