/*
 * Carries a schedule id, a type and an event id, filled by Gson from the keys scheduleid, type and
 * eventid and passed between Android components as a Parcelable; with no setters, its values come
 * only from JSON or a parcel.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationParams implements Parcelable{
    @Expose
    @SerializedName("scheduleid")
    private String scheduleid;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("eventid")
    private String eventid;

    public String getScheduleid() {
        return scheduleid;
    }

    public String getType() {
        return type;
    }

    public String getEventid() {
        return eventid;
    }

    public static final Creator<ConfirmationParams> CREATOR = new Creator<ConfirmationParams>() {
        @Override
        public ConfirmationParams createFromParcel(Parcel in) {
            return new ConfirmationParams(in);
        }

        @Override
        public ConfirmationParams[] newArray(int size) {
            return new ConfirmationParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scheduleid);
        dest.writeString(type);
        dest.writeString(eventid);
    }

    public ConfirmationParams() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them (scheduleid, type, eventid);
     * a null string written out comes back as null.
     */
    protected ConfirmationParams(Parcel parcel) {
        scheduleid = parcel.readString();
        type = parcel.readString();
        eventid = parcel.readString();
    }
}
