/*
 * Lets a signed-in player build a portrait from component images and save it to the server. On
 * start it fetches, through a BackgroundTaskContainer, only the pieces the inner adapter still
 * lacks: the portrait database, the unlocked achievement keys, and the profile's points together
 * with its saved portrait. Once all of them finish, the adapter is initialised and the stored
 * portrait is decoded into a working PortraitEncoding. List clicks and the clear button edit that
 * encoding and redraw the preview, save sends its encoded form, and reset restores the last saved
 * one. The view-state constants decide which progress, retry and edit controls are shown.
 */
package activitiy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import api_common.helper.Level;
import api_common.portrait.AchievementElement;
import api_common.portrait.LevelElement;
import api_common.portrait.PortraitDatabase;
import api_common.portrait.PortraitElement;

import background_task.BackgroundTask;
import background_task.BackgroundTaskContainer;
import background_task.TaskGetAchievement;
import background_task.TaskGetProfileData;
import background_task.TaskLoadPortrait;
import background_task.TaskUpdatePortrait;

import cfg.Credentials;

import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_view.ProgressViewDefault;

import helper.AchievementDesc;
import helper.ConstantsAchievement;
import helper.Font;
import helper.L;
import helper.TimeMeasure;

import image_provider.ImageProvider;
import image_provider.PortraitProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import toast.ToastError;
import toast.ToastTitle;

public final class ActivityPortrait extends BaseActivity {

	/**
	 * The six view states passed to setViewState: loading and saving each have a running, an error
	 * and a success state, and any other value makes setViewState throw.
	 */
	private static final int VIEW_STATE_GET_PORTRAIT_DATA = 0;
	private static final int VIEW_STATE_GET_PORTRAIT_DATA_ERROR = 1;
	private static final int VIEW_STATE_GET_PORTRAIT_DATA_SUCCESS = 2;
	private static final int VIEW_STATE_UPDATE_PORTRAIT = 3;
	private static final int VIEW_STATE_UPDATE_PORTRAIT_ERROR = 4;
	private static final int VIEW_STATE_UPDATE_PORTRAIT_SUCCESS = 5;

	/**
	 * Working copy of the portrait being edited. List clicks and clear change it, while
	 * m_sSavedPortraitEncoded keeps the value last known to be on the server.
	 */
	private PortraitProvider.PortraitEncoding m_hPortraitEncoding;
	private PortraitProvider m_hPortraitProvider;
	private BackgroundTaskContainer m_hTasks;

	/**
	 * Encoded portrait as last read from the profile or last saved successfully. Reset and the end
	 * of loading decode it back into m_hPortraitEncoding.
	 */
	private String m_sSavedPortraitEncoded;
	private ImageView m_ivPortraitPreview;
	private View m_vgSaveResetPortrait;
	private View m_vgPrevNextPortraitType;
	private TextView m_tvPortraitType;
	private ListView m_lvPortrait;
	private PortraitAdapter m_hPortraitAdapter;
	private View m_btnClearPortraitType;
	private ProgressViewDefault m_pvDefault;
	private View m_btnRetryGetPortraitData;
	private View m_btnRetryUpdatePortrait;

	/**
	 * Runs after the container's tasks are done, or directly from loadData when nothing had to be
	 * fetched. Any piece still missing, whether from a failed task or a non-success result, fails
	 * checkData and leads to the retry state. Otherwise init must run before the type text and
	 * clear button are set, because it builds the achievement list and reapplies the current type.
	 */
	private final BackgroundTaskContainer.Listener m_hContainerListener = new BackgroundTaskContainer.Listener() {

		@Override
		public void onAllFinished() {
			if (!m_hPortraitAdapter.checkData()) {
				setViewState(VIEW_STATE_GET_PORTRAIT_DATA_ERROR);
			} else {
				setPortraitTypeText(m_hPortraitAdapter.init());
				setButtonClearPortraitTypeState(m_hPortraitAdapter.getPortraitType());
				setPortrait(m_sSavedPortraitEncoded);
				setViewState(VIEW_STATE_GET_PORTRAIT_DATA_SUCCESS);
			}
			// Unlocks in both branches, so the lock taken in loadData is released on success and
			// on error alike.
			unlockScreen();
		}
	};

