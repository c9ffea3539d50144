/*
 * Response model for a screen that shows a title, message, heading, subheading and one pair of
 * buttons, plus response info. When handled, it asks for the shown fragment to be replaced by a
 * PlanView built from this model. Strings go into the Parcel directly, while the button pair and
 * the response info are turned into JSON strings with Gson and parsed back on read. writeToParcel
 * and the Parcel constructor must keep the same six-field order after the base response fields.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.Gson;

import unnamed.ButtonPair;
import unnamed.PlanView;

public class DeviceProtectionAlreadyAppliedModel extends BaseResponse {

	private String title;
	private String message;
	private String screenHeading;
	private ButtonPair primaryAction;
	private ResponseInfo responseInfo;
	private String subHeading;


	public static final Parcelable.Creator<DeviceProtectionAlreadyAppliedModel> CREATOR = new Parcelable.Creator<DeviceProtectionAlreadyAppliedModel>() {
		@Override
		public DeviceProtectionAlreadyAppliedModel[] newArray(int size) {
			return new DeviceProtectionAlreadyAppliedModel[size];
		}

		@Override
		public DeviceProtectionAlreadyAppliedModel createFromParcel(Parcel in) {
			return new DeviceProtectionAlreadyAppliedModel(in);
		}
	};

	/**
	 * Passes page type and header to BaseResponse; every other field stays null until its setter
	 * runs.
	 */
	public DeviceProtectionAlreadyAppliedModel(String pageType, String header) {
		super(pageType, header);
	}

	protected DeviceProtectionAlreadyAppliedModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		screenHeading = in.readString();
		// A fresh Gson parses each JSON string back; where null was written, toJson produced the
		// text null and fromJson returns null here.
		primaryAction = new Gson().fromJson(in.readString(), ButtonPair.class);
		responseInfo = new Gson().fromJson(in.readString(), ResponseInfo.class);
		subHeading = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(screenHeading);
		// The buttons and the response info are no Parcelables, so they travel as their JSON.
		dest.writeString(new Gson().toJson(primaryAction));
		dest.writeString(new Gson().toJson(responseInfo));
		dest.writeString(subHeading);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Builds the event that replaces the shown fragment with a new PlanView created from this
		// model.
		return ResponseHandlingEvent.createEventToReplaceFragment(PlanView.newInstance(this), this);
	}

	public void setResponseInfo(ResponseInfo responseInfo) {
		this.responseInfo = responseInfo;
	}

	public void setSubHeading(String subHeading) {
		this.subHeading = subHeading;
	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
    public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public ButtonPair getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(ButtonPair primaryAction) {
		this.primaryAction = primaryAction;
	}
}
