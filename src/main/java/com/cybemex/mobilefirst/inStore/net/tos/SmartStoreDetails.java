/*
 * Holds two smart-store settings that Gson reads from the "exitCheckInterval" and
 * "isFoundStoreByLatLng" keys, and passes them between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must use the same field order, boolean first and then int,
 * or the values land in the wrong fields.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartStoreDetails implements Parcelable{
    @Expose
    @SerializedName("exitCheckInterval")
    private int exitCheckInterval;
    @Expose
    @SerializedName("isFoundStoreByLatLng")
    private boolean isFoundStoreByLatLng;

    /**
     * The boolean was written as a single byte, 1 or 0, so any nonzero byte is read back as true;
     * the int follows it.
     */
    protected SmartStoreDetails(Parcel in) {
        isFoundStoreByLatLng = in.readByte() != 0;
        exitCheckInterval = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFoundStoreByLatLng ? 1 : 0));
        dest.writeInt(exitCheckInterval);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public boolean isFoundStoreByLatLng() {
        return isFoundStoreByLatLng;
    }

    public void setFoundStoreByLatLng(boolean foundStoreByLatLng) {
        isFoundStoreByLatLng = foundStoreByLatLng;
    }

    public static final Creator<SmartStoreDetails> CREATOR = new Creator<SmartStoreDetails>() {
        @Override
        public SmartStoreDetails createFromParcel(Parcel in) {
            return new SmartStoreDetails(in);
        }

        @Override
        public SmartStoreDetails[] newArray(int size) {
            return new SmartStoreDetails[size];
        }
    };

    public int getExitCheckInterval() {
        return exitCheckInterval;
    }

    public void setExitCheckInterval(int exitCheckInterval) {
        this.exitCheckInterval = exitCheckInterval;
    }


}
