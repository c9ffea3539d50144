/*
 * Stores a title and description for one block and parcels them as two strings, title first. The
 * Parcel constructor reads them back in the same order; since both are strings, a mismatch would
 * swap them without raising an error.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One titled block of the resume-trip page: a title and its description.
 */
public class IntlPlanResumeTripTitlePageModel implements Parcelable {

    private String title;

    private String description;

    /**
     * Both fields start null and are set through the setters.
     */
    public IntlPlanResumeTripTitlePageModel() {
    }

    protected IntlPlanResumeTripTitlePageModel(Parcel in) {
        // Read in the order writeToParcel writes.
        this.title = in.readString();
        this.description = in.readString();
    }

    /**
     * Builds each block from a Parcel through the protected constructor.
     */
    public static final Creator<IntlPlanResumeTripTitlePageModel> CREATOR = new Creator<IntlPlanResumeTripTitlePageModel>() {
        @Override
        public IntlPlanResumeTripTitlePageModel createFromParcel(Parcel source) {
            return new IntlPlanResumeTripTitlePageModel(source);
        }

        @Override
        public IntlPlanResumeTripTitlePageModel[] newArray(int size) {
            return new IntlPlanResumeTripTitlePageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null title or description is written as null and comes back null.
        dest.writeString(this.title);
        dest.writeString(this.description);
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
}
