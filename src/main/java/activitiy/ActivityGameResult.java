/*
 * Shows the end-of-game results screen and moves the game's results between screens. On the
 * sending side, IntentHandler.createIntent packs the server's GameResultData, every player
 * registration and the local match stats into Intent extras. On the receiving side, the
 * IntentHandler constructor unpacks them into a GameResultLocal and a ranked list of
 * PlayerResultLocal rows. onCreate passes the local stats to the achievement checker and binds the
 * rows through PlayerResultAdapter. For a logged-in user it then runs the achievement-unlock task
 * with the screen locked, and afterwards shows the top row and any level-up dialog. Play again
 * stores a pending start-game action, which runs at once or after the login screen returns.
 */
package activitiy;

import achievements.AchievementChecker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import api_common.helper.Level;
import api_common.msg.GameSpeed;

import background_task.BackgroundTask;
import background_task.TaskUnlockAchievements;

import cfg.Credentials;
import cfg.Options;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.PlayerView;
import custom_view.ProgressViewDefault;

import dialog.DialogLevelUp;

import helper.Constants;
import helper.FightStats;
import helper.Font;
import helper.IGameResultLocal;
import helper.L;
import helper.ViewHolderRanking;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import server_api.msg.GameResultData;
import server_api.msg.GameResultData.PlayerResult;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastPlayerRegistered;

import title_action.BaseTitleAction;
import title_action.TitleActionStartGame;

import toast.ToastTitle;

public class ActivityGameResult extends BaseActivity {
	/**
	 * ARGB colours with full alpha, applied in onCreate to the total-play-time value and its
	 * title.
	 */
	private static final int TEXT_COLOR_PLAY_TIME_TOTAL = 0xFFFFFFFF;
	private static final int TEXT_COLOR_PLAY_TIME_TOTAL_TITLE = 0xFF265275;

	/**
	 * Matched in onActivityResult so that the pending action resumes after login.
	 */
	private final static int ACTIVITY_REQUEST_CODE_LOGIN = 0;

	private PlayerResultAdapter m_hPlayerResultAdapter;
	private IntentHandler m_hIntentHandler;
	/**
	 * Pending action waiting for a session. playAgain sets it and execNextAction always clears it.
	 */
	private BaseTitleAction m_hNextAction;
	/**
	 * Looked up on the first unlockAchievement call and reused after that.
	 */
	private ProgressViewDefault m_pvDefault;
	private PlayerView m_hPlayerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An empty or null session finishes the activity before any layout is set, so none of the
		// view fields are initialised on that path.
		if (TextUtils.isEmpty(Credentials.getSession())) {
			finish();

		} else {
			ToastTitle.makeText(this, R.string.game_result_title).show();

			if (Constants.DEBUG) {
				FightStats.print();
			}

			// The constructor parses every extra at once, so a corrupt payload fails here as a
			// RuntimeException. It also works out the level-up flag that the unlock listener reads
			// later.
			m_hIntentHandler = new IntentHandler(this, getIntent());
			GameResultLocal hLocalGameResult = m_hIntentHandler.getLocalGameResult();
			// Achievements are checked from the local stats before the layout exists. The newly
			// unlocked ones are only shown later, in the unlock task's listener.
			AchievementChecker.check(this, hLocalGameResult);

			ArrayList<PlayerResultLocal> arrLocalPlayerResult = m_hIntentHandler.getLocalPlayerResult();
			setContentView(R.layout.activity_game_result, true, true);

			m_hPlayerView = (PlayerView) findViewById(R.id.m_hPlayerView);
			m_hPlayerView.enableSpeechBubbleClick();
			// The player panel starts empty and gets the first row later: straight away for a user
			// who is not logged in, or once the unlock task finishes.
			m_hPlayerView.resetData(null);
			m_hPlayerResultAdapter = new PlayerResultAdapter(this, arrLocalPlayerResult);

			ListView lvPosition = (ListView) findViewById(R.id.m_lvPosition);
			lvPosition.setOnItemClickListener(m_hOnListItemClick);
			lvPosition.setAdapter(m_hPlayerResultAdapter);
			lvPosition.setFocusable(false);

			TextView tvPlayTimeTotalTitle = (TextView) findViewById(R.id.m_tvPlayingTimeTotalTitle);
			tvPlayTimeTotalTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeGameResultPlayingTimeTotalTitle());
			tvPlayTimeTotalTitle.setTextColor(TEXT_COLOR_PLAY_TIME_TOTAL_TITLE);
			tvPlayTimeTotalTitle.setText(getString(R.string.game_result_playing_time_total_title));

