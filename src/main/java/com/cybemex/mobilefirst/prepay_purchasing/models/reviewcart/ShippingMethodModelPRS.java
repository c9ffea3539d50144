package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

/**
 * Module model of a shipping method.
 */
public class ShippingMethodModelPRS extends ModuleModel {


    private String carrier;
    private String title;
    private String description;


    /**
     * Used with the setters when building a shipping method outside a parcel.
     */
    public ShippingMethodModelPRS() {
        //Empty constructor
    }

    /**
     * @param parcel Data parcel
     */
    protected ShippingMethodModelPRS(Parcel parcel) {
        // The title is read before the carrier, unlike the field declaration order. This must stay
        // in step with writeToParcel.
        super(parcel);
        title = parcel.readString();
        carrier = parcel.readString();
        description = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, carrier, description, matching the parcel constructor. Null strings
        // round-trip as null.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(carrier);
        dest.writeString(description);
    }

    /**
     * Returns the Shipper information i.e carrier
     */
    public String getCarrier() {
        return carrier;
    }

    /**
     * @param mCarrier  Defines the shipping company name
     */
    public void setCarrier(String mCarrier) {
        this.carrier = mCarrier;
    }


    /**
     * @param description Sets the description of Shipment
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the selected shipping option, i.e. the description the converter builds from the
     * method's description prefix and suffix.
     */
    public String getSelectedOption() {
        return description;
    }

    /**
     * Returns the title of the page object
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title Sets the Title of the page object
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ShippingMethodModelPRS> CREATOR
            = new Parcelable.Creator() {
        public ShippingMethodModelPRS createFromParcel(Parcel in) {
            return new ShippingMethodModelPRS(in);
        }

        public ShippingMethodModelPRS[] newArray(int size) {
            return new ShippingMethodModelPRS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
