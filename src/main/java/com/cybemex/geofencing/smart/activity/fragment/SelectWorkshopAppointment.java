/*
 * Shows workshops or appointments as a list of cards, chosen by a boolean argument set through
 * getNewInstance. init reads the matching cached schedule from SMARTResponse, takes the events of
 * its first location and inflates one clickable card per event. createAppointmentScheduleRequest
 * builds a Gson JSON request for the scheduled appointments of an event. onServerResponse handles
 * the answer: on success it copies the schedule items into the cached appointment schedule and
 * replaces this fragment with the schedule screen, and on failure it shows the server's error
 * message in a dialog.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.Response;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.wrkapt.AppointmentSchedule;
import com.cybemex.geofencing.smart.model.wrkapt.EventDetail;
import com.cybemex.geofencing.smart.model.wrkapt.Location;
import com.cybemex.geofencing.smart.model.wrkapt.WrkAptSchedule;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.List;

import unnamed.WorkshopClickListener;

/**
 * <h1>SelectWorkshopAppointment</h1> Displays appointment/workshop card to user.
 */
public class SelectWorkshopAppointment extends SMARTAbstractFragment
		implements ServerRequest.IServerResponse {
	private static final String TAG = "SelectWorkshopAppointment";
	/**
	 * Key of the mode flag in the fragment arguments; it is also copied into the extras bundle
	 * built for an event.
	 */
	public static final String IS_WORKSHOP = "isWrkshop";
	boolean isWorkshop = false;
	/**
	 * Passed as the category to the schedule screen in onServerResponse.
	 */
	String appointmentCategory = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.select_wrkshop_appt, container,
				false);
		// init reads getArguments(), so the fragment must be created through getNewInstance or
		// otherwise be given arguments.
		init(view);
		return view;
	}

	/**
	 * Save flag to check whether request is for appointment or workshop.
	 * 
	 * @param isWrkshop
	 *            true for workshop else false
	 * @return new fragment instance
	 */
	public static SelectWorkshopAppointment getNewInstance(boolean isWrkshop) {
		SelectWorkshopAppointment selectWorkshopAppointment = new SelectWorkshopAppointment();
		Bundle bundle = new Bundle();
		// Arguments survive the framework re-creating the fragment, unlike constructor parameters.
		bundle.putBoolean(IS_WORKSHOP, isWrkshop);
		selectWorkshopAppointment.setArguments(bundle);
		return selectWorkshopAppointment;
	}

	/**
	 * Shows one card per event, for workshops or else for appointments.
	 * 
	 * @param view
	 *            fragment view
	 */
	private void init(View view) {
		isWorkshop = getArguments().getBoolean(IS_WORKSHOP);
		TextView title = (TextView) view.findViewById(R.id.card_title);
		TextView subtitle = (TextView) view.findViewById(R.id.card_sub_title);
		Response wrkAptResponse = null;
		// Both branches store their schedule's Response in one variable, so the card-building code
		// below is shared by both modes.
		if (isWorkshop) {
			WrkAptSchedule wrkAptSchedule = SMARTResponse.INSTANCE
					.getResponse(WrkAptSchedule.class);
			wrkAptResponse = wrkAptSchedule.getResponse();
			title.setText(getResources().getString(R.string.select_workshop_header));
			subtitle.setText(getResources().getString(
					R.string.select_workshop_subheader));
		} else {
			AppointmentSchedule appointmentSchedule = SMARTResponse.INSTANCE
					.getResponse(AppointmentSchedule.class);
			wrkAptResponse = appointmentSchedule.getResponse();
			title.setText(getResources().getString(R.string.select_appoinment_header));
			subtitle.setText(getResources().getString(
					R.string.select_appoinment_subheader));
		}
		ViewGroup viewGroup = (ViewGroup) view
				.findViewById(R.id.layoutWrkshop_appt_list);
		LayoutInflater inflater = getActivity().getLayoutInflater();

		// Only the first location is shown; an empty location list makes get(0) throw.
		Location location = wrkAptResponse.getLocation().get(0);
		List<EventDetail> eventDetails = location.getEvent().getEventDetails();
		// With no events no cards are added, and only the title and subtitle remain.
		if (!eventDetails.isEmpty()) {
			for (EventDetail eventDetail : eventDetails) {
				// The card is inflated without a parent and attached through addView below.
				View cardView = inflater.inflate(R.layout.wrkshop_appt_card,
						null);

				TextView cardHeader = (TextView) cardView
						.findViewById(R.id.cardHeader);
				cardHeader.setText(eventDetail.getName());

				TextView cardSuHeader = (TextView) cardView
						.findViewById(R.id.cardSubHeader);
				cardSuHeader.setText(eventDetail.getDescription());

				// Each card gets its own listener holding this fragment and that card's event.
				cardView.setOnClickListener(new WorkshopClickListener(this,
						eventDetail));
				viewGroup.addView(cardView);
			}
		}
	}

	/**
	 * Builds the extras bundle for the given event.
	 * 
	 * @param eventDetail
	 *            selected event
	 * @return extras bundle
	 */
	public static Bundle createExtraBundle(SelectWorkshopAppointment fragment, EventDetail eventDetail) {
		// Static bridge that lets code outside this class build the extras through the private
		// instance method of a given fragment.
		return fragment.createExtraBundle(eventDetail);
	}

	private Bundle createExtraBundle(EventDetail eventDetail) {
		Bundle bundle = new Bundle();
		bundle.putString("wrkshpId", eventDetail.getId());
		bundle.putString("categoryId",
				eventDetail.getCategoryId());
		bundle.putString("title", eventDetail.getName());
		bundle.putString("detail",
				eventDetail.getDescription());
		bundle.putString("categoryName",
				eventDetail.getCategoryName());
		bundle.putBoolean(IS_WORKSHOP, isWorkshop);
		return bundle;
	}

	/**
	 * Builds the JSON request for the scheduled appointments of an event.
	 * 
	 * @param schedulingId
	 *            response scheduling id
	 * @param categoryId
	 *            category id
	 * @return Json Request
	 */
	private String createAppointmentScheduleRequest(String schedulingId,
			String categoryId) {
		SMARTRequest smartRequest = SMARTRequest.getNewInstance(
				"getScheduledApointments", getActivity());
		Request request = smartRequest.getRequest();
		// Asks only for the schedule list of the event identified by id and category, at the store
		// from the cached store info.
		request.setScheduleListOnly(true);
		request.setCategoryId(categoryId);
		request.setId(schedulingId);
		request.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		Gson gson = new Gson();
		return gson.toJson(smartRequest);
	}

	/*
	 * (non-Javadoc)
	 * @see com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse#
	 * onServerResponse(java.lang.String, boolean, java.lang.String)
	 */
	@Override
	public void onServerResponse(String responseString, boolean isSuccess,
			String eventData) {
		if (isSuccess) {
			AppointmentSchedule schedule = Utils.load(
					responseString, AppointmentSchedule.class);
			AppointmentSchedule masterSchedule = SMARTResponse.INSTANCE
					.getResponse(AppointmentSchedule.class);
			// Only the schedule items of the cached master schedule are replaced, and the rest of
			// it is kept; the master schedule must already be loaded.
			masterSchedule.getResponse().setScheduleItem(
					schedule.getResponse().getScheduleItem());
			// change the fragment to schedule view
			replaceFragment(
					R.id.fragment_container,
					ScheduleWorkshopAppt.getNewInstance(isWorkshop, null, null,
							appointmentCategory, eventData), "WrkApt");
		} else {
			com.cybemex.geofencing.smart.model.Error orderError = Utils
					.load(responseString, com.cybemex.geofencing.smart.model.Error.class);
			// When the error body cannot be parsed or lacks a response, no dialog is shown.
			if (orderError != null && orderError.getResponse() != null) {
				showGeoFencingDialog(0, getResources()
						.getString(R.string.error_title),
						orderError.getResponse().getStatusmessage(), null);
			}
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse#
	 * onServerCancel()
	 */
	@Override
	public void onServerCancel() {
		// do nothing

	}

	@Override
	protected String getAnalyticsName() {
		// Reads the flag again instead of relying on init, so the name matches the mode even if
		// init has not run.
		isWorkshop = getArguments().getBoolean(IS_WORKSHOP);
		return isWorkshop ? "WorkshopSelectionScreen"
				: "AppointmentSelectionScreen";
	}

}
