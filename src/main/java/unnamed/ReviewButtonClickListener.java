package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopApptRegister;

/**
 * "Review" button of the workshop / appointment registration: checks the form and, when it is
 * valid, opens the review of the booking.
 */
public class ReviewButtonClickListener implements View.OnClickListener {

	private final WorkshopApptRegister fragment;

	public ReviewButtonClickListener(WorkshopApptRegister fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onButtonReviewClick();
	}
}
