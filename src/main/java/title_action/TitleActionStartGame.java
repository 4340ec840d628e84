/*
 * Action that starts the ActivityStartGame screen from the given Context with an explicit Intent.
 */
package title_action;

import activitiy.ActivityStartGame;

import android.content.Context;
import android.content.Intent;

public class TitleActionStartGame extends BaseTitleAction {
	
	@Override
	public void exec(final Context hContext) {
		hContext.startActivity(new Intent(hContext, ActivityStartGame.class));
	}
}
