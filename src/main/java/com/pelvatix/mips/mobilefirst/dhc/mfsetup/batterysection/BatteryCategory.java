/*
 * A battery test category read from JSON by Gson that can also travel through a Parcel. It adds
 * one string field, taken from the "2DayAlert" key, to what TestCategory carries.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.batterysection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestCategory;

public class BatteryCategory extends TestCategory implements Parcelable {

    @SerializedName("2DayAlert")
    private String twoDayAlert;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the parent fields first, then the alert, in the same order writeToParcel writes them.
     */
    protected BatteryCategory(Parcel in) {
        super(in);
        twoDayAlert = in.readString();
    }

    /**
     * Must stay in step with the Parcel constructor; any reordering garbles the read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(twoDayAlert);
    }

    public static final Parcelable.Creator<BatteryCategory> CREATOR = new Parcelable.Creator<BatteryCategory>() {
        public BatteryCategory createFromParcel(Parcel source) {
            return new BatteryCategory(source);
        }

        public BatteryCategory[] newArray(int size) {
            return new BatteryCategory[size];
        }
    };

    public String getTwoDayAlert() {
        return twoDayAlert;
    }
}
