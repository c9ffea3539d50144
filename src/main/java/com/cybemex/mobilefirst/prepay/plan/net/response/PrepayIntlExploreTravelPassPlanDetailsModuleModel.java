/*
 * Page model for the travel pass plan details that adds three numbered title and description pairs
 * to the PrepayPageModel fields. Pairs are linked only by their number, title1 with description1
 * and so on, and each value is stored and returned as given. The Parcel constructor reads the base
 * fields through super(in) and then the six strings in the same sequence writeToParcel writes
 * them, so the two methods must be edited together.
 */
package com.cybemex.mobilefirst.prepay.plan.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * Plan details page of the travel pass: the common page fields plus three titles, each with its
 * description. Unset values stay null, also through a Parcel.
 */
public class PrepayIntlExploreTravelPassPlanDetailsModuleModel extends PrepayPageModel {

    /**
     * The number in each name is the only link between a title and its description further down.
     */
    private String title1;
    private String title2;
    private String title3;
    private String description1;
    private String description2;
    private String description3;

    /**
     * Uses the two-argument base constructor; all six strings start null.
     */
    public PrepayIntlExploreTravelPassPlanDetailsModuleModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    /**
     * Titles are read as a group before descriptions because writeToParcel writes them that way;
     * reading pair by pair instead would give description1 the value of title2 and title2 the
     * value of title3.
     */
    protected PrepayIntlExploreTravelPassPlanDetailsModuleModel(Parcel in) {
        super(in);
        title1 = in.readString();
        title2 = in.readString();
        title3 = in.readString();
        // The descriptions follow the last title; title3 must be read before description1 or the
        // two would swap places.
        description1 = in.readString();
        description2 = in.readString();
        description3 = in.readString();
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getDescription3() {
        return description3;
    }

    public void setDescription3(String description3) {
        this.description3 = description3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the strings in the order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(title1);
        dest.writeString(title2);
        dest.writeString(title3);
        dest.writeString(description1);
        dest.writeString(description2);
        dest.writeString(description3);
    }

    @Override
    public int describeContents() {
        // 0 signals no special objects such as file descriptors in the Parcel form.
        return 0;
    }

    /**
     * Needed so a Parcel holding this page comes back as this subclass with its six strings, not
     * as the base page model.
     */
    public static final Parcelable.Creator<PrepayIntlExploreTravelPassPlanDetailsModuleModel> CREATOR = new Parcelable.Creator<PrepayIntlExploreTravelPassPlanDetailsModuleModel>() {
        @Override
        public PrepayIntlExploreTravelPassPlanDetailsModuleModel createFromParcel(Parcel in) {
            return new PrepayIntlExploreTravelPassPlanDetailsModuleModel(in);
        }

        @Override
        public PrepayIntlExploreTravelPassPlanDetailsModuleModel[] newArray(int size) {
            return new PrepayIntlExploreTravelPassPlanDetailsModuleModel[size];
        }
    };
}
