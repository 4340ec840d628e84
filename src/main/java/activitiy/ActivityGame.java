/*
 * Hosts a running game session on screen and turns user input into game commands. onCreate takes
 * the current IGame from GameHolder, wires the buttons and the SurfaceView to it, and registers an
 * IGameListener whose callbacks drive the progress overlay, the screen lock, the tutorial toasts
 * and leaving the activity. Touches go through a GestureDetector and a custom scroll filter, then
 * reach the game as map coordinates shifted by the portrait panel width. Every way out (back
 * dialog, finish, fail, abort) sets m_bFinishRequested and calls abortGame, and the activity only
 * finishes once the game reports onAbortSuccess.
 */
package activitiy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import api_common.helper.GamespeedConverter;

import cfg.LastGame;
import cfg.Options;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewGame;
import custom_view.SkinnedButton;
import custom_view.SkinnedEditText;

import dialog.DialogLeaveGame;

import game.GameHolder;
import game.IGame;
import game.IGameListener;

import game_button.ButtonChatClose;
import game_button.ButtonChatOpen;
import game_button.ButtonEndTurn;
import game_button.ButtonGame;
import game_button.ButtonPause;
import game_button.ButtonResume;
import game_button.ButtonZoom;

import helper.Global;
import helper.IGameResultLocal;
import helper.L;

import server_api.msg.GameResultData;
import server_api.msg.ServerMsg;

import toast.ToastError;
import toast.ToastGame;

/**
 * The activity stays locked from onCreate until a delayed stop-progress runner unlocks it, and
 * touch gestures are ignored while it is locked.
 */
public class ActivityGame extends BaseActivity {

	/**
	 * Delay in ms between the end of a progress phase and hiding the overlay. The same delay is
	 * used before showing the reconnect-failed state.
	 */
	private static final int SCREEN_UNLOCK_DELAY = 1000;
	/**
	 * After a successful pause or resume, the pressed button stays disabled for this many ms.
	 */
	private static final int PAUSE_RESUME_ENABLE_DELAY = 1000;
	private static final int VIBRATE_DURATION = 40;
	private static final int COOLDOWN_DELAY = 40;
	/**
	 * Delay in ms for the single-tap tutorial hints, so that a double tap arriving within it can
	 * cancel them.
	 */
	private static final int DOUBLE_TAP_DELAY = 200;

	private String m_sProgressCaptionSynch;
	private String m_sProgressCaptionReconnect;
	private String m_sErrorNetwork;

	/**
	 * Ensures m_hGame.onAbort is called at most once, even when several finish paths fire.
	 */
	private boolean m_bAbortRequested = false;
	/**
	 * Checked in onAbortSuccess: only when set does the activity destroy the game holder and
	 * finish.
	 */
	private boolean m_bFinishRequested = false;

	private Vibrator m_hVibrator = null;

	/**
	 * Stays null unless the game finished with result data. If set, the result screen is started
	 * after the abort succeeds.
	 */
	private Intent m_hFinishIntent;

	/**
	 * Passed to the game with the listener in onCreate. The other three handlers are kept apart so
	 * that removeCallbacks on one group cannot cancel runners of another.
	 */
	private final Handler m_hGameHandler = new Handler();
	/**
	 * Holds the delayed tutorial-hint runners that onDoubleTap cancels.
	 */
	private final Handler m_hRelayHandler = new Handler();
	/**
	 * Holds the two delayed stop-progress runners, which startProgress cancels.
	 */
	private final Handler m_hUnlockHandler = new Handler();
	private final Handler m_hEnableHandler = new Handler();

	private IGame m_hGame;
	private ToastGame m_hToastLocalPlayer;
	private String m_sToastLocalPlayerTurn;
	private ToastGame m_hToastTutorial;
	private String m_sTutorialTapEnemyFirst;
	private String m_sTutorialTapNoNeighbour;
	private String m_sTutorialNotCurrentPlayer;
	private String m_sTutorialTapUnzoomedMap;
	private String m_sTutorialRoundLimitReached;

	/**
	 * The longer side of the display in pixels, so the value is the landscape width whatever the
	 * current orientation.
	 */
	private int m_iDisplayWidth;
	/**
	 * Width of the panel left of the map. Map coordinates sent to the game are the screen x minus
	 * this value.
	 */
	private int m_iPortraitWidth;

