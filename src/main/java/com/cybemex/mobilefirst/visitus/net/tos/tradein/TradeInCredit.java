/*
 * Holds a trade-in credit as seven strings that Gson fills from JSON and that Android carries
 * between components as a Parcelable. The parcel writer and the parcel constructor must agree on
 * field order, because strings in a Parcel are read back by position and not by name.
 */
package com.cybemex.mobilefirst.visitus.net.tos.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * Parcelable trade-in credit read from JSON through the Gson field names below. equals and
 * hashCode both cover the six parceled fields other than subMessage, which is also parceled.
 */
public class TradeInCredit implements Parcelable {

    @Expose
    @SerializedName("subMessage")
    private String subMessage;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("barCodeText")
    private String barCodeText;


    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The JSON key is the all-lowercase "deviceid", so Gson can fill this field only through this
     * annotation.
     */
    @Expose
    @SerializedName("deviceid")
    private String deviceId;

    @Expose
    @SerializedName("barcode")
    private String barcode;

    @Expose
    @SerializedName("deviceValue")
    private String deviceValue;


    public String getSubMessage() {
        return subMessage;
    }

    public String getMessage() {
        return message;
    }

    public String getBarCodeText() {
        return barCodeText;
    }

    public String getTitle() {
        return title;
    }


    public String getBarcode() {
        return barcode;
    }

    public String getDeviceValue() {
        return deviceValue;
    }


    /**
     * Returns 0 because every field is a plain string and none holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }


    /**
     * Writes fields from message through to subMessage; adding a field means appending it here and
     * in the same place in the constructor below.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.barCodeText);
        dest.writeString(this.title);
        dest.writeString(this.deviceId);
        dest.writeString(this.barcode);
        dest.writeString(this.deviceValue);
        dest.writeString(this.subMessage);
    }

    /**
     * Reads in exactly the order written, so swapping two reads would silently put, for example,
     * the barcode text into title.
     */
    protected TradeInCredit(Parcel in) {
        this.message = in.readString();
        this.barCodeText = in.readString();
        this.title = in.readString();
        this.deviceId = in.readString();
        this.barcode = in.readString();
        this.deviceValue = in.readString();
        this.subMessage = in.readString();
    }

    /**
     * Parcel rebuilds instances only through a public static final field with this exact name.
     */
    public static final Creator<TradeInCredit> CREATOR = new Creator<TradeInCredit>() {
        public TradeInCredit createFromParcel(Parcel source) {
            return new TradeInCredit(source);
        }

        // The returned array holds size null slots for Parcel to fill.
        public TradeInCredit[] newArray(int size) {
            return new TradeInCredit[size];
        }
    };


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass is compared instead of using instanceof, so a subclass instance never equals a
        // plain TradeInCredit and equality stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TradeInCredit other = (TradeInCredit) obj;
        // subMessage is not appended, so it has no effect on the result.
        return new EqualsBuilder()
                .append(this.message, other.message)
                .append(this.barCodeText, other.barCodeText)
                .append(this.title, other.title)
                .append(this.deviceId, other.deviceId)
                .append(this.barcode, other.barcode)
                .append(this.deviceValue, other.deviceValue)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same six fields as equals, so equal objects get equal hash codes.
        return new HashCodeBuilder()
                .append(this.message)
                .append(this.barCodeText)
                .append(this.title)
                .append(this.deviceId)
                .append(this.barcode)
                .append(this.deviceValue)
                .toHashCode();
    }
}
