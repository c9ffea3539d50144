/*
 * A PageModel that keeps its own image URL, given at construction. It overrides getImageUrl and
 * setImageUrl so they use this class's field, not the parent's private one. writeToParcel writes
 * all parent data first and appends this URL last. The Parcel constructor reads it last, after
 * super(in).
 */
package com.cybemex.mobilefirst.visitus.models.common;

import android.os.Parcel;
import android.os.Parcelable;

public class ShopImagePageModel extends PageModel {
    public static final Parcelable.Creator<ShopImagePageModel> CREATOR = new Parcelable.Creator<ShopImagePageModel>() {
        @Override
        public ShopImagePageModel createFromParcel(Parcel in) {
            return new ShopImagePageModel(in);
        }

        @Override
        public ShopImagePageModel[] newArray(int size) {
            return new ShopImagePageModel[size];
        }
    };
    /**
     * Separate from the parent's private imageUrl, which the parent still writes and reads on its
     * own.
     */
    private String imageUrl;

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, because the Parcel constructor reads this string
        // only after super(in) has consumed all the parent fields.
        dest.writeString(this.imageUrl);
    }

    public ShopImagePageModel(String eventId, String pageType, String imageUrl) {
        // Uses the two-argument parent constructor, so the parent's message is left unset.
        super(eventId, pageType);
        this.imageUrl = imageUrl;
    }

    protected ShopImagePageModel(Parcel in) {
        super(in);
        this.imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
