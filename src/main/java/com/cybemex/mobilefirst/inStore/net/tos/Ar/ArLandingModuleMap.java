/*
 * Groups the three AR landing modules (assets, promo details and instructions) that Gson fills
 * from the JSON keys RtlARAssets, RtlARPromoDetails and RtlARInstructions, and lets the group move
 * between Android components as one Parcelable. Each child is written with writeParcelable and
 * read back with readParcelable in the same fixed order, so the constructor and writeToParcel must
 * change together.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArLandingModuleMap implements Parcelable{
    @SerializedName("RtlARAssets")
    @Expose
    private RtlARAssets rtlARAssets;
    @SerializedName("RtlARPromoDetails")
    @Expose
    private RtlARPromoDetails rtlARPromoDetails;
    @SerializedName("RtlARInstructions")
    @Expose
    private RtlARInstructions rtlARInstructions;


    /**
     * Reads the children in exactly the order writeToParcel wrote them. Each read passes that
     * child's own class loader so the framework can find the child's CREATOR, and a child written
     * as null comes back as null.
     */
    protected ArLandingModuleMap(Parcel in) {
        rtlARAssets = in.readParcelable(RtlARAssets.class.getClassLoader());
        rtlARPromoDetails = in.readParcelable(RtlARPromoDetails.class.getClassLoader());
        rtlARInstructions = in.readParcelable(RtlARInstructions.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rtlARAssets, flags);
        dest.writeParcelable(rtlARPromoDetails, flags);
        dest.writeParcelable(rtlARInstructions, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances from a parcel; it has to stay public, static
     * and named CREATOR.
     */
    public static final Creator<ArLandingModuleMap> CREATOR = new Creator<ArLandingModuleMap>() {
        @Override
        public ArLandingModuleMap createFromParcel(Parcel in) {
            return new ArLandingModuleMap(in);
        }

        @Override
        public ArLandingModuleMap[] newArray(int size) {
            return new ArLandingModuleMap[size];
        }
    };

    public RtlARInstructions getRtlARInstructions() {
        return rtlARInstructions;
    }

    public void setRtlARInstructions(RtlARInstructions rtlARInstructions) {
        this.rtlARInstructions = rtlARInstructions;
    }

    public RtlARPromoDetails getRtlARPromoDetails() {
        return rtlARPromoDetails;
    }

    public void setRtlARPromoDetails(RtlARPromoDetails rtlARPromoDetails) {
        this.rtlARPromoDetails = rtlARPromoDetails;
    }

    public RtlARAssets getRtlARAssets() {
        return rtlARAssets;
    }

    public void setRtlARAssets(RtlARAssets rtlARAssets) {
        this.rtlARAssets = rtlARAssets;
    }
}
