/*
 * Base model for screens driven by an ordered list of Action objects. Each action's page type
 * names a slot, and responses for those slots are kept in a SparseArray keyed by the action's
 * index. storeResponse finds the slot with indexOfResponse and files the response there.
 * getResponseAt reads it back by position, and currentPosition records where the screen is.
 * buildResponseHandlingEven hands the action list and this model to
 * ReservationInjectable.newInstance and pushes the result as a fragment replacement on the back
 * stack. Parcelling covers the position, the texts and the actions, but not the stored responses.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;

import unnamed.ReservationInjectable;

public class AppointmentsBaseModel extends BaseResponse {
	int currentPosition;
	String title;
	String message;
	protected ArrayList<Action> actions;
	String screenHeading;

	/**
	 * Keyed by index into actions. Its starting capacity is the number of actions.
	 */
	protected SparseArray<BaseResponse> responses;

	public AppointmentsBaseModel(String firstName, String lastName,
			String retailPageType, ArrayList<Action> actionArray, String title,
			String message) {
		super(firstName, retailPageType, lastName);
		this.actions = actionArray;
		// actionArray must not be null here, because its size sets the SparseArray's starting
		// capacity.
		responses = new SparseArray<BaseResponse>(actions.size());
		this.title = title;
		this.message = message;
	}

	/**
	 * Find index of the action whose page type matches the response's,
	 * case insensitively; 0 if none matches.
	 */
	public int indexOfResponse(BaseResponse response) {
		// A null list, which can follow a restore from a Parcel, sends every response to slot 0.
		if (null == actions) {
			return 0;
		} else {
			// The first match wins. With page types ["home", "Shop", "shop"], a response of type
			// "SHOP" gives 1. No match also gives 0, the same result as a match on the first
			// action.
			for (int i = 0; i < actions.size(); i++) {
				if (actions.get(i).getPageType()
						.equalsIgnoreCase(response.getPageType())) {
					return i;
				}
			}
			return 0;
		}
	}

	public void storeResponse(BaseResponse response) {
		// SparseArray.put replaces whatever is already stored at that index. A later response with
		// the same page type overwrites the earlier one, and unmatched responses share slot 0 with
		// the first action's response.
		responses.put(indexOfResponse(response), response);
	}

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

	public BaseResponse getResponseAt(int cPosition) {
		// Returns null when nothing has been stored at that position.
		return responses.get(cPosition);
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

	public ArrayList<Action> getActions() {
		return actions;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
				ReservationInjectable.newInstance(getActions(), this),
				this);
	}

	public static final Parcelable.Creator<AppointmentsBaseModel> CREATOR = new Parcelable.Creator<AppointmentsBaseModel>() {
		@Override
		public AppointmentsBaseModel createFromParcel(Parcel in) {
			return new AppointmentsBaseModel(in);
		}

		public AppointmentsBaseModel[] newArray(int size) {
			return new AppointmentsBaseModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(currentPosition);
		dest.writeString(title);
		dest.writeString(message);
		// writeList pairs with readArrayList in the Parcel constructor, which rebuilds the Action
		// elements with Action's class loader.
		dest.writeList(actions);
		dest.writeString(screenHeading);
	}

	protected AppointmentsBaseModel(Parcel in) {
		super(in);
		currentPosition = in.readInt();
		title = in.readString();
		message = in.readString();
		actions = in.readArrayList(Action.class.getClassLoader());
		screenHeading = in.readString();
		// Stored responses are not parcelled, so a restored model starts with an empty
		// SparseArray.
		responses = new SparseArray<BaseResponse>();
	}
}
