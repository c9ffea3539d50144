/*
 * Parcelable holder for the PrepaySecurityGuidelinesPRModel that PrepayChangeSecurityQnModel keeps
 * as its page map. Only that one object is written and read, so the parcel layout is a single
 * nested parcelable with no base-class fields before it.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayChangeSecurityQnPageMapModel implements Parcelable
{
    /**
     * Leaves securityGuidelines null until setSecurityGuidelines is called.
     */
    public PrepayChangeSecurityQnPageMapModel()
    {

    }

    private PrepaySecurityGuidelinesPRModel securityGuidelines;

    protected PrepayChangeSecurityQnPageMapModel(Parcel in) {
        // Uses the guideline class's loader to rebuild the nested object; a null that was written
        // comes back as null.
        this.securityGuidelines = in.readParcelable(PrepaySecurityGuidelinesPRModel.class.getClassLoader());
    }

    public PrepaySecurityGuidelinesPRModel getSecurityGuidelines()
    {
        return securityGuidelines;
    }

    public void setSecurityGuidelines(PrepaySecurityGuidelinesPRModel securityGuidelines)
    {
        this.securityGuidelines = securityGuidelines;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.securityGuidelines, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<PrepayChangeSecurityQnPageMapModel> CREATOR = new Creator<PrepayChangeSecurityQnPageMapModel>() {
        @Override
        public PrepayChangeSecurityQnPageMapModel createFromParcel(Parcel source) {
            return new PrepayChangeSecurityQnPageMapModel(source);
        }

        @Override
        public PrepayChangeSecurityQnPageMapModel[] newArray(int size) {
            return new PrepayChangeSecurityQnPageMapModel[size];
        }
    };
}
