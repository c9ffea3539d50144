/*
 * Response model for the confirmation step. Its only constructor reads from a Parcel, so instances
 * come through CREATOR. It has ConfirmationInjector build the screen from this model and wraps it
 * in an event that replaces the current fragment in the back stack.
 */
package com.cybemex.mobilefirst.setup.models.signup;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;

import unnamed.ConfirmationInjector;

public class ConfirmationModel extends SetupBaseResponseModel {
    /**
     * All state lives in the base class; there is no constructor taking header, page and footer
     * values.
     */
    protected ConfirmationModel(Parcel in) {
        super(in);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ConfirmationInjector.inject(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<ConfirmationModel> CREATOR = new Creator<ConfirmationModel>() {
        @Override
        public ConfirmationModel createFromParcel(Parcel in) {
            return new ConfirmationModel(in);
        }

        @Override
        public ConfirmationModel[] newArray(int size) {
            return new ConfirmationModel[size];
        }
    };
}
