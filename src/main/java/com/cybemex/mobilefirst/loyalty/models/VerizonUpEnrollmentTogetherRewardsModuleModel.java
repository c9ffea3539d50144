/*
 * A plain parcelable holder for a title, a message and an Action, filled through its setters after
 * the no-argument constructor. It carries no superclass state, so writeToParcel and the Parcel
 * constructor handle only these three fields, in the same order.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class VerizonUpEnrollmentTogetherRewardsModuleModel implements Parcelable {

    private String title;
    private String message;
    private Action action;

    /**
     * Leaves all three fields null until the setters run, and writeToParcel accepts them while
     * they are null.
     */
    public VerizonUpEnrollmentTogetherRewardsModuleModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }


    // Parcelable stuff

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeParcelable(action, flags);
    }

    /**
     * Reads title, message and action in the order writeToParcel wrote them. The Action is loaded
     * with Action's own class loader so that its concrete class can be found when the Parcel is
     * read back.
     */
    protected VerizonUpEnrollmentTogetherRewardsModuleModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<VerizonUpEnrollmentTogetherRewardsModuleModel> CREATOR =
            new Creator<VerizonUpEnrollmentTogetherRewardsModuleModel>() {
                @Override
                public VerizonUpEnrollmentTogetherRewardsModuleModel createFromParcel(Parcel source) {
                    return new VerizonUpEnrollmentTogetherRewardsModuleModel(source);
                }

                @Override
                public VerizonUpEnrollmentTogetherRewardsModuleModel[] newArray(int size) {
                    return new VerizonUpEnrollmentTogetherRewardsModuleModel[size];
                }
            };
}
