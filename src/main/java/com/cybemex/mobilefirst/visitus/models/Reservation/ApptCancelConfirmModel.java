/*
 * Model for an appointment-cancel confirmation screen. It holds a heading, title, message, image
 * url, store number, two boolean flags and a string-keyed map of OpenRetailPageAction buttons.
 * buildResponseHandlingEven puts a RetailApptCancelConfirmFragment built from this model in place
 * of the current fragment. After the BaseResponse fields, the Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.Map;

import unnamed.RetailApptCancelConfirmFragment;

public class ApptCancelConfirmModel extends BaseResponse {
	private boolean cancelled;
	/**
	 * imgUrl and storeNumber start null and are filled either by their setters or from a Parcel.
	 */
	private String screenHeading, title, message, imgUrl, storeNumber;
	private boolean cancelEnabled;
	private Map<String, OpenRetailPageAction> buttonMap;

	public ApptCancelConfirmModel(String firstName, String lastName,
			String head, String title, String msg) {
		// head serves both as the base constructor's third argument and as screenHeading.
		super(firstName, lastName, head);
		this.screenHeading = head;
		this.title = title;
		this.message = msg;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The event receives this model twice: inside the fragment and as the event's response.
		return ResponseHandlingEvent.createEventToReplaceFragment(
				RetailApptCancelConfirmFragment.newInstance(this), this);
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public Map<String, OpenRetailPageAction> getButtonMap() {
		return buttonMap;
	}

	public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public static final Parcelable.Creator<ApptCancelConfirmModel> CREATOR = new Parcelable.Creator<ApptCancelConfirmModel>() {
		@Override
		public ApptCancelConfirmModel createFromParcel(Parcel source) {
			return new ApptCancelConfirmModel(source);
		}

		@Override
		public ApptCancelConfirmModel[] newArray(int size) {
			return new ApptCancelConfirmModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Booleans go out as one byte, 1 for true and 0 for false. The reader treats any non-zero
		// byte as true.
		dest.writeByte(this.cancelled ? (byte) 1 : (byte) 0);
		dest.writeString(this.screenHeading);
		dest.writeString(this.title);
		dest.writeString(this.message);
		dest.writeString(this.imgUrl);
		dest.writeString(this.storeNumber);
		dest.writeByte(this.cancelEnabled ? (byte) 1 : (byte) 0);
		// writeMap pairs with readHashMap in the Parcel constructor, which needs
		// OpenRetailPageAction's class loader to rebuild the values.
		dest.writeMap(this.buttonMap);
	}

	protected ApptCancelConfirmModel(Parcel in) {
		super(in);
		this.cancelled = in.readByte() != 0;
		this.screenHeading = in.readString();
		this.title = in.readString();
		this.message = in.readString();
		this.imgUrl = in.readString();
		this.storeNumber = in.readString();
		this.cancelEnabled = in.readByte() != 0;
		this.buttonMap = in.readHashMap(OpenRetailPageAction.class.getClassLoader());
	}

	public boolean isCancelEnabled() {
		return cancelEnabled;
	}

	/**
	 * Carried through parcelling as the second flag byte, after storeNumber and before buttonMap.
	 */
	public void setCancelEnabled(boolean cancelEnabled) {
		this.cancelEnabled = cancelEnabled;
	}

	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}
}
