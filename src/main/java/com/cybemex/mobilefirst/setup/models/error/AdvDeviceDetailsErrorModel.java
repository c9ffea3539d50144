/*
 * Error response with no fields of its own. Handling it replaces the current fragment with one
 * made by AdvDeviceDetailsEventFactory from this model, and Parcel reading and writing are left
 * entirely to ErrorBaseModel.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.AdvDeviceDetailsEventFactory;

public class AdvDeviceDetailsErrorModel extends ErrorBaseModel {

	/**
	 * Rebuilds the model from a Parcel through CREATOR and reads only what ErrorBaseModel wrote.
	 */
	protected AdvDeviceDetailsErrorModel(Parcel in) {
		super(in);

	}

    public AdvDeviceDetailsErrorModel(String errorcode, String message, String transactionId) {
        super( errorcode,  message,  transactionId);
    }

    public static final Parcelable.Creator<AdvDeviceDetailsErrorModel> CREATOR = new Parcelable.Creator<AdvDeviceDetailsErrorModel>() {
        public AdvDeviceDetailsErrorModel createFromParcel(Parcel in) {
            return new AdvDeviceDetailsErrorModel(in);
        }

        public AdvDeviceDetailsErrorModel[] newArray(int size) {
            return new AdvDeviceDetailsErrorModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same instance is handed to the factory and to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(AdvDeviceDetailsEventFactory.newInstance(this), this);
    }

}
