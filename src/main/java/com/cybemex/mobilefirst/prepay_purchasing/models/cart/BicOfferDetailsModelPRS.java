package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * Page model for the offer details page. It carries the offer code on top of the PageModel data.
 */
public class BicOfferDetailsModelPRS extends PageModel {

    /** offerCode. */
    private String offerCode;

    /** CREATOR. */
    public static final Parcelable.Creator<BicOfferDetailsModelPRS> CREATOR = new Parcelable.Creator<BicOfferDetailsModelPRS>() {
        public BicOfferDetailsModelPRS createFromParcel(Parcel source) { return new BicOfferDetailsModelPRS(source); }

        public BicOfferDetailsModelPRS[] newArray(int size) { return new BicOfferDetailsModelPRS[size]; }
    };

    /**
     * constructor with pageType and screenHeading.
     * @param pageType String
     * @param screenHeading String
     */
    public BicOfferDetailsModelPRS(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    /**
     * get offerCode.
     * @return String
     */
    public String getOfferCode() {
        return offerCode;
    }

    /**
     * set offerCode.
     * @param offerCode String
     */
    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(offerCode);
    }

    /**
     * BicOfferDetailsModelPRS.
     * @param in Parcel
     */
    protected BicOfferDetailsModelPRS(Parcel in) {
        super(in);
        this.offerCode = in.readString();
    }
}
