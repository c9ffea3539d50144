/*
 * Groups conflict entries into a primary list and a secondary list and parcels both. Each list is
 * written with writeTypedList and rebuilt with createTypedArrayList using
 * ServiceBlocksConflictItemData.CREATOR, primary before secondary. The element type is therefore
 * fixed by the creator rather than recorded in the parcel.
 */
package com.cybemex.mobilefirst.setup.models.account.device.serviceblocks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ServiceBlocksConflictItemModel implements Parcelable{
    ArrayList<ServiceBlocksConflictItemData> primaryConflicts;
    ArrayList<ServiceBlocksConflictItemData> secondaryConflicts;

    public ArrayList<ServiceBlocksConflictItemData> getPrimaryConflicts() {
        return primaryConflicts;
    }

    public void setPrimaryConflicts(ArrayList<ServiceBlocksConflictItemData> primaryConflicts) {
        this.primaryConflicts = primaryConflicts;
    }

    public ArrayList<ServiceBlocksConflictItemData> getSecondaryConflicts() {
        return secondaryConflicts;
    }

    public void setSecondaryConflicts(ArrayList<ServiceBlocksConflictItemData> secondaryConflicts) {
        this.secondaryConflicts = secondaryConflicts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, and createTypedArrayList turns it back into
        // null. Null and empty lists thus stay distinct across a round trip.
        dest.writeTypedList(primaryConflicts);
        dest.writeTypedList(secondaryConflicts);
    }

    protected ServiceBlocksConflictItemModel(Parcel in) {
        // Must read primary before secondary, mirroring writeToParcel, or the two lists would be
        // swapped.
        primaryConflicts = in.createTypedArrayList(ServiceBlocksConflictItemData.CREATOR);
        secondaryConflicts = in.createTypedArrayList(ServiceBlocksConflictItemData.CREATOR);
    }

    public static final Creator<ServiceBlocksConflictItemModel> CREATOR = new Creator<ServiceBlocksConflictItemModel>() {
        @Override
        public ServiceBlocksConflictItemModel createFromParcel(Parcel in) {
            return new ServiceBlocksConflictItemModel(in);
        }

        @Override
        public ServiceBlocksConflictItemModel[] newArray(int size) {
            return new ServiceBlocksConflictItemModel[size];
        }
    };

    /**
     * Leaves both lists null until the setters assign them.
     */
    public ServiceBlocksConflictItemModel() {

    }
}
