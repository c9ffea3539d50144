package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SelectWorkshopAppointment;
import com.cybemex.geofencing.smart.activity.fragment.WorkshopDetailFragment;
import com.cybemex.geofencing.smart.model.wrkapt.EventDetail;

/**
 * Tap on a workshop or appointment card: the event's details (id, category, title, description,
 * and whether it is a workshop) open in the detail screen, which replaces the list.
 */
public class WorkshopClickListener implements View.OnClickListener {

	private final SelectWorkshopAppointment fragment;
	private final EventDetail eventDetail;

	public WorkshopClickListener(SelectWorkshopAppointment fragment, EventDetail eventDetail) {
		this.fragment = fragment;
		this.eventDetail = eventDetail;
	}

	@Override
	public void onClick(View v) {
		WorkshopDetailFragment detailFragment = new WorkshopDetailFragment();
		detailFragment.setArguments(SelectWorkshopAppointment.createExtraBundle(fragment, eventDetail));
		fragment.replaceFragment(R.id.fragment_container, detailFragment, "WrkAptDetail");
	}
}
