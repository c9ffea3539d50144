/*
 * Holds one instruction step as a title and a description and moves it through a Parcel. The
 * Parcel constructor reads the two strings back in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.visitus.models.tradeinappraisal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of the instructions for finding the device id: a title and its description.
 */
public class InstructionItemsModel implements Parcelable {

    /**
     * FindDeviceIdModel uses this creator to rebuild its typed list of steps.
     */
    public static final Parcelable.Creator<InstructionItemsModel> CREATOR =
            new Parcelable.Creator<InstructionItemsModel>() {
                @Override
                public InstructionItemsModel createFromParcel(Parcel source) {
                    return new InstructionItemsModel(source);
                }

                @Override
                public InstructionItemsModel[] newArray(int size) {
                    return new InstructionItemsModel[size];
                }
            };

    private String title;
    private String description;

    /**
     * Leaves both texts null until the setters fill them.
     */
    public InstructionItemsModel() {
    }

    protected InstructionItemsModel(Parcel in) {
        // Reads the title first, then the description; changing the order on only one side would
        // swap the two texts.
        this.title = in.readString();
        this.description = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
    }
}
