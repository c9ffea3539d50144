/*
 * Wraps a list of 3D asset URL strings taken from the JSON key 3DAssets, and parcels it as a
 * single string list that the Parcel constructor reads back with createStringArrayList.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WinOfferImg3DModel implements Parcelable {

    @SerializedName("3DAssets")
    private List<String> assetUrls;




    protected WinOfferImg3DModel(Parcel in) {
        // A list that was written as null comes back null rather than empty, so callers of
        // getAssetUrls may receive null.
        assetUrls = in.createStringArrayList();
      }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList stores the count and then each string, and createStringArrayList in the
        // constructor expects exactly that layout.
        dest.writeStringList(assetUrls);
    }


    public List<String> getAssetUrls() {
        return assetUrls;
    }

    public void setAssetUrls(List<String> assetUrls) {
        this.assetUrls = assetUrls;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WinOfferImg3DModel> CREATOR = new Creator<WinOfferImg3DModel>() {
        @Override
        public WinOfferImg3DModel createFromParcel(Parcel in) {
            return new WinOfferImg3DModel(in);
        }

        @Override
        public WinOfferImg3DModel[] newArray(int size) {
            return new WinOfferImg3DModel[size];
        }
    };
}
