/*
 * Action subclass with no fields of its own. Its only constructor is private, so it can be created
 * only from a Parcel through CREATOR, and writing it defers wholly to Action.
 */
package com.cybemex.mobilefirst.commons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class ReturnPreviousPageAction extends Action {

    private ReturnPreviousPageAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds instances read back from a Parcel.
     */
    public static final Parcelable.Creator<ReturnPreviousPageAction> CREATOR = new Parcelable.Creator<ReturnPreviousPageAction>() {
        @Override public ReturnPreviousPageAction createFromParcel(final Parcel source) {
            return new ReturnPreviousPageAction(source);
        }


        @Override public ReturnPreviousPageAction[] newArray(final int size) {
            return new ReturnPreviousPageAction[size];
        }
    };
}
