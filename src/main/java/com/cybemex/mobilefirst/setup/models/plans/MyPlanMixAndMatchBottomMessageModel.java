/*
 * Holds one bottom message block (title, message, footnote and two actions) and carries it across
 * an Android Parcel. writeToParcel and the Parcel constructor must agree on one order: the three
 * strings first, then the primary action, then the secondary action. That order is not the field
 * declaration order, so the parcel methods are the reference when adding fields. CREATOR rebuilds
 * instances, and the confirmation page model uses it to read its list of these blocks.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class MyPlanMixAndMatchBottomMessageModel implements Parcelable {

    private String bottomTitle;
    private String bottomMessage;
    private Action action;
    private String bottomFootnote;
    private Action secondaryAction;

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public void setBottomMessage(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getBottomFootnote() {
        return bottomFootnote;
    }

    public void setBottomFootnote(String bottomFootnote) {
        this.bottomFootnote = bottomFootnote;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings come before the actions, and bottomFootnote is third here even though it is
        // declared after action. The constructor below reads in this sequence.
        dest.writeString(this.bottomTitle);
        dest.writeString(this.bottomMessage);
        dest.writeString(this.bottomFootnote);
        // writeParcelable records the class name before the contents, and it writes a null marker
        // when the action is null, so either action may be absent.
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.secondaryAction, flags);
    }

    /**
     * Leaves every field null until the setters run.
     */
    public MyPlanMixAndMatchBottomMessageModel() {
    }

    protected MyPlanMixAndMatchBottomMessageModel(Parcel in) {
        this.bottomTitle = in.readString();
        this.bottomMessage = in.readString();
        this.bottomFootnote = in.readString();
        // Action's class loader lets the class name stored in the parcel resolve; an action
        // written as null reads back as null.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyPlanMixAndMatchBottomMessageModel> CREATOR = new Parcelable
            .Creator<MyPlanMixAndMatchBottomMessageModel>() {
        @Override
        public MyPlanMixAndMatchBottomMessageModel createFromParcel(Parcel source) {
            return new MyPlanMixAndMatchBottomMessageModel(source);
        }

        @Override
        public MyPlanMixAndMatchBottomMessageModel[] newArray(int size) {
            return new MyPlanMixAndMatchBottomMessageModel[size];
        }
    };
}
