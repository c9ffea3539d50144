/*
 * Parcelable pair of a page type and a mini-guide Guide, both fixed at construction and exposed
 * only through getters.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;

public class HelperMiniGuide implements Parcelable {

    public static final Creator<HelperMiniGuide> CREATOR = new Creator<HelperMiniGuide>() {
        @Override
        public HelperMiniGuide createFromParcel(Parcel in) {
            return new HelperMiniGuide(in);
        }

        @Override
        public HelperMiniGuide[] newArray(int size) {
            return new HelperMiniGuide[size];
        }
    };
    private final Guide guide;
    private final String pageType;

    public HelperMiniGuide(String pageType, Guide guide) {
        this.pageType = pageType;
        this.guide = guide;
    }

    public Guide getGuide() {
        return guide;
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (guide, then pageType) must match the read order in the parcel
        // constructor. A null guide is written as a null Parcelable and read back as null.
        dest.writeParcelable(this.guide, flags);
        dest.writeString(this.pageType);
    }

    protected HelperMiniGuide(Parcel in) {
        // Guide's class loader is passed so the nested Parcelable class can be found when
        // unparcelling.
        this.guide = in.readParcelable(Guide.class.getClassLoader());
        this.pageType = in.readString();
    }
}
