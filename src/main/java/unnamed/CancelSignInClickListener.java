package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopApptRegister;

/**
 * "Cancel" button of the workshop / appointment registration: goes back to the previous screen.
 */
public class CancelSignInClickListener implements View.OnClickListener {

	private final WorkshopApptRegister fragment;

	public CancelSignInClickListener(WorkshopApptRegister fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getFragmentManager() != null) {
			fragment.getFragmentManager().popBackStack();
		}
	}
}
