/*
 * Wraps one RetailPromoFilterPageModel as a Parcelable. writeToParcel stores it with
 * writeParcelable, and the Parcel constructor reads it back with that class's loader, null
 * included.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model holding the filter page model (RetailPromoFilterPageModel) of the landing page.
 */
public class RetailPromoLandingPageMapModel implements Parcelable {

    /**
     * Stays null until setFilterPageModel or the Parcel constructor fills it.
     */
    private RetailPromoFilterPageModel filterPageModel;

    public RetailPromoLandingPageMapModel() {
    }

    protected RetailPromoLandingPageMapModel(Parcel in) {
        // readParcelable uses the class name written by writeParcelable to find the creator, which
        // reads the base response fields before the filter page fields.
        filterPageModel = in.readParcelable(RetailPromoFilterPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(filterPageModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailPromoLandingPageMapModel> CREATOR = new Creator<RetailPromoLandingPageMapModel>() {
        @Override
        public RetailPromoLandingPageMapModel createFromParcel(Parcel in) {
            return new RetailPromoLandingPageMapModel(in);
        }

        @Override
        public RetailPromoLandingPageMapModel[] newArray(int size) {
            return new RetailPromoLandingPageMapModel[size];
        }
    };

    public RetailPromoFilterPageModel getFilterPageModel() {
        return filterPageModel;
    }

    public void setFilterPageModel(RetailPromoFilterPageModel filterPageModel) {
        this.filterPageModel = filterPageModel;
    }
}
