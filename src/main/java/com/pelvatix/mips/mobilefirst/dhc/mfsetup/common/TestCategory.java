/*
 * Describes one test category with a numeric id, a title and subtitle strings, taken from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel emits id, title, then
 * subtitles, and the parcel constructor reads them back in that exact order, so adding a field
 * means changing both in step.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TestCategory implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Kept as a plain array, and the getter returns this same array, so a caller that changes its
     * elements changes this category.
     */
    @SerializedName("subtitles")
    private String[] subtitles;

    protected TestCategory(Parcel in) {
        id = in.readInt();
        title = in.readString();
        subtitles = in.createStringArray();
    }

    public String getTitle() {
        return title;
    }

    public String[] getSubtitles() {
        return subtitles;
    }

    public int getId() {
        return id;
    }

    public static final Creator<TestCategory> CREATOR = new Creator<TestCategory>() {
        @Override
        public TestCategory createFromParcel(Parcel in) {
            return new TestCategory(in);
        }

        @Override
        public TestCategory[] newArray(int size) {
            return new TestCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeStringArray(subtitles);
    }
}
