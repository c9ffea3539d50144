/*
 * Pair of a title and an Action, created directly or restored from a parcel. Both fields are set
 * once in a constructor and only read through getters afterwards.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class UnBilledUsageModel implements Parcelable {
    private String title;
    private Action action;

    public static final Creator<UnBilledUsageModel> CREATOR = new Creator<UnBilledUsageModel>() {
        @Override
        public UnBilledUsageModel createFromParcel(Parcel in) {
            return new UnBilledUsageModel(in);
        }

        @Override
        public UnBilledUsageModel[] newArray(int size) {
            return new UnBilledUsageModel[size];
        }
    };

    protected UnBilledUsageModel(Parcel in) {
        title = in.readString();
        // The Action class loader lets the nested Parcelable be rebuilt. This read must follow
        // title to match the order in writeToParcel.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    public UnBilledUsageModel(String title, Action action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public Action getAction() {
        return action;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // A null action is written as a null Parcelable and comes back as null in the parcel
        // constructor.
        dest.writeParcelable(action, flags);
    }
}
