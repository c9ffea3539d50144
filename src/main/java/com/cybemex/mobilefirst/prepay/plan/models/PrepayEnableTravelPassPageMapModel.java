/*
 * Holds the two pages the enable travel pass screen can open, the confirm modal and the terms
 * page, and parcels them as nested Parcelables in that order. getPopupPage returns confirmModal
 * and getTermsAndConditionsPage returns termsAndConditions, so callers see the fields under other
 * names.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.bill.models.ViewAutopayTncPRModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Page map of the enable travel pass response: the confirm modal shown for a popup action and the
 * terms and conditions page opened from the terms link.
 */
public class PrepayEnableTravelPassPageMapModel implements Parcelable {

    private PrepayPageModel confirmModal;
    private ViewAutopayTncPRModel termsAndConditions;

    public PrepayEnableTravelPassPageMapModel() {
    }

    protected PrepayEnableTravelPassPageMapModel(Parcel in) {
        // Reads in writeToParcel's order, confirm modal first; each read returns null when that
        // page was absent, so callers must check both getters.
        this.confirmModal = in.readParcelable(PrepayPageModel.class.getClassLoader());
        this.termsAndConditions = in.readParcelable(ViewAutopayTncPRModel.class.getClassLoader());
    }

    public PrepayPageModel getPopupPage() {
        return confirmModal;
    }

    public void setConfirmModal(PrepayPageModel confirmModal) {
        this.confirmModal = confirmModal;
    }

    public ViewAutopayTncPRModel getTermsAndConditionsPage() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(ViewAutopayTncPRModel termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    public int describeContents() {
        // Zero: no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.confirmModal, flags);
        dest.writeParcelable(this.termsAndConditions, flags);
    }

    /**
     * Android and PrepayEnableTravelPassModel's readParcelable rebuild this page map through this
     * field.
     */
    public static final Parcelable.Creator<PrepayEnableTravelPassPageMapModel> CREATOR = new Parcelable.Creator<PrepayEnableTravelPassPageMapModel>() {
        @Override
        public PrepayEnableTravelPassPageMapModel createFromParcel(Parcel source) {
            return new PrepayEnableTravelPassPageMapModel(source);
        }

        @Override
        public PrepayEnableTravelPassPageMapModel[] newArray(int size) {
            return new PrepayEnableTravelPassPageMapModel[size];
        }
    };
}
