/*
 * When the action is prepared, this pops two named entries off the activity's fragment back stack
 * and then clears the shared AppConstants.interstitialActive flag. The first entry popped is the
 * one named "interstitialRtl" and the second is the one named "reasonForVisit".
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;

public class ClearInterstitialAction extends FragmentActionCommand {

	public static String TAG = "rxa";

	public ClearInterstitialAction(Action action) {
		super(action);
	}

	@Override
	protected void prepareAction(BaseActivity activity, Action action) {
		popInterstitialEntries (activity, "interstitialRtl", "reasonForVisit");
	}

	public void popInterstitialEntries (BaseActivity activity, String key, String reasonForVisiting) {

		FragmentManager fm = activity.getSupportFragmentManager();

		// Scans from the top of the stack down, so only the most recent entry whose name matches,
		// ignoring case, is popped, together with every entry above it.
		for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
			FragmentManager.BackStackEntry bs = fm.getBackStackEntryAt(i);
			String bsName = bs.getName();
			 if (bsName.equalsIgnoreCase(key)) {
	             fm.popBackStack(bs.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
	             break;
			 }
		}

		// Rescans from the current count rather than reusing the first loop's indexes, because the
		// first pop may have shortened the stack.
		for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
			FragmentManager.BackStackEntry bs = fm.getBackStackEntryAt(i);
			String bsName = bs.getName();

			 if (bsName.equalsIgnoreCase(reasonForVisiting)) {
	             fm.popBackStack(bs.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
	             break;
			 }
		}

		// Cleared even when neither name was found on the back stack.
		AppConstants.interstitialActive = false;
	}
}
