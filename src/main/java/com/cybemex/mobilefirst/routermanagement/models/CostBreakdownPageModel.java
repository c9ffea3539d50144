/*
 * Adds a total, a currency string and a list of breakdown detail entries to a setup page model
 * copied through the superclass. Its parcel form is the superclass state followed by total,
 * currency and the list, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;

import java.util.ArrayList;
import java.util.List;

public class CostBreakdownPageModel extends SetupPageModel {

    String total;
    String currency;
    List<BaseBreakdownDetailsModel> breakdownDetails;

    /**
     * The copy constructor only fills the inherited state; total, currency and the list stay null
     * until set.
     */
    public CostBreakdownPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel);
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<BaseBreakdownDetailsModel> getBreakdownDetails() {
        return breakdownDetails;
    }

    public void setBreakdownDetails(
            List<BaseBreakdownDetailsModel> breakdownDetails) {
        this.breakdownDetails = breakdownDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.total);
        dest.writeString(this.currency);
        dest.writeList(this.breakdownDetails);
    }

    protected CostBreakdownPageModel(Parcel in) {
        // Must run first so the superclass consumes exactly the bytes that super.writeToParcel
        // wrote before the fields here.
        super(in);
        this.total = in.readString();
        this.currency = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList is needed; a list
        // written as null comes back empty rather than null.
        this.breakdownDetails = new ArrayList<BaseBreakdownDetailsModel>();
        in.readList(this.breakdownDetails, BaseBreakdownDetailsModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CostBreakdownPageModel> CREATOR = new Parcelable.Creator<CostBreakdownPageModel>() {
        @Override
        public CostBreakdownPageModel createFromParcel(Parcel source) {
            return new CostBreakdownPageModel(source);
        }

        @Override
        public CostBreakdownPageModel[] newArray(int size) {
            return new CostBreakdownPageModel[size];
        }
    };
}
