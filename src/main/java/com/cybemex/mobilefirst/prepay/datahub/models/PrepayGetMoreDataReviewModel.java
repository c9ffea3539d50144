/*
 * Carries a review page response made of the page model, the boost review module and two
 * confirmation operations, each held as a field with a getter and setter. When the response is
 * handled, buildResponseHandlingEven creates a PrepayGetMoreDataReviewFragment from this model and
 * asks for it to replace the current fragment with a back stack entry. For transport the
 * superclass writes its own fields first. Then page, boostReviewModule, confirmation and
 * secondConfirmation follow in that order, and the Parcel constructor reads them back in the same
 * order.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.preorder.models.ConfirmationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.PrepayGetMoreDataReviewFragment;

/**
 * This class models the response of GetMoreData API.
 */
public class PrepayGetMoreDataReviewModel extends BaseResponse {

    /**
     * Package-private, so classes in this package may set them directly as well as through the
     * setters; each is null until assigned.
     */
    PrepayPageModel page;
    PrepayGetMoreDataBoostReviewModuleModel boostReviewModule;
    ConfirmOperation confirmation;
    ConfirmOperation secondConfirmation;

    public PrepayGetMoreDataReviewModel(String status, String pageType) {
        super(status, pageType);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public PrepayGetMoreDataBoostReviewModuleModel getBoostReviewModule() {
        return boostReviewModule;
    }

    public ConfirmOperation getSecondConfirmation() {
        return secondConfirmation;
    }

    public void setSecondConfirmation(ConfirmOperation secondConfirmation) {
        this.secondConfirmation = secondConfirmation;
    }

    public void setBoostReviewModule(PrepayGetMoreDataBoostReviewModuleModel boostReviewModule) {
        this.boostReviewModule = boostReviewModule;
    }

    public ConfirmOperation getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(ConfirmOperation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same instance is handed both to the new fragment and to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayGetMoreDataReviewFragment.newInstance(this), this);
    }

    protected PrepayGetMoreDataReviewModel(Parcel in) {
        super(in);
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        boostReviewModule = in.readParcelable(PrepayGetMoreDataBoostReviewModuleModel.class.getClassLoader());
        // Both confirmations are read with the class loader of ConfirmationModel, which must be
        // able to resolve whatever class was written for these fields.
        confirmation = in.readParcelable(ConfirmationModel.class.getClassLoader());
        secondConfirmation = in.readParcelable(ConfirmationModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayGetMoreDataReviewModel> CREATOR = new Parcelable.Creator<PrepayGetMoreDataReviewModel>() {
        @Override
        public PrepayGetMoreDataReviewModel createFromParcel(Parcel in) {
            return new PrepayGetMoreDataReviewModel(in);
        }

        @Override
        public PrepayGetMoreDataReviewModel[] newArray(int size) {
            return new PrepayGetMoreDataReviewModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(boostReviewModule, flags);
        dest.writeParcelable(confirmation, flags);
        dest.writeParcelable(secondConfirmation, flags);
    }
}
