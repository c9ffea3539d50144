package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopAptmtReview;

/**
 * "Cancel" button of the booking review: asks the user to confirm cancelling the registration.
 */
public class CancelRegisterClickListener implements View.OnClickListener {

	private final WorkshopAptmtReview fragment;

	public CancelRegisterClickListener(WorkshopAptmtReview fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		WorkshopAptmtReview.showCancelConfirmDialog(fragment);
	}
}