	private SurfaceView m_svGame;
	private ButtonGame m_btnOpenChat;
	private ButtonGame m_btnCloseChat;
	private ButtonGame m_btnZoom;
	private ButtonGame m_btnPause;
	private ButtonGame m_btnResume;
	private ButtonGame m_btnEndTurn;
	private SkinnedEditText m_etChat;
	private SkinnedButton m_btnSendChat;
	private ProgressViewGame m_pvGame;
	private ViewGroup m_vgProgress;
	private SkinnedButton m_btnRetry;

	private DialogLeaveGame m_hDialogLeaveGame;

	private boolean m_bChatOpen = false;
	private boolean m_bZoomed = false;
	private boolean m_bPaused = false;
	private boolean m_bScrolling = false;

	/**
	 * Spans x from m_iPortraitWidth to m_iDisplayWidth and y from 0 to the map height. Taps
	 * outside it are not forwarded to the game.
	 */
	private final Rect m_recMapArea = new Rect();
	private GestureDetector m_hGestureDetector;

	/**
	 * These defaults are replaced in onCreate by dimension resources.
	 */
	private float m_fScrollZoomedSpeedFactor = 2.2f;
	private int m_iMinScrollThreshold = 100;
	private int m_iMaxScrollThreshold = 10;
	/**
	 * Scroll deltas are accumulated here across move events until onScroll forwards or discards
	 * them.
	 */
	private float m_fDistanceX = 0;
	private float m_fDistanceY = 0;

