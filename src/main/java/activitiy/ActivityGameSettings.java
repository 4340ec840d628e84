/*
 * Lets the player pick a player count and turn speed to create a new game, or fetch a list of open
 * games and join one. Both selections start from values read from Options and are stepped through
 * Options helpers, then re-rendered into the header text views. The refresh button starts a
 * background task that hides the list, shows a progress view and locks the screen; its listener
 * fills the adapter or shows a message, then unlocks. Starting or joining both go through play(),
 * which stores count and speed, clears the last game, runs the start action and closes this
 * screen.
 */
package activitiy;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameSpeed;

import background_task.BackgroundTask;
import background_task.TaskGetOpenGames;

import cfg.LastGame;
import cfg.Options;

import cloud_api.impl.Game;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewDefault;

import helper.Flurry;
import helper.Font;

import java.util.List;

import title_action.TitleActionStartGame;

import toast.ToastTitle;

public class ActivityGameSettings extends BaseActivity {

	/**
	 * Format patterns for the player count and the turn seconds, loaded once in onCreate and also
	 * handed to the adapter so list rows are formatted the same way as the header.
	 */
	private String m_sPlayers;
	private String m_sSec;
	
	private OpenGamesAdapter m_hOpenGamesAdapter;
	private TextView m_tvPlayerCount;
	private TextView m_tvGameSpeed;
	private TextView m_tvOpenGames;
	private ListView m_lvOpenGames;
	private ProgressViewDefault m_pvDefault;

	/**
	 * Current selection for a new game; changed only through the Options prev/next helpers and
	 * sent to play() when the play button is pressed.
	 */
	private int m_iPlayerCount;
	private GameSpeed m_eGameSpeed;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ToastTitle.makeText(this, R.string.game_settings_title).show();

		m_sPlayers = getString(R.string.title_players);
		m_sSec = getString(R.string.title_sec);		
		
		m_iPlayerCount = Options.getPlayerCount(this);
		m_eGameSpeed = Options.getGameSpeed(this);

		setContentView(R.layout.activity_game_settings, true, true);

		// button
		findViewById(R.id.m_btnPlayerCountPrev).setOnClickListener(m_hOnClick);
		findViewById(R.id.m_btnPlayerCountNext).setOnClickListener(m_hOnClick);
		findViewById(R.id.m_btnGameSpeedPrev).setOnClickListener(m_hOnClick);
		findViewById(R.id.m_btnGameSpeedNext).setOnClickListener(m_hOnClick);
		
		View btnPlay = findViewById(R.id.m_btnPlay);
		btnPlay.setOnClickListener(m_hOnClick);
		View btnRefresh = findViewById(R.id.m_btnRefresh);
		btnRefresh.setOnClickListener(m_hOnClick);
		
		// view
		m_tvPlayerCount = (TextView) findViewById(R.id.m_tvPlayerCount);
		m_tvGameSpeed = (TextView) findViewById(R.id.m_tvGameSpeed);
		
