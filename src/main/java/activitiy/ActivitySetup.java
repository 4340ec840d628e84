/*
 * Runs a first-launch setup that checks whether the asset archives on storage are missing,
 * mis-sized or stale, downloads them one at a time, then unpacks each on a worker thread before
 * opening the title screen. Control passes from onCreate through isSetupRequired and the EULA to
 * continueDownload, which starts an HttpDownloadTask per file; onTaskFinished re-enters
 * continueDownload, and once every file is complete install() chains itself through Handler posts
 * until startGame runs. m_iCurrentFileIndex is shared by both phases and reset between them, and
 * m_bActivityVisible halts either phase. A preference flag stays set until install finishes, so an
 * interrupted setup repeats on the next launch.
 */
package activitiy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import api_common.helper.MD5Generator;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewSetup;

import eula.Eula;
import eula.IEulaListener;

import helper.ArchiveExtractor;
import helper.Constants;
import helper.ConstantsArchive;
import helper.CrashHandler;
import helper.Flurry;
import helper.Font;
import helper.Global;
import helper.L;

import http_download.HttpDownloadData;
import http_download.HttpDownloadTask;
import http_download.HttpProgressData;
import http_download.IListenerHttpDownloadTask;

import java.io.File;
import java.io.IOException;

public final class ActivitySetup extends Activity implements IListenerHttpDownloadTask, IEulaListener {
	public static interface IInstallProgressListener {
		public void OnProgressUpdate(float fProgress);
	}
	
	/**
	 * Files under Constants.PATH_BASE that isSetupRequired deletes on every check, before deciding
	 * whether setup is needed.
	 */
	private static final String[] m_arrOldFiles = {
		"graphics-240-1.bin"
	};
	
	/**
	 * Stores the device model seen at the last completed install; a different model forces all
	 * archives to be fetched again.
	 */
	private static final String PREF_KEY_MODEL = "PREF_KEY_MODEL";
	/**
	 * Set to true whenever setup is needed and cleared only after every file is installed, so a
	 * run cut short in either phase makes the next launch enter setup again.
	 */
	private static final String PREF_KEY_SETUP_DOWNLOAD_IN_PROGRESS = "PREF_KEY_SETUP_DOWNLOAD_IN_PROGRESS";
	
	private static final String PATH_SERVER_BASE = "http://files.example/";
	/**
	 * Downloaded and installed in this array order; getFileSize() of each entry is compared with
	 * the on-disk length to decide whether that file is complete.
	 */
	private static final HttpDownloadData[] m_arrFiles = {
		new HttpDownloadData(PATH_SERVER_BASE + "flags-240-1.bin", ConstantsArchive.PATH_FLAG_ARCHIVE, 345869, true, false),
		new HttpDownloadData(PATH_SERVER_BASE + "portrait-250-1.bin", ConstantsArchive.PATH_PORTRAIT_ARCHIVE, 401097, true, false),
		new HttpDownloadData(PATH_SERVER_BASE + "prepared_portrait-250-1.bin", ConstantsArchive.PATH_PREPARED_PORTRAIT_ARCHIVE, 808752, true, false),
		new HttpDownloadData(PATH_SERVER_BASE + "graphics-240-2.bin", ConstantsArchive.PATH_GRAPHICS_ARCHIVE, 2047792, true, false),
	};
	
	protected final String TAG = getClass().getSimpleName();
	
	private HttpDownloadTask m_hDownloadTask = null;
	
	private TextView m_tvSetupTitle;
	private TextView m_tvSetupPercent;
	private TextView m_tvSetupNumber;	
	private TextView m_tvMountWarning;
	private View m_vgSetupTitle;
	private ProgressViewSetup m_pvSetup;
	private Button m_btnSetupRetry;
	
	/**
	 * Indexes m_arrFiles during download, then is reset to 0 and reused as the install index.
	 */
	private int m_iCurrentFileIndex = 0;
	
	/**
	 * Volatile because the install thread reads it; once false, the download loop, install chain
	 * and startGame all stop acting.
	 */
	private volatile boolean m_bActivityVisible = true;
	
	/**
	 * Filled in onCreate only when setup is required; used as the progress bar maximum and for the
	 * KB captions.
	 */
	private int m_iCompleteSize = 0;	// Complete download size in bytes
	private int m_iDownloadedSize = 0;	// Downloaded size in bytes
	
	/**
	 * Created with the activity on the UI thread, so runnables posted from the install thread
	 * update views on that thread.
	 */
	private final Handler m_hHandler = new Handler();
	
