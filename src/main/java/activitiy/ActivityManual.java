/*
 * Shows the game manual, an HTML page read from a raw resource, in a transparent WebView framed by
 * four corner decorations. A progress bar tracks the load and disappears shortly after the page is
 * done. onCreate builds the view and calls loadData(), and onDestroy tears the WebView down.
 * showFirstTime is a separate one-shot check, kept in the default shared preferences, that tells
 * whether the manual should open on its own.
 */
package activitiy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cydazo.dicewars.beta.R;

import helper.RawTextFileReader;

import image_provider.ImageProvider;

import toast.ToastTitle;

public class ActivityManual extends BaseActivity
{
	////////////////////////
	////// data member /////
	////////////////////////
	
	private WebView m_wvManual;
	private ProgressBar m_pbProgress;
	
	
	////////////////////////
	////// on create ///////
	////////////////////////
	
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		ToastTitle.makeText(this, R.string.manual_title).show();
		
		setContentView(R.layout.activity_manual, true, true);
		
		// set deco
		final ImageView ivDecoTopLeft = (ImageView) findViewById(R.id.m_ivDecoTopLeft);
		final ImageView ivDecoTopRight = (ImageView) findViewById(R.id.m_ivDecoTopRight);
		final ImageView ivDecoBottomLeft = (ImageView) findViewById(R.id.m_ivDecoBottomLeft);
		final ImageView ivDecoBottomRight = (ImageView) findViewById(R.id.m_ivDecoBottomRight);
		
		ivDecoTopLeft.setImageBitmap(ImageProvider.graphics.get("info_deco_top_left.png", true, this));
		ivDecoTopRight.setImageBitmap(ImageProvider.graphics.get("info_deco_top_right.png", true, this));
		ivDecoBottomLeft.setImageBitmap(ImageProvider.graphics.get("info_deco_bottom_left.png", true, this));
		ivDecoBottomRight.setImageBitmap(ImageProvider.graphics.get("info_deco_bottom_right.png", true, this));
		
		// load data
		m_pbProgress = (ProgressBar) findViewById(R.id.m_pbProgress);
		m_wvManual = (WebView) findViewById(R.id.m_wvManual);
		m_wvManual.setBackgroundColor(Color.TRANSPARENT);
		m_wvManual.setWebViewClient(new ManualClient());
		m_wvManual.setFocusable(false);
		
		loadData();
	} // onCreate()
		
	/**
	 * The whole raw file is read inline on the calling thread and handed to the WebView as one
	 * UTF-8 HTML string.
	 */
	private void loadData()
	{
		// load manual
		m_wvManual.loadDataWithBaseURL("http://manual-host.example/",
				RawTextFileReader.readFile(this, R.raw.manual).toString(),
				"text/html", "UTF-8", null);
		
		// progressbar follows the load on the UI thread, the only one WebView may be called on
		m_wvManual.setWebChromeClient(new WebChromeClient()
		{
			@Override
			public void onProgressChanged(final WebView view, final int iProgress)
			{
				m_pbProgress.setProgress(iProgress);
			}
		});
	} // loadData()
		
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		// The cache and history are cleared before destroy(), because the WebView must not be
		// touched after destroy().
		m_wvManual.clearCache( true );
		m_wvManual.clearHistory();
		m_wvManual.destroy();
	}


	//////////////////////
	//// static method ///
	//////////////////////

	private static final String PREF_KEY_SHOW_MANUAL = "PREF_KEY_SHOW_MANUAL";

	/**
	 * Returns true on the first call and false after that. The flag defaults to true, and that
	 * first call sets it to false with a synchronous commit(). If the write fails, the method
	 * throws instead of returning true while the flag stays unset, which would repeat on every
	 * later call.
	 */
	public static boolean showFirstTime(final Context hContext)
	{
		final SharedPreferences hPref = PreferenceManager.getDefaultSharedPreferences(hContext);
		
		final boolean bShowManual = hPref.getBoolean(PREF_KEY_SHOW_MANUAL, true);
		
		if( !bShowManual )
		{
			return false; // -->
		}
		
		// save flag
		final boolean bResult = hPref.edit().putBoolean(PREF_KEY_SHOW_MANUAL, false).commit();
		if( !bResult )
		{
			throw new RuntimeException("Unable to save preference");
		}
		
		return true;
	} // showFirstTime()
	
	
	////////////////////////
	//////// class /////////
	////////////////////////

	private final class ManualClient extends WebViewClient
	{
		@Override
		public void onPageFinished(final WebView view, final String url)
		{
			super.onPageFinished(view, url);

			// The bar is set to full when the page finishes, whatever progress was last reported,
			// and then hidden 500 ms later by a Runnable posted to the bar.
			m_pbProgress.setProgress(100);
			m_pbProgress.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					m_pbProgress.setVisibility(View.GONE);
				}
			}, 500);
		} // onPageFinished(WebView, String)
	} // class ManualClient
	
} // class ActivityManual
