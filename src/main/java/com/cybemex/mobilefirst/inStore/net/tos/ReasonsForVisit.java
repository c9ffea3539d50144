/*
 * Pairs a display title with a reason code, read from JSON by Gson and moved between components as
 * a Parcelable of two strings. writeToParcel and the protected constructor must keep the same
 * order, title then reasonCode. CREATOR builds new objects through that constructor, and toString
 * comes from a reflection-based helper.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ToStringHelper;

/**
 * One reason for the store visit offered on the wearable: the text shown and the reason code sent
 * back when it is picked.
 */
public class ReasonsForVisit implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("reasonCode")
    private String reasonCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(reasonCode);
    }

    /**
     * Title first, then code, matching writeToParcel; either may be null, since Parcel string
     * writes and reads accept null.
     */
    protected ReasonsForVisit(Parcel in) {
        title = in.readString();
        reasonCode = in.readString();
    }

    public static final Creator<ReasonsForVisit> CREATOR = new Creator<ReasonsForVisit>() {
        @Override
        public ReasonsForVisit createFromParcel(Parcel source) {
            return new ReasonsForVisit(source);
        }

        @Override
        public ReasonsForVisit[] newArray(int size) {
            return new ReasonsForVisit[size];
        }
    };

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
