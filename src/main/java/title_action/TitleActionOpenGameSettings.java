/*
 * Action that starts the ActivityGameSettings screen from the given Context through an explicit
 * Intent.
 */
package title_action;

import activitiy.ActivityGameSettings;

import android.content.Context;
import android.content.Intent;

public final class TitleActionOpenGameSettings extends BaseTitleAction {
	
	@Override
	public void exec(final Context hContext) {
		hContext.startActivity(new Intent(hContext, ActivityGameSettings.class));
	}
}
