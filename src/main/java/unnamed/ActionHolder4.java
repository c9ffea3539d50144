/*
 * Holds one Action and a pending-action flag in a single shared instance that getInstance creates
 * on first use.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;

public class ActionHolder4 {

	public Action action;
	public boolean hasPendingAction;
	private static ActionHolder4 sInstance;

	public static ActionHolder4 getInstance() {

		if (sInstance == null) {
			sInstance = new ActionHolder4();
		}
		return sInstance;
	}

}
