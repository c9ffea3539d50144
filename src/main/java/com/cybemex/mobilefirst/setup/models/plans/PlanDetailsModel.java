/*
 * Holds a title and subtitle pair that can cross Parcel boundaries. writeToParcel writes the title
 * then the subtitle, and the Parcel constructor reads them back in that same order; either may be
 * null and parcels back as null.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One plan detail row: a title and the subtitle shown under it, copied from a subtitled link.
 */
public class PlanDetailsModel implements Parcelable {

    private String title;
    private String subtitle;

    public PlanDetailsModel() {
    }

    /**
     * Must read in the order writeToParcel writes; since both fields are strings, swapping them
     * would exchange title and subtitle without any error.
     */
    protected PlanDetailsModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title first, then subtitle, to match the Parcel constructor.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    public static final Creator<PlanDetailsModel> CREATOR = new Creator<PlanDetailsModel>() {
        @Override
        public PlanDetailsModel createFromParcel(Parcel in) {
            return new PlanDetailsModel(in);
        }

        @Override
        public PlanDetailsModel[] newArray(int size) {
            return new PlanDetailsModel[size];
        }
    };
}
