/*
 * Holds one calendar entry (timezone, id, title, location, type, and start and end times), filled
 * by Gson from the JSON keys named in its annotations and carried between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the seven fields in one shared
 * order: timezone, id, title, start, end, type, location. Gson can build it through the
 * no-argument constructor, while the seven-argument constructor builds an entry in code.
 */
package com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToCalendar implements Parcelable {

    @Expose
    @SerializedName("timezone")
    private String timezone;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("starttime")
    private Long startTime;

    @Expose
    @SerializedName("endtime")
    private Long endTime;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * The parameter order differs from the parcel order: location comes last here, after type, so
     * callers must not assume the two orders match.
     */
    public AddToCalendar(String timezone, String id, String title, Long startTime, Long endTime, String type,String location){
        this.timezone=timezone;
        this.id=id;
        this.title=title;
        this.startTime=startTime;
        this.endTime=endTime;
        this.type=type;
        this.location=location;
    }

    public AddToCalendar() {
    }

    public String getLocation() {
        return location;
    }
    public String getTimezone() {
        return timezone;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public static final Creator<AddToCalendar> CREATOR = new Creator<AddToCalendar>() {
        @Override
        public AddToCalendar createFromParcel(Parcel in) {
            return new AddToCalendar(in);
        }

        @Override
        public AddToCalendar[] newArray(int size) {
            return new AddToCalendar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timezone);
        dest.writeString(id);
        dest.writeString(title);
        // The times are written as primitive longs between the strings, and the Parcel constructor
        // reads them back with readLong at the same positions.
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(type);
        dest.writeString(location);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; swapping any two reads
     * would shift every later value into the wrong field.
     */
    protected AddToCalendar(Parcel parcel) {
        timezone = parcel.readString();
        id = parcel.readString();
        title = parcel.readString();
        startTime = parcel.readLong();
        endTime = parcel.readLong();
        type = parcel.readString();
        location = parcel.readString();
    }
}
