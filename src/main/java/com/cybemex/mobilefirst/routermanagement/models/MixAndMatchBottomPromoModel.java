/*
 * Holds the image URL, caption and Action of a mix-and-match bottom promo and flattens them to a
 * Parcel. The fields are package-private and have setters only, so other code in this package
 * reads them directly.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class MixAndMatchBottomPromoModel implements Parcelable {
    String imageUrl;
    String caption;
    Action action;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageUrl);
        dest.writeString(this.caption);
        // writeParcelable stores the Action's class name with its data, which is why the
        // constructor reads it back through Action's class loader; a null action is written as a
        // null marker and reads back null.
        dest.writeParcelable(this.action, flags);
    }

    public MixAndMatchBottomPromoModel() {
    }

    protected MixAndMatchBottomPromoModel(Parcel in) {
        this.imageUrl = in.readString();
        this.caption = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<MixAndMatchBottomPromoModel> CREATOR = new Parcelable.Creator<MixAndMatchBottomPromoModel>() {
        public MixAndMatchBottomPromoModel createFromParcel(Parcel source) {
            return new MixAndMatchBottomPromoModel(source);
        }

        public MixAndMatchBottomPromoModel[] newArray(int size) {
            return new MixAndMatchBottomPromoModel[size];
        }
    };
}
