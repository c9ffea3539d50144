package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.SmartCheckoutSignIn;

/**
 * "Cancel" button of the checkout sign-in: goes back to the payment review.
 */
public class SignInCancelListener implements View.OnClickListener {

	private final SmartCheckoutSignIn fragment;

	public SignInCancelListener(SmartCheckoutSignIn fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getFragmentManager() != null) {
			fragment.getFragmentManager().popBackStack();
		}
	}
}
