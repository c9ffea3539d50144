/*
 * A Parcelable pair of a monthly breakdown details module and a taxes-and-fees details model, each
 * of which may be null. The two are written and read as parcelables in the same fixed order, with
 * no superclass state.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayBrkDwnModuleMapModel implements Parcelable {
    public static final Parcelable.Creator<PrepayBrkDwnModuleMapModel> CREATOR = new Parcelable.Creator<PrepayBrkDwnModuleMapModel>() {

        public PrepayBrkDwnModuleMapModel createModel(Parcel source) {
            return new PrepayBrkDwnModuleMapModel(source);
        }

        public PrepayBrkDwnModuleMapModel[] createModelArray(int size) {
            return new PrepayBrkDwnModuleMapModel[size];
        }

        @Override
        public PrepayBrkDwnModuleMapModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayBrkDwnModuleMapModel[] newArray(int size) {
            return createModelArray(size);
        }
    };

    /**
     * Package-private, so code in this package can set both fields without the setters.
     */
    PrepayMonthlyBrkDwnDetailsPRModel monthlyBreakdownDetails;

    PrepayTaxesAndFeesDetailsModel taxesAndFeesDetails;

    /**
     * Leaves both fields null.
     */
    public PrepayBrkDwnModuleMapModel() {

    }

    /**
     * @return the monthlyBreakdownDetails
     */
    public PrepayMonthlyBrkDwnDetailsPRModel getMonthlyBreakdownDetails() {
        return monthlyBreakdownDetails;
    }

    /**
     * @param monthlyBreakdownDetails the monthlyBreakdownDetails to set
     */
    public void setMonthlyBreakdownDetails(PrepayMonthlyBrkDwnDetailsPRModel monthlyBreakdownDetails) {
        this.monthlyBreakdownDetails = monthlyBreakdownDetails;
    }

    protected PrepayBrkDwnModuleMapModel(Parcel in) {
        // The monthly breakdown is read first and the taxes and fees second, matching
        // writeToParcel. Swapping one side only would pair each value with the wrong CREATOR.
        this.monthlyBreakdownDetails = in.readParcelable(PrepayMonthlyBrkDwnDetailsPRModel.class.getClassLoader());
        this.taxesAndFeesDetails = in.readParcelable(PrepayTaxesAndFeesDetailsModel.class.getClassLoader());

    }

    public PrepayTaxesAndFeesDetailsModel getTaxesAndFeesDetails() {
        return taxesAndFeesDetails;
    }

    public void setTaxesAndFeesDetails(PrepayTaxesAndFeesDetailsModel taxesAndFeesDetails) {
        this.taxesAndFeesDetails = taxesAndFeesDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable records the class name ahead of the data, and a null value is
        // recorded as null.
        dest.writeParcelable(this.monthlyBreakdownDetails, flags);
        dest.writeParcelable(this.taxesAndFeesDetails, flags);

    }
}
