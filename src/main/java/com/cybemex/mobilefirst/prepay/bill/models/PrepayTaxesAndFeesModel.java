/*
 * A response that pairs a PrepayTaxesAndFeesDetailsModel with a PrepayPageModel, both filled
 * through setters after the two-string constructor. buildResponseHandlingEven turns the response
 * into an event that carries a TaxesAndFeesFragment built from it. The Parcel constructor rebuilds
 * the two nested models after the BaseResponse fields, so the response can travel through Android
 * parcels.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.TaxesAndFeesFragment;

/**
 * Response that carries the taxes-and-fees details and page data and opens the TaxesAndFeesFragment
 * screen.
 */
public class PrepayTaxesAndFeesModel extends BaseResponse {
    /**
     * Package-private, so classes in this package can assign it directly as well as through
     * setDetailsModel; it stays null until one of them does.
     */
    PrepayTaxesAndFeesDetailsModel detailsModel;
    PrepayPageModel pageModel;

    public PrepayTaxesAndFeesModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public PrepayTaxesAndFeesDetailsModel getDetailsModel() {
        return detailsModel;
    }

    public PrepayPageModel getPageModel() {
        return pageModel;
    }

    public void setDetailsModel(PrepayTaxesAndFeesDetailsModel detailsModel) {
        this.detailsModel = detailsModel;
    }

    public void setPageModel(PrepayPageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment and the event both receive this same response object, so they see
        // whatever the setters stored before this call.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(TaxesAndFeesFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the BaseResponse fields and in the same order the Parcel constructor reads
        // them. writeParcelable records the class name, so readParcelable can rebuild the concrete
        // type or return null for a null field.
        dest.writeParcelable(detailsModel, flags);
        dest.writeParcelable(pageModel, flags);
    }

    protected PrepayTaxesAndFeesModel(Parcel in) {
        super(in);
        detailsModel = in.readParcelable(PrepayTaxesAndFeesModel.class.getClassLoader());
        pageModel = in.readParcelable(PrepayPageModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayTaxesAndFeesModel> CREATOR = new Parcelable.Creator<PrepayTaxesAndFeesModel>() {
        @Override
        public PrepayTaxesAndFeesModel createFromParcel(Parcel source) {
            return new PrepayTaxesAndFeesModel(source);
        }

        @Override
        public PrepayTaxesAndFeesModel[] newArray(int size) {
            return new PrepayTaxesAndFeesModel[size];
        }
    };
}
