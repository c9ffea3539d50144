/*
 * Carries the description lines of the travel pass page and moves them through a Parcel as a list
 * of strings. writeStringList and createStringArrayList are the matching pair used for the write
 * and the read.
 */
package com.cybemex.mobilefirst.prepay.plan.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description module of the travel pass page: the lines of text that describe the pass. The list
 * may be null, and stays null through a Parcel.
 */
public class PrepayIntlExploreTravelPassDescriptionModuleModel implements Parcelable {

    private List<String> descriptionList;

    public PrepayIntlExploreTravelPassDescriptionModuleModel() {
    }

    protected PrepayIntlExploreTravelPassDescriptionModuleModel(Parcel in) {
        // createStringArrayList builds a new ArrayList, so after unparcelling the list is an
        // ArrayList whatever list type was set before.
        descriptionList = in.createStringArrayList();
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model.
     */
    public List<String> getDescriptionList() {
        return descriptionList;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setDescriptionList(List<String> descriptionList) {
        this.descriptionList = descriptionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(descriptionList);
    }

    /**
     * Lets the framework rebuild the module from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<PrepayIntlExploreTravelPassDescriptionModuleModel> CREATOR = new Parcelable.Creator<PrepayIntlExploreTravelPassDescriptionModuleModel>() {
        @Override
        public PrepayIntlExploreTravelPassDescriptionModuleModel createFromParcel(Parcel in) {
            return new PrepayIntlExploreTravelPassDescriptionModuleModel(in);
        }

        @Override
        public PrepayIntlExploreTravelPassDescriptionModuleModel[] newArray(int size) {
            return new PrepayIntlExploreTravelPassDescriptionModuleModel[size];
        }
    };
}
