/*
 * Holds three string values bound to JSON keys and implements Parcelable so an instance can travel
 * through an Android Parcel, for example inside an Intent or Bundle. writeToParcel and the Parcel
 * constructor pass locationcode and sessionId, in that order, and CREATOR connects the platform to
 * that constructor. equals and hashCode use the same two fields.
 */
package com.cybemex.mobilefirst.core.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ReturnParams implements Parcelable{

    @Expose
    @SerializedName("refid")
    private String refid;
    @Expose
    @SerializedName("locationcode")
    private String locationcode;
    @Expose
    @SerializedName("sessionId")
    private String sessionId;



    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getLocationcode() {
        return locationcode;
    }

    public void setLocationcode(String locationcode) {
        this.locationcode = locationcode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
    /**
     * Returns 0 because the written fields are plain strings with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes locationcode before sessionId; the Parcel constructor reads them back in that order,
     * and swapping either side would put each value in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(locationcode);
        parcel.writeString(sessionId);
    }
    /**
     * The platform calls createFromParcel and newArray on this static field to rebuild instances;
     * both delegate to the typed helpers, which call the protected Parcel constructor or allocate
     * an empty array of the requested size.
     */
    public static final Creator<ReturnParams> CREATOR = new Creator() {
        public ReturnParams createReturnParams(Parcel parcel) {
             return new ReturnParams(parcel);
        }

        public ReturnParams[] createReturnParamsArray(int size) {
            return new ReturnParams[size];
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createReturnParams(source);
        }

        @Override
        public Object[] newArray(int size) {
            return createReturnParamsArray(size);
        }
    };
    /**
     * The only constructor declared, so Java adds no implicit no-argument constructor; reads must
     * match the write order in writeToParcel.
     */
    protected ReturnParams(Parcel in) {
        locationcode = in.readString();
        sessionId = in.readString();
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Hashes locationcode and sessionId, the same pair equals compares, so equal objects hash
     * alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
        append(this.locationcode).
        append(this.sessionId).
                toHashCode();
    }

    /**
     * instanceof lets a subclass compare equal and makes null return false; refid does not enter
     * the comparison.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof ReturnParams)) return false;
        ReturnParams rhs = (ReturnParams) obj;

        return new EqualsBuilder().
                append(this.locationcode, rhs.locationcode).
                append(this.sessionId, rhs.sessionId).
                isEquals();
    }
}
