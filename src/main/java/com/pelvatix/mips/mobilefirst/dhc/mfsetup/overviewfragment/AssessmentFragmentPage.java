/*
 * Page data for the assessment screen, holding floor-level and room-name choices that Gson fills
 * from the floorLevelDropdown and roomNameDropdown keys. It round-trips through a Parcel by
 * writing the base page fields, then the floor levels, then the room names.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCBasePage;

public class AssessmentFragmentPage extends DHCBasePage implements Parcelable {

    @SerializedName("floorLevelDropdown")
    private String[] floorLevels;

    @SerializedName("roomNameDropdown")
    private String[] roomNames;

    /**
     * Reads in the same order writeToParcel writes; an array written as null comes back as null.
     */
    protected AssessmentFragmentPage(Parcel in) {
        super(in);
        floorLevels = in.createStringArray();
        roomNames = in.createStringArray();
    }

    public static final Creator<AssessmentFragmentPage> CREATOR = new Creator<AssessmentFragmentPage>() {
        @Override
        public AssessmentFragmentPage createFromParcel(Parcel in) {
            return new AssessmentFragmentPage(in);
        }

        @Override
        public AssessmentFragmentPage[] newArray(int size) {
            return new AssessmentFragmentPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(floorLevels);
        dest.writeStringArray(roomNames);
    }

    public String[] getFloorLevels() {
        return floorLevels;
    }

    public String[] getRoomNames() {
        return roomNames;
    }
}
