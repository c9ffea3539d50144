/*
 * Three display strings for one price, parcelled in declaration order: price, suffix, then the
 * struck-through text. Only the setters and the parcel constructor fill the fields, so a model
 * made with the no-argument constructor holds three nulls.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One price of an accessory size (full retail, per month or per two-year contract): the price,
 * its suffix and the struck-through text.
 */
public class AccSizePriceMapModel implements Parcelable {

    private String price;
    private String priceSuffix;
    private String strikeText;

    public AccSizePriceMapModel() {
    }

    protected AccSizePriceMapModel(Parcel in) {
        // The reads must follow the write order; since all three values are strings, a swapped
        // line would raise no error but would quietly exchange the texts, for example showing the
        // suffix as the price.
        this.price = in.readString();
        this.priceSuffix = in.readString();
        this.strikeText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeString(this.priceSuffix);
        dest.writeString(this.strikeText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AccSizePriceMapModel> CREATOR = new Parcelable.Creator<AccSizePriceMapModel>() {
        @Override
        public AccSizePriceMapModel createFromParcel(Parcel source) {
            return new AccSizePriceMapModel(source);
        }

        @Override
        public AccSizePriceMapModel[] newArray(int size) {
            return new AccSizePriceMapModel[size];
        }
    };

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    public String getStrikeText() {
        return strikeText;
    }

    public void setStrikeText(String strikeText) {
        this.strikeText = strikeText;
    }
}
