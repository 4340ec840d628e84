/*
 * Abstract action that subclasses run against a supplied Context.
 */
package title_action;

import android.content.Context;

public abstract class BaseTitleAction {

	public BaseTitleAction() {

	}

	public abstract void exec(Context hContext);

}
