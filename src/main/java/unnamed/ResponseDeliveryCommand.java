/*
 * Delivers a response to the activity's current fragment, first popping one sign-in, touch-ID
 * confirmation or OAuth sign-in fragment if it is on top; nothing is delivered when no fragment
 * remains.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseDeliveryCommand extends ActivityCommand {

	private final BaseResponse responseToDeliver;

	public ResponseDeliveryCommand(BaseResponse responseToDeliver) {
		this.responseToDeliver = responseToDeliver;
	}

	@Override
	public void execute(AppCompatActivity activity) {
		// The activity must be a BaseActivity, otherwise the cast throws ClassCastException.
		final BaseActivity baseActivity = (BaseActivity) activity;
    	BaseFragment currentFragment = baseActivity.getCurrentFragment();
    	if (currentFragment instanceof SecureSigninFragment || currentFragment instanceof TouchIDConfirmationFragment || currentFragment instanceof OAuthSignInWebFragment) {
    		// popBackStackImmediate finishes the pop before the fragment is read again below; only
    		// one entry is removed.
    		baseActivity.getSupportFragmentManager().popBackStackImmediate();
    	}

	    // The current fragment may have changed after popping, so deliver the response to the latest one
    	currentFragment = baseActivity.getCurrentFragment();
    	if (currentFragment == null) {
    		return;
    	}

    	currentFragment.onLatestResponse(responseToDeliver);
	}
}
