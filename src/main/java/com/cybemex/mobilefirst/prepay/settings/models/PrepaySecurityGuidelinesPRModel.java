/*
 * Page model that carries an ordered list of guideline strings on top of the common prepay page
 * fields, and is passed through Parcels. The Parcel constructor calls the parent first and then
 * reads the list, matching writeToParcel, which writes the parent's fields before the list.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;

public class PrepaySecurityGuidelinesPRModel extends PrepayPageModel {

    private ArrayList<String> guidelines;

    public PrepaySecurityGuidelinesPRModel(String pageType, String title) {
        super(pageType, title);
    }

    public ArrayList<String> getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(ArrayList<String> guidelines) {
        this.guidelines = guidelines;
    }

    public PrepaySecurityGuidelinesPRModel(Parcel in) {
        super(in);
        // createStringArrayList returns null when writeStringList was given null, so guidelines
        // may be null after a round trip as well as before one.
        guidelines = in.createStringArrayList();
    }


    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(guidelines);
    }

    public static final Creator<PrepaySecurityGuidelinesPRModel> CREATOR = new Creator<PrepaySecurityGuidelinesPRModel>() {
        @Override
        public PrepaySecurityGuidelinesPRModel createFromParcel(Parcel in) {
            return new PrepaySecurityGuidelinesPRModel(in);
        }

        @Override
        public PrepaySecurityGuidelinesPRModel[] newArray(int size) {
            return new PrepaySecurityGuidelinesPRModel[size];
        }
    };

}
