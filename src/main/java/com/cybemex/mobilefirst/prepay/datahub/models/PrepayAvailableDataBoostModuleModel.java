/*
 * Holds a module with a list of data boost rows and an image URL, and carries it in a Parcel with
 * the rows written as a typed list. The list starts empty rather than null, and the setter can
 * replace it with any list, null included.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayAvailableDataBoostModuleModel extends PrepayModuleModel {

    /**
     * Starts empty so callers can add rows without a null check until setListModels replaces the
     * list.
     */
    private List<PrepayAvailableDataBoostListModel> listModels = new ArrayList<>();
    private String imageUrl;

    public PrepayAvailableDataBoostModuleModel() {
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Private, so only CREATOR builds an instance from a Parcel.
     */
    private PrepayAvailableDataBoostModuleModel(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each row through its CREATOR, and a null list written by
        // writeTypedList comes back as null.
        listModels = in.createTypedArrayList(PrepayAvailableDataBoostListModel.CREATOR);
        imageUrl = in.readString();
    }

    public List<PrepayAvailableDataBoostListModel> getListModels() {
        return listModels;
    }

    public void setListModels(List<PrepayAvailableDataBoostListModel> listModels) {
        this.listModels = listModels;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(listModels);
        // The image URL follows the list, matching the read order in the Parcel constructor.
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayAvailableDataBoostModuleModel> CREATOR = new Parcelable.Creator<PrepayAvailableDataBoostModuleModel>() {
        @Override
        public PrepayAvailableDataBoostModuleModel createFromParcel(Parcel in) {
            return new PrepayAvailableDataBoostModuleModel(in);
        }

        @Override
        public PrepayAvailableDataBoostModuleModel[] newArray(int size) {
            return new PrepayAvailableDataBoostModuleModel[size];
        }
    };

}
