/*
 * Action that starts the ActivityPortrait screen from the given Context through an explicit
 * Intent.
 */
package title_action;

import activitiy.ActivityPortrait;

import android.content.Context;
import android.content.Intent;

public final class TitleActionOpenAvatar extends BaseTitleAction {

	@Override
	public void exec(final Context hContext) {
		hContext.startActivity(new Intent(hContext, ActivityPortrait.class));
	}
}
