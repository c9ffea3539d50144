/*
 * Holds a PIN screen's response data (title, message, two actions, help text and analytics pairs)
 * on top of the BaseResponse state, and round-trips it through an Android Parcel. writeToParcel
 * and the Parcel constructor must agree field for field, and CREATOR rebuilds an instance by
 * calling that constructor. buildResponseHandlingEven hands this model to PinFragment.newInstance
 * and wraps the result in a replace-fragment event. requiresToBeSaveInCache returns true for every
 * instance.
 */
package com.cybemex.mobilefirst.prepay.setup.models.pin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

import unnamed.PinFragment;

public class PrepayAccountPinModel extends BaseResponse implements Parcelable {
	private String title;
	private String message;
	private Action primaryAction;
	private Action secondaryAction;
	private Map<String, String> analyticsData;
	private String helpText;

	/**
	 * Only the superclass receives message here, so the message field declared in this class stays
	 * null until setMessage is called or a Parcel is read.
	 */
	public PrepayAccountPinModel(String responseCode, String message) {
		super(responseCode, message);
	}

	public static final Parcelable.Creator<PrepayAccountPinModel> CREATOR = new Parcelable.Creator<PrepayAccountPinModel>() {
		public PrepayAccountPinModel createFromParcel(
				Parcel parcel) {
			return new PrepayAccountPinModel(
					parcel);
		}

		public PrepayAccountPinModel[] newArray(int size) {
			return new PrepayAccountPinModel[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fields follow the superclass state in the order title, message, primaryAction,
	 * secondaryAction, helpText, analyticsData. The Parcel constructor reads them back in exactly this order, so
	 * any change here must be mirrored there.
	 */
	@Override
	public void writeToParcel(Parcel output, int flags) {
		super.writeToParcel(output, flags);
		output.writeString(this.title);
		output.writeString(this.message);
		output.writeParcelable(primaryAction, flags);
		output.writeParcelable(this.secondaryAction, flags);
		output.writeString(helpText);
		output.writeMap(analyticsData);
	}

	/**
	 * super(in) must run first so that the Parcel's read position is past the BaseResponse data
	 * before title is read; each later read then lines up with its write.
	 */
	protected PrepayAccountPinModel(Parcel in) {
		super(in);
		this.title = in.readString();
		this.message = in.readString();
		this.primaryAction = in.readParcelable(Action.class.getClassLoader());
		this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
		this.helpText = in.readString();
		// readHashMap returns a HashMap whatever Map type was written, and a null map written by
		// writeMap reads back as null.
		this.analyticsData = in.readHashMap(String.class.getClassLoader());
	}

	public Action getSecondaryAction() {
		return secondaryAction;
	}

	public void setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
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

	public Action getPrimaryAction() {
		return primaryAction;
	}

	public void setPrimaryAction(Action action) {
		this.primaryAction = action;
	}

	/**
	 * Returns true without looking at any field, so every PIN response is flagged for caching
	 * whatever its content.
	 */
	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(
				PinFragment.newInstance(this), this);
	}

	public void setHelpText(String helpText) {
		this.helpText = helpText;
	}

	public String getHelpText() {
		return helpText;

	}

	/**
	 * Treats an empty map like a missing one. For example, a map with zero entries gives null,
	 * while a map with one entry is returned as the same instance.
	 */
	public Map<String, String> getAnalyticsData() {
		if (analyticsData != null && analyticsData.size() > 0) {
			return analyticsData;
		} else {
			return null;
		}
	}

	public void setAnalyticsData(Map<String, String> analyticsData) {
		this.analyticsData = analyticsData;
	}

}
