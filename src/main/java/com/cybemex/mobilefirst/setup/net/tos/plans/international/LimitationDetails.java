package com.cybemex.mobilefirst.setup.net.tos.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "limitationDetails" entry of the country selection page map, read with Gson and carried
 * with the page model. The page model only passes it along, so no field of it is read here.
 */
public class LimitationDetails implements Parcelable {

    public LimitationDetails() {
    }

    protected LimitationDetails(Parcel in) {
    }

    public static final Creator<LimitationDetails> CREATOR = new Creator<LimitationDetails>() {
        @Override
        public LimitationDetails createFromParcel(Parcel in) {
            return new LimitationDetails(in);
        }

        @Override
        public LimitationDetails[] newArray(int size) {
            return new LimitationDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
