/*
 * Opens each listed screen and dialog on its own and checks it comes up. A screen is built with
 * Robolectric.buildActivity from an Intent, either a plain class Intent or one made by the
 * screen's IntentHandler when it needs extras, and passes if a view from its layout is found. A
 * user is registered and logged in first, because some screens open only for a logged-in user.
 */
package activitiy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.cydazo.dicewars.beta.R;

import api_common.msg.OSType;
import cfg.Credentials;
import cloud_api.impl.CloudHttpApi;
import dialog.DialogBestUsers;
import dialog.DialogLeaveGame;
import dialog.DialogLevelUp;
import dialog.DialogNewAchievement;
import dialog.DialogSelectChatLine;
import dialog.DialogSelectColor;
import dialog.DialogSelectCountry;
import dialog.DialogSlowNetwork;
import dialog.DialogSpeechBubble;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void everyScreenAndDialogOpensWithItsLayout() throws Exception {
		final Activity hTitle = User.toTitle();
		// Some screens open only for a logged-in user
		final CloudHttpApi hCloud = new CloudHttpApi();
		// register and login are given the same string, so the login succeeds whether or not it is
		// hashed.
		hCloud.user.register("screens", "pw", "screens@mail.example", OSType.OS_ANDROID, "de");
		Credentials.setNickname(hTitle, "screens");
		Credentials.setSession(hCloud.user.login("screens", "pw").getSession());
		// Each row pairs a screen class or a ready Intent with a view id from that screen's
		// layout.
		final Object[][] arrScreen = { { ActivityProfile.class, R.id.m_etSignature },
				{ ActivityChangeEmail.IntentHandler.createIntent(hTitle, "a@b.example"), R.id.m_etEmail },
				{ ActivityChangePassword.class, R.id.m_etOldPassword }, { ActivityPortrait.class, R.id.m_ivPortraitBackground },
				{ ActivityRanking.class, R.id.m_hBestPlayerView }, { ActivityOptions.class, R.id.m_cbEnableSound },
				{ ActivityInfo.class, R.id.m_btnCredits }, { ActivityManual.class, R.id.m_pbProgress },
				{ ActivityGameSettings.class, R.id.m_btnPlayerCountPrev },
				{ ActivityLogin.IntentHandler.createIntent(hTitle, true, false), R.id.m_etNickname },
				{ ActivitySignUp.class, R.id.m_etNickname }, { ActivityResetPassword.class, R.id.m_etNickname } };
		for (final Object[] arrEntry : arrScreen) {
			// Intents from an IntentHandler already carry their extras; classes get a bare Intent.
			final Intent hIntent = arrEntry[0] instanceof Intent ? (Intent) arrEntry[0]
					: new Intent(hTitle, (Class<?>) arrEntry[0]);
			final ActivityController<? extends Activity> hController = Robolectric.buildActivity(
					Class.forName(hIntent.getComponent().getClassName()).asSubclass(Activity.class), hIntent).setup();
			assertNotNull(hIntent + " shows its layout", hController.get().findViewById((Integer) arrEntry[1]));
			// Each screen is driven to destroy before the next one is built.
			hController.pause().stop().destroy();
		}

		// Each dialog gets the title as its context; null listeners are enough for show and
		// dismiss.
		final Dialog[] arrDialog = { new DialogBestUsers(hTitle), new DialogLeaveGame(hTitle, null),
				new DialogLevelUp(hTitle), new DialogNewAchievement(hTitle, 2), new DialogSelectChatLine(hTitle, null),
				new DialogSelectColor(hTitle, null), new DialogSelectCountry(hTitle, "de", "Germany"),
				new DialogSlowNetwork(hTitle, null), new DialogSpeechBubble(hTitle) };
		for (final Dialog hDialog : arrDialog) {
			hDialog.show();
			assertTrue(hDialog.getClass().getSimpleName() + " shows", hDialog.isShowing());
			// Dismissed before the next one is shown, so dialogs do not stack up.
			hDialog.dismiss();
		}
	}
}
