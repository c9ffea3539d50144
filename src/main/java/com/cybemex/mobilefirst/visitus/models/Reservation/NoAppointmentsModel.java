/*
 * Model for the case with no appointments, extending AppointmentsBaseModel with a map of
 * OpenRetailPageAction buttons. Like AppointmentsModel, it redeclares title, message, actionMap,
 * screenHeading and currentPosition, and here it also redeclares actions. Its getters, including
 * getActions, therefore return this class's copies rather than the base fields.
 * buildResponseHandlingEven either pops and updates the current fragment or pushes a new
 * ReservationInjectable fragment, chosen by the flag from setPopAndUpdateRequired. It parcels the
 * base fields first and then its own, in the order the Parcel constructor reads them.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ReservationInjectable;

public class NoAppointmentsModel extends AppointmentsBaseModel {

	private Map<String, OpenRetailPageAction> buttonMap;

	/**
	 * @return the buttonMap
	 */
	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	/**
	 * @param buttonMap
	 *            the buttonMap to set
	 */
	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
	}

	private boolean popAndUpdateRequired;

	public NoAppointmentsModel(String firstName, String lastName,
			String retailPageType, ArrayList<Action> actionArray, String title,
			String message) {
		super(firstName, lastName, retailPageType, actionArray, title, message);

		// These assignments fill this class's own actions, title and message. super has already
		// set the base class's fields of the same names to the same values, and has sized the base
		// responses array from the base actions list.
		this.actions = actionArray;
		this.title = title;
		this.message = message;
	}

	String title;
	String message;
	Map<String, Action> actionMap;
	/**
	 * Hides the base class's protected actions field. Base methods such as indexOfResponse and
	 * storeResponse still use the base list, while getActions here returns this one.
	 */
	ArrayList<Action> actions;
	String screenHeading;

	int currentPosition;

	public String getMessage() {
		return message;
	}

	/**
	 * @return the currentPosition
	 */
	public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * @param currentPosition
	 *            the currentPosition to set
	 */
	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String scrHeadingp) {
		this.screenHeading = scrHeadingp;
	}

	public String getTitle() {
		return title;
	}

	public void setActionMap(Map<String, Action> actionMap) {
		this.actionMap = actionMap;
	}

	public ArrayList<Action> getActions() {
		return actions;
	}

	public void setPopAndUpdateRequired(boolean b) {
		// Read only by buildResponseHandlingEven, so it must be set before that call.
		this.popAndUpdateRequired = b;

	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The push branch passes this class's actions list, through getActions, to the new
		// fragment.
		return (popAndUpdateRequired ? ResponseHandlingEvent
				.createEventToPopAndUpdateFragment(this)
				: ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
						ReservationInjectable.newInstance(getActions(), this),
						this));
	}

	public static final Parcelable.Creator<NoAppointmentsModel> CREATOR = new Parcelable.Creator<NoAppointmentsModel>() {
		@Override
		public NoAppointmentsModel createFromParcel(Parcel in) {
			return new NoAppointmentsModel(in);
		}

		public NoAppointmentsModel[] newArray(int size) {
			return new NoAppointmentsModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(message);
		// Written after title and message and before actions. The Parcel constructor reads the
		// ParcelableExtensor data at the same spot.
		ParcelableExtensor.write(dest, flags, actionMap);
		// writeTypedList pairs with createTypedArrayList(Action.CREATOR) in the Parcel
		// constructor, so the two must stay in the same position.
		dest.writeTypedList(actions);
		dest.writeString(screenHeading);
		dest.writeInt(currentPosition);
	}

	protected NoAppointmentsModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		actionMap = ParcelableExtensor.read(in, String.class, Action.class);
		actions = in.createTypedArrayList(Action.CREATOR);
		screenHeading = in.readString();
		currentPosition = in.readInt();
	}
}
