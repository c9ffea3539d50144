/*
 * Holds a list of setup links and parcels it as a typed list. Each element is rebuilt through
 * alexaSetupLinksModel.CREATOR.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class alexaSetupModel implements Parcelable {

    private List<alexaSetupLinksModel> links;

    protected alexaSetupModel(Parcel in) {
        // For a null list, writeTypedList records a length of -1, and createTypedArrayList turns
        // that back into null. An empty list comes back empty, so both cases survive the round
        // trip.
        links = in.createTypedArrayList(alexaSetupLinksModel.CREATOR);
    }

    public static final Creator<alexaSetupModel> CREATOR = new Creator<alexaSetupModel>() {
        @Override
        public alexaSetupModel createFromParcel(Parcel in) {
            return new alexaSetupModel(in);
        }

        @Override
        public alexaSetupModel[] newArray(int size) {
            return new alexaSetupModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(links);
    }

}
