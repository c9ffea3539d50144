/*
 * Holds the title, message, heading and two button actions of an error screen, and turns itself
 * into an event that replaces the current fragment with a screen built from this model. It travels
 * between components as a Parcel. writeToParcel appends title, message and screenHeading after
 * what BaseResponse writes, and the protected constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import unnamed.ShareNameIdEventTag;

public class ShareNameIDErrorModel extends BaseResponse {

	public String getTitle() {
		return title;
	}
	public String getMessage() {
		return message;
	}
	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}
	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}
	/**
	 * These fields are package-private and this class has no setters for them, so code elsewhere
	 * in the package fills them and the getters above only read them.
	 */
	String title;
	String message;
	ButtonAction primaryButton;
	ButtonAction secondaryButton;
	String presentationStyle;
	String screenHeading;

	@Override
	public String getPresentationStyle() {
		return presentationStyle;
	}

	@Override
	public void setPresentationStyle(String presentationStyle) {
		this.presentationStyle = presentationStyle;
	}
	public String getScreenHeading() {
		return screenHeading;
	}
	public static final Parcelable.Creator<ShareNameIDErrorModel> CREATOR = new Parcelable.Creator<ShareNameIDErrorModel>() {
		@Override
		public ShareNameIDErrorModel createFromParcel(Parcel in) {
			return new ShareNameIDErrorModel(in);
		}

		@Override
		public ShareNameIDErrorModel[] newArray(int size) {
			return new ShareNameIDErrorModel[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The event carries this model twice: once inside the fragment built by
		// ShareNameIdEventTag.newInstance, and once as the event's second argument.
		return ResponseHandlingEvent.createEventToReplaceFragment(ShareNameIdEventTag.newInstance(this), this);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeString(screenHeading);
	}

	/**
	 * Reads what BaseResponse wrote, then the fields written by writeToParcel here. The buttons are
	 * not Parcelable and are not written. Any field added to the parcel must be written and read in
	 * the same order.
	 */
	protected ShareNameIDErrorModel(Parcel in) {
		super(in);
		title = in.readString();
		message = in.readString();
		screenHeading = in.readString();
	}
}
