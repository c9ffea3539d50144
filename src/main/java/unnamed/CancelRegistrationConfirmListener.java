package unnamed;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopAptmtReview;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.AnalyticsName;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

/**
 * The user confirmed cancelling on the booking review: a registration already made is cancelled
 * on the server (answered as "Cancel", after which the review closes); before registering, the
 * booking screens are simply left.
 */
public class CancelRegistrationConfirmListener implements GeofencingDialog.OnGeofencingFinishDialogListener {

	private final WorkshopAptmtReview fragment;

	public CancelRegistrationConfirmListener(WorkshopAptmtReview fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFinishDialogAction(int dialogType, String value) {
		if (fragment.getActivity() == null) {
			return;
		}
		if (!fragment.registrationSucceeded) {
			// Flag 1 is POP_BACK_STACK_INCLUSIVE, as after a cancelled registration.
			fragment.getFragmentManager().popBackStack("WrkApt", 1);
			return;
		}
		AnalyticsTracker.getInstance().trackEvent(null, null,
				fragment.isWorkshop ? AnalyticsName.EVENT_CANCEL_REGISTERED_WRK : AnalyticsName.EVENT_CANCEL_REGISTERED_APPT,
				AnalyticsEventType.CLICK, "SmartApp", false);
		String json = WorkshopAptmtReview.buildCancelRequest(fragment, "Cancel");
		ServerRequest serverRequest = new ServerRequest(fragment.getFragmentManager(), fragment, "Cancel");
		serverRequest.setCancellable(false);
		serverRequest.execute(SmartSharedPref.getServerURL(fragment.getActivity()), json);
	}

	@Override
	public void onNumberPickerAction(String type, String value) {
	}

	@Override
	public void onDialogDismissed() {
	}
}
