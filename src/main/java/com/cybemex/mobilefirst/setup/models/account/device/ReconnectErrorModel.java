package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.ReconnectErrorFragment;

/**
 * Error page of a line reconnect or transfer: what ErrorBaseModel carries plus the customer care
 * number that the primary action dials.
 */
public class ReconnectErrorModel extends ErrorBaseModel {

    private String callNumber;

    public static final Parcelable.Creator<ReconnectErrorModel> CREATOR = new Parcelable.Creator<ReconnectErrorModel>() {
        @Override
        public ReconnectErrorModel createFromParcel(Parcel source) {
            return new ReconnectErrorModel(source);
        }

        @Override
        public ReconnectErrorModel[] newArray(int size) {
            return new ReconnectErrorModel[size];
        }
    };

    public ReconnectErrorModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ReconnectErrorModel(Parcel in) {
        super(in);
        callNumber = in.readString();
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(callNumber);
    }

    /**
     * Replaces the current fragment with the reconnect error screen, on the back stack.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ReconnectErrorFragment.newInstance(this), this);
    }
}
