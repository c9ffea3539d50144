/*
 * Holds three display strings for a price (price text, discount text and a note) and copies them
 * through a Parcel. writeToParcel and the Parcel constructor use the same order: price text,
 * discount text, then price note.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchPriceModel implements Parcelable {

    String priceText;
    String discountText;

    String priceNote;

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public String getPriceNote() {
        return priceNote;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three may be null, because writeString and readString both carry null
        // through.
        dest.writeString(priceText);
        dest.writeString(discountText);
        dest.writeString(priceNote);
    }

    /**
     * Leaves all three strings null until the setters fill them.
     */
    public MixAndMatchPriceModel() {
    }

    /**
     * Reads must stay in the write order. All three values are strings, so a swapped read would
     * fail silently.
     */
    protected MixAndMatchPriceModel(Parcel in) {
        priceText = in.readString();
        discountText = in.readString();
        priceNote = in.readString();
    }

    public static final Creator<MixAndMatchPriceModel> CREATOR = new Creator<MixAndMatchPriceModel>() {
        @Override
        public MixAndMatchPriceModel createFromParcel(Parcel in) {
            return new MixAndMatchPriceModel(in);
        }

        @Override
        public MixAndMatchPriceModel[] newArray(int size) {
            return new MixAndMatchPriceModel[size];
        }
    };
}
