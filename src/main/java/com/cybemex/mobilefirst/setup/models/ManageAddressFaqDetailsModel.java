/*
 * Carries a title plus two lists of Action items for an address FAQ section and parcels them in
 * the order title, primary list, secondary list. Only the title is set at construction. Both
 * action lists start as null and are filled through the setters.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class ManageAddressFaqDetailsModel implements Parcelable {

    private String title;
    private List<Action> primaryActions;
    private List<Action> secondaryActions;

    public ManageAddressFaqDetailsModel(final String title) {
        this.title = title;
    }

    protected ManageAddressFaqDetailsModel(Parcel parcel) {
        this.title = parcel.readString();
        // writeTypedList stores each Action without its class name, so the reader must be handed
        // Action.CREATOR explicitly. A list written as null comes back as null here.
        this.primaryActions = parcel.createTypedArrayList(Action.CREATOR);
        this.secondaryActions = parcel.createTypedArrayList(Action.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public List<Action> getPrimaryActions() {
        return primaryActions;
    }

    public void setPrimaryActions(List<Action> primaryActions) {
        this.primaryActions = primaryActions;
    }

    public List<Action> getSecondaryActions() {
        return secondaryActions;
    }

    public void setSecondaryActions(List<Action> secondaryActions) {
        this.secondaryActions = secondaryActions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        // This order must mirror the parcel constructor. Adding a field means adding it at the
        // same position on both sides.
        parcel.writeTypedList(this.primaryActions);
        parcel.writeTypedList(this.secondaryActions);
    }

    public static final Parcelable.Creator<ManageAddressFaqDetailsModel> CREATOR = new Parcelable.Creator<ManageAddressFaqDetailsModel>() {
        @Override
        public ManageAddressFaqDetailsModel createFromParcel(Parcel parcel) {
            return new ManageAddressFaqDetailsModel(parcel);
        }

        @Override
        public ManageAddressFaqDetailsModel[] newArray(int i) {
            return new ManageAddressFaqDetailsModel[i];
        }
    };
}
