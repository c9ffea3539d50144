/*
 * Page model carrying a list of guideline strings on top of PrepayPageModel's data. The list is
 * written after the superclass data with writeStringList and rebuilt with createStringArrayList. A
 * restored object therefore holds a new ArrayList with the same strings in the same order.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.ArrayList;

public class PrepayPasswordGuidelinePRModel extends PrepayPageModel {

    private ArrayList<String> guidelines;

    public PrepayPasswordGuidelinePRModel(String pageType, String title)
    {
        super(pageType, title);
    }


    public ArrayList<String> getGuidelines() {
        return guidelines;
    }

    public void setGuidelines(ArrayList<String> guidelines) {
        this.guidelines = guidelines;
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written with a null marker and createStringArrayList returns null for it,
        // so getGuidelines can return null before or after parcelling.
        dest.writeStringList(guidelines);
    }

    public PrepayPasswordGuidelinePRModel(Parcel in) {
        super(in);
        guidelines = in.createStringArrayList();
    }

    public static final Creator<PrepayPasswordGuidelinePRModel> CREATOR = new Creator<PrepayPasswordGuidelinePRModel>() {
        @Override
        public PrepayPasswordGuidelinePRModel createFromParcel(Parcel in) {
            return new PrepayPasswordGuidelinePRModel(in);
        }

        @Override
        public PrepayPasswordGuidelinePRModel[] newArray(int size) {
            return new PrepayPasswordGuidelinePRModel[size];
        }
    };
}
