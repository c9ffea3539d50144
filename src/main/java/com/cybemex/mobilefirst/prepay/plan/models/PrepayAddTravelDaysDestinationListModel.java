/*
 * Wraps a list of destination strings so it can be passed between Android components as a
 * Parcelable. The list is written and read as one string list, so the parcel holds nothing else.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrepayAddTravelDaysDestinationListModel implements Parcelable {

    List<String> destinations;

    /**
     * Rebuilds the list from a parcel. A null list written by writeToParcel comes back as null,
     * not as an empty list.
     */
    protected PrepayAddTravelDaysDestinationListModel(Parcel in) {
        destinations = in.createStringArrayList();
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public PrepayAddTravelDaysDestinationListModel(List<String> destinations) {
        this.destinations = destinations;
    }

    public static final Creator<PrepayAddTravelDaysDestinationListModel> CREATOR = new Creator<PrepayAddTravelDaysDestinationListModel>() {
        @Override
        public PrepayAddTravelDaysDestinationListModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDaysDestinationListModel(in);
        }

        @Override
        public PrepayAddTravelDaysDestinationListModel[] newArray(int size) {
            return new PrepayAddTravelDaysDestinationListModel[size];
        }
    };

    public List<String> getDestinations() {
        return destinations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(destinations);
    }
}
