/*
 * Groups a date string with two lists, AvailableDates entries and EffectiveDateData entries, and
 * moves them through a Parcel. The lists are parceled in two different ways: availableDates as a
 * typed list rebuilt through AvailableDates.CREATOR, and effectiveDates as a generic list that
 * records each element's type and needs a class loader to read back.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class  AvailableDatesSubModel implements Parcelable {


    String date;
    List<EffectiveDateData> effectiveDates;

    public List<EffectiveDateData> getEffectiveDates() {
        return effectiveDates;
    }

    public void setEffectiveDates(List<EffectiveDateData> effectiveDates) {
        this.effectiveDates = effectiveDates;
    }

    List<AvailableDates> availableDates;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<AvailableDates> getAvailableDates() {
        return availableDates;
    }

    public void setAvailableDates(List<AvailableDates> availableDates) {
        this.availableDates = availableDates;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        // writeTypedList writes each element's contents without its class, so the reader must name
        // the type through AvailableDates.CREATOR; a null list is written as a null marker.
        dest.writeTypedList(availableDates);
        // writeList tags each element with its type, which is why the reader passes the
        // EffectiveDateData class loader.
        dest.writeList(effectiveDates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AvailableDatesSubModel> CREATOR = new Creator<AvailableDatesSubModel>() {
        @Override
        public AvailableDatesSubModel createFromParcel(Parcel in) {
            return new AvailableDatesSubModel(in);
        }

        @Override
        public AvailableDatesSubModel[] newArray(int size) {
            return new AvailableDatesSubModel[size];
        }
    };

    /**
     * Leaves date and both lists null for setters to fill.
     */
    public AvailableDatesSubModel() {
    }

    /**
     * Reads the date, the slots and then the effective dates, matching the order in writeToParcel.
     */
    public AvailableDatesSubModel(Parcel in) {
        date = in.readString();
        availableDates = in.createTypedArrayList(AvailableDates.CREATOR);
        effectiveDates = in.readArrayList(EffectiveDateData.class.getClassLoader());
    }

}
