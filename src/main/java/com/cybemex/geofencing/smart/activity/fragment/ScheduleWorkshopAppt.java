/*
 * Builds a scrolling list of open time slots from a schedule reply held by SMARTResponse, taking
 * the workshop or the appointment schedule according to the boolean argument. getNewInstance packs
 * the arguments into a Bundle, onCreateView reads them back and asks scheduleItems for the slots,
 * and each row's tap replaces the fragment_container content with WorkshopApptRegister for that
 * slot. The same flag, title and category name are passed on to the registration. The analytics
 * name follows the flag as well.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Response;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.wrkapt.AppointmentSchedule;
import com.cybemex.geofencing.smart.model.wrkapt.ScheduleItem;
import com.cybemex.geofencing.smart.model.wrkapt.WrkAptSchedule;

import java.util.List;

/**
 * Open slots of a workshop or appointment: one row per schedule item of the cached schedule
 * (workshop or appointment schedule, by the flag), showing its date and times. Tapping a slot
 * opens the registration for it.
 */
public class ScheduleWorkshopAppt extends SMARTAbstractFragment {

	private static final String IS_WORKSHOP = "isWrkshop";

	/**
	 * Arguments: whether it is a workshop, the event id and category id (null for appointments),
	 * the event title and the category name.
	 */
	public static ScheduleWorkshopAppt getNewInstance(boolean isWorkshop, String workshopId,
			String categoryId, String title, String categoryName) {
		// The values travel in the arguments Bundle rather than in fields, so the system keeps
		// them when it recreates the fragment.
		ScheduleWorkshopAppt fragment = new ScheduleWorkshopAppt();
		Bundle bundle = new Bundle();
		bundle.putBoolean(IS_WORKSHOP, isWorkshop);
		bundle.putString("wrkshpId", workshopId);
		bundle.putString("categoryId", categoryId);
		bundle.putString("title", title);
		bundle.putString("categoryName", categoryName);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Assumes the fragment was made by getNewInstance; with no arguments getArguments() is
		// null and these reads throw. The values are final so the row listeners below can capture
		// them.
		final boolean isWorkshop = getArguments().getBoolean(IS_WORKSHOP);
		final String title = getArguments().getString("title");
		final String categoryName = getArguments().getString("categoryName");

		ScrollView scrollView = new ScrollView(getActivity());
		LinearLayout list = new LinearLayout(getActivity());
		list.setOrientation(LinearLayout.VERTICAL);
		int padding = getResources().getDimensionPixelSize(R.dimen.activity_vertical_margin);
		list.setPadding(padding, padding, padding, padding);
		scrollView.addView(list);

		TextView header = new TextView(getActivity());
		header.setText(title);
		list.addView(header);

		// With no cached schedule, scheduleItems gives an empty list, and the screen then shows
		// only the title header.
		for (final ScheduleItem item : scheduleItems(isWorkshop)) {
			TextView row = new TextView(getActivity());
			row.setPadding(0, padding, 0, padding);
			// A row reads as the date, two spaces, then start time " - " end time, each taken as
			// the item gives it.
			row.setText(item.getDate() + "  " + item.getStarttime() + " - " + item.getEndtime());
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each row's listener holds its own item, so a tap registers for that slot's
					// id.
					replaceFragment(R.id.fragment_container,
							WorkshopApptRegister.getNewInstance(isWorkshop, item.getId(), title, categoryName),
							"WrkApt");
				}
			});
			list.addView(row);
		}
		return scrollView;
	}

	/**
	 * Both schedule classes give a Response, so one check covers the two cases: a missing reply, a
	 * missing response or a null item list all yield an empty list rather than null.
	 */
	private static List<ScheduleItem> scheduleItems(boolean isWorkshop) {
		Response response;
		if (isWorkshop) {
			WrkAptSchedule schedule = SMARTResponse.INSTANCE.getResponse(WrkAptSchedule.class);
			response = schedule != null ? schedule.getResponse() : null;
		} else {
			AppointmentSchedule schedule = SMARTResponse.INSTANCE.getResponse(AppointmentSchedule.class);
			response = schedule != null ? schedule.getResponse() : null;
		}
		return response != null && response.getScheduleItem() != null
				? response.getScheduleItem() : new java.util.ArrayList<ScheduleItem>();
	}

	@Override
	protected String getAnalyticsName() {
		// Unlike onCreateView, this checks for missing arguments, and treats that case as an
		// appointment.
		return getArguments() != null && getArguments().getBoolean(IS_WORKSHOP)
				? "WorkshopScheduleScreen" : "AppointmentScheduleScreen";
	}
}