	/**
	 * Shared by the three loading tasks; each successful result is routed by the task's class into
	 * the adapter. Result codes other than success or a session problem are ignored here, which
	 * leaves that piece missing so that onAllFinished shows the error state.
	 */
	private final BackgroundTask.Listener m_hTaskListener = new BackgroundTask.Listener() {

		@Override
		public void onFinished(final BackgroundTask hTask) {
			switch (hTask.getResultCode()) {
			case RESULT_SUCCESS: {
				if (hTask instanceof TaskLoadPortrait) {
					m_hPortraitAdapter.setPortraitDatabase(((TaskLoadPortrait) hTask).getResultData());
				} else if (hTask instanceof TaskGetAchievement) {
					m_hPortraitAdapter.setAchievement(((TaskGetAchievement) hTask).getResultData());
				} else if (hTask instanceof TaskGetProfileData) {
					final CloudMsg.CloudUserResponse.ResponseGetProfileData hProfileData = ((TaskGetProfileData) hTask)
							.getResultData();
					if (hProfileData != null) {
						m_hPortraitAdapter.setPoints(hProfileData.getPoints());
						// The saved portrait is only taken together with the points, so the
						// profile response is the single source of the reset target.
						m_sSavedPortraitEncoded = hProfileData.getPortrait();
					}
				} else {
					throw new RuntimeException("Invalid task");
				}
				break;
			}
			// A bad or missing session clears the stored session and closes the screen instead of
			// offering a retry.
			case RESULT_BAD_SESSION:
			case RESULT_NOT_LOGGED_IN:
				ToastError.makeText(ActivityPortrait.this, R.string.error_toast_invalid_session, Toast.LENGTH_LONG).show();
				Credentials.setSession(null);
				ActivityPortrait.this.finish();
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Applies a tapped element to the working encoding and previews the result, but only if the
	 * element is unlocked. For level elements the locked flag checked here was last set by getView
	 * from the player's level; for achievements it was set by init.
	 */
	private final AdapterView.OnItemClickListener m_hOnListItemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			if (position >= 0) {
				final PortraitElement hPortraitElement = m_hPortraitAdapter.getItem(position);
				if (!hPortraitElement.isLocked()) {
					// The element's own type and index select which component of the encoding is
					// replaced.
					m_hPortraitEncoding.setComponent(hPortraitElement.getPortraitType(), hPortraitElement.getPortraitIndex());
					setPortraitPreviewImage(m_hPortraitEncoding.encode());
				}
			}
		}
	};

	/**
	 * Click handler shared by all buttons of the screen, dispatched by view id. The retry-save
	 * button simply runs savePortrait again with the current encoding.
	 */
	private final View.OnClickListener m_hOnClick = new View.OnClickListener() {

		@Override
		public void onClick(final View v) {
			switch (v.getId()) {
			case R.id.m_btnSavePortrait:
				FlurryAgent.onEvent("EVENT_CLICK_PORTRAIT_SAVE");
				savePortrait();
				break;
			case R.id.m_btnResetPortrait:
				FlurryAgent.onEvent("EVENT_CLICK_PORTRAIT_RESET");
				setPortrait(m_sSavedPortraitEncoded);
				break;
			case R.id.m_btnRetryGetPortraitData:
				FlurryAgent.onEvent("EVENT_CLICK_PORTRAIT_RETRY_GET_DATA");
				loadData();
				break;
			case R.id.m_btnRetryUpdatePortrait:
				FlurryAgent.onEvent("EVENT_CLICK_PORTRAIT_RETRY_SAVE");
				savePortrait();
				break;
			case R.id.m_btnPrevPortraitType:
				prevPortraitType();
				break;
			case R.id.m_btnClearPortraitType:
				FlurryAgent.onEvent("EVENT_CLICK_PORTRAIT_CLEAR");
				clearPortraitType();
				break;
			case R.id.m_btnNextPortraitType:
				nextPortraitType();
				break;
			default:
				new RuntimeException("Invalid id");
			}
		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a session the activity finishes before any view or field is set up, so none of
		// the later setup runs.
		if (TextUtils.isEmpty(Credentials.getSession())) {
			finish();
		} else {
			ToastTitle.makeText(this, R.string.portrait_title).show();
			m_hPortraitProvider = new PortraitProvider();
			m_hPortraitEncoding = new PortraitProvider.PortraitEncoding();
			m_hTasks = new BackgroundTaskContainer(m_hContainerListener);
			// The layout must be set before the lookups below, and every view that setViewState
			// touches must be found before loadData is called at the end.
			setContentView(R.layout.activity_portrait, true, true);

			final ImageView ivPortraitDecoTopLeft = (ImageView) findViewById(R.id.m_ivPortraitDecoTopLeft);
			ivPortraitDecoTopLeft.setImageBitmap(ImageProvider.graphics.get("portrait_deco_top_left.png", false, this));

			final ImageView ivPortraitDecoTopRight = (ImageView) findViewById(R.id.m_ivPortraitDecoTopRight);
			ivPortraitDecoTopRight.setImageBitmap(ImageProvider.graphics.get("portrait_deco_top_right.png", false, this));

			final ImageView ivPortraitDecoBottomLeft = (ImageView) findViewById(R.id.m_ivPortraitDecoBottomLeft);
			ivPortraitDecoBottomLeft.setImageBitmap(ImageProvider.graphics.get("portrait_deco_bottom_left.png", false, this));

			final ImageView ivPortraitDecoBottomRight = (ImageView) findViewById(R.id.m_ivPortraitDecoBottomRight);
			ivPortraitDecoBottomRight.setImageBitmap(ImageProvider.graphics.get("portrait_deco_bottom_right.png", false, this));

			m_tvPortraitType = (TextView) findViewById(R.id.m_tvPortraitType);
			m_tvPortraitType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizePortraitType());

			m_ivPortraitPreview = (ImageView) findViewById(R.id.m_ivPortraitPreview);

			final ImageView ivPortraitBackground = (ImageView) findViewById(R.id.m_ivPortraitBackground);
			ivPortraitBackground.setImageBitmap(ImageProvider.graphics.get("background_frame_portrait.png", true, this));

			// The adapter must exist before setAdapter and before loadData, which asks it which
			// data is already present.
			m_hPortraitAdapter = new PortraitAdapter(this, m_hPortraitProvider);

			m_lvPortrait = (ListView) findViewById(R.id.m_lvPortrait);
			m_lvPortrait.setOnItemClickListener(m_hOnListItemClick);
			m_lvPortrait.setAdapter(m_hPortraitAdapter);
			m_lvPortrait.setFocusable(false);

			m_vgSaveResetPortrait = findViewById(R.id.m_vgSaveResetPortrait);
			findViewById(R.id.m_btnResetPortrait).setOnClickListener(m_hOnClick);
			findViewById(R.id.m_btnSavePortrait).setOnClickListener(m_hOnClick);

			m_vgPrevNextPortraitType = findViewById(R.id.m_vgPrevNextPortraitType);
			findViewById(R.id.m_btnNextPortraitType).setOnClickListener(m_hOnClick);
			findViewById(R.id.m_btnPrevPortraitType).setOnClickListener(m_hOnClick);
			m_btnClearPortraitType = findViewById(R.id.m_btnClearPortraitType);
			m_btnClearPortraitType.setOnClickListener(m_hOnClick);

			m_pvDefault = (ProgressViewDefault) findViewById(R.id.m_pvDefault);
			m_btnRetryGetPortraitData = findViewById(R.id.m_btnRetryGetPortraitData);
			m_btnRetryGetPortraitData.setOnClickListener(m_hOnClick);
			m_btnRetryUpdatePortrait = findViewById(R.id.m_btnRetryUpdatePortrait);
			m_btnRetryUpdatePortrait.setOnClickListener(m_hOnClick);

			loadData();
		}
	}

	/**
	 * Starts loading only what the adapter still lacks, so a retry after a partial failure
	 * refetches just the missing pieces. For example, if only the achievements failed, only
	 * TaskGetAchievement is added again.
	 */
	private void loadData() {
		lockScreen();
		setViewState(VIEW_STATE_GET_PORTRAIT_DATA);

		if (!m_hPortraitAdapter.checkPortraitDatabase()) {
			m_hTasks.addTask(new TaskLoadPortrait(this, m_hTaskListener));
			L.v("Add TaskLoadPortrait");
		}
		if (!m_hPortraitAdapter.checkAchievement()) {
			m_hTasks.addTask(new TaskGetAchievement(this, m_hTaskListener));
			L.v("Add TaskGetAchievement");
		}
		if (!m_hPortraitAdapter.checkPoints()) {
			m_hTasks.addTask(new TaskGetProfileData(this, m_hTaskListener));
			L.v("Add TaskGetProfileData");
		}
		// With nothing to fetch, the finish handler is called directly so the screen still leaves
		// the loading state and unlocks.
		if (m_hTasks.size() > 0) {
			m_hTasks.startTasks();
		} else {
			m_hContainerListener.onAllFinished();
		}
	}
	
	/**
	 * Sets the visibility of the progress view, both retry buttons and the two control groups for
	 * one state. The prev/next group is INVISIBLE while work is running, so it keeps its space,
	 * but GONE on errors.
	 */
	private void setViewState(final int iState) {
		switch (iState) {
		case VIEW_STATE_GET_PORTRAIT_DATA:
			m_pvDefault.startProgress(getString(R.string.progress_loading));
			m_pvDefault.setVisibility(View.VISIBLE);
			m_btnRetryGetPortraitData.setVisibility(View.GONE);
			m_btnRetryUpdatePortrait.setVisibility(View.GONE);
			m_vgSaveResetPortrait.setVisibility(View.GONE);
			m_vgPrevNextPortraitType.setVisibility(View.INVISIBLE);
			break;
		case VIEW_STATE_GET_PORTRAIT_DATA_ERROR:
			m_pvDefault.stopProgress(true, getString(R.string.error_network));
			m_pvDefault.setVisibility(View.VISIBLE);
			m_btnRetryGetPortraitData.setVisibility(View.VISIBLE);
			m_btnRetryUpdatePortrait.setVisibility(View.GONE);
			m_vgSaveResetPortrait.setVisibility(View.GONE);
			m_vgPrevNextPortraitType.setVisibility(View.GONE);
			break;
		case VIEW_STATE_GET_PORTRAIT_DATA_SUCCESS:
			m_pvDefault.stopProgress();
			m_pvDefault.setVisibility(View.GONE);
			m_btnRetryGetPortraitData.setVisibility(View.GONE);
			m_btnRetryUpdatePortrait.setVisibility(View.GONE);
			m_vgSaveResetPortrait.setVisibility(View.VISIBLE);
			m_vgPrevNextPortraitType.setVisibility(View.VISIBLE);
			break;
		case VIEW_STATE_UPDATE_PORTRAIT:
			m_pvDefault.startProgress(getString(R.string.portrait_progress_start_save_portrait));
			m_pvDefault.setVisibility(View.VISIBLE);
			m_btnRetryGetPortraitData.setVisibility(View.GONE);
			m_btnRetryUpdatePortrait.setVisibility(View.GONE);
			m_vgSaveResetPortrait.setVisibility(View.GONE);
			m_vgPrevNextPortraitType.setVisibility(View.INVISIBLE);
			break;
		case VIEW_STATE_UPDATE_PORTRAIT_ERROR:
			m_pvDefault.stopProgress(true, getString(R.string.error_network));
			m_pvDefault.setVisibility(View.VISIBLE);
			m_btnRetryGetPortraitData.setVisibility(View.GONE);
			m_btnRetryUpdatePortrait.setVisibility(View.VISIBLE);
			m_vgSaveResetPortrait.setVisibility(View.GONE);
			m_vgPrevNextPortraitType.setVisibility(View.GONE);
			break;
		case VIEW_STATE_UPDATE_PORTRAIT_SUCCESS:
			m_pvDefault.stopProgress();
			m_pvDefault.setVisibility(View.GONE);
			m_btnRetryGetPortraitData.setVisibility(View.GONE);
			m_btnRetryUpdatePortrait.setVisibility(View.GONE);
			m_vgSaveResetPortrait.setVisibility(View.VISIBLE);
			m_vgPrevNextPortraitType.setVisibility(View.VISIBLE);
			break;
		default:
			throw new RuntimeException("Invalid view state");
		}
	}

	/**
	 * Decodes the string into the working encoding and previews the same string, so preview and
	 * encoding match after loading or reset.
	 */
	private void setPortrait(final String sPortraitEncoded) {
		m_hPortraitEncoding.setPortrait(sPortraitEncoded);
		setPortraitPreviewImage(sPortraitEncoded);
	}

	/**
	 * Encodes the current edit once and captures that exact string, so on success the saved value
	 * becomes what was sent. On failure the saved value is kept, and the retry button calls this
	 * method again, which encodes afresh.
	 */
	private void savePortrait() {
		lockScreen();
		final String sNewPortraitEncoded = m_hPortraitEncoding.encode();
		setViewState(VIEW_STATE_UPDATE_PORTRAIT);
		final BackgroundTask.Listener hTaskListener = new BackgroundTask.Listener() {
			
			@Override
			public void onFinished(final BackgroundTask hTask) {
				if (hTask.getResultCode() == ResultCode.RESULT_SUCCESS) {
					m_sSavedPortraitEncoded = sNewPortraitEncoded;
					setViewState(VIEW_STATE_UPDATE_PORTRAIT_SUCCESS);
				} else {
					setViewState(VIEW_STATE_UPDATE_PORTRAIT_ERROR);
				}
				unlockScreen();
			}
		};
		final TaskUpdatePortrait hTask = new TaskUpdatePortrait(this, hTaskListener);
		hTask.setData(sNewPortraitEncoded);
		hTask.start();
	}

	private void setPortraitTypeText(final String sPortraitType) {
		m_tvPortraitType.setText(sPortraitType);
	}

	/**
	 * Prev and next both switch the list contents through the adapter, update the label and the
	 * clear button, and move the list selection back to its first item.
	 */
	private void prevPortraitType() {
		final String sPortraitType = m_hPortraitAdapter.prevPortraitType();
		setPortraitTypeText(sPortraitType);
		setButtonClearPortraitTypeState(m_hPortraitAdapter.getPortraitType());
		m_lvPortrait.setSelectionAfterHeaderView();
	}

	private void nextPortraitType() {
		final String sPortraitType = m_hPortraitAdapter.nextPortraitType();
		setPortraitTypeText(sPortraitType);
		setButtonClearPortraitTypeState(m_hPortraitAdapter.getPortraitType());
		m_lvPortrait.setSelectionAfterHeaderView();
	}

	/**
	 * Not all components can have value -1.
	 */
	private void setButtonClearPortraitTypeState(final int iPortraitType) {
		// Only types 1, 2 and 3 offer clearing. Every other type, including 100 for achievements,
		// hides the button while keeping its space.
		switch (iPortraitType) {
		// eyebrow, glasses, hair
		case 1:
		case 2:
		case 3:
			m_btnClearPortraitType.setVisibility(View.VISIBLE);
			break;
		default:
			m_btnClearPortraitType.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Writes "-1" for the current type's component and previews the result. The clear button is
	 * visible only for types 1, 2 and 3, so only those types reach this method.
	 */
	private void clearPortraitType() {
		final int iPortraitType = m_hPortraitAdapter.getPortraitType();
		m_hPortraitEncoding.setComponent(iPortraitType, "-1");
		setPortraitPreviewImage(m_hPortraitEncoding.encode());
	}
	
	private void setPortraitPreviewImage(final String sEncoding) {
		m_ivPortraitPreview.setImageBitmap(m_hPortraitProvider.get(sEncoding, this));
	}

	/**
	 * List adapter over the elements of the currently chosen portrait type, and also the
	 * comparator that orders the achievement list. It holds the three loaded pieces whose presence
	 * the check methods report, tracks which entry of ARR_LOCAL_PORTRAIT_TYPE is shown, and sets
	 * each element's lock state.
	 */
	private final class PortraitAdapter extends BaseAdapter implements Comparator<AchievementElement> {
		private static final int TEXT_COLOR_HIGHLIGHTED = 0xFFFF0000;
		private static final int TEXT_COLOR_DEFAULT = 0xFFFEFF84;
		/**
		 * Marks the points as not yet loaded; checkPoints and checkData compare against it.
		 */
		public static final int INVALID_POINTS = -1;

		private final Context m_hContext;
		private final PortraitProvider m_hPortraitProvider;
		private final String m_sLabelLevel;
		private final LayoutInflater m_hInflater;
		// Display order of the portrait types; 100 is the achievement list
		private final int[] ARR_LOCAL_PORTRAIT_TYPE = { 2, 0, 3, 1, 5, 6, 4, 100 };
		/**
		 * Negative attributes mean "not pressed and not focused", so the transparent drawable
		 * applies only when neither state holds.
		 */
		private final int[] ARR_STATE_NORMAL = { -android.R.attr.state_pressed, -android.R.attr.state_focused };
		private final int[] ARR_STATE_PRESSED = { android.R.attr.state_pressed };
		private final ColorDrawable hDrawableStateNormal = new ColorDrawable(0x00000000);
		private final ColorDrawable hDrawableStatePressed = new ColorDrawable(0x3F0000FF);
		private HashMap<Integer, String> m_arrPortraitDisplayname = new HashMap<Integer, String>();

		private PortraitDatabase m_hPortraitDatabase;
		/**
		 * Elements currently listed: either the database array for one type, or
		 * m_arrAchievementElement when type 100 is chosen. It is null until setPortraitType runs,
		 * a case that getCount and getItem allow for.
		 */
		private PortraitElement[] m_arrPortraitElement;
		private PortraitElement[] m_arrAchievementElement;
		/**
		 * Index into ARR_LOCAL_PORTRAIT_TYPE, not a portrait type itself. It starts at 0, so the
		 * first list shown is type 2.
		 */
		private int m_iLocalPortraitIndex = 0;
		private HashSet<String> m_arrAchievement;
		private int m_iPoints = INVALID_POINTS;

		/**
		 * Achievement keys that are shown in the highlight colour and sorted last for as long as
		 * this adapter lives.
		 */
		private final ArrayList<String> m_arrAchievementToBeHighlighted = new ArrayList<String>();

		public PortraitAdapter(final Context hContext, final PortraitProvider hPortraitProvider) {
			m_hContext = hContext;
			m_hPortraitProvider = hPortraitProvider;
			m_hInflater = LayoutInflater.from(hContext);

			// getString here is the enclosing activity's method.
			m_sLabelLevel = getString(R.string.portrait_label_level) + ": ";

			m_arrPortraitDisplayname.put(0, getString(R.string.portrait_label_eye));
			m_arrPortraitDisplayname.put(1, getString(R.string.portrait_label_eyebrow));
			m_arrPortraitDisplayname.put(2, getString(R.string.portrait_label_glasses));
			m_arrPortraitDisplayname.put(3, getString(R.string.portrait_label_hair));
			m_arrPortraitDisplayname.put(4, getString(R.string.portrait_label_jaw));
			m_arrPortraitDisplayname.put(5, getString(R.string.portrait_label_mouth));
			m_arrPortraitDisplayname.put(6, getString(R.string.portrait_label_nose));
			m_arrPortraitDisplayname.put(100, getString(R.string.portrait_label_achivement));

			// Achievements stored with status 3 get highlighted once and are then stored with status 4
			final SharedPreferences hPref = hContext.getSharedPreferences(Credentials.getNickname(hContext), Context.MODE_PRIVATE);
			// Each pending key is rewritten to unlocked and committed at once, so a key is
			// highlighted only by the first adapter built after it became pending.
			final SharedPreferences.Editor hEditor = hPref.edit();
			for (final String sAchievementKey : ConstantsAchievement.ARR_ACHIEVEMENT_KEY) {
				if (ConstantsAchievement.ACHIEVEMENT_STATE_PENDING_HIGHTLIGHT == hPref.getInt(sAchievementKey, ConstantsAchievement.ACHIEVEMENT_STATE_LOCKED)) {
					m_arrAchievementToBeHighlighted.add(sAchievementKey);
					hEditor.putInt(sAchievementKey, ConstantsAchievement.ACHIEVEMENT_STATE_UNLOCKED);
				}
			}
			hEditor.commit();
		}

		/**
		 * Must run only after checkData succeeds, since it reads the database and the achievement
		 * set without null checks. It keeps the achievement elements whose key is unlocked or that
		 * are always visible, and sets their lock state. It then sorts them with compare and
		 * re-selects the current type so the list shows the fresh data.
		 */
		public String init() {
			final int iMeasureId = TimeMeasure.start();
			final ArrayList<AchievementElement> arrLocalAchievementElement = new ArrayList<AchievementElement>();
			for (final AchievementElement hAchievementElement : (AchievementElement[]) m_hPortraitDatabase
					.getPortraitElements(100)) {
				boolean bVisible = false;
				final boolean bUnlock = m_arrAchievement.contains(hAchievementElement.getUnlockKey());
				if (bUnlock || hAchievementElement.getAlwaysVisible()) {
					bVisible = true;
				}
				if (bVisible) {
					arrLocalAchievementElement.add(hAchievementElement);
					if (bUnlock) {
						hAchievementElement.unlock();
					} else {
						hAchievementElement.lock();
					}
				}
			}
			// Sorting depends on the lock states set just above, because compare reads isLocked.
			Collections.sort(arrLocalAchievementElement, this);
			m_arrAchievementElement = arrLocalAchievementElement.toArray(new PortraitElement[arrLocalAchievementElement.size()]);
			TimeMeasure.stop(iMeasureId, "Init PortraitAdapter");
			return setPortraitType(m_iLocalPortraitIndex);
		}

		/**
		 * Orders elements that are not highlighted before highlighted ones, then unlocked before
		 * locked, then by ascending sort index. For example, a highlighted unlocked element sorts
		 * after a locked element that is not highlighted, because the highlight test comes first.
		 */
		@Override
		public int compare(final AchievementElement object1, final AchievementElement object2) {
			if (!m_arrAchievementToBeHighlighted.contains(object1.getUnlockKey()) && m_arrAchievementToBeHighlighted.contains(object2.getUnlockKey())) {
				return -1;
			} else if (m_arrAchievementToBeHighlighted.contains(object1.getUnlockKey()) && !m_arrAchievementToBeHighlighted.contains(object2.getUnlockKey())) {
				return 1;
			} else if (!object1.isLocked() && object2.isLocked()) {
				return -1;
			} else if (object1.isLocked() && !object2.isLocked()) {
				return 1;
			} else {
				if (object1.getSortIndex() < object2.getSortIndex()) {
					return -1;
				} else if (object1.getSortIndex() > object2.getSortIndex()) {
					return 1;
				} else {
					return 0;
				}
			}
		}

		public void setPortraitDatabase(final PortraitDatabase hPortraitDatabase) {
			m_hPortraitDatabase = hPortraitDatabase;
		}

		public boolean checkPortraitDatabase() {
			return m_hPortraitDatabase != null;
		}

		/**
		 * A null list leaves the set null, so this piece still counts as missing and loadData
		 * fetches it again.
		 */
		public void setAchievement(final List<String> arrAchievement) {
			if (arrAchievement != null) {
				m_arrAchievement = new HashSet<String>(arrAchievement);
			}
		}

		public boolean checkAchievement() {
			return m_arrAchievement != null;
		}

		public void setPoints(final int iPoints) {
			m_iPoints = iPoints;
		}

		public boolean checkPoints() {
			return m_iPoints != INVALID_POINTS;
		}

		/**
		 * Loading counts as complete only when all three pieces are present.
		 */
		public boolean checkData() {
			if (m_hPortraitDatabase == null) {
				return false;
			} else if (m_arrAchievement == null) {
				return false;
			} else if (m_iPoints == INVALID_POINTS) {
				return false;
			}
			return true;
		}

		/**
		 * Wraps around: prev from index 0 moves to the last entry, the achievement list, and next
		 * from the last entry returns to index 0.
		 */
		private String prevPortraitType() {
			return setPortraitType(m_iLocalPortraitIndex <= 0 ? ARR_LOCAL_PORTRAIT_TYPE.length - 1 : m_iLocalPortraitIndex - 1);
		}

		private String nextPortraitType() {
			return setPortraitType(m_iLocalPortraitIndex >= ARR_LOCAL_PORTRAIT_TYPE.length - 1 ? 0 : m_iLocalPortraitIndex + 1);
		}

		/**
		 * Sets the shown list and returns its label. Type 100 uses the filtered achievement array
		 * built by init; any other type uses the database's full array for that type.
		 */
		private String setPortraitType(final int iLocalPortraitIndex) {
			m_iLocalPortraitIndex = iLocalPortraitIndex;
			final int iPortraitType = ARR_LOCAL_PORTRAIT_TYPE[iLocalPortraitIndex];
			if (iPortraitType != 100) {
				m_arrPortraitElement = m_hPortraitDatabase.getPortraitElements(iPortraitType);
			} else {
				m_arrPortraitElement = m_arrAchievementElement;
			}
			// Redraws the rows, so getView recomputes the lock states for the new list.
			notifyDataSetChanged();
			return m_arrPortraitDisplayname.get(ARR_LOCAL_PORTRAIT_TYPE[iLocalPortraitIndex]);
		}
		
		public int getPortraitType() {
			return ARR_LOCAL_PORTRAIT_TYPE[m_iLocalPortraitIndex];
		}

		@Override
		public int getCount() {
			return m_arrPortraitElement == null ? 0 : m_arrPortraitElement.length;
		}

		@Override
		public PortraitElement getItem(final int position) {
			return m_arrPortraitElement == null ? null : m_arrPortraitElement[position];
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		/**
		 * Reuses a recycled row through its ViewHolder tag, then fills it. The text colour is
		 * reset first, because a recycled highlighted row would otherwise keep red text. For a
		 * level element the lock is decided here: a player level of 3 from Level.getLevelFromXp
		 * against a minimum level of 5 locks the element, and the lock image is shown. Achievement
		 * elements keep the lock state set in init.
		 */
		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			ViewHolder hHolder;
			View hOutputView = convertView;
			if (hOutputView == null) {
				hOutputView = m_hInflater.inflate(R.layout.list_item_portrait, null);
				// Each newly inflated row gets its own selector, with a transparent normal
				// background and a translucent tint while pressed.
				final StateListDrawable m_hSelector = new StateListDrawable();
				m_hSelector.addState(ARR_STATE_NORMAL, hDrawableStateNormal);
				m_hSelector.addState(ARR_STATE_PRESSED, hDrawableStatePressed);
				hOutputView.setBackgroundDrawable(m_hSelector);

				hHolder = new ViewHolder();
				hHolder.m_ivPreparedPortrait = (ImageView) hOutputView.findViewById(R.id.m_ivPreparedPortrait);
				hHolder.m_tvPortraitDesc = (TextView) hOutputView.findViewById(R.id.m_tvPortraitDesc);
				hHolder.m_tvPortraitDesc.setTypeface(Font.localized(m_hContext));
				hHolder.m_tvPortraitDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizePortraitElementDesc());
				hOutputView.setTag(hHolder);
			} else {
				hHolder = (ViewHolder) hOutputView.getTag();
			}
			hHolder.m_tvPortraitDesc.setTextColor(TEXT_COLOR_DEFAULT);
			final PortraitElement hPortraitElement = getItem(position);
			if (ARR_LOCAL_PORTRAIT_TYPE[m_iLocalPortraitIndex] != 100) {
				final LevelElement hLevelElement = (LevelElement) hPortraitElement;
				final int iMinLevel = hLevelElement.getMinLevel();
				hHolder.m_tvPortraitDesc.setText((new StringBuilder(m_sLabelLevel).append(iMinLevel)).toString());
				if (Level.getLevelFromXp(m_iPoints) < iMinLevel) {
					hLevelElement.lock();
				} else {
					hLevelElement.unlock();
				}
			} else {
				final AchievementElement hAchievementElement = (AchievementElement) hPortraitElement;
				final String sUnlockKey = hAchievementElement.getUnlockKey();
				hHolder.m_tvPortraitDesc.setText(AchievementDesc.getDesc(m_hContext, sUnlockKey));
				if (m_arrAchievementToBeHighlighted.contains(sUnlockKey)) {
					hHolder.m_tvPortraitDesc.setTextColor(TEXT_COLOR_HIGHLIGHTED);
				}
			}
			if (hPortraitElement.isLocked()) {
				hHolder.m_ivPreparedPortrait.setImageBitmap(ImageProvider.graphics.get("portrait_lock.png", false, m_hContext));
			} else {
				hHolder.m_ivPreparedPortrait.setImageBitmap(m_hPortraitProvider.getPrepared(hPortraitElement.getPortraitType(),
						hPortraitElement.getPortraitIndex(), m_hContext));
			}
			return hOutputView;
		}

		/**
		 * Caches the row's two child views in its tag, so reused rows skip findViewById.
		 */
		private final class ViewHolder {

			private ImageView m_ivPreparedPortrait;
			private TextView m_tvPortraitDesc;
		}
	}
}
