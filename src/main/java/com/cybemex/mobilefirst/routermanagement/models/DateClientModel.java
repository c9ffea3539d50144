/*
 * Parcelable holder for a selected date string and the list of available date entries it was
 * chosen from.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DateClientModel implements Parcelable {

    String selectedDate;
    /**
     * Starts empty, so a model built with the no-argument constructor returns a non-null list
     * until setAvailableDates replaces it.
     */
    List<AvailableDatesSubModel> availableDates = new ArrayList<AvailableDatesSubModel>();

    public DateClientModel() {}

    public DateClientModel(Parcel parcel) {
        selectedDate = parcel.readString();
        // createTypedArrayList mirrors writeTypedList and returns null if a null list was written,
        // so after a restore this list can be null.
        availableDates = parcel.createTypedArrayList(AvailableDatesSubModel.CREATOR);
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public List<AvailableDatesSubModel> getAvailableDates() {
        return availableDates;
    }

    public void setAvailableDates(List<AvailableDatesSubModel> availableDates) {
        this.availableDates = availableDates;
    }

    public static final Parcelable.Creator<DateClientModel> CREATOR = new Creator<DateClientModel>() {
        public DateClientModel createFromParcel(Parcel parcel) {
            return new DateClientModel(parcel);
        }

        @Override
        public DateClientModel[] newArray(int size) {
            return new DateClientModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(selectedDate);
        // Writes the element count and then each entry through its own writeToParcel.
        dest.writeTypedList(availableDates);
    }
}
