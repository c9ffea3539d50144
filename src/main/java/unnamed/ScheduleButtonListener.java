package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.WorkshopDetailFragment;
import com.cybemex.geofencing.smart.net.ServerRequest;

/**
 * "Schedule" button of a workshop or appointment detail: fetches the open slots of this event
 * (workshops or appointments, by the screen's flag); the detail screen's server response then
 * opens the schedule. The category name travels as the request's return value.
 */
public class ScheduleButtonListener implements View.OnClickListener {

	private static final String DO_ACTION_URL = "https://mobile.example/geofencing/instore/doAction/";

	private final WorkshopDetailFragment fragment;

	public ScheduleButtonListener(WorkshopDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		String request = fragment.isWorkshop
				? WorkshopDetailFragment.buildWorkshopScheduleRequest(fragment, fragment.workshopId, fragment.categoryId)
				: WorkshopDetailFragment.buildAppointmentScheduleRequest(fragment, fragment.workshopId, fragment.categoryId);
		String categoryName = fragment.getArguments() != null
				? fragment.getArguments().getString("categoryName") : null;
		ServerRequest serverRequest = new ServerRequest(fragment.getFragmentManager(), fragment, categoryName);
		serverRequest.setCancellable(true);
		serverRequest.execute(new String[] { DO_ACTION_URL, request });
	}
}
