/*
 * Error response that, when handled, swaps the current screen for the fragment
 * AccountLockedFragment2 builds from it; all message data and its Parcel format come from
 * ErrorBaseModel.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.AccountLockedFragment2;

public class AccountLockedErrorModel extends ErrorBaseModel {

	/**
	 * Used by CREATOR; reads nothing of its own because the class adds no fields.
	 */
	protected AccountLockedErrorModel(Parcel in) {
		super(in);

	}

    public AccountLockedErrorModel(String errorcode, String message, String transactionId) {
        super( errorcode,  message,  transactionId);
    }

    public static final Parcelable.Creator<AccountLockedErrorModel> CREATOR = new Parcelable.Creator<AccountLockedErrorModel>() {
        public AccountLockedErrorModel createFromParcel(Parcel in) {
            return new AccountLockedErrorModel(in);
        }

        public AccountLockedErrorModel[] newArray(int size) {
            return new AccountLockedErrorModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model both into the new fragment and as the event's response.
        return ResponseHandlingEvent.createEventToReplaceFragment(AccountLockedFragment2.newInstance(this), this);
    }

}