	/**
	 * Calls the static prepareRessources of each of the six game button classes in the layout.
	 * Being static, it needs no activity instance.
	 */
	public static void prepareRessources(Context hContext) {
		ButtonChatClose.prepareRessources(hContext);
		ButtonChatOpen.prepareRessources(hContext);
		ButtonEndTurn.prepareRessources(hContext);
		ButtonPause.prepareRessources(hContext);
		ButtonResume.prepareRessources(hContext);
		ButtonZoom.prepareRessources(hContext);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		m_hGame = GameHolder.getCurrent();
		// Without a game in GameHolder the activity closes at once, and none of the fields below
		// are set. onPause still unregisters the receiver and checks the dialog.
		if (m_hGame == null) {
			L.w("No current game available");
			finish();
		} else {
			setContentView(R.layout.activity_game, false, false, false);
			setLockView(findViewById(R.id.m_vgProgressLockView));
			m_hVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			m_hToastLocalPlayer = new ToastGame(this, R.drawable.background_toast_title);
			m_sToastLocalPlayerTurn = getString(R.string.game_toast_local_player_turn);
			if (Options.isTutorialEnabled(this)) {
				m_hToastTutorial = new ToastGame(this, R.drawable.background_toast_error);
				m_sTutorialTapEnemyFirst = getString(R.string.game_tutorial_tap_enemy_first);
				m_sTutorialTapNoNeighbour = getString(R.string.game_tutorial_tap_no_neighbour);
				m_sTutorialNotCurrentPlayer = getString(R.string.game_tutorial_tap_not_current_player);
				m_sTutorialTapUnzoomedMap = getString(R.string.game_tutorial_tap_unzoomed_map);
				m_sTutorialRoundLimitReached = getString(R.string.game_tutorial_first_round_limit_reached);
			}
			m_sProgressCaptionSynch = getString(R.string.game_progress_synch);
			m_sProgressCaptionReconnect = getString(R.string.game_progress_reconnect);
			m_sErrorNetwork = getString(R.string.error_network);
			Resources hResources = getResources();
			DisplayMetrics hMetrics = hResources.getDisplayMetrics();
			// If widthPixels is 720 and heightPixels is 1280, the value is 1280 in either
			// orientation.
			m_iDisplayWidth = Math.max(hMetrics.widthPixels, hMetrics.heightPixels);
			m_iPortraitWidth = hResources.getDimensionPixelSize(R.dimen.view_portrait_width);
			int iMapHeight = hResources.getDimensionPixelSize(R.dimen.view_map_height);
			m_recMapArea.set(m_iPortraitWidth, 0, m_iDisplayWidth, iMapHeight);
			m_fScrollZoomedSpeedFactor = hResources.getDimension(R.dimen.game_zoomed_scroll_speed_factor);
			m_iMinScrollThreshold = hResources.getDimensionPixelSize(R.dimen.game_min_scroll_threshold);
			m_iMaxScrollThreshold = hResources.getDimensionPixelSize(R.dimen.game_max_scroll_threshold);
			m_hGestureDetector = new GestureDetector(this, m_hGestureListener);
			// Long presses are turned off so that a held finger does not stop the detector from
			// reporting scrolls, taps and flings.
			m_hGestureDetector.setIsLongpressEnabled(false);
			m_svGame = (SurfaceView) findViewById(R.id.m_svGame);
			m_btnOpenChat = (ButtonGame) findViewById(R.id.m_btnOpenChat);
			m_btnCloseChat = (ButtonGame) findViewById(R.id.m_btnCloseChat);
			m_btnZoom = (ButtonGame) findViewById(R.id.m_btnZoom);
			m_btnPause = (ButtonGame) findViewById(R.id.m_btnPause);
			m_btnResume = (ButtonGame) findViewById(R.id.m_btnResume);
			m_btnEndTurn = (ButtonGame) findViewById(R.id.m_btnEndTurn);
			m_etChat = (SkinnedEditText) findViewById(R.id.m_etChat);
			m_btnSendChat = (SkinnedButton) findViewById(R.id.m_btnSendChat);
			m_pvGame = (ProgressViewGame) findViewById(R.id.m_pvGame);
			m_vgProgress = (ViewGroup) findViewById(R.id.m_vgProgress);
			m_btnRetry = (SkinnedButton) findViewById(R.id.m_btnRetry);
			m_btnOpenChat.setOnClickListener(m_hButtonListener);
			m_btnCloseChat.setOnClickListener(m_hButtonListener);
			m_btnZoom.setOnClickListener(m_hButtonListener);
			m_btnPause.setOnClickListener(m_hButtonListener);
			m_btnResume.setOnClickListener(m_hButtonListener);
			m_btnEndTurn.setOnClickListener(m_hButtonListener);
			m_btnSendChat.setOnClickListener(m_hButtonListener);
			m_btnRetry.setOnClickListener(m_hButtonListener);
			// End turn stays disabled until onLocalPlayerTurnBegin enables it.
			m_btnEndTurn.setEnabled(false);
			// The screen is locked until the game reports a sync or reconnect result through the
			// listener.
			lockScreen();
			SurfaceHolder hPrimarySurface = m_svGame.getHolder();
			m_hGame.setListener(m_hListener, m_hGameHandler);
			m_hGame.setSurface(hPrimarySurface);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Network changes are watched only while the activity is in the foreground. onPause
		// unregisters the receiver.
		registerReceiver(m_hNetworkChangedReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(m_hNetworkChangedReceiver);
		// The leave dialog is created lazily on the first back press, so it may still be null
		// here.
		if (m_hDialogLeaveGame != null) {
			m_hDialogLeaveGame.dismiss();
		}
	}

	private void abortGame() {
		// Repeated calls do nothing after the first. The screen stays locked while the game
		// carries out the abort.
		if (!m_bAbortRequested) {
			lockScreen();
			m_hGame.onAbort();
			m_bAbortRequested = true;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Views get the event first, so buttons and the chat field work even while the gesture
		// logic below is skipped.
		boolean bResult = super.dispatchTouchEvent(ev);
		if (!isLocked()) {
			m_hGestureDetector.onTouchEvent(ev);
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A new finger-down clears the scrolling flag, so the first move of each drag has
				// to pass the minimum threshold again.
				m_bScrolling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				onScroll(ev);
				break;
			}
		}
		return bResult;
	}

	/**
	 * Adds up the move delta between the oldest historical sample and the current position. If the
	 * sum gets larger than the max threshold on either axis, it is thrown away. Until a drag is
	 * scrolling, sums below the min threshold on both axes keep adding up. Otherwise the sum is
	 * scaled by the speed factor and sent to the game. For example, with a factor of 2.2 and a
	 * summed x of 10 px, onMapScrolled gets 22 and the sums reset to 0.
	 */
	private void onScroll(MotionEvent ev) {
		// When the map is unzoomed or chat is open, nothing is scrolled, and only the cooldown
		// call runs.
		if (!m_bZoomed) {
			Global.sleep(COOLDOWN_DELAY);
		} else if (m_bChatOpen) {
			Global.sleep(COOLDOWN_DELAY);
		} else {
			// A move event without historical samples has no earlier point to measure from, so it
			// adds nothing.
			if (ev.getHistorySize() > 0) {
				float fCurrentX = ev.getX();
				float fCurrentY = ev.getY();
				float fLastX = ev.getHistoricalX(0);
				float fLastY = ev.getHistoricalY(0);
				// The delta is last minus current, so dragging the finger to the right gives a
				// negative x distance.
				float fDistanceX = fLastX - fCurrentX;
				float fDistanceY = fLastY - fCurrentY;
				m_fDistanceX += fDistanceX;
				m_fDistanceY += fDistanceY;
				if ((Math.abs(m_fDistanceX) > m_iMaxScrollThreshold) || (Math.abs(m_fDistanceY) > m_iMaxScrollThreshold)) {
					L.v("Scrolled too far... ignoring");
					m_fDistanceX = 0;
					m_fDistanceY = 0;
				} else if ((!m_bScrolling) && (Math.abs(m_fDistanceX) < m_iMinScrollThreshold) && (Math.abs(m_fDistanceY) < m_iMinScrollThreshold)) {
					// drop scrolls which are too small in the beginning
				} else {
					m_fDistanceX *= m_fScrollZoomedSpeedFactor;
					m_fDistanceY *= m_fScrollZoomedSpeedFactor;
					m_hGame.onMapScrolled(m_fDistanceX, m_fDistanceY);
					m_fDistanceX = 0;
					m_fDistanceY = 0;
					m_bScrolling = true;
					Global.sleep(COOLDOWN_DELAY);
				}
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK: {
			switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				// A back press is tracked only when the key went down without auto-repeat, so
				// holding the key does not open the dialog.
				if (event.getRepeatCount() == 0) {
					m_bTrackBackPress = true;
				} else {
					m_bTrackBackPress = false;
				}
				return true;
			case KeyEvent.ACTION_UP:
				// On key up, back first closes an open chat. Only when chat is closed does it
				// offer to leave the game.
				if (m_bChatOpen) {
					onChatClick();
				} else if (m_bTrackBackPress) {
					if (m_hDialogLeaveGame == null) {
						m_hDialogLeaveGame = new DialogLeaveGame(this, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Only the positive button leaves the game. The actual finish
								// happens later, in onAbortSuccess.
								if (which == DialogInterface.BUTTON_POSITIVE) {
									m_bFinishRequested = true;
									abortGame();
								}
							}
						});
					}
					m_hDialogLeaveGame.show();
				}
				return true;
			default:
				return super.dispatchKeyEvent(event);
			}
		}
		default:
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * Receives game events and updates the UI. All end-of-game callbacks clear the saved last
	 * game, set m_bFinishRequested and then call abortGame.
	 */
	private final IGameListener m_hListener = new IGameListener() {

		@Override
		public void onSynchBegin() {
			startProgress(m_sProgressCaptionSynch);
		}

		@Override
		public void onSynchEnd() {
			stopProgress();
		}

		@Override
		public void onReconnectSuccess() {
			FlurryAgent.onEvent("EVENT_GAME_RECONNECT_SUCCESS");
			L.v(TAG, "Reconnect successful");
			stopProgress();
		}

		@Override
		public void onReconnectFailure() {
			FlurryAgent.onEvent("EVENT_GAME_RECONNECT_FAILURE");
			L.w(TAG, "Reconnect failed");
			stopProgressReconnectFailed();
		}

		@Override
		public void onLocalPlayerTurnBegin() {
			L.v(TAG, "Local player turn begin");
			m_btnEndTurn.setEnabled(true);
			m_hToastLocalPlayer.makeText(m_sToastLocalPlayerTurn).show();
			// A short vibration of VIBRATE_DURATION ms signals the turn start, in addition to the
			// toast.
			m_hVibrator.vibrate(VIBRATE_DURATION);
		}

		@Override
		public void onLocalPlayerTurnEnd() {
			L.v(TAG, "Local player turn end");
			m_btnEndTurn.setEnabled(false);
		}

		@Override
		public void onGameStarted() {
			L.v(TAG, "Game started");
		}

		@Override
		public void onGamePaused() {
			L.v(TAG, "Game paused");
		}

		@Override
		public void onGameFinished(GameResultData hGameResult, ServerMsg.ServerBroadcast.BroadcastPlayerRegistered[] arrPlayerRegistration, IGameResultLocal hGameResultLocal) {
			FlurryAgent.onEvent("EVENT_GAME_FINISHED");
			L.v(TAG, "Game finished");
			// The screen is locked before the result intent is built, so no input reaches the game
			// while the abort runs.
			LastGame.clearLastGame(ActivityGame.this);
			lockScreen();
			m_hFinishIntent = ActivityGameResult.IntentHandler.createIntent(ActivityGame.this, hGameResult, arrPlayerRegistration, hGameResultLocal);
			m_bFinishRequested = true;
			abortGame();
		}

		@Override
		public void onGameFinished() {
			FlurryAgent.onEvent("EVENT_GAME_FINISHED");
			L.v(TAG, "Game finished");
			LastGame.clearLastGame(ActivityGame.this);
			ToastError.makeText(ActivityGame.this, R.string.game_toast_game_finished, Toast.LENGTH_LONG).show();
			m_bFinishRequested = true;
			abortGame();
		}

		@Override
		public void onGameFailed() {
			FlurryAgent.onEvent("EVENT_GAME_FAILED");
			L.w(TAG, "Game failed");
			LastGame.clearLastGame(ActivityGame.this);
			ToastError.makeText(ActivityGame.this, R.string.game_toast_game_failed, Toast.LENGTH_LONG).show();
			m_bFinishRequested = true;
			abortGame();
		}

		@Override
		public void onGameAborted() {
			FlurryAgent.onEvent("EVENT_GAME_ABORTED");
			L.w(TAG, "Game aborted");
			LastGame.clearLastGame(ActivityGame.this);
			ToastError.makeText(ActivityGame.this, R.string.game_toast_game_aborted, Toast.LENGTH_LONG).show();
			m_bFinishRequested = true;
			abortGame();
		}

		@Override
		public void onConnectionLost() {
			FlurryAgent.onEvent("EVENT_GAME_RECONNECT_LOST_CONNECTION");
			L.w(TAG, "Connection lost");
			startProgress(m_sProgressCaptionReconnect);
			// Shows the reconnect progress and starts the reconnect attempt. Its outcome comes
			// back through onReconnectSuccess or onReconnectFailure.
			m_hGame.onReconnect();
		}

		@Override
		public void onAbortSuccess() {
			L.v(TAG, "Abort successful");
			// The result screen is started before this activity finishes. It is started even when
			// no finish was requested.
			if (m_hFinishIntent != null) {
				startActivity(m_hFinishIntent);
			}
			if (m_bFinishRequested) {
				GameHolder.destroy();
				finish();
			}
		}

		@Override
		public void onSingleTapEnemyFirst() {
			// The hint is posted with a delay instead of shown at once, so that a double tap can
			// cancel it before it appears.
			m_hRelayHandler.postDelayed(m_onSingleTapEnemyFirstRunner, DOUBLE_TAP_DELAY);
		}

		@Override
		public void onSingleTapEnemyNoNeighbour() {
			m_hRelayHandler.postDelayed(m_onSingleTapEnemyNoNeighbourRunner, DOUBLE_TAP_DELAY);
		}

		@Override
		public void onSingleTapNotCurrentPlayer() {
			m_hRelayHandler.postDelayed(m_onSingleTapNotCurrentPlayerRunner, DOUBLE_TAP_DELAY);
		}

		@Override
		public void onSingleTapUnzoomedMap() {
			m_hRelayHandler.postDelayed(m_onSingleTapUnzoomedMapRunner, DOUBLE_TAP_DELAY);
		}

		@Override
		public void onRoundLimitReached() {
			// The round-limit hint waits for the attack animation length at the current game speed
			// setting, so it appears after the animation ends.
			m_hRelayHandler.postDelayed(m_onRoundLimitReachedRunner, GamespeedConverter.getAttackAnimation(Options.getGameSpeed(ActivityGame.this)));
		}

		@Override
		public void onLocalPlayerPaused() {
			m_btnResume.setVisibility(View.VISIBLE);
			m_btnPause.setVisibility(View.GONE);
			// The pause button is re-enabled here while it is hidden, so it is usable again once
			// the resume callback shows it.
			m_btnPause.setEnabled(true);
		}

		@Override
		public void onLocalPlayerResumed() {
			m_btnResume.setVisibility(View.GONE);
			m_btnPause.setVisibility(View.VISIBLE);
			m_btnResume.setEnabled(true);
		}
	};

	/**
	 * The retry button is hidden before reconnecting. The network receiver skips its own reconnect
	 * while retry is visible, and hiding it here also stops a second tap.
	 */
	private void onRetryClick() {
		FlurryAgent.onEvent("EVENT_GAME_RECONNECT_LOST_CONNECTION");
		m_btnRetry.setVisibility(View.GONE);
		startProgress(m_sProgressCaptionReconnect);
		m_hGame.onReconnect();
	}

	/**
	 * The UI and m_bChatOpen change only when the game accepts the open or close. A refused
	 * request leaves everything unchanged.
	 */
	private void onChatClick() {
		if (m_bChatOpen) {
			boolean bResult = m_hGame.onCloseChat();
			if (!bResult) {
				L.w(TAG, "Performing close chat failed");
				return;
			}
			m_btnZoom.setEnabled(true);
			m_btnOpenChat.setVisibility(View.VISIBLE);
			m_btnCloseChat.setVisibility(View.GONE);
			m_btnSendChat.setVisibility(View.INVISIBLE);
			m_etChat.setVisibility(View.INVISIBLE);
		} else {
			boolean bResult = m_hGame.onOpenChat();
			if (!bResult) {
				L.w(TAG, "Performing open chat failed");
				return;
			}
			// Zoom is disabled while chat is open, and the gesture handlers also ignore map input
			// in that state.
			m_btnZoom.setEnabled(false);
			m_btnOpenChat.setVisibility(View.GONE);
			m_btnCloseChat.setVisibility(View.VISIBLE);
			m_btnSendChat.setVisibility(View.VISIBLE);
			m_etChat.setVisibility(View.VISIBLE);
			m_etChat.requestFocus();
		}
		m_bChatOpen = !m_bChatOpen;
	}

	/**
	 * m_bZoomed flips only if the game accepted the request, so it follows the game's zoom state.
	 * The zoom button passes -1,-1 instead of map coordinates.
	 */
	private void onZoomClick(int iX, int iY) {
		boolean bResult;
		if (m_bZoomed) {
			bResult = m_hGame.onZoomOut(iX, iY);
		} else {
			bResult = m_hGame.onZoomIn(iX, iY);
		}
		if (!bResult) {
			L.w(TAG, "Performing zoom in/out failed");
		} else {
			m_bZoomed = !m_bZoomed;
		}
	}

	private void onPauseClick() {
		if (m_bPaused) {
			boolean bResult = m_hGame.onResume();
			if (!bResult) {
				L.w(TAG, "Performing resume failed");
				return;
			}
			// Only the button that was pressed is disabled, and it is re-enabled after
			// PAUSE_RESUME_ENABLE_DELAY. The visibility swap comes from onLocalPlayerPaused or
			// onLocalPlayerResumed.
			m_hEnableHandler.postDelayed(m_hEnableResumeRunner, PAUSE_RESUME_ENABLE_DELAY);
			m_btnResume.setEnabled(false);
		} else {
			boolean bResult = m_hGame.onPause();
			if (!bResult) {
				L.w(TAG, "Performing pause failed");
				return;
			}
			m_hEnableHandler.postDelayed(m_hEnablePauseRunner, PAUSE_RESUME_ENABLE_DELAY);
			m_btnPause.setEnabled(false);
		}
		m_bPaused = !m_bPaused;
	}

	private void onEndTurnClick() {
		boolean bResult = m_hGame.onEndTurn();
		if (!bResult) {
			L.w(TAG, "Performing end turn failed");
		}
	}

	private void onSendChatClick() {
		// The text is trimmed, so input of only spaces is not sent. The field is cleared only on
		// success, so failed text stays for another try.
		String sText = m_etChat.getText().toString().trim();
		if (sText.length() > 0) {
			boolean bResult = m_hGame.onSendChat(sText);
			if (!bResult) {
				L.w(TAG, "Sending chat failed");
			} else {
				m_etChat.setText("");
			}
		}
	}

	private final View.OnClickListener m_hButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View hView) {
			// Any view that uses this listener must have a case here, since an unknown id throws.
			switch (hView.getId()) {
			case R.id.m_btnOpenChat:
			case R.id.m_btnCloseChat:
				onChatClick();
				break;
			case R.id.m_btnZoom:
				onZoomClick(-1, -1);
				break;
			case R.id.m_btnPause:
			case R.id.m_btnResume:
				onPauseClick();
				break;
			case R.id.m_btnEndTurn:
				onEndTurnClick();
				break;
			case R.id.m_btnSendChat:
				onSendChatClick();
				break;
			case R.id.m_btnRetry:
				FlurryAgent.onEvent("EVENT_CLICK_GAME_RETRY");
				onRetryClick();
				break;
			default:
				throw new RuntimeException("Unknown click source");
			}
		}
	};

