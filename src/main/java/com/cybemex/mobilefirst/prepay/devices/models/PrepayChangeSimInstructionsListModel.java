/*
 * Holds an ordered list of instruction modules and parcels it as a typed list.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class PrepayChangeSimInstructionsListModel implements Parcelable {
    List<ModuleListModel> instructions;

    public PrepayChangeSimInstructionsListModel() {}

    protected PrepayChangeSimInstructionsListModel(Parcel in) {
        // createTypedArrayList uses ModuleListModel.CREATOR for every element, so each item comes
        // back as a ModuleListModel. A list written as null is read back as null, and a null
        // element comes back as null.
        instructions = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    public List<ModuleListModel> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<ModuleListModel> instructions) {
        this.instructions = instructions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element's fields with no class
        // name, so the constructor has to name the CREATOR to read them.
        dest.writeTypedList(instructions);
    }

    public static final Creator<PrepayChangeSimInstructionsListModel> CREATOR = new Creator<PrepayChangeSimInstructionsListModel>() {
        @Override
        public PrepayChangeSimInstructionsListModel createFromParcel(Parcel in) {
            return new PrepayChangeSimInstructionsListModel(in);
        }

        @Override
        public PrepayChangeSimInstructionsListModel[] newArray(int size) {
            return new PrepayChangeSimInstructionsListModel[size];
        }
    };
}
