/*
 * One review row that adds a headline, caption, badge text and selected flag to its AddOnsRowModel
 * base, and can be written to and rebuilt from an Android Parcel.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewItemModel extends AddOnsRowModel {
    private String headline;
    private String caption;
    private String statusText;
    private boolean checked2;

    public ReviewItemModel() {}

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * The badge text is kept in this class's own field instead of the base class, and this class
     * parcels it itself.
     */
    @Override
    public String getBadge() {
        return this.statusText;
    }

    @Override
    public void setBadge(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public boolean isSelected() {
        return this.checked2;
    }

    @Override
    public void setSelected(boolean checked2) {
        this.checked2 = checked2;
    }

    /**
     * Base fields are written first, then the four fields here; the Parcel constructor must read
     * them back in this same order, with the boolean sent as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(headline);
        dest.writeString(caption);
        dest.writeString(statusText);
        dest.writeByte(checked2 ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the base part through super(in) before its own fields to match writeToParcel; any
     * nonzero byte reads back as selected.
     */
    protected ReviewItemModel(Parcel in) {
        super(in);
        headline = in.readString();
        caption = in.readString();
        statusText = in.readString();
        checked2 = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReviewItemModel> CREATOR = new Parcelable.Creator<ReviewItemModel>() {
        public ReviewItemModel createFromParcel(Parcel source) {
            return new ReviewItemModel(source);
        }

        public ReviewItemModel[] newArray(int size) {
            return new ReviewItemModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
