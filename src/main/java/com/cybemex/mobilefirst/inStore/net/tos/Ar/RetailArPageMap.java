/*
 * Pairs a promo-details page with an AR-mode page, filled by Gson from the rtlPromoDetails and
 * rtlarMode keys, and parcels both as nested Parcelables in a fixed order.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailArPageMap implements Parcelable {
    @SerializedName("rtlPromoDetails")
    @Expose
    private RtlPromoDetailsPage rtlPromoDetails;
    @SerializedName("rtlarMode")
    @Expose
    private RtlarModePage rtlarMode;

    /**
     * Reads promo details first and AR mode second, the same order writeToParcel uses. Each read
     * passes the child's class loader so its CREATOR can be found, and a child written as null is
     * read back as null.
     */
    protected RetailArPageMap(Parcel in) {
        rtlPromoDetails = in.readParcelable(RtlPromoDetailsPage.class.getClassLoader());
        rtlarMode = in.readParcelable(RtlarModePage.class.getClassLoader());
    }


    public RtlPromoDetailsPage getRtlPromoDetails() {
        return rtlPromoDetails;
    }

    public void setRtlPromoDetails(RtlPromoDetailsPage rtlPromoDetails) {
        this.rtlPromoDetails = rtlPromoDetails;
    }

    public RtlarModePage getRtlarMode() {
        return rtlarMode;
    }

    public void setRtlarMode(RtlarModePage rtlarMode) {
        this.rtlarMode = rtlarMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rtlPromoDetails, flags);
        dest.writeParcelable(rtlarMode, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailArPageMap> CREATOR = new Creator<RetailArPageMap>() {
        @Override
        public RetailArPageMap createFromParcel(Parcel in) {
            return new RetailArPageMap(in);
        }

        @Override
        public RetailArPageMap[] newArray(int size) {
            return new RetailArPageMap[size];
        }
    };
}
