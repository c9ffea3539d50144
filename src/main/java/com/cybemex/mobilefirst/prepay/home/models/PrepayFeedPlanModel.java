/*
 * Holds a plan name and description on top of the shared feed fields, and carries them across a
 * Parcel: the parent's fields are written and read first, then the two strings. Instances come
 * either from wrapping an existing base feed model and then using the setters, or from CREATOR
 * when a Parcel is read back.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayFeedPlanModel extends PrepayBaseFeedModel {

    private String planName;
    private String planDescription;

    /**
     * Copies the shared feed fields from the given base model. The plan fields stay null until the
     * setters are called.
     */
    public PrepayFeedPlanModel(PrepayBaseFeedModel prepayBaseFeedModel) {
        super(prepayBaseFeedModel);
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent's fields go first so the private Parcel constructor, which calls super(in)
        // before reading, finds them at the same offsets.
        super.writeToParcel(out, flags);
        // planName then planDescription. This order must match the reads in the Parcel
        // constructor, or the two values come back swapped.
        out.writeString(planName);
        out.writeString(planDescription);
    }

    public static final Parcelable.Creator<PrepayFeedPlanModel> CREATOR =
            new Parcelable.Creator<PrepayFeedPlanModel>() {
                public PrepayFeedPlanModel createFromParcel(Parcel in) {
                    return new PrepayFeedPlanModel(in);
                }

                public PrepayFeedPlanModel[] newArray(int size) {
                    return new PrepayFeedPlanModel[size];
                }
            };

    private PrepayFeedPlanModel(Parcel in) {
        super(in);
        planName = in.readString();
        planDescription = in.readString();
    }
}
