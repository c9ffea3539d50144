package unnamed;

import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * Callback for a click on an action.
 *
 */
public interface ActionClickListener {
	/**
	 * on click of any action
	 *
	 * @param view clicked view
	 * @param action action behind the view
	 */

	void onClickAction(View view, Action action);

}
