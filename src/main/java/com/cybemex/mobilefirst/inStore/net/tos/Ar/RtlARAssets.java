/*
 * Holds the AR asset description: a response info block, a flow code, the integer v and an
 * Android-specific asset set. Gson fills all four fields. The parcel layout is arflowcode, v and
 * then androidAssets, and responseInfo is set only by Gson or its setter. The two list accessors
 * at the end reach through androidAssets, so callers need not check it themselves.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class RtlARAssets implements Parcelable {
    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;
    @SerializedName("arflowcode")
    @Expose
    private String arflowcode;
    /**
     * Primitive, so a v missing from the JSON stays 0.
     */
    @SerializedName("v")
    @Expose
    private int v;
    @SerializedName("android")
    @Expose
    private RtlArAssetsAndroid androidAssets;

    /**
     * The read order arflowcode, v, androidAssets matches writeToParcel; the nested read uses the
     * asset class's loader so its CREATOR can be found.
     */
    protected RtlARAssets(Parcel in) {
        arflowcode = in.readString();
        v = in.readInt();
        androidAssets = in.readParcelable(RtlArAssetsAndroid.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arflowcode);
        dest.writeInt(v);
        dest.writeParcelable(androidAssets, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RtlARAssets> CREATOR = new Creator<RtlARAssets>() {
        @Override
        public RtlARAssets createFromParcel(Parcel in) {
            return new RtlARAssets(in);
        }

        @Override
        public RtlARAssets[] newArray(int size) {
            return new RtlARAssets[size];
        }
    };

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getArflowcode() {
        return arflowcode;
    }

    public void setArflowcode(String arflowcode) {
        this.arflowcode = arflowcode;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public RtlArAssetsAndroid getAndroidAssets() {
        return androidAssets;
    }

    public void setAndroidAssets(RtlArAssetsAndroid androidAssets) {
        this.androidAssets = androidAssets;
    }

    /**
     * Returns null rather than an empty list when androidAssets is absent, so callers must still
     * handle null. Otherwise it returns whatever list the Android asset set holds.
     */
    public List<TriggerImgLst> getTriggerImgLst() {
        if (androidAssets != null)
            return androidAssets.getTriggerImgLst();
        return null;
    }

    /**
     * Follows the same pattern as getTriggerImgLst: it returns null when androidAssets is null and
     * otherwise returns the Android asset set's list.
     */
    public List<WinOfferImg> getWinOfferImg() {
        if (androidAssets != null)
            return androidAssets.getWinOfferImg();
        return null;
    }
}