			TextView tvPlayTimeTotal = (TextView) findViewById(R.id.m_tvPlayingTimeTotal);
			tvPlayTimeTotal.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeGameResultPlayingTimeTotal());
			tvPlayTimeTotal.setTextColor(TEXT_COLOR_PLAY_TIME_TOTAL);
			// Total play time is shown in whole minutes, see getGameTime.
			tvPlayTimeTotal.setText(getGameTime(hLocalGameResult.getPlayTimeTotalInMSec()));

			View btnPlayAgain = findViewById(R.id.m_btnPlayAgain);
			btnPlayAgain.setOnClickListener(m_hOnClick);

			registerForLockScreen(btnPlayAgain);

			// Row 0 is first place, because positions follow the server's player order. Reading it
			// requires at least one matched row.
			if (Credentials.isLoggedIn(this)) {
				unlockAchievement();

			} else {
				m_hPlayerView.setData(m_hPlayerResultAdapter.getItem(0));
			}
		}
	}

	/**
	 * Locks the screen and shows progress, then starts TaskUnlockAchievements. Its listener
	 * releases the lock only after the top row, any level-up dialog and the newly unlocked
	 * achievements have been shown.
	 */
	private void unlockAchievement() {
		lockScreen();

		if (m_pvDefault == null) {
			m_pvDefault = (ProgressViewDefault) findViewById(R.id.m_pvDefault);
		}
		m_pvDefault.startProgress();

		final BackgroundTask.Listener m_hTaskListener = new BackgroundTask.Listener() {
			@Override
			public void onFinished(BackgroundTask hTask) {
				// The task can finish after the activity is destroyed. Touching views or opening a
				// dialog then would act on a dead window, so everything including unlockScreen is
				// skipped.
				if (!ActivityGameResult.this.isDestroyed()) {
					m_pvDefault.stopProgress();
					m_pvDefault.setVisibility(View.INVISIBLE);

					m_hPlayerView.setData(m_hPlayerResultAdapter.getItem(0));

					if (m_hIntentHandler.isLevelUp()) {
						new DialogLevelUp(ActivityGameResult.this).show();
					}

					AchievementChecker.showNewUnlockedAchievements(ActivityGameResult.this);
					unlockScreen();
				}
			}
		};
		new TaskUnlockAchievements(this, m_hTaskListener).start();
	}

	private String getGameTime(int iGameTimeInMS) {
		// Integer division truncates. For example, 150000 ms becomes 150 s and then 2 minutes, and
		// 59999 ms shows as 0.
		return String.format(getString(R.string.game_result_playing_time_total), iGameTimeInMS / 1000 / 60);
	}

	/**
	 * The pending action is stored first, so it can still run when the login screen returns. A new
	 * game may be created, whether the last one was created, joined or continued.
	 */
	private void playAgain() {
		Options.setCreateGame(this, true);
		m_hNextAction = new TitleActionStartGame();

		if (!Credentials.isLoggedIn(this)) {
			// Opens the login screen with the guest flag set and the continue flag cleared.
			openLogin(true, false);

		} else {
			execNextAction();
		}
	}

	private void openLogin(boolean bGuest, boolean bContinue) {
		Intent intent = ActivityLogin.IntentHandler.createIntent(ActivityGameResult.this, bGuest, bContinue);
		startActivityForResult(intent, ACTIVITY_REQUEST_CODE_LOGIN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// Any result code, including cancel, leads here. execNextAction only acts if a session
			// now exists.
			case ACTIVITY_REQUEST_CODE_LOGIN:
				execNextAction();
				break;

			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * Runs the pending action only when a session exists, then finishes so this screen leaves the
	 * stack. The action is cleared either way, so a login without a session drops it and play
	 * again must be pressed anew.
	 */
	private void execNextAction() {
		if (m_hNextAction != null) {
			String sSession = Credentials.getSession();

			if (sSession != null) {
				m_hNextAction.exec(this);

				finish();
			}
			m_hNextAction = null;
		}
	}

	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only the play-again button is wired to this listener, so any other id throws.
			switch (v.getId()) {
				case R.id.m_btnPlayAgain:
					FlurryAgent.onEvent("EVENT_CLICK_RESULT_PLAY_AGAIN");
					playAgain();
					break;

				default:
					throw new RuntimeException("Invalid id");
			}
		}
	};

	private final AdapterView.OnItemClickListener m_hOnListItemClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adaptrer, View v, int pos, long id) {
			// pos indexes the adapter's list directly, so a row tap shows that player's data.
			if (pos >= 0) {
				ActivityGameResult.this.m_hPlayerView.setData(ActivityGameResult.this.m_hPlayerResultAdapter.getItem(pos));
			}
		}
	};

	/**
	 * Both ends of the results Intent share these keys: createIntent writes them and the
	 * constructor reads them back. Registrations go under the player key followed by the index,
	 * e.g. BUNDLE_KEY_PLAYER_0, BUNDLE_KEY_PLAYER_1.
	 */
	public final static class IntentHandler {
		private final static String BUNDLE_KEY_SERVER_GAME_RESULT = "BUNDLE_KEY_SERVER_GAME_RESULT";
		private final static String BUNDLE_KEY_PLAYER_ = "BUNDLE_KEY_PLAYER_";
		private final static String BUNDLE_KEY_DISCONNECT_COUNT = "BUNDLE_KEY_DISCONNECT_COUNT";
		private final static String BUNDLE_KEY_PAUSE_COUNT = "BUNDLE_KEY_PAUSE_COUNT";
		private final static String BUNDLE_KEY_PLACEMENT = "BUNDLE_KEY_PLACEMENT";
		private final static String BUNDLE_KEY_PLAY_TIME_PLAYER = "BUNDLE_KEY_PLAY_TIME_PLAYER";
		private final static String BUNDLE_KEY_ROUND_COUNT = "BUNDLE_KEY_ROUND_COUNT";
		private final static String BUNDLE_KEY_CHAT_LINE_COUNT = "BUNDLE_KEY_CHAT_LINE_COUNT";
		private final static String BUNDLE_KEY_EXECUTOR = "BUNDLE_KEY_EXECUTOR";
		private final static String BUNDLE_KEY_VALID_VICTORY = "BUNDLE_KEY_VALID_VICTORY";
		private final static String BUNDLE_KEY_OWNED_ONE_COUNTRY_ONCE = "BUNDLE_KEY_OWNED_ONE_COUNTRY_ONCE";
		private final static String BUNDLE_KEY_PLAY_TIME_TOTAL = "BUNDLE_KEY_PLAY_TIME_TOTAL";
		private final static String BUNDLE_KEY_GAMESPEED = "BUNDLE_KEY_GAMESPEED";
		private final static String BUNDLE_KEY_PLAYER_COUNT = "BUNDLE_KEY_PLAYER_COUNT";

		private final GameResultLocal m_hLocalGameResult;
		private final ArrayList<PlayerResultLocal> m_arrLocalPlayerResult;
		private final Bundle m_hBundle;

		/**
		 * Set only while initLocalPlayerResult runs, through checkLevelUp.
		 */
		private boolean m_bLevelUp = false;

		public IntentHandler(Context hContext, Intent hIntent) {
			m_hBundle = hIntent.getExtras();
			// Player rows are built first. That step decodes the server result and may set
			// m_bLevelUp; the local stats come from plain primitives afterwards.
			m_arrLocalPlayerResult = initLocalPlayerResult(hContext);
			m_hLocalGameResult = initLocalGameResult();
		}

		public GameResultLocal getLocalGameResult() {
			return m_hLocalGameResult;
		}

		public ArrayList<PlayerResultLocal> getLocalPlayerResult() {
			return m_arrLocalPlayerResult;
		}

		public boolean isLevelUp() {
			return m_bLevelUp;
		}

		private GameResultLocal initLocalGameResult() {
			GameResultLocal hLocalGameResult = new GameResultLocal();
			// Bundle getters return 0 or false for a missing key, so absent stats read as zero or
			// false.
			hLocalGameResult.setDisconnectCount(m_hBundle.getInt(BUNDLE_KEY_DISCONNECT_COUNT));
			hLocalGameResult.setKilledAllEnemies(m_hBundle.getBoolean(BUNDLE_KEY_EXECUTOR));
			hLocalGameResult.setOwnedOneCountryOnce(m_hBundle.getBoolean(BUNDLE_KEY_OWNED_ONE_COUNTRY_ONCE));
			hLocalGameResult.setPauseCount(m_hBundle.getInt(BUNDLE_KEY_PAUSE_COUNT));
			hLocalGameResult.setPlacement(m_hBundle.getInt(BUNDLE_KEY_PLACEMENT));
			hLocalGameResult.setPlayTimeInMSec(m_hBundle.getInt(BUNDLE_KEY_PLAY_TIME_PLAYER));
			hLocalGameResult.setRoundCount(m_hBundle.getInt(BUNDLE_KEY_ROUND_COUNT));
			hLocalGameResult.setWrittenChatLineCount(m_hBundle.getInt(BUNDLE_KEY_CHAT_LINE_COUNT));
			hLocalGameResult.setValidVictory(m_hBundle.getBoolean(BUNDLE_KEY_VALID_VICTORY));
			// Game speed travels as its protobuf number and is mapped back to the enum here.
			hLocalGameResult.setGameSpeed(GameSpeed.valueOf(m_hBundle.getInt(BUNDLE_KEY_GAMESPEED)));
			hLocalGameResult.setPlayerCount(m_hBundle.getInt(BUNDLE_KEY_PLAYER_COUNT));
			hLocalGameResult.setPlayTimeTotalInMSec(m_hBundle.getInt(BUNDLE_KEY_PLAY_TIME_TOTAL));

			return hLocalGameResult;
		}

		private ArrayList<PlayerResultLocal> initLocalPlayerResult(Context hContext) {
			GameResultData hGameResult = getGameResultServer();
			// The number of registrations read comes from the server result's player count, not
			// from the stored local player count. The sender must have written at least that many
			// indexed entries.
			int iPlayerCount = hGameResult.getPlayerCount();
			ArrayList<BroadcastPlayerRegistered> arrPlayerRegistration = new ArrayList<BroadcastPlayerRegistered>(iPlayerCount);

			for (int i = 0; i < iPlayerCount; i++) {
				byte[] arrPlayer = m_hBundle.getByteArray(BUNDLE_KEY_PLAYER_ + i);
				// Each array holds one length-delimited message, written by writeDelimitedTo in
				// createIntent.
				ByteArrayInputStream hInput = new ByteArrayInputStream(arrPlayer);

				try {
					arrPlayerRegistration.add(BroadcastPlayerRegistered.parseDelimitedFrom(hInput));

				} catch (IOException e) {
					// A parse failure is rethrown unchecked and aborts creation of the activity.
					throw new RuntimeException(e);

				} finally {
					try {
						hInput.close();
					} catch (IOException e) {
						L.e("Unable to close stream", e);
					}
				}
			}
			String sNicknameLocalPlayer = null;

			// Without a login the local nickname stays null, so no row can trigger a level-up
			// check.
			if (Credentials.isLoggedIn(hContext)) {
				sNicknameLocalPlayer = Credentials.getNickname(hContext);
			}
			ArrayList<PlayerResultLocal> arrPlayerResultLocal = new ArrayList<PlayerResultLocal>(iPlayerCount);

			// The outer loop follows server order and gives position i + 1, so server entry 0
			// becomes position 1. A server entry with no matching registration gets no row;
			// duplicate game player ids would add one row per match.
			for (int i = 0; i < iPlayerCount; i++) {
				PlayerResult hPlayerResult = hGameResult.getPlayer(i);
				int iGamePlayerId = hPlayerResult.getGamePlayerId();

				for (BroadcastPlayerRegistered hPlayerRegistration : arrPlayerRegistration) {
					if (iGamePlayerId == hPlayerRegistration.getGamePlayerId()) {
						PlayerResultLocal hPlayerResultLocal = new PlayerResultLocal();
						hPlayerResultLocal.setPosition(i + 1);
						String sNickname = hPlayerRegistration.getNickname();
						hPlayerResultLocal.setName(sNickname);
						boolean bIsGuest = hPlayerRegistration.getGuest();
						hPlayerResultLocal.setGuest(bIsGuest);

						if (bIsGuest) {
							hPlayerResultLocal.setCountry("unknown");
							hPlayerResultLocal.setPortrait(hPlayerRegistration.getPortrait());
							hPlayerResultLocal.setSignature(hContext.getString(R.string.game_result_guest_signature));
							// Guests get country "unknown", a localised signature and -1 in place
							// of a point total. Only the earned points are real.
							hPlayerResultLocal.setAllPoints(-1);
							hPlayerResultLocal.setEarnedPoints(hPlayerResult.getPoints());

						} else {
							int iEarnedPoints = hPlayerResult.getPoints();
							int iAllPointsOld = hPlayerRegistration.getPoints();
							// The registration holds the total before this game. For example, 1200
							// plus 35 earned gives 1235.
							int iAllPointsNew = iAllPointsOld + iEarnedPoints;
							hPlayerResultLocal.setCountry(hPlayerRegistration.getCountry());
							hPlayerResultLocal.setPortrait(hPlayerRegistration.getPortrait());
							hPlayerResultLocal.setSignature(hPlayerRegistration.getSignature());
							hPlayerResultLocal.setAllPoints(iAllPointsNew);
							hPlayerResultLocal.setEarnedPoints(iEarnedPoints);

							// The local player is identified by nickname, not by game player id,
							// and only non-guest rows are checked.
							if (!TextUtils.isEmpty(sNicknameLocalPlayer) && sNicknameLocalPlayer.equals(sNickname)) {
								checkLevelUp(iAllPointsOld, iAllPointsNew);
							}
						}
						arrPlayerResultLocal.add(hPlayerResultLocal);
					}
				}
			}

			return arrPlayerResultLocal;
		}

		/**
		 * Converts both totals to levels with Level.getLevelFromXp and compares them. The flag is
		 * only ever set, never cleared.
		 */
		private void checkLevelUp(int iAllPointsOld, int iAllPointsNew) {
			int iLevelOld = Level.getLevelFromXp(iAllPointsOld);
			int iLevelNew = Level.getLevelFromXp(iAllPointsNew);

			if (iLevelNew > iLevelOld) {
				m_bLevelUp = true;
			}
		}

		private GameResultData getGameResultServer() {
			// Same delimited format as written by createIntent.
			byte[] arrServerGameResult = m_hBundle.getByteArray(BUNDLE_KEY_SERVER_GAME_RESULT);
			ByteArrayInputStream hInput = new ByteArrayInputStream(arrServerGameResult);

			try {
				return GameResultData.parseDelimitedFrom(hInput);

			} catch (IOException e) {
				throw new RuntimeException(e);

			} finally {
				try {
					hInput.close();
				} catch (IOException e) {
					L.e("Unable to close stream", e);
				}
			}
		}

		/**
		 * Static and synchronized on the class. Writes the server result, then each registration,
		 * as delimited bytes under indexed keys, using a fresh output stream per registration. An
		 * IOException is rethrown unchecked.
		 */
		public synchronized static Intent createIntent(Context hContext, GameResultData hServerGameResult, BroadcastPlayerRegistered[] arrPlayerRegistration,
				IGameResultLocal hLocalGameResult) {

			Bundle hBundle = new Bundle();
			ByteArrayOutputStream hOutput = new ByteArrayOutputStream();

			try {
				hServerGameResult.writeDelimitedTo(hOutput);
				hBundle.putByteArray(BUNDLE_KEY_SERVER_GAME_RESULT, hOutput.toByteArray());

				for (int i = 0; i < arrPlayerRegistration.length; i++) {
					hOutput = new ByteArrayOutputStream();
					arrPlayerRegistration[i].writeDelimitedTo(hOutput);
					hBundle.putByteArray(BUNDLE_KEY_PLAYER_ + i, hOutput.toByteArray());
				}

			} catch (IOException e) {
				throw new RuntimeException(e);

			} finally {
				try {
					hOutput.close();
				} catch (IOException e) {
					L.e("Unable to close stream", e);
				}
			}

			// Local stats are stored as primitives under the keys that initLocalGameResult reads.
			// The player's own play time uses the PLAY_TIME_PLAYER key.
			hBundle.putInt(BUNDLE_KEY_DISCONNECT_COUNT, hLocalGameResult.getDisconnectCount());
			hBundle.putInt(BUNDLE_KEY_PAUSE_COUNT, hLocalGameResult.getPauseCount());
			hBundle.putInt(BUNDLE_KEY_PLACEMENT, hLocalGameResult.getPlacement());
			hBundle.putInt(BUNDLE_KEY_PLAY_TIME_PLAYER, hLocalGameResult.getPlayTimePlayerInMSec());
			hBundle.putInt(BUNDLE_KEY_ROUND_COUNT, hLocalGameResult.getRoundCount());
			hBundle.putInt(BUNDLE_KEY_CHAT_LINE_COUNT, hLocalGameResult.getWrittenChatLineCount());
			hBundle.putBoolean(BUNDLE_KEY_EXECUTOR, hLocalGameResult.killedAllEnemies());
			hBundle.putBoolean(BUNDLE_KEY_VALID_VICTORY, hLocalGameResult.isValidVictory());
			hBundle.putBoolean(BUNDLE_KEY_OWNED_ONE_COUNTRY_ONCE, hLocalGameResult.hasOwnedOneCountryOnce());
			hBundle.putInt(BUNDLE_KEY_PLAY_TIME_TOTAL, hLocalGameResult.getPlayTimeTotalInMSec());
			hBundle.putInt(BUNDLE_KEY_PLAYER_COUNT, hLocalGameResult.getPlayerCount());
			// Stored as the protobuf number so the receiver can rebuild the enum with valueOf.
			hBundle.putInt(BUNDLE_KEY_GAMESPEED, hLocalGameResult.getGameSpeed().getNumber());

			Intent hIntent = new Intent(hContext, ActivityGameResult.class);
			hIntent.putExtras(hBundle);

			return hIntent;
		}
	}

	/**
	 * Plain holder for the local match stats. It is filled once by initLocalGameResult and then
	 * handed to AchievementChecker.check and read for the play-time display.
	 */
	private final static class GameResultLocal implements IGameResultLocal {
		private int m_iDisconnectCount;
		private int m_iPauseCount;
		private int m_iPlacement;
		private int m_iPlayTimePlayerInMSec;
		private int m_iRoundCount;
		private int m_iWrittenChatLineCount;
		private boolean m_bKilledAllEnemies;
		private boolean m_bValidVictory;
		private boolean m_bOwnedOneCountryOnce;
		private int m_iPlayTimeTotalInMSec;
		private int m_iPlayerCount;
		private GameSpeed m_eSpeed;

		public void setDisconnectCount(int iDisconnectCount) {
			m_iDisconnectCount = iDisconnectCount;
		}

		public void setPauseCount(int iPauseCount) {
			m_iPauseCount = iPauseCount;
		}

		public void setPlacement(int iPlacement) {
			m_iPlacement = iPlacement;
		}

		/**
		 * Stores the player's own play time, which getPlayTimePlayerInMSec returns.
		 */
		public void setPlayTimeInMSec(int iPlayTimeInMSec) {
			m_iPlayTimePlayerInMSec = iPlayTimeInMSec;
		}

		public void setRoundCount(int iRoundCount) {
			m_iRoundCount = iRoundCount;
		}

		public void setWrittenChatLineCount(int iWrittenChatLineCount) {
			m_iWrittenChatLineCount = iWrittenChatLineCount;
		}

		public void setKilledAllEnemies(boolean bKilledAllEnemies) {
			m_bKilledAllEnemies = bKilledAllEnemies;
		}

		public void setOwnedOneCountryOnce(boolean bHas) {
			m_bOwnedOneCountryOnce = bHas;
		}

		public void setValidVictory(boolean bValidVictory) {
			m_bValidVictory = bValidVictory;
		}

		public void setPlayTimeTotalInMSec(int iPlayTimeTotalInMSec) {
			m_iPlayTimeTotalInMSec = iPlayTimeTotalInMSec;
		}

		public void setGameSpeed(GameSpeed eSpeed) {
			m_eSpeed = eSpeed;
		}

		public void setPlayerCount(int iPlayerCount) {
			m_iPlayerCount = iPlayerCount;
		}

		@Override
		public int getDisconnectCount() {
			return m_iDisconnectCount;
		}

		@Override
		public int getPauseCount() {
			return m_iPauseCount;
		}

		@Override
		public int getPlacement() {
			return m_iPlacement;
		}

		@Override
		public int getPlayTimePlayerInMSec() {
			return m_iPlayTimePlayerInMSec;
		}

		@Override
		public int getRoundCount() {
			return m_iRoundCount;
		}

		@Override
		public int getWrittenChatLineCount() {
			return m_iWrittenChatLineCount;
		}

		@Override
		public boolean killedAllEnemies() {
			return m_bKilledAllEnemies;
		}

		@Override
		public boolean hasOwnedOneCountryOnce() {
			return m_bOwnedOneCountryOnce;
		}

		@Override
		public boolean isValidVictory() {
			return m_bValidVictory;
		}

		@Override
		public int getPlayTimeTotalInMSec() {
			return m_iPlayTimeTotalInMSec;
		}

		@Override
		public GameSpeed getGameSpeed() {
			return m_eSpeed;
		}

		@Override
		public int getPlayerCount() {
			return m_iPlayerCount;
		}
	}

	/**
	 * One result row. Position is 1-based in server order, and all-points is -1 for guests.
	 */
	public final static class PlayerResultLocal {
		private boolean m_bGuest;
		private int m_iPosition, m_iEarnedPoints, m_iAllPoints;
		private String m_sNickname, m_sCountry, m_sPortrait, m_sSignature;

		public boolean isGuest() {
			return m_bGuest;
		}

		public void setGuest(boolean bGuest) {
			m_bGuest = bGuest;
		}

		public int getPosition() {
			return m_iPosition;
		}

		public void setPosition(int iPosition) {
			m_iPosition = iPosition;
		}

		public String getNickname() {
			return m_sNickname;
		}

		/**
		 * Sets the value that getNickname returns.
		 */
		public void setName(String sNickname) {
			m_sNickname = sNickname;
		}

		public int getEarnedPoints() {
			return m_iEarnedPoints;
		}

		public void setEarnedPoints(int iEarnedPoints) {
			m_iEarnedPoints = iEarnedPoints;
		}

		public String getCountry() {
			return m_sCountry;
		}

		public void setCountry(String sCountry) {
			m_sCountry = sCountry;
		}

		public String getPortrait() {
			return m_sPortrait;
		}

		public void setPortrait(String sPortrait) {
			m_sPortrait = sPortrait;
		}

		public String getSignature() {
			return m_sSignature;
		}

		public void setSignature(String sSignature) {
			m_sSignature = sSignature;
		}

		public int getAllPoints() {
			return m_iAllPoints;
		}

		public void setAllPoints(int iAllPoints) {
			m_iAllPoints = iAllPoints;
		}
	}

	/**
	 * Inner adapter that keeps the given list itself. The activity's getItem calls read from it
	 * for the player panel.
	 */
	public final class PlayerResultAdapter extends BaseAdapter {
		private final ArrayList<PlayerResultLocal> m_arrLocalPlayerResult;
		private final LayoutInflater m_hInflater;
		private final Context m_hContext;
		private final String m_sPoints;

		public PlayerResultAdapter(Context hContext, ArrayList<PlayerResultLocal> arrLocalPlayerResult) {
			m_hContext = hContext;
			m_hInflater = LayoutInflater.from(hContext);
			m_arrLocalPlayerResult = arrLocalPlayerResult;
			// The points format string is fetched once and filled with each row's earned points.
			m_sPoints = hContext.getString(R.string.ranking_points);
		}

		@Override
		public int getCount() {
			return m_arrLocalPlayerResult.size();
		}

		@Override
		public PlayerResultLocal getItem(int iPosition) {
			return m_arrLocalPlayerResult.get(iPosition);
		}

		@Override
		public long getItemId(int iPosition) {
			// The item id is simply the row index.
			return iPosition;
		}

		@Override
		public View getView(int iPosition, View hConvertView, ViewGroup hParent) {
			ViewHolderRanking hHolder = ViewHolderRanking.getInstance(m_hContext, m_hInflater, hConvertView);
			PlayerResultLocal hResult = getItem(iPosition);
			// Each row shows position, nickname and earned points; the total points are only
			// available through the player panel.
			hHolder.setData(hResult.getPosition(), hResult.getNickname(), String.format(m_sPoints, hResult.getEarnedPoints()));

			return hHolder.hConvertView;
		}
	}
}
