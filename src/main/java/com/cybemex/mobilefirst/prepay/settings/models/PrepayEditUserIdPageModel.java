/*
 * Holds the text for an edit-user-id page on top of PrepayPageModel's data: a label, a hint, the
 * current id value and a guideline label, all plain strings. The (pageType, title) constructor
 * sets only the superclass values, and setters fill the four strings afterwards. Across a Parcel
 * the object writes the superclass data and then the four strings, and the Parcel constructor
 * restores them in the same sequence.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayEditUserIdPageModel extends PrepayPageModel {

    /**
     * Each string may be null; Parcel's writeString and readString carry a null through a round
     * trip as null.
     */
    private String userIdLabel;
    private String userIdHint;
    private String userId;
    private String guidelineLbl;

    public PrepayEditUserIdPageModel(String pageType, String title)
    {
        super(pageType, title);
    }

    public void setUserIdLabel(String userIdLabel) {
        this.userIdLabel = userIdLabel;
    }

    public String getUserIdHint() {
        return userIdHint;
    }

    public void setUserIdHint(String userIdHint) {
        this.userIdHint = userIdHint;
    }

    public String getGuidelineLbl() {
        return guidelineLbl;
    }

    public void setGuidelineLbl(String guidelineLbl) {
        this.guidelineLbl = guidelineLbl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Delegates to PrepayPageModel, so any contents flag comes from the superclass alone; the four
     * strings add none.
     */
    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings follow the superclass data. The Parcel constructor must read them in
        // this same order (label, hint, id, guideline label), or each value lands in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(userIdLabel);
        dest.writeString(userIdHint);
        dest.writeString(userId);
        dest.writeString(guidelineLbl);
    }

    /**
     * Public so CREATOR can call it; super(in) has to run first because the superclass data sits
     * ahead of the four strings in the Parcel.
     */
    public PrepayEditUserIdPageModel(Parcel in) {
        super(in);
        userIdLabel = in.readString();
        userIdHint = in.readString();
        userId = in.readString();
        guidelineLbl = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the public Parcel constructor; newArray returns an
     * array of nulls.
     */
    public static final Creator<PrepayEditUserIdPageModel> CREATOR = new Creator<PrepayEditUserIdPageModel>() {
        @Override
        public PrepayEditUserIdPageModel createFromParcel(Parcel in) {
            return new PrepayEditUserIdPageModel(in);
        }

        @Override
        public PrepayEditUserIdPageModel[] newArray(int size) {
            return new PrepayEditUserIdPageModel[size];
        }
    };
}
