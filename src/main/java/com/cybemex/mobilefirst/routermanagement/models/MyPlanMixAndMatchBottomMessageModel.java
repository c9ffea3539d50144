/*
 * Holds a bottom title, message, note, two Actions and a list of ConfirmationListItemModel for a
 * mix-and-match bottom message, and flattens the strings and actions to a Parcel. In this class
 * the three strings are assigned only by the Parcel constructor, and the confirmation list is kept
 * in memory only.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

public class MyPlanMixAndMatchBottomMessageModel implements Parcelable {
    private String bottomTitle;
    private String bottomMessage;
    private String bottomNote;
    private Action action;
    private Action secondaryAction;
    /**
     * Not written by writeToParcel, so it is null in any copy rebuilt from a Parcel.
     */
    private List<ConfirmationListItemModel> confirmationItems;

    public void setAction(Action action) {
        this.action = action;
    }

    public void setConfirmationItems(List<ConfirmationListItemModel> confirmationItems){
        this.confirmationItems = confirmationItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bottomTitle);
        dest.writeString(this.bottomMessage);
        dest.writeString(this.bottomNote);
        dest.writeParcelable(this.action, flags);
        // The order title, message, note, action, secondaryAction must match the Parcel
        // constructor; each Action is written with its class name and may be null.
        dest.writeParcelable(this.secondaryAction, flags);
    }

    public MyPlanMixAndMatchBottomMessageModel() {
    }

    protected MyPlanMixAndMatchBottomMessageModel(Parcel in) {
        this.bottomTitle = in.readString();
        this.bottomMessage = in.readString();
        this.bottomNote = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyPlanMixAndMatchBottomMessageModel> CREATOR = new Parcelable.Creator<MyPlanMixAndMatchBottomMessageModel>() {
        public MyPlanMixAndMatchBottomMessageModel createFromParcel(Parcel source) {
            return new MyPlanMixAndMatchBottomMessageModel(source);
        }

        public MyPlanMixAndMatchBottomMessageModel[] newArray(int size) {
            return new MyPlanMixAndMatchBottomMessageModel[size];
        }
    };
}
