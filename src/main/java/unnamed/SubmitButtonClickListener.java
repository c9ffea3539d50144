package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopAptmtReview;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * "Submit" button of the booking review: sends the registration (answered as "Register"). Once
 * registered the button reads "Done" and ends the booking, offering the feedback dialog first.
 */
public class SubmitButtonClickListener implements View.OnClickListener {

	private final WorkshopAptmtReview fragment;

	public SubmitButtonClickListener(WorkshopAptmtReview fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getActivity() == null) {
			return;
		}
		if (fragment.registrationSucceeded) {
			fragment.showCustomerFeedback();
			return;
		}
		String json = WorkshopAptmtReview.buildRegisterRequest(fragment, "Register");
		ServerRequest serverRequest = new ServerRequest(fragment.getFragmentManager(), fragment, "Register");
		serverRequest.setCancellable(false);
		serverRequest.execute(SmartSharedPref.getServerURL(fragment.getActivity()), json);
	}
}
