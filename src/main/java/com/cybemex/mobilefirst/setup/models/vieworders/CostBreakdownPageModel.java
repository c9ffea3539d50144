/*
 * A page model that adds a total, a currency and a list of breakdown details to the data copied
 * from another SetupPageModel. Values are filled through setters after construction. Parceling
 * writes the superclass data, then total, currency and the list, and the Parcel constructor reads
 * them in the same order.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.sales.models.BaseBreakdownDetailsModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;
import java.util.List;

public class CostBreakdownPageModel extends SetupPageModel {
    String total;
    String currency;
    /**
     * Elements are parceled with writeList, so each one must be a type Parcel can write, such as a
     * Parcelable.
     */
    List<BaseBreakdownDetailsModel> breakdownDetails;

    /**
     * The three added fields start null. A null list written to a parcel comes back as an empty
     * list, because the Parcel constructor always creates a new ArrayList before reading.
     */
    public CostBreakdownPageModel(SetupPageModel setupPageModel){
        super(setupPageModel);

    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<BaseBreakdownDetailsModel> getBreakdownDetails() {
        return breakdownDetails;
    }

    public void setBreakdownDetails(List<BaseBreakdownDetailsModel> breakdownDetails) {
        this.breakdownDetails = breakdownDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.total);
        out.writeString(this.currency);
        out.writeList(this.breakdownDetails);
    }

    protected CostBreakdownPageModel(Parcel in) {
        super(in);
        this.total = in.readString();
        this.currency = in.readString();
        // readList fills an existing list rather than returning one, so the list must be created
        // first. The BaseBreakdownDetailsModel class loader resolves the element classes.
        this.breakdownDetails = new ArrayList<>();
        in.readList(this.breakdownDetails, BaseBreakdownDetailsModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<CostBreakdownPageModel> CREATOR = new Parcelable.Creator<CostBreakdownPageModel>() {
        public CostBreakdownPageModel createCostBreakdownPageModel(Parcel source) {
            return new CostBreakdownPageModel(source);
        }

        public CostBreakdownPageModel[] newCostBreakdownPageModelArray(int size) {
            return new CostBreakdownPageModel[size];
        }

        @Override
        public CostBreakdownPageModel createFromParcel(Parcel source) {
            return createCostBreakdownPageModel(source);
        }

        @Override
        public CostBreakdownPageModel[] newArray(int size) {
            return newCostBreakdownPageModelArray(size);
        }
    };
}
