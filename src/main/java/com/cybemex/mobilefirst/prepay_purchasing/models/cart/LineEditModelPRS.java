/*
 * Module model for an editable line that holds a title and a list of PriceDetailsModelPRS entries.
 * addPriceDetail creates the list on first use and appends to it. Both fields are carried through
 * Parcel after ModuleModel's fields, with the list written as a typed list.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class LineEditModelPRS extends ModuleModel {
    

    /** title. */
    private String title;

    /** priceDetails. */
    private List<PriceDetailsModelPRS> priceDetails;

    /** CREATOR. */
    public static final Parcelable.Creator<LineEditModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public LineEditModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public LineEditModelPRS[] newArray(int size) { return newArrayOf(size); }
        public LineEditModelPRS fromParcel(Parcel source) { return new LineEditModelPRS(source); }
        public LineEditModelPRS[] newArrayOf(int size) { return new LineEditModelPRS[size]; }
    };

    /**
     * constructor.
     */
    public LineEditModelPRS() {

    }

    /**
     * set title.
     * @param title String
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * get priceDetails.
     * @return List<PriceDetailsModelPRS>
     */
    public List<PriceDetailsModelPRS> getPriceDetails() {
        // Returns the live list with no copy, so callers' changes affect this model. It is null
        // until addPriceDetail runs or a parcel supplies a list.
        return priceDetails;
    }

    /**
     * add priceDetail.
     * @param priceDetail PriceDetailsModelPRS
     */
    public void addPriceDetail(PriceDetailsModelPRS priceDetail) {
        // The list is created on the first add, so a model that never had a detail added parcels a
        // null list.
        if ( null == priceDetails ) {
            priceDetails = new ArrayList<PriceDetailsModelPRS>();
        }
        // Duplicates and null entries are appended as given.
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
        // A null list is written as -1 and reads back as null. An empty list reads back as an
        // empty ArrayList.
        dest.writeTypedList(priceDetails);
    }

    /**
     * LineEditModelPRS.
     * @param in Parcel
     */
    protected LineEditModelPRS(Parcel in) {
        super(in);
        this.title = in.readString();
        // Elements are rebuilt with PriceDetailsModelPRS.CREATOR, so their own field order governs
        // the rest of this read.
        this.priceDetails = in.createTypedArrayList(PriceDetailsModelPRS.CREATOR);
    }
}
