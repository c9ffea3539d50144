/*
 * Extends the prepay page with a list of user id guideline strings. The strings are parcelled
 * after the PrepayPageModel fields. The public Parcel constructor, reached through CREATOR, reads
 * the base fields first and then the list.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;

/**
 * Model for the User Id Guidelines Page of Prepay Settings.
 *
 */
public class PrepayEditUserIdGuidelineModel extends PrepayPageModel {

    public PrepayEditUserIdGuidelineModel(String message, String statusCode) {super(message, statusCode);}

    public PrepayEditUserIdGuidelineModel(Parcel in) {
        super(in);
        // createStringArrayList returns null when writeStringList was given null. An unset list
        // therefore stays null after a round trip, while an empty list comes back empty.
        this.guidelines = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PrepayEditUserIdGuidelineModel> CREATOR = new Parcelable.Creator<PrepayEditUserIdGuidelineModel>() {
        @Override
        public PrepayEditUserIdGuidelineModel createFromParcel(Parcel source) {
            return new PrepayEditUserIdGuidelineModel(source);
        }

        @Override
        public PrepayEditUserIdGuidelineModel[] newArray(int size) {
            return new PrepayEditUserIdGuidelineModel[size];
        }
    };

    /**
     * Stored by reference, so setGuidelines and getGuidelines pass the same list instance in and
     * out.
     */
    private ArrayList<String> guidelines;

    public ArrayList<String> getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(final ArrayList<String> guidelines) {
        this.guidelines = guidelines;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.guidelines);
    }
}
