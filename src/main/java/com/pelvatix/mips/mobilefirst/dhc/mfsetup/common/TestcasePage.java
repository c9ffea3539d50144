/*
 * Adds keyed display title and subtitle maps to the DHCBasePage fields, filled from JSON by Gson
 * and carried as a Parcelable. Both maps travel in one Bundle written after the base fields under
 * the keys displayTitles and displaySubtitles, and the parcel constructor reads that Bundle back
 * at the same position and casts each entry to HashMap. A failure on either side is caught and
 * logged through DiagLog.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import unnamed.DiagLog;

public class TestcasePage extends DHCBasePage implements Parcelable {

    @SerializedName("displayTitle")
    private HashMap<String,String> displayTitles;

    @SerializedName("displaySubtitle")
    private HashMap<String,String> displaySubtitles;

    protected TestcasePage(Parcel in) {
        super(in);

        // If reading or casting the Bundle throws, the error is logged and any map not yet
        // assigned stays null, so the getters can return null after a parcel round trip.
        try {
            Bundle bundle = in.readBundle();

            displayTitles = (HashMap<String, String>) bundle.getSerializable("displayTitles");
            displaySubtitles = (HashMap<String, String>) bundle.getSerializable("displaySubtitles");
        }catch(Throwable t){
            DiagLog.logSelfDebug("Exception " + t.getMessage());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        try {
            Bundle bundle = new Bundle();
            // These Bundle keys must match the ones read in the parcel constructor; a renamed key
            // would come back as null.
            bundle.putSerializable("displayTitles", displayTitles);
            bundle.putSerializable("displaySubtitles", displaySubtitles);

            dest.writeBundle(bundle);
        } catch (Throwable t) {
            DiagLog.logSelfDebug("Exception " + t.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TestcasePage> CREATOR = new Creator<TestcasePage>() {
        @Override
        public TestcasePage createFromParcel(Parcel in) {
            return new TestcasePage(in);
        }

        @Override
        public TestcasePage[] newArray(int size) {
            return new TestcasePage[size];
        }
    };

    public HashMap<String, String> getDisplayTitles() {
        return displayTitles;
    }

    public HashMap<String, String> getDisplaySubtitles() {return displaySubtitles;}
}
