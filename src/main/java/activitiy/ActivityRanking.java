/*
 * Shows a ranking screen for one ranking period at a time: the best player, the local player's own
 * ranking and a fixed ten-row top list. loadRankingType serves each period from two per-type
 * caches or queues background tasks for the missing parts and shows progress. The task listener
 * fills the views and caches, and the container listener stops progress and unlocks the screen
 * once every queued task has finished. The chosen period is kept in a static field between
 * instances, while the caches are emptied on every resume so data is fetched again.
 */
package activitiy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import background_task.BackgroundTask;
import background_task.BackgroundTaskContainer;
import background_task.TaskGetBestUser;
import background_task.TaskGetTopUsers;

import cfg.Credentials;

import cloud_api.msg.CloudMsg;
import cloud_api.msg.CloudMsg.CloudRankingResponse.ResponseGetBestUser;
import cloud_api.msg.CloudMsg.CloudRankingResponse.ResponseGetTop10;
import cloud_api.msg.RankingData;
import cloud_api.msg.RankingType;
import cloud_api.msg.ToplistUserData;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_button.ButtonPlayerViewInfo;

import custom_view.PlayerView;
import custom_view.ProgressViewDefault;

import dialog.DialogBestUsers;

import helper.Ranking;
import helper.ViewHolderRanking;

import java.util.HashMap;

import toast.ToastError;
import toast.ToastTitle;

public final class ActivityRanking extends BaseActivity {
	/**
	 * The two display modes for both player views and the info button; setPlayerViewState accepts
	 * only these and throws for anything else.
	 */
	private static final int PLAYER_STATE_EXTRA_INFO = 0;
	private static final int PLAYER_STATE_SIGNATURE = 1;
	
	/**
	 * Outlives the activity: onDestroy stores the helper's current type here and the next onCreate
	 * hands it to the Ranking helper; setDefaultRankingType resets it to the day ranking.
	 */
	private static volatile RankingType s_eRankingType = RankingType.TYPE_DAY;
	
	private PlayerView m_hBestPlayerView;
	private PlayerView m_hLocalPlayerView;
	private ProgressViewDefault m_pvDefault;
	private ButtonPlayerViewInfo m_btnPlayerViewInfo;
	private TopUsersAdapter m_hTopUsersAdapter;
	
	private DialogBestUsers m_hDialogBestUsers;
	
	private BackgroundTaskContainer m_hTasks;
	private Ranking m_hRankingHelper;
	
	private int m_iPlayerViewState = PLAYER_STATE_EXTRA_INFO; 
	/**
	 * Responses per ranking type, filled in the task listener and cleared in onResume, so paging
	 * back to an already loaded type in the same session needs no new request.
	 */
	private HashMap<RankingType , ResponseGetBestUser> m_arrCacheBestUser = new HashMap<RankingType, ResponseGetBestUser>();
	private HashMap<RankingType, ResponseGetTop10> m_arrCacheTopUsers = new HashMap<RankingType, ResponseGetTop10>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ToastTitle.makeText(this, R.string.ranking_title).show();
		
		// The container must exist before loadRankingType queues tasks; its listener ends the
		// progress and unlocks the screen.
		m_hTasks = new BackgroundTaskContainer(m_hContainerListener);
		m_hRankingHelper = new Ranking(this, s_eRankingType);
		
		//Setup layout
		setContentView(R.layout.activity_ranking, true, true);
		
		//Get references to controls
		m_hBestPlayerView = (PlayerView) findViewById(R.id.m_hBestPlayerView);
		m_hLocalPlayerView = (PlayerView) findViewById(R.id.m_hLocalPlayerView);
		m_hLocalPlayerView.setOnClickListener(m_hOnClick);
		m_hBestPlayerView.enableSpeechBubbleClick();
		m_hLocalPlayerView.enableSpeechBubbleClick();
		m_pvDefault = (ProgressViewDefault) findViewById(R.id.m_pvDefault);
		
