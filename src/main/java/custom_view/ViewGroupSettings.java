/*
 * Builds a settings panel that slides in from the top-left and back out using translate
 * animations. Behind it sits a lock view, and an open button shows while the panel is closed.
 * Tapping the lock view or the close button calls close(), and the open button calls open(). The
 * six item buttons forward to an IOnSettingsClickListener only while the panel is fully open. Two
 * flags are shared by every animation listener. A zero-length start-up animation parks the panel
 * at its closed offset, places the open button and then removes a placeholder view.
 */
package custom_view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cfg.Credentials;

import com.flurry.android.FlurryAgent;
import com.cydazo.dicewars.beta.R;

import custom_button.ButtonAvatar;
import custom_button.ButtonInfo;
import custom_button.ButtonLoginLogout;
import custom_button.ButtonOptions;
import custom_button.ButtonProfile;
import custom_button.ButtonRanking;

import helper.Font;

import image_provider.ImageProvider;

public final class ViewGroupSettings extends RelativeLayout {
	/**
	 * Offsets are fractions of the panel's own size (RELATIVE_TO_SELF): closed means shifted left
	 * by 0.307 of its width and up by 0.71 of its height. The CLOSE constants swap the OPEN ones,
	 * so closing retraces the opening path in reverse.
	 */
	private static final float OPEN_FROM_X = -0.307f;
	private static final float OPEN_TO_X = 0.0f;
	private static final float OPEN_FROM_Y = -0.71f;
	private static final float OPEN_TO_Y = 0.0f;
	private static final int OPEN_DURATION = 250;
	private static final float CLOSE_FROM_X = OPEN_TO_X;
	private static final float CLOSE_TO_X = OPEN_FROM_X;
	private static final float CLOSE_FROM_Y = OPEN_TO_Y;
	private static final float CLOSE_TO_Y = OPEN_FROM_Y;
	private static final int CLOSE_DURATION = 250;

	/**
	 * Becomes true only when the open animation ends and false when the close animation ends, so
	 * item clicks made while the panel is still sliding in are ignored.
	 */
	private boolean m_bSettingsOpen = false;
	/**
	 * Every listener sets this on start and clears it on end, and open() and close() do nothing
	 * while it is true, so a second tap during a slide is dropped.
	 */
	private boolean m_bAnimInProgress = false;
	private final Context m_hContext;
	private View m_vgSettingsLock;
	private View m_vgSettingsOpen;
	private View m_btnSettingsOpen;
	private View m_btnSettingsClose;
	private Animation m_hAnimOpen;
	private Animation m_hAnimClose;
	private View m_btnInfo;
	private View m_btnAvatar;
	private View m_btnRanking;
	private View m_btnProfile;
	private View m_btnOptions;
	private ButtonLoginLogout m_btnLoginLogout;
	private ImageView m_ivNicknameBg;
	private TextView m_tvNickname;
	private IOnSettingsClickListener m_hOnSettingsClickListener;

