/*
 * Holds four plain strings (name, headline, footnote, description) and moves them through an
 * Android Parcel. The Parcel constructor reads the strings in exactly the order writeToParcel
 * writes them, so a new field must go into both methods at the same position.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayIntlReviewPlanNewILDPlanModuleModel implements Parcelable{

    public PrepayIntlReviewPlanNewILDPlanModuleModel() {

    }
    /**
     * Reached through CREATOR. A string that was null when written with writeString is read back
     * as null, so unset fields survive the round trip as unset.
     */
    protected PrepayIntlReviewPlanNewILDPlanModuleModel(Parcel in) {

        name = in.readString();
        headline = in.readString();
        footnote = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        dest.writeString(headline);
        dest.writeString(footnote);
        dest.writeString(description);

    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel, for example from Intent extras or a saved Bundle; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<PrepayIntlReviewPlanNewILDPlanModuleModel> CREATOR = new Creator<PrepayIntlReviewPlanNewILDPlanModuleModel>() {
        @Override
        public PrepayIntlReviewPlanNewILDPlanModuleModel createFromParcel(Parcel in) {
            return new PrepayIntlReviewPlanNewILDPlanModuleModel(in);
        }

        @Override
        public PrepayIntlReviewPlanNewILDPlanModuleModel[] newArray(int size) {
            return new PrepayIntlReviewPlanNewILDPlanModuleModel[size];
        }
    };

    private String name;
    private String headline;
    private String footnote;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
