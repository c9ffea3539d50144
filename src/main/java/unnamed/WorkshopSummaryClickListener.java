package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopAppointmentSummary;
import com.cybemex.geofencing.smart.net.ServerRequest;

/**
 * "Attend another workshop" / "Make another appointment" button of the summary: fetches the
 * store's scheduled workshops or appointments; the summary's server response then opens the
 * selection screen.
 */
public class WorkshopSummaryClickListener implements View.OnClickListener {

	private static final String DO_ACTION_URL = "https://mobile.example/geofencing/instore/doAction/";

	private final WorkshopAppointmentSummary fragment;

	public WorkshopSummaryClickListener(WorkshopAppointmentSummary fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		String action = fragment.isWorkshop
				? "getScheduledWorkshops" : "getScheduledApointments";
		String request = WorkshopAppointmentSummary.buildWorkshopRequestFor(fragment, action);
		ServerRequest serverRequest = new ServerRequest(fragment.getFragmentManager(), fragment);
		serverRequest.setCancellable(true);
		serverRequest.execute(new String[] { DO_ACTION_URL, request });
	}
}
