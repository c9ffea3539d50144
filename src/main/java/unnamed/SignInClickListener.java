package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.SmartCheckoutSignIn;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Constants;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * "Sign in" button of the checkout sign-in: once both fields are filled, the user id and password
 * go to the server with the chosen payment. A bill-to-account payment is made at once
 * (processPayment); a saved-card payment asks for the account's saved cards (sent under the
 * payment's own name). The sign-in screen handles the answer.
 */
public class SignInClickListener implements View.OnClickListener {

	private final SmartCheckoutSignIn fragment;

	public SignInClickListener(SmartCheckoutSignIn fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getActivity() == null) {
			return;
		}
		String userId = fragment.personNameEdit.getText().toString().trim();
		String password = fragment.passwordEdit.getText().toString();
		if (!SmartCheckoutSignIn.isValidInput(fragment, userId, password)) {
			return;
		}
		String paymentType = SmartCheckoutSignIn.getPaymentType(fragment);
		String action = Constants.PAYMENT_BTA.equals(paymentType) ? "processPayment" : paymentType;
		String json = SmartCheckoutSignIn.buildPaymentRequest(fragment,
				new String[] { action, userId, password, paymentType });
		ServerRequest serverRequest = new ServerRequest(fragment.getFragmentManager(), fragment);
		serverRequest.setCancellable(false);
		serverRequest.execute(SmartSharedPref.getServerURL(fragment.getActivity()), json);
	}
}
