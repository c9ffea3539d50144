/*
 * Wraps the change-SIM instruction list as the module map of the instructions response and parcels
 * only that one field.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayChangeSimInstructionsModuleMapModel implements Parcelable {
    PrepayChangeSimInstructionsListModel instructionsList;

    /**
     * Leaves instructionsList null until setInstructionsList is called.
     */
    public PrepayChangeSimInstructionsModuleMapModel() {}

    protected PrepayChangeSimInstructionsModuleMapModel(Parcel in) {
        // readParcelable takes the class from the name that writeToParcel stored and loads it with
        // the list model's class loader; a list written as null comes back as null.
        instructionsList = in.readParcelable(PrepayChangeSimInstructionsListModel.class.getClassLoader());
    }

    public PrepayChangeSimInstructionsListModel getInstructionsList() {
        return instructionsList;
    }

    public void setInstructionsList(PrepayChangeSimInstructionsListModel instructionsList) {
        this.instructionsList = instructionsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(instructionsList, flags);
    }

    /**
     * Used by Android to rebuild the map through the protected Parcel constructor; newArray only
     * allocates an empty array.
     */
    public static final Creator<PrepayChangeSimInstructionsModuleMapModel> CREATOR = new Creator<PrepayChangeSimInstructionsModuleMapModel>() {
        @Override
        public PrepayChangeSimInstructionsModuleMapModel createFromParcel(Parcel in) {
            return new PrepayChangeSimInstructionsModuleMapModel(in);
        }

        @Override
        public PrepayChangeSimInstructionsModuleMapModel[] newArray(int size) {
            return new PrepayChangeSimInstructionsModuleMapModel[size];
        }
    };
}
