/*
 * Holds which test cases to run: an array of test-case IDs and a map from string keys to ID
 * arrays, which Gson fills from the testCases and subCategories keys. It has no base class, so its
 * Parcel form is just the ID array followed by a Bundle that holds the map under subIdMap.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import unnamed.DiagLog;

public class TestCaseRunDetails implements Parcelable {

    @SerializedName("testCases")
    private int[] testCaseIds;

    @SerializedName("subCategories")
    private HashMap<String, int[]> subCategoryIds;

    protected TestCaseRunDetails(Parcel in) {
        // Any failure while reading, such as a null Bundle or a failed cast, is logged, and fields
        // not yet read stay null.
        try {
            testCaseIds = in.createIntArray();
            Bundle bundle = in.readBundle();
            subCategoryIds = (HashMap<String, int[]>) bundle.getSerializable("subIdMap");
        } catch(Throwable ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }

    public static final Creator<TestCaseRunDetails> CREATOR = new Creator<TestCaseRunDetails>() {
        @Override
        public TestCaseRunDetails createFromParcel(Parcel in) {
            return new TestCaseRunDetails(in);
        }

        @Override
        public TestCaseRunDetails[] newArray(int size) {
            return new TestCaseRunDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeIntArray(testCaseIds);
            Bundle bundle = new Bundle();
            bundle.putSerializable("subIdMap", subCategoryIds);
            dest.writeBundle(bundle);
        } catch(Throwable ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }
    }
}
