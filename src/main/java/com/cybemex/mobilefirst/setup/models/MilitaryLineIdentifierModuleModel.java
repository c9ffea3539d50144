/*
 * Holds the message, the disclaimer and a list of MilitaryLineIdentifierListItemModel entries for
 * the military line identifier module, and parcels them in that order. The list is written with
 * writeList, which records each item's class so that readList can rebuild every item through that
 * class's CREATOR.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MilitaryLineIdentifierModuleModel implements Parcelable {

    private String message;
    private String disclaimer;
    private List<MilitaryLineIdentifierListItemModel> listItems;

    public MilitaryLineIdentifierModuleModel() {
    }

    protected MilitaryLineIdentifierModuleModel(Parcel in) {
        this.message = in.readString();
        this.disclaimer = in.readString();
        // The list is created before reading, so after unparceling listItems is never null. With
        // the no-arg constructor it stays null until setListItems is called.
        this.listItems = new ArrayList<>();
        in.readList(this.listItems, MilitaryLineIdentifierListItemModel.class.getClassLoader());
    }

    public static final Creator<MilitaryLineIdentifierModuleModel> CREATOR = new Creator<MilitaryLineIdentifierModuleModel>() {
        @Override
        public MilitaryLineIdentifierModuleModel createFromParcel(Parcel in) {
            return new MilitaryLineIdentifierModuleModel(in);
        }

        @Override
        public MilitaryLineIdentifierModuleModel[] newArray(int size) {
            return new MilitaryLineIdentifierModuleModel[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Returns the field itself, so a caller that adds or removes items changes what the next
     * writeToParcel writes.
     */
    public List<MilitaryLineIdentifierListItemModel> getListItems() {
        return listItems;
    }

    public void setListItems(List<MilitaryLineIdentifierListItemModel> listItems) {
        this.listItems = listItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.message);
        parcel.writeString(this.disclaimer);
        parcel.writeList(this.listItems);
    }
}