	/**
	 * Created only when setup is required; acquired in onStart and released in onStop so the
	 * download continues with the screen off.
	 */
	private PowerManager.WakeLock m_hWakeLock = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Install handler to get exception traces if enabled
		if(Constants.ENABLE_CRASH_HANDLER) {
			new CrashHandler(this);
		}
		
		printInfo();
		
		// If the prerequisites check fails, the activity finishes and neither setup nor the game
		// starts.
		if(!BaseActivity.checkPrequisites(this)) {
			finish();
		}
		else {
			initFlurry();
			
			if(isSetupRequired()) {
				PowerManager hPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
				m_hWakeLock = hPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DICE_WARS");
				
				// Create cache folder structure
				new File(Constants.PATH_BASE).mkdirs();
				try {
					// Marker file in the base folder; a failure to create it is ignored and setup
					// continues.
					new File(Constants.PATH_BASE + "_DO_NOT_MODIFY").createNewFile();
				} catch (IOException e) {
				}
				
				// Keep screen on during setup
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_BLUR_BEHIND
						, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
				
				// Complete download size
				for(int i = 0; i < m_arrFiles.length; i++) {
					m_iCompleteSize += m_arrFiles[i].getFileSize();
				}
				
				setContentView(R.layout.activity_setup);
				
				m_vgSetupTitle = findViewById(R.id.m_vgSetupTitle);
				
				m_tvSetupTitle = (TextView) findViewById(R.id.m_tvSetupTitle);
				m_tvSetupTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeSetupTitle());
				m_tvSetupTitle.setText(getString(R.string.setup_title_download));
				
				m_tvSetupPercent = (TextView) findViewById(R.id.m_tvSetupPercent);
				m_tvSetupPercent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeSetupPercent());
				m_tvSetupPercent.setText("0%");
				
