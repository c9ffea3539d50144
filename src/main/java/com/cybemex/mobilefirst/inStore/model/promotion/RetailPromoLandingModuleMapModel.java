/*
 * Bundles a landing page's deals, filter groups and sort options as three arrays. They are
 * parceled as typed arrays in the order deals, filters, sort options. The constructor reads them
 * back in the same order with each element type's CREATOR. tempClearData drops all three
 * references together, after which the getters return null until setters or a parcel fill them
 * again.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data model for retail promo landing module content.
 * Holds deals list, filters, and sort data.
 */
public class RetailPromoLandingModuleMapModel implements Parcelable {
    /** List of promo deals. */
    private RetailPromoLandingDealModel[] deals;

    /** Filter definitions. */
    private RetailPromoFilterModel[] filters;

    /** Sort options. */
    private RetailPromoSortDataModel[] sortDataModels;

    /**
     * All three arrays start null.
     */
    public RetailPromoLandingModuleMapModel() {}

    protected RetailPromoLandingModuleMapModel(Parcel in) {
        // createTypedArray returns null for a null array, and null elements inside a written array
        // come back as null entries.
        deals = in.createTypedArray(RetailPromoLandingDealModel.CREATOR);
        filters = in.createTypedArray(RetailPromoFilterModel.CREATOR);
        sortDataModels = in.createTypedArray(RetailPromoSortDataModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedArray stores no class names, so the reader must use the same element types'
        // CREATORs in the same order.
        dest.writeTypedArray(deals, flags);
        dest.writeTypedArray(filters, flags);
        dest.writeTypedArray(sortDataModels, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailPromoLandingModuleMapModel> CREATOR = new Creator<RetailPromoLandingModuleMapModel>() {
        @Override
        public RetailPromoLandingModuleMapModel createFromParcel(Parcel in) {
            return new RetailPromoLandingModuleMapModel(in);
        }

        @Override
        public RetailPromoLandingModuleMapModel[] newArray(int size) {
            return new RetailPromoLandingModuleMapModel[size];
        }
    };

    public RetailPromoLandingDealModel[] getDeals() {
        return deals;
    }

    public void setDeals(RetailPromoLandingDealModel[] deals) {
        this.deals = deals;
    }

    public static Creator<RetailPromoLandingModuleMapModel> getCREATOR() {
        return CREATOR;
    }

    public RetailPromoFilterModel[] getFilters() {
        return filters;
    }

    public void setFilters(RetailPromoFilterModel[] filters) {
        this.filters = filters;
    }

    public RetailPromoSortDataModel[] getSortDataModels() {
        return sortDataModels;
    }

    public void setSortDataModels(RetailPromoSortDataModel[] sortDataModels) {
        this.sortDataModels = sortDataModels;
    }

    /**
     * Clears deals, filters, and sortDataModels arrays.
     */
    public void tempClearData() {
        // Only the references held here are cleared; arrays already handed out by getters keep
        // their elements.
        this.deals = null;
        this.filters = null;
        this.sortDataModels = null;
    }
}