	private void startProgress(String sCaption) {
		// Cancels a pending delayed stop from an earlier phase, so it cannot hide this new
		// progress or unlock the screen during it.
		m_hUnlockHandler.removeCallbacks(m_hStopProgressDefaultRunner);
		m_hUnlockHandler.removeCallbacks(m_hStopProgressReconnectFailedRunner);
		lockScreen();
		m_vgProgress.setVisibility(View.VISIBLE);
		m_pvGame.startProgress(sCaption);
	}

	private void stopProgress() {
		// The overlay stays for SCREEN_UNLOCK_DELAY ms before the runner hides it and unlocks
		// input.
		m_hUnlockHandler.postDelayed(m_hStopProgressDefaultRunner, SCREEN_UNLOCK_DELAY);
	}

	private void stopProgressReconnectFailed() {
		m_hUnlockHandler.postDelayed(m_hStopProgressReconnectFailedRunner, SCREEN_UNLOCK_DELAY);
	}

	private final Runnable m_hStopProgressDefaultRunner = new Runnable() {
		@Override
		public void run() {
			m_pvGame.stopProgress();
			m_vgProgress.setVisibility(View.INVISIBLE);
			unlockScreen();
		}
	};

	/**
	 * Keeps the overlay visible with the network error and the retry button, and the screen stays
	 * locked until retry is tapped.
	 */
	private final Runnable m_hStopProgressReconnectFailedRunner = new Runnable() {
		@Override
		public void run() {
			m_pvGame.stopProgress(true, m_sErrorNetwork);
			m_vgProgress.setVisibility(View.VISIBLE);
			m_btnRetry.setVisibility(View.VISIBLE);
			lockScreen();
		}
	};