	/**
	 * Serves only the lock view, the close button and the open button; attaching it to any other
	 * view makes a click throw.
	 */
	private final OnClickListener m_hOnClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.m_vgSettingsLock:
			case R.id.m_btnSettingsClose:
				close();
				break;
			case R.id.m_btnSettingsOpen:
				open();
				break;
			default:
				throw new RuntimeException("Invalid id");
			}
		};
	};

	/**
	 * Clicks are dropped silently unless the panel is fully open and a listener is set; only then
	 * does an unknown id throw.
	 */
	private final OnClickListener m_hOnSettingsClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (m_bSettingsOpen && m_hOnSettingsClickListener != null) {
				switch (v.getId()) {
				case R.id.m_btnInfo:
					m_hOnSettingsClickListener.onInfoClick();
					break;
				case R.id.m_btnAvatar:
					m_hOnSettingsClickListener.onAvatarClick();
					break;
				case R.id.m_btnRanking:
					m_hOnSettingsClickListener.onRankingClick();
					break;
				case R.id.m_btnProfile:
					m_hOnSettingsClickListener.onProfileClick();
					break;
				case R.id.m_btnOptions:
					m_hOnSettingsClickListener.onOptionsClick();
					break;
				case R.id.m_btnLoginLogout:
					m_hOnSettingsClickListener.onLoginLogoutClick();
					break;
				default:
					throw new RuntimeException("Invalid id");
				}
			}
		}
	};

	private final AnimationListener m_hAnimCloseListener = new AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			m_bAnimInProgress = true;
		};

		@Override
		public void onAnimationRepeat(Animation animation) {
		};

		@Override
		public void onAnimationEnd(Animation animation) {
			// Hiding is posted so setCloseState runs on a later pass of the UI thread rather than
			// inside the animation callback.
			post(m_hAnimCloseEndRunnable);
			m_bSettingsOpen = false;
			m_bAnimInProgress = false;
		};
	};

	private final Runnable m_hAnimCloseEndRunnable = new Runnable() {
		@Override
		public void run() {
			setCloseState();
		}
	};

	private final AnimationListener m_hAnimOpenListener = new AnimationListener() {
		@Override
		public void onAnimationStart(Animation animation) {
			m_bAnimInProgress = true;
			// The panel is GONE after a close, so it must be made visible at the start for the
			// slide-in to be seen; the lock view also appears to catch taps outside the panel.
			setOpenState();
		};

		@Override
		public void onAnimationRepeat(Animation animation) {
		};

		@Override
		public void onAnimationEnd(Animation animation) {
			m_bSettingsOpen = true;
			m_bAnimInProgress = false;
		};
	};

	public ViewGroupSettings(final Context context, AttributeSet attrs) {
		super(context, attrs);

		m_hContext = context;

		LayoutInflater.from(context).inflate(R.layout.view_group_settings, this);

		m_vgSettingsLock = findViewById(R.id.m_vgSettingsLock);
		// The lock view and the open button both start hidden; setCloseState makes the open button
		// visible once the start-up animation ends.
		m_vgSettingsLock.setVisibility(View.GONE);
		m_vgSettingsLock.setOnClickListener(m_hOnClick);
		m_vgSettingsOpen = findViewById(R.id.m_vgSettingsOpen);
		((ImageView) findViewById(R.id.m_ivSettingsOpen)).setImageBitmap(ImageProvider.graphics.get(
				"background_settings.png", true, context));
		m_btnSettingsOpen = findViewById(R.id.m_btnSettingsOpen);
		m_btnSettingsOpen.setOnClickListener(m_hOnClick);
		m_btnSettingsOpen.setVisibility(View.GONE);
		m_btnSettingsClose = findViewById(R.id.m_btnSettingsClose);
		m_btnSettingsClose.setOnClickListener(m_hOnClick);

		m_hAnimOpen = new TranslateAnimation(Animation.RELATIVE_TO_SELF, OPEN_FROM_X, Animation.RELATIVE_TO_SELF,
				OPEN_TO_X, Animation.RELATIVE_TO_SELF, OPEN_FROM_Y, Animation.RELATIVE_TO_SELF, OPEN_TO_Y);
		m_hAnimOpen.setDuration(OPEN_DURATION);
		// The open animation ends at offset 0, which is the panel's layout position, so without
		// fillAfter it stays put. Close keeps fillAfter so the panel holds its closed offset until
		// it is hidden.
		m_hAnimOpen.setFillAfter(false);
		m_hAnimOpen.setAnimationListener(m_hAnimOpenListener);
		m_hAnimOpen.setInterpolator(context, android.R.anim.decelerate_interpolator);

		m_hAnimClose = new TranslateAnimation(Animation.RELATIVE_TO_SELF, CLOSE_FROM_X, Animation.RELATIVE_TO_SELF,
				CLOSE_TO_X, Animation.RELATIVE_TO_SELF, CLOSE_FROM_Y, Animation.RELATIVE_TO_SELF, CLOSE_TO_Y);
		m_hAnimClose.setDuration(CLOSE_DURATION);
		m_hAnimClose.setFillAfter(true);
		m_hAnimClose.setAnimationListener(m_hAnimCloseListener);
		m_hAnimClose.setInterpolator(context, android.R.anim.decelerate_interpolator);

		// Runs from and to the closed offset with zero duration. Combined with fillAfter, this
		// parks the panel closed at start-up, and its end listener does the one-time layout of the
		// open button.
		final Animation hInitAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, CLOSE_TO_X,
				Animation.RELATIVE_TO_SELF, CLOSE_TO_X, Animation.RELATIVE_TO_SELF, CLOSE_TO_Y,
				Animation.RELATIVE_TO_SELF, CLOSE_TO_Y);
		hInitAnimation.setDuration(0);
		hInitAnimation.setFillAfter(true);
		hInitAnimation.setAnimationListener(getInitAnimListener());
		m_vgSettingsOpen.startAnimation(hInitAnimation);

		m_btnInfo = findViewById(R.id.m_btnInfo);
		m_btnInfo.setOnClickListener(m_hOnSettingsClick);
		m_btnAvatar = findViewById(R.id.m_btnAvatar);
		m_btnAvatar.setOnClickListener(m_hOnSettingsClick);
		m_btnRanking = findViewById(R.id.m_btnRanking);
		m_btnRanking.setOnClickListener(m_hOnSettingsClick);
		m_btnProfile = findViewById(R.id.m_btnProfile);
		m_btnProfile.setOnClickListener(m_hOnSettingsClick);
		m_btnOptions = findViewById(R.id.m_btnOptions);
		m_btnOptions.setOnClickListener(m_hOnSettingsClick);
		m_btnLoginLogout = (ButtonLoginLogout) findViewById(R.id.m_btnLoginLogout);
		m_btnLoginLogout.setOnClickListener(m_hOnSettingsClick);
		m_ivNicknameBg = (ImageView) findViewById(R.id.m_ivNicknameBg);
		m_ivNicknameBg.setImageBitmap(ImageProvider.graphics.get("background_title_nickname.png", true, context));
		m_tvNickname = (TextView) findViewById(R.id.m_tvNickname);
		m_tvNickname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Font.getSizeSettingsNickname());
	}

	/**
	 * Asks ImageProvider for the same two bitmaps the constructor loads, ignoring the returned
	 * values, and lets each button class prepare its own resources.
	 */
	public static void prepareRessources(Context hContext) {
		ImageProvider.graphics.get("background_settings.png", true, hContext);
		ImageProvider.graphics.get("background_title_nickname.png", true, hContext);
		ButtonAvatar.prepareRessources(hContext);
		ButtonInfo.prepareRessources(hContext);
		ButtonLoginLogout.prepareRessources(hContext);
		ButtonOptions.prepareRessources(hContext);
		ButtonProfile.prepareRessources(hContext);
		ButtonRanking.prepareRessources(hContext);
	}

	public void setOnSettingsClickListener(IOnSettingsClickListener hListener) {
		m_hOnSettingsClickListener = hListener;
	}

	/**
	 * When logged in, shows the nickname and its background. Otherwise it hides both as INVISIBLE,
	 * so they keep their space, and clears the text. The login/logout button resyncs itself in
	 * either case.
	 */
	public void synch() {
		if (Credentials.isLoggedIn(m_hContext)) {
			m_ivNicknameBg.setVisibility(View.VISIBLE);
			m_tvNickname.setVisibility(View.VISIBLE);
			m_tvNickname.setText(Credentials.getNickname(m_hContext));
		} else {
			m_ivNicknameBg.setVisibility(View.INVISIBLE);
			m_tvNickname.setVisibility(View.INVISIBLE);
			m_tvNickname.setText(null);
		}
		m_btnLoginLogout.synch();
	}

	public boolean isOpen() {
		return m_bSettingsOpen;
	}

	/**
	 * Private and reached only through the open button, while close() is public for outside
	 * callers. Both do nothing mid-animation or when already in the target state.
	 */
	private void open() {
		if (!m_bAnimInProgress) {
			if (!m_bSettingsOpen) {
				FlurryAgent.onEvent("EVENT_CLICK_TITLE_OPEN_SETTINGS");
				m_vgSettingsOpen.startAnimation(m_hAnimOpen);
			}
		}
	}

	public void close() {
		if (!m_bAnimInProgress) {
			if (m_bSettingsOpen) {
				FlurryAgent.onEvent("EVENT_CLICK_TITLE_CLOSE_SETTINGS");
				m_vgSettingsOpen.startAnimation(m_hAnimClose);
			}
		}
	}

	private void setCloseState() {
		m_vgSettingsLock.setVisibility(View.GONE);
		m_btnSettingsOpen.setVisibility(View.VISIBLE);
		m_vgSettingsOpen.setVisibility(View.GONE);
	}

	private void setOpenState() {
		m_vgSettingsLock.setVisibility(View.VISIBLE);
		m_vgSettingsOpen.setVisibility(View.VISIBLE);
		m_btnSettingsOpen.setVisibility(View.GONE);
	}

	private AnimationListener getInitAnimListener() {
		return new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				m_bAnimInProgress = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Rect rectGlobal = new Rect();
				m_btnSettingsClose.getGlobalVisibleRect(rectGlobal);
				// Shifts the close button's global position by the panel's closed offset, rounding
				// by adding 0.5 before truncating. Example: with top 300 and height 200, 300 + 200
				// × (-0.71) + 0.5 = 158.5, which becomes 158.
				int iMarginTop = (int) (rectGlobal.top + m_vgSettingsOpen.getHeight() * OPEN_FROM_Y + 0.5);
				int iMarginLeft = (int) (rectGlobal.left + m_vgSettingsOpen.getWidth() * OPEN_FROM_X + 0.5);
				LayoutParams hParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				hParams.setMargins(iMarginLeft, iMarginTop, 0, 0);
				// New WRAP_CONTENT params with only left and top margins replace whatever the open
				// button had from the layout file.
				m_btnSettingsOpen.setLayoutParams(hParams);
				setCloseState();
				// Removing the placeholder is deferred to a posted task so the view tree is not
				// changed inside the animation callback.
				post(new Runnable() {
					@Override
					public void run() {
						View btnSettingsOpenInit = findViewById(R.id.m_btnSettingsOpenInit);
						btnSettingsOpenInit.setVisibility(View.GONE);
						removeView(btnSettingsOpenInit);
					}
				});
				m_bAnimInProgress = false;
			}
		};
	}

	/**
	 * One callback per item button, called from the click listener only while the panel is fully
	 * open.
	 */
	public interface IOnSettingsClickListener {
		public void onInfoClick();

		public void onAvatarClick();

		public void onRankingClick();

		public void onProfileClick();

		public void onOptionsClick();

		public void onLoginLogoutClick();
	}
}
