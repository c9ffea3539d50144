/*
 * Holds a single message string for an empty cart module and carries it across a Parcel after the
 * parent ModuleModel's fields. Both the write side and the read side handle the parent first and
 * the message second, so a new field has to be added at the same position in both.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.emptycart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class EmptyCartModelPRS extends ModuleModel {

    private String message;

    /**
     * Leaves message null until setMessage is called.
     */
    public EmptyCartModelPRS() {

    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(message);
    }

    protected EmptyCartModelPRS(Parcel in) {
        super(in);
        message = in.readString();
    }

    public static final Parcelable.Creator<EmptyCartModelPRS> CREATOR =
            new Parcelable.Creator<EmptyCartModelPRS>() {
                @Override
                public EmptyCartModelPRS createFromParcel(Parcel in) {
                    return new EmptyCartModelPRS(in);
                }

                @Override
                public EmptyCartModelPRS[] newArray(int size) {
                    return new EmptyCartModelPRS[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
