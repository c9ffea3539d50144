/*
 * Wraps an OathPromo together with response info, both read by Gson from the keys in their
 * annotations, and can be passed between Android components as a Parcelable. The parcel carries
 * only oathPromo, delegating to OathPromo's own parcel methods, so responseInfo is null on an
 * instance rebuilt from a parcel.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import unnamed.ToStringBuilder;

public class SmartPromos implements Parcelable {

    @Expose
    @SerializedName(value = "ResponseInfo")
    private ResponseInfo responseInfo;
    @Expose
    @SerializedName(value = "oathPromo")
    private OathPromo oathPromo;

    protected SmartPromos(Parcel in) {
        // Uses OathPromo's class loader so the nested class can be resolved; a null oathPromo
        // written by writeParcelable reads back as null.
        oathPromo = in.readParcelable(OathPromo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(oathPromo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SmartPromos>

            CREATOR = new Creator<SmartPromos>() {
        @Override
        public SmartPromos createFromParcel(Parcel in) {
            return new SmartPromos(in);
        }

        @Override
        public SmartPromos[] newArray(int size) {
            return new SmartPromos[size];
        }
    };

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public OathPromo getOathPromo() {
        return oathPromo;
    }

    public void setOathPromo(OathPromo oathPromo) {
        this.oathPromo = oathPromo;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
