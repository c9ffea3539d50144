/*
 * Holds a page's list of dropdown strings on top of the DHCBasePage fields, filled from JSON
 * through Gson's SerializedName mapping and carried between Android components as a Parcelable.
 * The base class writes and reads its own fields first and the string array follows, so the parcel
 * constructor and writeToParcel must keep that same order.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeafListFragmentPage extends DHCBasePage implements Parcelable {


    /**
     * Gson maps the singular JSON key dropdown to this array; a null array is written and read
     * back as null by the Parcel string-array calls.
     */
    @SerializedName("dropdown")
    private String[] dropdowns;

    protected LeafListFragmentPage(Parcel in) {
        super(in);
        dropdowns = in.createStringArray();
    }

    public String[] getDropdowns() {
        return dropdowns;
    }


    public static final Creator<LeafListFragmentPage> CREATOR = new Creator<LeafListFragmentPage>() {
        @Override
        public LeafListFragmentPage createFromParcel(Parcel in) {
            return new LeafListFragmentPage(in);
        }

        @Override
        public LeafListFragmentPage[] newArray(int size) {
            return new LeafListFragmentPage[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringArray(dropdowns);
    }
}
