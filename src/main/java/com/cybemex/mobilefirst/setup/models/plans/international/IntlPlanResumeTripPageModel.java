/*
 * A page model for a resume-trip screen. On top of SetupPageModel it carries a title, a screen
 * heading, a message, a bottom message, a disclaimer and four title-page sub-models, all filled
 * through setters. In a parcel these come after the superclass data: the five strings, then on API
 * 23 and above the four title pages, read back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class IntlPlanResumeTripPageModel extends SetupPageModel {
    private String title;
    private String screenHeading;
    private IntlPlanResumeTripTitlePageModel firstTitlePage;
    private IntlPlanResumeTripTitlePageModel secondTitlePage;
    private IntlPlanResumeTripTitlePageModel thirdTitlePage;
    private IntlPlanResumeTripTitlePageModel fourthTitlePage;
    private String message;
    private String bottomMessage;
    private String disclaimer;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public IntlPlanResumeTripTitlePageModel getFirstTitlePage() {
        return firstTitlePage;
    }

    public void setFirstTitlePage(IntlPlanResumeTripTitlePageModel firstTitlePage) {
        this.firstTitlePage = firstTitlePage;
    }

    public IntlPlanResumeTripTitlePageModel getSecondTitlePage() {
        return secondTitlePage;
    }

    public void setSecondTitlePage(IntlPlanResumeTripTitlePageModel secondTitlePage) {
        this.secondTitlePage = secondTitlePage;
    }

    public IntlPlanResumeTripTitlePageModel getThirdTitlePage() {
        return thirdTitlePage;
    }

    public void setThirdTitlePage(IntlPlanResumeTripTitlePageModel thirdTitlePage) {
        this.thirdTitlePage = thirdTitlePage;
    }

    public IntlPlanResumeTripTitlePageModel getFourthTitlePage() {
        return fourthTitlePage;
    }

    public void setFourthTitlePage(IntlPlanResumeTripTitlePageModel fourthTitlePage) {
        this.fourthTitlePage = fourthTitlePage;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Passes pageModel to the superclass. Every field declared here starts null until a setter or
     * the Parcel constructor assigns it.
     */
    public IntlPlanResumeTripPageModel(SetupPageModel pageModel) {
        super(pageModel);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Five strings in a fixed order: title, screenHeading, message, bottomMessage, disclaimer.
        // Null values are written and read back as null.
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(message);
        dest.writeString(bottomMessage);
        dest.writeString(disclaimer);
        // writeTypedObject needs API 23. Below it no title page is written, and the same check on
        // the read side leaves all four null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dest.writeTypedObject(firstTitlePage, flags);
            dest.writeTypedObject(secondTitlePage, flags);
            // The fourth page is written before the third, and the Parcel constructor also reads
            // fourth before third, so each value lands in its own field. All four share one type,
            // so reordering only one side would swap the third and fourth pages with no error.
            dest.writeTypedObject(fourthTitlePage, flags);
            dest.writeTypedObject(thirdTitlePage, flags);
        }
    }

    /**
     * Reads superclass data, then the five strings, then the title pages, exactly as writeToParcel
     * wrote them.
     */
    protected IntlPlanResumeTripPageModel(Parcel in) {
        super(in);
        title = in.readString();
        screenHeading = in.readString();
        message = in.readString();
        bottomMessage = in.readString();
        disclaimer = in.readString();
        // Must use the same check and order as writeToParcel. A mismatch would misplace every
        // later read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            firstTitlePage = in.readTypedObject(IntlPlanResumeTripTitlePageModel.CREATOR);
            secondTitlePage = in.readTypedObject(IntlPlanResumeTripTitlePageModel.CREATOR);
            fourthTitlePage = in.readTypedObject(IntlPlanResumeTripTitlePageModel.CREATOR);
            thirdTitlePage = in.readTypedObject(IntlPlanResumeTripTitlePageModel.CREATOR);
        }
    }

    /**
     * Lets Android rebuild this page model from a Parcel, and create arrays of it.
     */
    public static final Parcelable.Creator<IntlPlanResumeTripPageModel> CREATOR = new Parcelable.Creator<IntlPlanResumeTripPageModel>() {
        @Override
        public IntlPlanResumeTripPageModel createFromParcel(Parcel source) {
            return new IntlPlanResumeTripPageModel(source);
        }

        @Override
        public IntlPlanResumeTripPageModel[] newArray(int size) {
            return new IntlPlanResumeTripPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
