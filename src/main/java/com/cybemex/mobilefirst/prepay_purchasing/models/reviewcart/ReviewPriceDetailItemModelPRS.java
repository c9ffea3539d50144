package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

/**
 * Module model of a price detail item with title and subtitle.
 */
public class ReviewPriceDetailItemModelPRS extends ModuleModel {

    private String title;
    private String subtitle;

    /**
     * Used with the setters when building the item outside a parcel.
     */
    public ReviewPriceDetailItemModelPRS() {
        //Empty constructor
    }

    /**
     * @param parcel Data parcel
     */
    protected ReviewPriceDetailItemModelPRS(Parcel parcel) {
            // Reads the base fields, then the title, then the subtitle, which is the order
            // writeToParcel writes them. Either string may be null and comes back as null.
            super(parcel);
            title = parcel.readString();
            subtitle = parcel.readString();
    }

    /**
     * write to parcelable
     *
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added must be written here and read in the parcel constructor at the same
        // position.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    /**
     * @return title of the item
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param mTitle Sets the Title parameter
     */
    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ReviewPriceDetailItemModelPRS> CREATOR
            = new Parcelable.Creator() {
        public ReviewPriceDetailItemModelPRS createFromParcel(Parcel in) {
            return new ReviewPriceDetailItemModelPRS(in);
        }

        public ReviewPriceDetailItemModelPRS[] newArray(int size) {
            return new ReviewPriceDetailItemModelPRS[size];
        }
    };

    /**
     * @return SubTitle of the object
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * @param mSubtitle Set the subtitle parameter
     */
    public void setSubtitle(String mSubtitle) {
        this.subtitle = mSubtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
