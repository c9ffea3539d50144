/*
 * A device landing item that also carries a confirm operation. Its response event replaces the
 * current fragment with a RetailLandingView built from this model. The confirm operation is
 * written after the superclass parcel state and read back in that order. The model is always
 * cached for the manageDevices page type, and otherwise the superclass decides.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.setup.models.account.device.DeviceLandingItemModel;

import unnamed.RetailLandingView;

public class DataboostMultilineModel extends DeviceLandingItemModel {

	/**
	 * Null until setConfirmOperation is called; a null value also survives the parcel round trip
	 * as null.
	 */
	private ConfirmOperation confirmOperation;

	public DataboostMultilineModel(String deviceName, String deviceId) {
		super(deviceName, deviceId);
	}
	/**
	 * @return the confirmOperation
	 */
	public ConfirmOperation getConfirmOperation() {
		return confirmOperation;
	}
	/**
	 * @param confirmOperation the confirmOperation to set
	 */
	public void setConfirmOperation(ConfirmOperation confirmOperation) {
		this.confirmOperation = confirmOperation;
	}

	protected DataboostMultilineModel(Parcel in) {
		// Restores the superclass state, then the confirm operation.
		super(in);
		// readValue pairs with the writeValue call in writeToParcel, so the stored object must be
		// a type that Parcel.writeValue can handle.
		this.confirmOperation = (ConfirmOperation) in.readValue(ConfirmOperation.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(confirmOperation);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// Replaces the current fragment without asking for a back-stack entry, unlike
		// FeedIconicInterceptModel.
		return ResponseHandlingEvent.createEventToReplaceFragment(RetailLandingView.newInstance(this), this);
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		// The match ignores case, so "ManageDevices" also forces caching; a null page type makes
		// equalsIgnoreCase return false and falls through to the superclass.
		if("manageDevices".equalsIgnoreCase(getPageType())){
			return true;
		}else{
			return super.requiresToBeSaveInCache();
		}
	}

	public static final Parcelable.Creator<DataboostMultilineModel> CREATOR = new Parcelable.Creator<DataboostMultilineModel>() {
		public DataboostMultilineModel newModel(Parcel source) {
			return new DataboostMultilineModel(source);
		}

		public DataboostMultilineModel[] newModelArray(int size) {
			return new DataboostMultilineModel[size];
		}

		@Override
		public DataboostMultilineModel createFromParcel(Parcel parcel) {
			return newModel(parcel);
		}

		@Override
		public DataboostMultilineModel[] newArray(int size) {
			return newModelArray(size);
		}
	};
}