	private final Runnable m_hEnablePauseRunner = new Runnable() {

		@Override
		public void run() {
			m_btnPause.setEnabled(true);
		}
	};

	private final Runnable m_hEnableResumeRunner = new Runnable() {

		@Override
		public void run() {
			m_btnResume.setEnabled(true);
		}
	};

	private final GestureDetector.SimpleOnGestureListener m_hGestureListener = new GestureDetector.SimpleOnGestureListener() {

		@Override
		public boolean onDoubleTap(MotionEvent hEvent) {
			if (!m_bChatOpen) {
				int iX = (int) hEvent.getX();
				int iY = (int) hEvent.getY();
				if(m_recMapArea.contains(iX, iY)) {
					m_hRelayHandler.removeCallbacks(m_onSingleTapEnemyFirstRunner);
					m_hRelayHandler.removeCallbacks(m_onSingleTapEnemyNoNeighbourRunner);
					m_hRelayHandler.removeCallbacks(m_onSingleTapNotCurrentPlayerRunner);
					m_hRelayHandler.removeCallbacks(m_onSingleTapUnzoomedMapRunner);
					L.v("Double tap detected");
					onZoomClick(iX - m_iPortraitWidth, iY);
					Global.sleep(COOLDOWN_DELAY);
				}
			}
			return true;
		}

		// When zoomed, a tap goes to the game at once, without waiting for double-tap
		// confirmation. When unzoomed or with chat open, this returns without acting.
		@Override
		public boolean onSingleTapUp(MotionEvent hEvent) {
			if (m_bChatOpen) {
				return false;
			}
			if (!m_bZoomed) {
				return false;
			}
			int iX = (int) hEvent.getX();
			int iY = (int) hEvent.getY();
			if(!m_recMapArea.contains(iX, iY)) {
				return true;
			}
			L.v("Single tap detected");
			m_hGame.onMapPressed(iX - m_iPortraitWidth, iY);
			return false;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent hEvent) {
			// When unzoomed, a tap confirmed as not part of a double tap only shows the
			// unzoomed-map hint. It runs at once because confirmation has already waited out the
			// double-tap window.
			if (!m_bChatOpen && !m_bZoomed) {
				int iX = (int) hEvent.getX();
				int iY = (int) hEvent.getY();
				if(m_recMapArea.contains(iX, iY)) {
					L.v("Confirmed single tap detected");
					m_onSingleTapUnzoomedMapRunner.run();
					Global.sleep(COOLDOWN_DELAY);
				}
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (!m_bZoomed) {
				return true;
			} else if (m_bChatOpen) {
				return true;
			} else {
                L.v("Fling detected");
				// Fling velocities are rounded to whole numbers. Like scrolling, flings reach the
				// game only when zoomed with chat closed.
				m_hGame.onMapFlinged(Math.round(velocityX), Math.round(velocityY));
				Global.sleep(COOLDOWN_DELAY);
				return true;
			}
		}
	};

	/**
	 * Each hint runner checks the tutorial option again when it runs. m_hToastTutorial is created
	 * in onCreate only if the tutorial was enabled then.
	 */
	private final Runnable m_onSingleTapEnemyFirstRunner = new Runnable() {

		@Override
		public void run() {
			L.v(TAG, "Selected enemy first");
			if (Options.isTutorialEnabled(ActivityGame.this)) {
				m_hToastTutorial.makeText(m_sTutorialTapEnemyFirst).show();
			}
		}
	};

	private final Runnable m_onSingleTapEnemyNoNeighbourRunner = new Runnable() {

		@Override
		public void run() {
			L.v(TAG, "Selected enemy which is no neighbour");
			if (Options.isTutorialEnabled(ActivityGame.this)) {
				m_hToastTutorial.makeText(m_sTutorialTapNoNeighbour).show();
			}
		}
	};

	private final Runnable m_onSingleTapNotCurrentPlayerRunner = new Runnable() {

		@Override
		public void run() {
			L.v(TAG, "Selected without being current player");
			if (Options.isTutorialEnabled(ActivityGame.this)) {
				m_hToastTutorial.makeText(m_sTutorialNotCurrentPlayer).show();
			}
		}
	};

	private final Runnable m_onSingleTapUnzoomedMapRunner = new Runnable() {

		@Override
		public void run() {
			L.v(TAG, "Tried to select country on unzoomed map");
			if (Options.isTutorialEnabled(ActivityGame.this)) {
				m_hToastTutorial.makeText(m_sTutorialTapUnzoomedMap).show();
			}
		}
	};

	private final Runnable m_onRoundLimitReachedRunner = new Runnable() {

		@Override
		public void run() {
			L.v(TAG, "Round limit reached");
			if (Options.isTutorialEnabled(ActivityGame.this)) {
				m_hToastTutorial.makeText(m_sTutorialRoundLimitReached).show();
			}
		}
	};

	/**
	 * Reconnects on a connectivity change only if no progress phase holds the lock and the
	 * reconnect-failed state is not showing. In that state, retry has to be tapped by hand.
	 */
	private final BroadcastReceiver m_hNetworkChangedReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ((!isLocked()) && (m_btnRetry.getVisibility() != View.VISIBLE)) {
				FlurryAgent.onEvent("EVENT_GAME_RECONNECT_BROADCAST");
				startProgress(m_sProgressCaptionReconnect);
				m_hGame.onReconnect();
			}
		}
	};
}
