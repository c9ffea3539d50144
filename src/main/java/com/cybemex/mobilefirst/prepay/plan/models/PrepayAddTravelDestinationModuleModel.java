/*
 * Module model for the add-travel-destination screen, adding a label and a list of destination
 * strings to the base prepay module fields. Parcelling writes the base fields through the
 * superclass first, then label and destinations. The parcel constructor reads them in the same
 * order.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayAddTravelDestinationModuleModel extends PrepayModuleModel {

    private String label;
    private List<String> destinations;

    public PrepayAddTravelDestinationModuleModel() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getDestinations() {
        return destinations;
    }

    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    /**
     * The superclass must consume its own fields before label is read, matching the super call at
     * the top of writeToParcel.
     */
    protected PrepayAddTravelDestinationModuleModel(Parcel in) {
        super(in);
        label = in.readString();
        // Fills a fresh ArrayList in place with readStringList, so the rebuilt list is a new
        // mutable ArrayList rather than the one that was written. For example, a written list of
        // "A" and "B" comes back as a new ArrayList holding "A" and "B".
        destinations = new ArrayList<>();
        in.readStringList(destinations);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeStringList(destinations);
    }

    public static final Parcelable.Creator<PrepayAddTravelDestinationModuleModel> CREATOR = new Parcelable.Creator<PrepayAddTravelDestinationModuleModel>() {
        @Override
        public PrepayAddTravelDestinationModuleModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDestinationModuleModel(in);
        }

        @Override
        public PrepayAddTravelDestinationModuleModel[] newArray(int size) {
            return new PrepayAddTravelDestinationModuleModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
