/*
 * Module model for a price breakdown section that holds a title and a list of PriceDetailsModelPRS
 * rows. addPriceDetail creates the list on first use and appends to it. The title and the typed
 * list are carried through Parcel after ModuleModel's fields, in that order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PriceBreakDownDetailsModelPRS extends ModuleModel {
    

    /** title. */
    private String title;

    /** priceDetails. */
    private List<PriceDetailsModelPRS> priceDetails;

    /** CREATOR. */
    public static final Parcelable.Creator<PriceBreakDownDetailsModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public PriceBreakDownDetailsModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public PriceBreakDownDetailsModelPRS[] newArray(int size) { return newArrayOf(size); }
        public PriceBreakDownDetailsModelPRS fromParcel(Parcel source) { return new PriceBreakDownDetailsModelPRS(source); }
        public PriceBreakDownDetailsModelPRS[] newArrayOf(int size) { return new PriceBreakDownDetailsModelPRS[size]; }
    };

    /**
     * constructor.
     */
    public PriceBreakDownDetailsModelPRS() {

    }

    /**
     * set title.
     * @param title String
     */
    public void setTitle(String title) { this.title = title; }

    /**
     * get priceDetails.
     * @return List<PriceDetailsModelPRS>
     */
    public List<PriceDetailsModelPRS> getPriceDetails() {
        // Returns the live list with no copy. It is null until addPriceDetail runs or a parcel
        // supplies a non-null list.
        return priceDetails;
    }

    /**
     * add priceDetail.
     * @param priceDetail PriceDetailsModelPRS
     */
    public void addPriceDetail(PriceDetailsModelPRS priceDetail) {
        // Lazy creation means a breakdown with no rows keeps a null list, which writeToParcel
        // writes as -1.
        if ( null == priceDetails ) {
            priceDetails = new ArrayList<PriceDetailsModelPRS>();
        }
        // Rows are kept in the order they were added. Duplicates and nulls are not filtered out.
        priceDetails.add(priceDetail);
    }

    /**
     * describeContents.
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        // The typed list follows the title. Each row is written through the row's own
        // writeToParcel.
        dest.writeTypedList(priceDetails);
    }

    /**
     * PriceBreakDownDetailsModel.
     * @param in Parcel
     */
    protected PriceBreakDownDetailsModelPRS(Parcel in) {
        super(in);
        this.title = in.readString();
        // Rebuilds each row with PriceDetailsModelPRS.CREATOR. A list written as null comes back
        // null.
        this.priceDetails = in.createTypedArrayList(PriceDetailsModelPRS.CREATOR);
    }
}
