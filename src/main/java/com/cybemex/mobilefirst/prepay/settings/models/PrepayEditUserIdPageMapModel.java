/*
 * Wraps one guideline model so it can be written to and restored from a Parcel. writeToParcel
 * writes the nested object and the Parcel constructor reads it back, so the two must stay in step;
 * a null guidelineModel is written as null and read back as null.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayEditUserIdPageMapModel implements Parcelable {

    private PrepayEditUserIdGuidelineModel guidelineModel;

    public PrepayEditUserIdPageMapModel()
    {

    }

    public PrepayEditUserIdGuidelineModel getGuidelineModel() {
        return guidelineModel;
    }

    public void setGuidelineModel(PrepayEditUserIdGuidelineModel guidelineModel) {
        this.guidelineModel = guidelineModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(guidelineModel, flags);
    }

    protected PrepayEditUserIdPageMapModel(Parcel in) {
        // The guideline class's own loader is passed so readParcelable can find that class's
        // CREATOR when rebuilding the nested object.
        guidelineModel = in.readParcelable(PrepayEditUserIdGuidelineModel.class.getClassLoader());
    }

    /**
     * createFromParcel defers to the protected constructor; newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<PrepayEditUserIdPageMapModel> CREATOR = new Creator<PrepayEditUserIdPageMapModel>() {
        @Override
        public PrepayEditUserIdPageMapModel createFromParcel(Parcel in) {
            return new PrepayEditUserIdPageMapModel(in);
        }

        @Override
        public PrepayEditUserIdPageMapModel[] newArray(int size) {
            return new PrepayEditUserIdPageMapModel[size];
        }
    };
}
