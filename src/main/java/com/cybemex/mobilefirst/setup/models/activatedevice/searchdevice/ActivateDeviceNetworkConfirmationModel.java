/*
 * Response for the network-selection confirmation step of device activation. It holds a BasePage5
 * with the confirmation content, plus a title, message, screen heading and ResponseInfo, all set
 * after construction through setters. When handled, buildResponseHandlingEven yields an event that
 * replaces the current fragment with an ActivateDeviceNetworkConfirmationFragment built from this
 * response. Restoring from a parcel goes through BaseResponse's Parcel constructor.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import unnamed.ActivateDeviceNetworkConfirmationFragment;
import unnamed.BasePage5;

/**
 * Activate Device
 * Network selection, Confirmation Model
 */
public class ActivateDeviceNetworkConfirmationModel extends BaseResponse {
	private BasePage5 confirmationInfo;
	private String title;
	private String message;
	/**
	 * Kept apart from the heading given to the constructor, which goes to BaseResponse;
	 * getScreenHeading and setScreenHeading read and write only this field.
	 */
	private String screenHeading;
	private ResponseInfo responseInfo;

	public ActivateDeviceNetworkConfirmationModel(String pageType, String screenHeading) {
		super(pageType, screenHeading);
	}

	public void setResponseInfo(ResponseInfo messageInfo) {
		this.responseInfo = messageInfo;
	}

	public BasePage5 getConfirmationInfo() {
		return confirmationInfo;
	}

	public void setConfirmationInfo(BasePage5 confirmationInfo) {
		this.confirmationInfo = confirmationInfo;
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

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(ActivateDeviceNetworkConfirmationFragment.newInstance(this), this);
	}

	/**
	 * Restores the BaseResponse part of the parcel. CREATOR below calls this when the platform
	 * unmarshals this response.
	 */
	protected ActivateDeviceNetworkConfirmationModel(Parcel in) {
		super(in);
	}

	public static final Parcelable.Creator<ActivateDeviceNetworkConfirmationModel> CREATOR = new Parcelable
			.Creator<ActivateDeviceNetworkConfirmationModel>() {
		@Override
		public ActivateDeviceNetworkConfirmationModel createFromParcel(Parcel source) {
			return new ActivateDeviceNetworkConfirmationModel(source);
		}

		@Override
		public ActivateDeviceNetworkConfirmationModel[] newArray(int size) {
			return new ActivateDeviceNetworkConfirmationModel[size];
		}
	};
}
