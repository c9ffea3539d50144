/*
 * Response model for confirming a SIM order, holding a message page of confirmation details and
 * primary and secondary actions, all set after construction. Parcelling goes through the base
 * class only. Handling the response replaces the current fragment with a SimOrderConfirmFragment
 * created from this model.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.MessagePage;
import unnamed.SimOrderConfirmFragment;

public class SimOrderConfirmModel extends BaseResponse {

    private MessagePage confirmDetails;

    private Action primaryAction;

    private Action secondaryAction;


    public SimOrderConfirmModel(String pageType, String pageName) {
        super(pageType, pageName);
    }

    protected SimOrderConfirmModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SimOrderConfirmModel> CREATOR = new Parcelable.Creator<SimOrderConfirmModel>() {
        @Override
        public SimOrderConfirmModel createFromParcel(Parcel in) {
            return new SimOrderConfirmModel(in);
        }

        @Override
        public SimOrderConfirmModel[] newArray(int size) {
            return new SimOrderConfirmModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only base-class state, matching the Parcel constructor, which reads nothing
        // beyond super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createEventToReplaceFragment(SimOrderConfirmFragment.newInstance(this), this);
    }


    public MessagePage getConfirmDetails() {
        return confirmDetails;
    }

    public void setConfirmDetails(MessagePage confirmDetails) {
        this.confirmDetails = confirmDetails;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }
}