		m_tvPlayerCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeGameSettings());
		m_tvGameSpeed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeGameSettings());

		// The adapter starts with no data, so its count is zero until the first successful fetch.
		m_hOpenGamesAdapter = new OpenGamesAdapter(this, m_sPlayers, m_sSec);
		
		m_lvOpenGames = (ListView) findViewById(R.id.m_lvOpenGames);
		m_lvOpenGames.setOnItemClickListener(m_hOnListItemClick);
		m_lvOpenGames.setAdapter(m_hOpenGamesAdapter);
		m_lvOpenGames.setFocusable(false);
		// The list stays hidden until a fetch returns at least one open game.
		m_lvOpenGames.setVisibility(View.GONE);
		
		m_pvDefault = (ProgressViewDefault) findViewById(R.id.m_pvDefault);
		m_tvOpenGames = (TextView) findViewById(R.id.m_tvOpenGames);
		m_tvOpenGames.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeOpenGameInfo());

		// lock screen
		registerForLockScreen(btnPlay);
		registerForLockScreen(btnRefresh);

		// Called after the text views are looked up, so the stored selection is visible as soon as
		// the screen opens.
		synchPlayerCount();
		synchGameSpeed();
	}

	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {

			case R.id.m_btnPlayerCountPrev:
				playerCountPrev();
				break;
			case R.id.m_btnPlayerCountNext:
				playerCountNext();
				break;

			case R.id.m_btnGameSpeedPrev:
				gameSpeedPrev();
				break;
			case R.id.m_btnGameSpeedNext:
				gameSpeedNext();
				break;

			case R.id.m_btnPlay:
				FlurryAgent.onEvent("EVENT_CLICK_GAME_SETTINGS_PLAY", new Flurry.FlurryParams(ActivityGameSettings.this)
						.add("PARAM_VALUE", String.valueOf(m_iPlayerCount))
						.add("PARAM_VALUE_2", m_eGameSpeed.toString())
						.getData());
				
				// Marks the start as creating a new game; joining from the list sets this flag to
				// false instead.
				Options.setCreateGame(ActivityGameSettings.this, true);
				play(m_iPlayerCount, m_eGameSpeed);
				
				// Closes this screen once the start action has run.
				finish();
				break;

			case R.id.m_btnRefresh:
				FlurryAgent.onEvent("EVENT_CLICK_GAME_SETTINGS_REFRESH");
				
				getOpenGames();
				break;

			default:
				break;
			}
		}
	};

	private void playerCountPrev() {
		// Options computes the neighbouring value from the current one; the field takes the
		// returned value and the header is redrawn.
		m_iPlayerCount = Options.playerCountPrev(this, m_iPlayerCount);
		synchPlayerCount();
	}

	private void playerCountNext() {
		m_iPlayerCount = Options.playerCountNext(this, m_iPlayerCount);
		synchPlayerCount();
	}

	private void gameSpeedPrev() {
		m_eGameSpeed = Options.gameSpeedPrev(this, m_eGameSpeed);
		synchGameSpeed();
	}

	private void gameSpeedNext() {
		m_eGameSpeed = Options.gameSpeedNext(this, m_eGameSpeed);
		synchGameSpeed();
	}

	private void synchPlayerCount() {
		m_tvPlayerCount.setText(String.format(m_sPlayers, m_iPlayerCount));
	}

	private void synchGameSpeed() {
		// Turn time comes in milliseconds and is shown in seconds, so a turn time of 2500 becomes
		// 2.5, which is then inserted into the seconds pattern.
		float fGameSpeed = GamespeedConverter.getTurnTime(m_eGameSpeed) / 1000.0f;
		m_tvGameSpeed.setText(String.format(m_sSec, fGameSpeed));
	}

	private void getOpenGames() {
		// The lock is released only in the task listener, after a result has been handled.
		lockScreen();

		// Hides the info text and the old list so that only the progress view shows while loading.
		m_tvOpenGames.setVisibility(View.GONE);
		m_lvOpenGames.setVisibility(View.GONE);
		m_pvDefault.setVisibility(View.VISIBLE);
		m_pvDefault.startProgress(getString(R.string.progress_loading));
		
		// The result comes back through m_hTaskListener.onFinished.
		TaskGetOpenGames hTaskGetOpenGames = new TaskGetOpenGames(this, m_hTaskListener);
		hTaskGetOpenGames.start();
	}

	private final BackgroundTask.Listener m_hTaskListener = new BackgroundTask.Listener() {

		@Override
		public void onFinished(BackgroundTask hTask) {

			switch (hTask.getResultCode()) {

			case RESULT_SUCCESS:

				List<Game.OpenGameDataShort> arrOpenGame = ((TaskGetOpenGames) hTask).getResultData();

				// A null list and an empty list are treated alike: the progress view stops without
				// an error flag and shows the no-open-games text.
				if (arrOpenGame == null || arrOpenGame.size() == 0) {
					m_pvDefault.stopProgress(false, getString(R.string.game_settings_text_no_open_games));
				}
				else {
					// On data, the adapter is refreshed, the list is shown and the progress view
					// is hidden.
					m_hOpenGamesAdapter.setData(arrOpenGame);
					m_lvOpenGames.setVisibility(View.VISIBLE);
					m_pvDefault.setVisibility(View.GONE);
				}
				
				break;

			// Database and maintenance errors share one message; stopProgress is called with true
			// for error results.
			case RESULT_ERROR_DATABASE:
			case RESULT_ERROR_MAINTAINANCE:
				m_pvDefault.stopProgress(true, getString(R.string.error_cloud_service_unavailable));
				break;

			case RESULT_ERROR_NETWORK:
				m_pvDefault.stopProgress(true, getString(R.string.error_network));
				break;

			default:
				// Any other result code throws instead of being shown to the user.
				throw new RuntimeException("Unhandle resultcode");
			}

			unlockScreen();
		}
	};

	private final AdapterView.OnItemClickListener m_hOnListItemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {

			// Only non-negative positions are handled; the position indexes straight into the
			// adapter's list.
			if (pos >= 0) {
				
				Game.OpenGameDataShort hOpenGame = m_hOpenGamesAdapter.getItem(pos);

				// Joining uses the open game's max player count and speed rather than the
				// selection shown in the header.
				Options.setCreateGame(ActivityGameSettings.this, false);
				play(hOpenGame.getMaxPlayer(), hOpenGame.getGameSpeed());
				
				finish();
			}
		}
	};
	
	private void play(int iPlayerCount, GameSpeed eGameSpeed) {
		// The chosen values are written to Options first, then the last game is cleared, then the
		// start action runs with this activity.
		Options.setPlayerCount(this, iPlayerCount);
		Options.setGamespeed(this, eGameSpeed);
		
		LastGame.clearLastGame(this);
		
		new TitleActionStartGame().exec(this);
	}
	
	// Classes

	private static final class OpenGamesAdapter extends BaseAdapter {

		/**
		 * Null until setData is called; getCount and getItem treat null as an empty list.
		 */
		private List<Game.OpenGameDataShort> m_arrOpenGame;

		/**
		 * StateListDrawable uses the first entry whose state set matches, so the normal entry
		 * applies only when the row is neither pressed nor focused, and the pressed entry when it
		 * is pressed.
		 */
		private final int[] ARR_STATE_NORMAL = { -android.R.attr.state_pressed, -android.R.attr.state_focused };
		private final int[] ARR_STATE_PRESSED = { android.R.attr.state_pressed };

		private final ColorDrawable hDrawableStateNormal = new ColorDrawable(0x00000000);
		/**
		 * Pressed rows get a translucent tint; normal rows get a fully transparent drawable.
		 */
		private final ColorDrawable hDrawableStatePressed = new ColorDrawable(0x3f0000ff);

		private final String m_sPlayers;
		private final String m_sSec;
		private final LayoutInflater m_hInflater;

		public OpenGamesAdapter(Context hContext, String sPlayers, String sSec) {
			m_hInflater = LayoutInflater.from(hContext);

			m_sPlayers = sPlayers;
			m_sSec = sSec;
		}

		/**
		 * Replaces the list reference as given and asks the ListView to rebuild its rows.
		 */
		public void setData(List<Game.OpenGameDataShort> arrOpenGame) {
			m_arrOpenGame = arrOpenGame;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {

			return m_arrOpenGame == null ? 0 : m_arrOpenGame.size();
		}

		@Override
		public Game.OpenGameDataShort getItem(int iPosition) {

			return m_arrOpenGame == null ? null : m_arrOpenGame.get(iPosition);
		}

		@Override
		public long getItemId(int iPosition) {

			// Row ids are just positions, so they change whenever setData replaces the list.
			return iPosition;
		}

		@Override
		public View getView(int iPosition, View hConvertView, ViewGroup hParent) {
			ViewHolder hHolder;

			// A row is inflated only when no recycled view is offered; each new row gets its own
			// selector, fixed text sizes and a holder stored as its tag, so a reused row only
			// needs its texts updated.
			if (hConvertView == null) {
				hConvertView = m_hInflater.inflate(R.layout.list_item_open_game, null);

				StateListDrawable m_hSelector = new StateListDrawable();
				m_hSelector.addState(ARR_STATE_NORMAL, hDrawableStateNormal);
				m_hSelector.addState(ARR_STATE_PRESSED, hDrawableStatePressed);

				hConvertView.setBackgroundDrawable(m_hSelector);

				hHolder = new ViewHolder();

				hHolder.tvPlayerCount = ((TextView) hConvertView.findViewById(R.id.m_tvPlayerCount));
				hHolder.tvPlayerCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeOpenGamePlayerCount());

				hHolder.tvGameSpeed = ((TextView) hConvertView.findViewById(R.id.m_tvGameSpeed));
				hHolder.tvGameSpeed.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeOpenGameGameSpeed());

				hConvertView.setTag(hHolder);
			}
			else {
				hHolder = (ViewHolder) hConvertView.getTag();
			}

			// getView is only called for positions below getCount, so the list is non-null here.
			Game.OpenGameDataShort hOpenGame = getItem(iPosition);

			hHolder.tvPlayerCount.setText(String.format(m_sPlayers, hOpenGame.getMaxPlayer()));

			// Same millisecond-to-second conversion as the header, using this open game's speed.
			float fGameSpeed = GamespeedConverter.getTurnTime(hOpenGame.getGameSpeed()) / 1000.0f;
			hHolder.tvGameSpeed.setText(String.format(m_sSec, fGameSpeed));

			return hConvertView;
		}

		private class ViewHolder {

			private TextView tvPlayerCount;
			private TextView tvGameSpeed;
		}
	}
}