				m_tvSetupNumber = (TextView) findViewById(R.id.m_tvSetupNumber);
				m_tvSetupNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeSetupNumber());
				// Uses whole kilobytes: the four sizes sum to 3603510 bytes, which shows as "0KB /
				// 3519KB".
				m_tvSetupNumber.setText("0KB / " + m_iCompleteSize / 1024 + "KB");
				
				m_tvMountWarning = (TextView) findViewById(R.id.m_tvMountWarning);
				m_tvMountWarning.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
				
				m_pvSetup = (ProgressViewSetup) findViewById(R.id.m_pvSetup);
				// The bar counts bytes while downloading; continueDownload later switches it to
				// file count and indeterminate mode for installing.
				m_pvSetup.setMax(m_iCompleteSize);
				
				View btnCancel = findViewById(R.id.m_btnSetupCancel);
				btnCancel.setOnClickListener(m_hOnClick);
				
				m_btnSetupRetry = (Button) findViewById(R.id.m_btnSetupRetry);
				m_btnSetupRetry.setOnClickListener(m_hOnClick);
				showProcessViews();
				
				// Check EULA
				Eula.showEula(this, this);
			}
			else {
				// Nothing is missing, so the title screen opens directly without inflating the
				// setup layout.
				startGame();
			}
		}
	}
	
	/**
	 * Logs the display metrics; extractAndScale later receives the same metrics object to scale
	 * graphics.
	 */
	private void printInfo() {
		DisplayMetrics hMetrics = getResources().getDisplayMetrics();
		L.v("density: " + hMetrics.density);
		L.v("densityDpi: " + hMetrics.densityDpi);
		L.v("xdpi: " + hMetrics.xdpi);
		L.v("ydpi: " + hMetrics.ydpi);
		L.v("widthPixels: " + hMetrics.widthPixels);
		L.v("heightPixels: " + hMetrics.heightPixels);
	}
	
	/**
	 * @return true if downloading a file is required
	 */
	private boolean isSetupRequired() {
		// remove old file - start
		for ( int i = 0 ; i < m_arrOldFiles.length ; ++i ) {
			// Deleting a file that does not exist has no effect, so this runs safely on every
			// launch.
			File hFile = new File(Constants.PATH_BASE + m_arrOldFiles[i]);
			hFile.delete();
		}
		// remove old file - end
		
		SharedPreferences hPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		// An unfinished earlier setup is redone without checking the files.
		if(hPrefs.getBoolean(PREF_KEY_SETUP_DOWNLOAD_IN_PROGRESS, false)) {
			return true;
		}
		
		// The default is the current model, so a first launch with no stored model passes this
		// check and falls through to the per-file checks.
		if(!Build.MODEL.equals(hPrefs.getString(PREF_KEY_MODEL, Build.MODEL))) {
			for(int i = 0; i < m_arrFiles.length; i++) {
				File hFile = new File(m_arrFiles[i].getDestPath());
				hFile.delete();
			}
			
			// Each path that returns true commits the in-progress flag first, so a crash during
			// the download still triggers setup next time.
			hPrefs.edit().putBoolean(PREF_KEY_SETUP_DOWNLOAD_IN_PROGRESS, true).commit();
			return true;
		}
		
		for(int i = 0; i < m_arrFiles.length; i++) {
			File hFile = new File(m_arrFiles[i].getDestPath());
			
			if(!hFile.exists()) {
				hPrefs.edit().putBoolean(PREF_KEY_SETUP_DOWNLOAD_IN_PROGRESS, true).commit();
				return true;
			}
			else if(hFile.length() != m_arrFiles[i].getFileSize()) {
				hFile.delete();
				hPrefs.edit().putBoolean(PREF_KEY_SETUP_DOWNLOAD_IN_PROGRESS, true).commit();
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		activityGoneInvisible();
		
		FlurryAgent.onEndSession(ActivitySetup.this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		activityGoneInvisible();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.onEvent("EVENT_START", new Flurry.FlurryParams(this)
			.add("PARAM_MODEL", Build.MODEL)
			.add("PARAM_NETWORK", Global.getNetworkTypeAsString(this))
			.add("PARAM_VERSION", Build.VERSION.RELEASE)
		.getData());
		
		if(m_hWakeLock != null) {
			m_hWakeLock.acquire();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		activityGoneInvisible();
		
		if(m_hWakeLock != null) {
			m_hWakeLock.release();
		}
	}
	
	/**
	 * Synchronized and guarded by the flag so the pause, stop and destroy callbacks stop the task
	 * and finish the activity only once between resumes.
	 */
	private synchronized void activityGoneInvisible() {
		if(m_bActivityVisible) {
			L.v(TAG, "Activity gone invisible");
			m_bActivityVisible = false;
			if(m_hDownloadTask != null) {
				m_hDownloadTask.stop();
			}
			ActivitySetup.this.finish();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		m_bActivityVisible = true;
	}
	
	/**
	 * Walks forward from m_iCurrentFileIndex: files already at their full size are counted into
	 * m_iDownloadedSize and skipped, so progress includes them; the first mismatched file is
	 * deleted and downloaded, and the loop breaks until onTaskFinished calls back in.
	 */
	private void continueDownload() {
		while(m_bActivityVisible) {
			if(m_iCurrentFileIndex < m_arrFiles.length) {
				File hFile = new File(m_arrFiles[m_iCurrentFileIndex].getDestPath());
				long lFileSize = hFile.length();
				if(lFileSize != m_arrFiles[m_iCurrentFileIndex].getFileSize()) {
					hFile.delete();
					m_hDownloadTask = new HttpDownloadTask(this, this);
					m_hDownloadTask.execute(m_arrFiles[m_iCurrentFileIndex]);
					break;
				}
				else {
					m_iDownloadedSize += m_arrFiles[m_iCurrentFileIndex].getFileSize();
					m_iCurrentFileIndex++;
				}
			}
			else {
				// All files are present, so the UI switches to the install phase and the index
				// restarts at 0 for install().
				m_tvSetupTitle.setText(getString(R.string.setup_title_install));
				m_pvSetup.setMax(m_arrFiles.length);
				m_pvSetup.setIndeterminate(true);
				m_iCurrentFileIndex = 0;
				updateInstallProgress(0.0f);
				install();
				break;
			}
		}
	}
	
	/**
	 * Installs one file per call on a background thread; on success a posted runnable increments
	 * the index and calls install() again, so files are processed strictly in order. When the
	 * index passes the end, the flag is cleared and the model stored before the game starts.
	 */
	private void install() {
		if(m_bActivityVisible) {
			if(m_iCurrentFileIndex >= m_arrFiles.length) {
				SharedPreferences hPrefs = PreferenceManager.getDefaultSharedPreferences(this);
				hPrefs.edit().putBoolean(PREF_KEY_SETUP_DOWNLOAD_IN_PROGRESS, false).commit();
				hPrefs.edit().putString(PREF_KEY_MODEL, Build.MODEL).commit();
				startGame();
			}
			else {
				final DisplayMetrics hMetrics = getResources().getDisplayMetrics();
				Thread hInstallerThread = new Thread(new Runnable() {
					private final IInstallProgressListener m_hProgressListener = new IInstallProgressListener() {
						@Override
						public void OnProgressUpdate(final float fProgress) {
							// The extractor reports from the install thread, so the value is
							// handed to the UI thread before touching views.
							m_hHandler.post(new Runnable() {
								@Override
								public void run() {
									updateInstallProgress(fProgress);
								}
							});
						}
					};
					
					@Override
					public void run() {
						boolean bResultOk = true;
						// Only entries flagged for post-processing are unpacked; getExtractOnly
						// chooses plain extraction over extraction with scaling to the display
						// metrics.
						if ( m_arrFiles[m_iCurrentFileIndex].getPostProcess() ) {
							// This file needs processing after extracting to cache
							if ( m_arrFiles[m_iCurrentFileIndex].getExtractOnly() ) {
								bResultOk = ArchiveExtractor.extract(m_arrFiles[m_iCurrentFileIndex].getDestPath(), m_hProgressListener);
							}
							else {
								bResultOk = ArchiveExtractor.extractAndScale(m_arrFiles[m_iCurrentFileIndex].getDestPath(), hMetrics, m_hProgressListener);
							}
						}
						// else { do nothing for files that not require processing }
						
						if(m_bActivityVisible) {
							if(!bResultOk) {
								m_hHandler.post(new Runnable() {
									@Override
									public void run() {
										handleProcessError();
									}
								});
							}
							else {
								m_hHandler.post(new Runnable() {
									@Override
									public void run() {
										updateInstallProgress(1.0f);
										m_iCurrentFileIndex++;
										install();
									}
								});
							}
						}
					}
				}, "install thread");
				
				hInstallerThread.start();
			}
		}
	}
	
	/**
	 * Adds the share of finished files to the current file's fraction: with 4 files, index 1 and
	 * 0.5 progress, the ratio is 25, so round(25 + 12.5) gives "38%" and the counter shows "2/4".
	 */
	private void updateInstallProgress(float fCurrentFileProgress) {
		float fFileRatio = 100.0f / (float) m_arrFiles.length;
		float fPartialProgress = fCurrentFileProgress * fFileRatio;
		int iPercent = Math.round((float) m_iCurrentFileIndex / (float) m_arrFiles.length * 100.0f + fPartialProgress);
		
		String sPercentCaption = "" + iPercent + "%";
		String sNumberCaption = "" + (m_iCurrentFileIndex + 1) + "/" + m_arrFiles.length;
		
		m_tvSetupPercent.setText(sPercentCaption);
		m_tvSetupNumber.setText(sNumberCaption);
	}
	
	@Override
	public void onTaskFinished(HttpDownloadData hData, HttpDownloadTask hTask, int result) {
		// Cleared first so a later activityGoneInvisible does not stop a finished task.
		m_hDownloadTask = null;
		
		switch(result) {
			// A stopped task also goes to handleDownloadError, which returns without changing the
			// screen.
			case HttpDownloadTask.HTTP_RESULT_STOPPED:
			case HttpDownloadTask.HTTP_RESULT_OUTPUT_ERROR:
			case HttpDownloadTask.HTTP_RESULT_CONNECTION_LOST:
			case HttpDownloadTask.HTTP_RESULT_CONNECT_ERROR:
			case HttpDownloadTask.HTTP_RESULT_SERVER_ERROR:
				handleDownloadError(result);
				break;
			case HttpDownloadTask.HTTP_RESULT_SUCCESS:
				// The completed file's size is added to the running total before moving on, so
				// onProgress offsets the next file's bytes by it.
				m_iDownloadedSize += m_arrFiles[m_iCurrentFileIndex].getFileSize();
				m_iCurrentFileIndex++;
				continueDownload();
				break;
			default:
				// Any result code not listed here is treated as a programming error.
				throw new RuntimeException("Invalid result code");
		}
	}
	
	private void handleDownloadError(int iCode) {
		String sCaption;
		switch(iCode) {
			case HttpDownloadTask.HTTP_RESULT_STOPPED:
				// No message shown for this code
				return;
			case HttpDownloadTask.HTTP_RESULT_OUTPUT_ERROR:
				sCaption = getString(R.string.setup_error_sd_card);
				break;
			case HttpDownloadTask.HTTP_RESULT_CONNECTION_LOST:
				sCaption = getString(R.string.setup_error_connection_lost);
				break;
			case HttpDownloadTask.HTTP_RESULT_CONNECT_ERROR:
				sCaption = getString(R.string.setup_error_connect);
				break;
			case HttpDownloadTask.HTTP_RESULT_SERVER_ERROR:
				sCaption = getString(R.string.setup_error_service_unavailable);
				break;
			default:
				throw new RuntimeException("Invalid result code");
		}
		
		m_tvSetupTitle.setText(sCaption);
		showErrorViews();
	}
	
	private void handleProcessError() {
		m_tvSetupTitle.setText(getString(R.string.setup_error_sd_card_full));
		showErrorViews();
	}
	
	@Override
	public void onProgress(HttpProgressData hData, HttpDownloadTask hTask) {
		// Adds bytes of earlier files to the current task's count: 345869 done plus 100000 in
		// progress gives 435KB, and 435 / 3519 rounds to 12%.
		int iDownloadedSizeKb = (int) ((hData.getDownloadedAmount() + m_iDownloadedSize) / 1024);
		int iCompleteSizeKb = m_iCompleteSize / 1024;

		String sNumberCaption = String.valueOf(iDownloadedSizeKb) +
			"KB / " +
			iCompleteSizeKb +
			"KB";
		
		// The percentage is computed from the truncated kilobyte values, not from bytes.
		String sPercentCaption = String.valueOf(Math.round(((float) iDownloadedSizeKb / (float) iCompleteSizeKb * 100.0f))) + "%";
		
		m_tvSetupPercent.setText(sPercentCaption);
		m_tvSetupNumber.setText(sNumberCaption);
		// The bar uses bytes, matching the maximum set from m_iCompleteSize.
		m_pvSetup.setProgress((int) (hData.getDownloadedAmount() + m_iDownloadedSize));
	}
	
	private void showErrorViews() {
		m_btnSetupRetry.setVisibility(View.VISIBLE);
		m_vgSetupTitle.setBackgroundResource(R.drawable.background_toast_error);
		m_tvSetupNumber.setVisibility(View.INVISIBLE);
		m_tvSetupPercent.setVisibility(View.INVISIBLE);
		m_pvSetup.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Also resets the title to the download caption, which continueDownload replaces if it goes
	 * straight to installing.
	 */
	private void showProcessViews() {
		m_btnSetupRetry.setVisibility(View.INVISIBLE);
		m_vgSetupTitle.setBackgroundResource(R.drawable.background_toast_default);
		m_tvSetupTitle.setText(getString(R.string.setup_title_download));
		
		m_tvSetupNumber.setVisibility(View.VISIBLE);
		m_tvSetupPercent.setVisibility(View.VISIBLE);
		m_pvSetup.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Does nothing once the activity has left the foreground, so a late install callback cannot
	 * open the title screen.
	 */
	private void startGame() {
		if(m_bActivityVisible) {
			Intent hIntent = new Intent(ActivitySetup.this, ActivityTitle.class);
			startActivity(hIntent);
			ActivitySetup.this.finish();
		}
	}
	
	/**
	 * If the package lookup throws, both the version name and the user ID are skipped; the device
	 * serial is sent only as an MD5 hash and only when non-empty.
	 */
	private void initFlurry() {
		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			FlurryAgent.setVersionName(info.versionName);
			
			String sDeviceHash = Global.getDeviceSerialNumber(ActivitySetup.this);
			if(sDeviceHash != null && sDeviceHash.length() > 0) {
				FlurryAgent.setUserId(MD5Generator.getMD5Hash(sDeviceHash));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		FlurryAgent.setCaptureUncaughtExceptions(false);
	}
	
	private View.OnClickListener m_hOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch(v.getId()) {
				case R.id.m_btnSetupRetry:
					// Resetting the total and index lets continueDownload recount complete files
					// and skip them, so only missing ones are fetched; if all are complete it goes
					// straight to installing.
					m_iCurrentFileIndex = 0; // try non-downloaded file from start
					m_iDownloadedSize = 0;
					showProcessViews();
					continueDownload();
					break;
				case R.id.m_btnSetupCancel:
					ActivitySetup.this.finish();
					break;
				default:
					// Only the retry and cancel buttons are registered with this listener.
					throw new RuntimeException("Invalid view id");
			}
		}
	};

	@Override
	public void onEulaAccepted() {
		continueDownload();
	}
}
