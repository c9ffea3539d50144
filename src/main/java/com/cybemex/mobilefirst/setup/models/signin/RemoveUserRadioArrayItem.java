/*
 * Radio selection list item that adds a second text, message2, to the id, title, message and
 * selected state of RadioSelectionArrayItemModel, and parcels it after the superclass data.
 */
package com.cybemex.mobilefirst.setup.models.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

public class RemoveUserRadioArrayItem extends RadioSelectionArrayItemModel {

    /**
     * Has no setter or constructor parameter. It is assigned only by the Parcel constructor or by
     * code in this package, and is null otherwise.
     */
    String message2;

    public RemoveUserRadioArrayItem(String id, String title, String message, boolean selected) {
        super(id, title, message, selected);
    }

    public String getMessage2() {
        return message2;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written last, after the superclass data, which is where the Parcel constructor reads it.
        out.writeString(this.message2);
    }

    protected RemoveUserRadioArrayItem(Parcel in) {
        super(in);
        this.message2 = in.readString();
    }

    public static final Parcelable.Creator<RemoveUserRadioArrayItem> CREATOR = new Parcelable.Creator<RemoveUserRadioArrayItem>() {
        public RemoveUserRadioArrayItem createFromParcel(Parcel source) {
            return new RemoveUserRadioArrayItem(source);
        }

        public RemoveUserRadioArrayItem[] newArray(int size) {
            return new RemoveUserRadioArrayItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
