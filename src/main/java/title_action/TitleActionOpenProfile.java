/*
 * Action that starts the ActivityProfile screen from the given Context through an explicit Intent.
 */
package title_action;

import activitiy.ActivityProfile;

import android.content.Context;
import android.content.Intent;

public final class TitleActionOpenProfile extends BaseTitleAction {
	
	@Override
	public void exec(final Context hContext) {
		hContext.startActivity(new Intent(hContext, ActivityProfile.class));
	}
}
