/*
 * Lists the workshop or appointment entries of one card from the cached on-entry response, chosen
 * by the card id passed to the constructor. onCreateView inflates the layout and
 * initScheduledWorkshop fills it with a title, an item count, one summary row per content item,
 * and a button whose text and visibility depend on the card. The fragment is itself the server
 * callback: a valid reply is cached in SMARTResponse and leads to SelectWorkshopAppointment, while
 * an invalid one leads to an error dialog. buildWorkshopRequestFor gives the button's click
 * listener the JSON request body for an action.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Content;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ServerRequest.IServerResponse;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.List;

import unnamed.WorkshopSummaryClickListener;

@SuppressLint("ValidFragment")
public class WorkshopAppointmentSummary extends SMARTAbstractFragment implements
		IServerResponse {
	protected static final String TAG = "WorkshopAppointmentSummary";

	/**
	 * Id of the card to show, looked up in the OnEntry response. It is set only through the
	 * constructor and is not stored in the arguments.
	 */
	private int mCardId;
	

	/**
	 * True only for a card named exactly "workshop". It picks the response slot and the
	 * SelectWorkshopAppointment variant used by onServerResponse.
	 */
	public boolean isWorkshop = false;
	private Card mCard;
	
	public WorkshopAppointmentSummary(int mentionedCard) {
		this.mCardId = mentionedCard;
	
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_workshop_appointment,
				container, false);
		initScheduledWorkshop(view);
		return view;

	}

	/**
	 * Returns with the layout unfilled when no card matches mCardId. A card named "workshop" or
	 * "appointment" sets the action bar title and records a counter entry; other names get
	 * neither.
	 */
	private void initScheduledWorkshop(View rootView) {
		OnEntry gelocationResponse = SMARTResponse.INSTANCE
				.getResponse(OnEntry.class);
		mCard = gelocationResponse.getResponse().getCardByID(mCardId);
		if(mCard == null){
			return;
		}else{	
			if (mCard != null)
				MVMViewManager.INSTANCE.setTitle(mCard.getDisplaytitle());
		}
		isWorkshop = mCard.getCardname().equals("workshop");
		if (mCard.getCardname().equals("workshop")) {
			((BaseActivity) getActivity())
					.setActionBarTitle(R.string.header_workshop);
			GeofenceDB.getInstance(getActivity()).insertCounterRecord("Wrkshop");
		} else if (mCard.getCardname().equals("appointment")) {
			((BaseActivity) getActivity())
					.setActionBarTitle(R.string.header_aptmt);
			GeofenceDB.getInstance(getActivity()).insertCounterRecord("Appointment");
		}

		LinearLayout mainLayout = new LinearLayout(getActivity());
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setLayoutParams(params);

		ViewGroup contentLayout = (ViewGroup) rootView
				.findViewById(R.id.layout_workshop_cards);
		TextView numberOfItems = (TextView) rootView
				.findViewById(R.id.scheduled_item_count);

		List<Content> content = mCard.getContent();

		// Display total number of workshop summary items.
		numberOfItems.setText("" + (content != null ? content.size() : 0));

		LayoutInflater inflater = getActivity().getLayoutInflater();

		// With null content the count reads 0 and no rows are added.
		if (content != null) {
			for (Content contentSummary : content) {

				// Each item gets its own inflated row, added to layout_workshop_cards in content
				// order.
				View workshopLayout = inflater.inflate(
						R.layout.card_workshop_summary, null);

				TextView name = (TextView) workshopLayout
						.findViewById(R.id.txtWorkshopName);
				TextView date = (TextView) workshopLayout
						.findViewById(R.id.txt_Date);
				TextView time = (TextView) workshopLayout
						.findViewById(R.id.txt_Time);
				TextView location = (TextView) workshopLayout
						.findViewById(R.id.txt_Location);
				ImageView imageView = (ImageView) workshopLayout
						.findViewById(R.id.cardImage);
				name.setText(contentSummary.getAptname());
				date.setText(contentSummary.getAptdate());
				// The time reads start and end joined by " - ", for example "10:00 - 11:00".
				time.setText(contentSummary.getStarttime() + " - "
						+ contentSummary.getEndtime());
				// The location is always the current store's details in the form "address, city,
				// state zip", not a per-item value.
				location.setText(SMARTResponse.INSTANCE.getStoreInfo()
						.getAddress()
						+ ", "
						+ SMARTResponse.INSTANCE.getStoreInfo().getCity()
						+ ", "
						+ SMARTResponse.INSTANCE.getStoreInfo().getState()
						+ " "
						+ SMARTResponse.INSTANCE.getStoreInfo().getZip());
				View checkedinLayout = workshopLayout
						.findViewById(R.id.layout_checkedIn);
				TextView checkedin = (TextView) workshopLayout
						.findViewById(R.id.txt_Checkedin);
				
				/*
				 * Check if item is checked in. if yets display, else hide it.
				 */
				if (contentSummary.getIscheckedin().equalsIgnoreCase("Y")) {
					// Any case of "Y" marks the item checked in; the label text depends on
					// isWorkshop.
					checkedinLayout.setVisibility(View.VISIBLE);
					checkedin
							.setText(isWorkshop ? getString(R.string.workshop_checkin_summary)
									: getString(R.string.appointment_checkin_summary));

				} else {
					checkedinLayout.setVisibility(View.GONE);
				}
				
				/*
				 * Check if we have any image URL , we have to display only if Image is available.
				 * If no Image URL, than we should hide the defualt image.
				 */
				if (contentSummary.getImageurl() == null) {
					imageView.setVisibility(View.GONE);
				} else {
					imageView.setVisibility(View.VISIBLE);
					Utils.loadImage(imageView,
							contentSummary.getImageurl());
				}

				contentLayout.addView(workshopLayout);

			}
		}
		Button othertWrk = (Button) rootView.findViewById(R.id.btnOtherworkshop);
		
		// The text changes for any card name containing "appointment", while the action bar title
		// above needed an exact match.
		if(mCard.getCardname().contains("appointment")){
			othertWrk.setText(getResources().getString(R.string.button_make_another_appointment));
		}
			othertWrk.setOnClickListener(new WorkshopSummaryClickListener(this));
			
		// The button is hidden when the card has no linkaway value, even though its listener was
		// set.
		if(mCard != null && mCard.getLinkaway()==null)
			othertWrk.setVisibility(View.GONE);
	}

	/**
	 * Static bridge that lets the click listener build a request body through this fragment's
	 * private method.
	 */
	public static String buildWorkshopRequestFor(
			WorkshopAppointmentSummary workshopAppointmentSummary,
			String workshopAction) {
		
		return workshopAppointmentSummary.createWorkshopSummaryRequest(workshopAction);
	}

	/**
	 * The body holds the given action and the current store id, serialized by Gson.
	 */
	private String createWorkshopSummaryRequest(String action) {
		SMARTRequest SMARTRequest = com.cybemex.geofencing.smart.model.SMARTRequest
				.getNewInstance(action,getActivity());
		SMARTRequest.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
		return new Gson().toJson(SMARTRequest);

	}
	@Override
	public void onServerResponse(String response, boolean isValid, String str) {
		// On success the raw response is stored in SMARTResponse under slot 8 for workshops or 9
		// otherwise. The container then switches to SelectWorkshopAppointment with the tag
		// "WrkApt".
		if (isValid) {
			if (isWorkshop) {
				SMARTResponse.INSTANCE
						.putResponse(8, response);
			} else {
				SMARTResponse.INSTANCE.putResponse(
						9, response);
			}
			replaceFragment(R.id.fragment_container,SelectWorkshopAppointment.getNewInstance(isWorkshop),"WrkApt");
		} else {
			// A reply that does not parse as an Error, or has no response part, shows the generic
			// server error; otherwise the dialog shows the server's status message.
			com.cybemex.geofencing.smart.model.Error error = Utils
					.load(response, com.cybemex.geofencing.smart.model.Error.class);
			if(error == null || error.getResponse() == null){
				showGeoFencingDialog(0, getResources().getString(R.string.error_title), getResources().getString(R.string.server_error), null);
			}else{
				showGeoFencingDialog(0,getResources().getString(R.string.error_title), error.getResponse().getStatusmessage(),null);
			}
		
		}

	}

	/**
	 * Cancellation is ignored and nothing is shown.
	 */
	@Override
	public void onServerCancel() {
	}

	
	@Override
	protected String getAnalyticsName() {
		 // Looks the card up again and refreshes mCard and isWorkshop, so the name does not depend
		 // on initScheduledWorkshop having run. A missing card, or any card not named "workshop",
		 // yields "AppointmentSummeryScreen".
		 mCard = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().getCardByID(mCardId);
		if(mCard != null)
			isWorkshop = mCard.getCardname().equals("workshop");
		return mCard != null && isWorkshop?"WorkshopSummeryScreen":"AppointmentSummeryScreen";
	}
}