		m_hTopUsersAdapter = new TopUsersAdapter(this);
		ListView lvTopUsers = (ListView) findViewById(R.id.m_lvTopUsers);
		lvTopUsers.setOnItemClickListener(m_hOnListItemClick);
		lvTopUsers.setAdapter(m_hTopUsersAdapter);
		lvTopUsers.setFocusable(false);
		
		View btnPrevRankingType = findViewById(R.id.m_btnPrevRankingType);
		View btnNextRankingType = findViewById(R.id.m_btnNextRankingType);
		m_btnPlayerViewInfo = (ButtonPlayerViewInfo) findViewById(R.id.m_btnPlayerViewInfo);
		btnPrevRankingType.setOnClickListener(m_hOnClick);
		btnNextRankingType.setOnClickListener(m_hOnClick);
		m_btnPlayerViewInfo.setOnClickListener(m_hOnClick);
		
		registerForLockScreen(btnPrevRankingType);
		registerForLockScreen(btnNextRankingType);
		registerForLockScreen(m_btnPlayerViewInfo);
		
		// Applied after all three views are found, because the state is pushed to each of them.
		setPlayerViewState(PLAYER_STATE_EXTRA_INFO);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		m_arrCacheBestUser.clear();
		m_arrCacheTopUsers.clear();
		// The caches were just cleared, so this always queues both tasks for the current type.
		loadRankingType(m_hRankingHelper.currentType());
	}
	@Override
	protected void onPause() {
		super.onPause();

		if (m_hDialogBestUsers != null) {
			m_hDialogBestUsers.dismiss();
		}
		
		// Open dialogs are closed on pause so none stays attached to a paused activity.
		m_hBestPlayerView.dismissDialog();
		m_hLocalPlayerView.dismissDialog();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		s_eRankingType = m_hRankingHelper.currentType();
	}
	
	public static synchronized void setDefaultRankingType(){
		s_eRankingType = RankingType.TYPE_DAY;
	}
	 
	private void loadRankingType(RankingType eRankingType) {
		// Locks before anything is queued; the only unlock is in onAllFinished, reached either
		// after the tasks finish or directly below when both parts came from the caches.
		lockScreen();
		
		if (m_arrCacheBestUser.containsKey(eRankingType)) {
			m_hBestPlayerView.setData(eRankingType, m_arrCacheBestUser.get(eRankingType));
		} else {
			// Clears the previous type's best player while the new one is fetched.
			m_hBestPlayerView.setData(null, null);
	
			TaskGetBestUser hTaskGetBestUser = new TaskGetBestUser(this, m_hTaskListener);
			hTaskGetBestUser.setData(eRankingType);
			m_hTasks.addTask(hTaskGetBestUser);
		}
		
		if (m_arrCacheTopUsers.containsKey(eRankingType)) {
			setTopUsers(m_arrCacheTopUsers.get(eRankingType));
		} else {
			setTopUsers(null);
	
			TaskGetTopUsers hTaskGetTopUsers = new TaskGetTopUsers(this, m_hTaskListener);
			hTaskGetTopUsers.setData(eRankingType);
			m_hTasks.addTask(hTaskGetTopUsers);
		}
		
		
		// A positive size means at least one part missed its cache; with both cached (size 0)
		// onAllFinished is called directly so the label still updates and the screen unlocks.
		if (m_hTasks.size() > 0) {
			m_pvDefault.startProgress(getString(R.string.progress_loading));
			m_hTasks.startTasks();
		} else {
			m_hContainerListener.onAllFinished();
		}
	}
	/**
	 * The top-ten response also carries the local player's ranking, so null clears both the list
	 * and the local player view.
	 */
	private void setTopUsers(ResponseGetTop10 hTopUsers) {
		if(hTopUsers == null){
			m_hTopUsersAdapter.setData(null);
			setMyRanking(null);
			
		}else{
			m_hTopUsersAdapter.setData(hTopUsers);
			setMyRanking(hTopUsers.getRanking());
		}
	}
	private void setMyRanking(RankingData hRankingData) {
		m_hLocalPlayerView.setData(hRankingData);
	}
	private void setPlayerViewState(int iState) {
		m_iPlayerViewState = iState;
		
		
		switch (iState) {
		case PLAYER_STATE_EXTRA_INFO:
			m_hBestPlayerView.setStateExtraInfo();
			m_hLocalPlayerView.setStateExtraInfo();
			m_btnPlayerViewInfo.setStateExtraInfo();
			break;
		case PLAYER_STATE_SIGNATURE:
			m_hBestPlayerView.setStateSignature();
			m_hLocalPlayerView.setStateSignature();
			m_btnPlayerViewInfo.setStateSignature();
			break;
		default:
			throw new RuntimeException("Invalid player view state");
		}
	}
		
	private final BackgroundTask.Listener m_hTaskListener = new BackgroundTask.Listener() {
		// Results are cached under the helper's type at the moment the task finishes, not under
		// the type the task was given in setData.
		public void onFinished(BackgroundTask hTask) {
			switch (hTask.getResultCode()) {
			case RESULT_SUCCESS: {
				if (hTask instanceof TaskGetBestUser) {
					ResponseGetBestUser hBestUser = ((TaskGetBestUser)hTask).getResultData();
					m_hBestPlayerView.setData(m_hRankingHelper.currentType(), hBestUser);
					m_arrCacheBestUser.put(m_hRankingHelper.currentType(), hBestUser);
				} else if (hTask instanceof TaskGetTopUsers) {
					ResponseGetTop10 hTopUsers = ((TaskGetTopUsers)hTask).getResultData();
					setTopUsers(hTopUsers);
					m_arrCacheTopUsers.put(m_hRankingHelper.currentType(), hTopUsers);
				} else {
					throw new RuntimeException("Invalid task");
				}
				break;
			}
			// A bad or missing session clears the stored session and closes the screen; other
			// result codes change nothing here, leaving the views cleared by loadRankingType.
			case RESULT_BAD_SESSION:
			case RESULT_NOT_LOGGED_IN:
				ToastError.makeText(ActivityRanking.this, R.string.error_toast_invalid_session, Toast.LENGTH_LONG).show();
				Credentials.setSession(null);
				finish();
				break;
			}
		}
	};
	private final BackgroundTaskContainer.Listener m_hContainerListener = new BackgroundTaskContainer.Listener() {
		public void onAllFinished() {
			// The finished label joins the ranking string and the period's display name with a
			// space, for example "Ranking" followed by the day name.
			m_pvDefault.stopProgress(false, new StringBuilder(getString(R.string.ranking_label_ranking)).append(" ").append(m_hRankingHelper.getCurrentTypeDisplayname()).toString());
			unlockScreen();
		}
	};
	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_btnPrevRankingType:
				loadRankingType(m_hRankingHelper.prevType());
				break;
			case R.id.m_btnNextRankingType:
				loadRankingType(m_hRankingHelper.nextType());
				break;
			case R.id.m_btnPlayerViewInfo:
				//changes the data shown in PlayerView
				FlurryAgent.onEvent("EVENT_CLICK_RANKING_INFO");
				// Flips between the two states, so repeated clicks alternate signature and extra
				// info.
				setPlayerViewState(m_iPlayerViewState == PLAYER_STATE_SIGNATURE ? PLAYER_STATE_EXTRA_INFO : PLAYER_STATE_SIGNATURE);
				break;
			case R.id.m_hLocalPlayerView:
				/** no user logged in? */
				if (!Credentials.isLoggedIn(ActivityRanking.this)) {
					FlurryAgent.onEvent("EVENT_CLICK_RANKING_LOGIN");
					ActivityRanking.this.startActivity(ActivityLogin.IntentHandler.createIntent(ActivityRanking.this, false, false));
				} 
				break;
			default:
				// Only the four views wired to this listener in onCreate can reach the switch.
				throw new RuntimeException("Invalid id");
			}
		}
	};
	private final AdapterView.OnItemClickListener m_hOnListItemClick = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> adapter, View v, int pos, long id) {
			// The dialog is created on first use and then reused with new data.
			if (pos >= 0) {
				ToplistUserData hTopUsers = m_hTopUsersAdapter.getItem(pos);
				// Rows past the returned entries have no item, so clicking them does nothing.
				if (hTopUsers != null) {
					if (m_hDialogBestUsers == null) {
						m_hDialogBestUsers = new DialogBestUsers(ActivityRanking.this);
					}
					m_hDialogBestUsers.setData(hTopUsers);
					m_hDialogBestUsers.show();
				}
			}
		}
	};
	
	/**
	 * Always shows ten rows; rows without an entry, or with zero points, are drawn as no data.
	 */
	private static final class TopUsersAdapter extends BaseAdapter {
		private static final int MAX_ITEMS = 10;
		
		private final Context m_hContext;
		private final LayoutInflater m_hInflater;
		/**
		 * Maps a point score to a dense place number in list order, so equal scores share a place:
		 * scores 50, 50, 40 give places 1, 1 and 2.
		 */
		private final HashMap<Integer, Integer> m_arrPointsToPosition = new HashMap<Integer, Integer>();
		private final String m_sPoints;
		
		private CloudMsg.CloudRankingResponse.ResponseGetTop10 m_hTopUsers;

		public TopUsersAdapter(Context hContext) {
			m_hContext = hContext;
			m_hInflater = LayoutInflater.from(hContext);
			m_sPoints = hContext.getString(R.string.ranking_points);
		}
		
		public void setData(CloudMsg.CloudRankingResponse.ResponseGetTop10 hTopUsers) {
			m_hTopUsers = hTopUsers;
			
			m_arrPointsToPosition.clear();
			if (hTopUsers != null) {
				int iSize = hTopUsers.getTop10Count();
				for (int i = 0; i < iSize; i++) {
					int iPoints = hTopUsers.getTop10(i).getPoints();
					if (!m_arrPointsToPosition.containsKey(iPoints)) {
						// The next place is one more than the number of distinct scores seen so
						// far.
						m_arrPointsToPosition.put(iPoints, m_arrPointsToPosition.size() + 1);
					}
				}
			}
			
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			// Fixed at ten regardless of how many entries the response holds, so getItem must
			// handle positions past the data.
			return MAX_ITEMS;
		}
		@Override
		public ToplistUserData getItem(int iPosition) {
			// Returns null when there is no response or the position is beyond its entry count.
			return m_hTopUsers != null ? (iPosition < m_hTopUsers.getTop10Count() ? m_hTopUsers.getTop10(iPosition) : null) : null;
		}
		@Override
		public long getItemId(int iPosition) {
			return iPosition;
		}
		@Override
		public View getView(int iPosition, View hConvertView, ViewGroup hParent) {
			ViewHolderRanking hHolder = ViewHolderRanking.getInstance(m_hContext, m_hInflater, hConvertView);
			ToplistUserData hTopUsers = getItem(iPosition); // null = noDataAvailable!
			
			if (hTopUsers == null) {
				hHolder.setNoData();
			} else {
				int iPoints = hTopUsers.getPoints();
				
				// A zero score is shown as no data even though the entry exists.
				if (iPoints == 0) {
					hHolder.setNoData();
				} else {
					// The place comes from the score map built in setData, and the points text is
					// the resource format string filled with the score.
					hHolder.setData(m_arrPointsToPosition.get(iPoints), hTopUsers.getNickname(), String.format(m_sPoints, iPoints));
				}
			}
			
			// The holder returns the reused or newly inflated row view that it fills.
			return hHolder.hConvertView;
		}
	}
}
