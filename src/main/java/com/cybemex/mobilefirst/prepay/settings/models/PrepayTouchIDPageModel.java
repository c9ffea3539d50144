/*
 * Page model that adds a touch ID text to the fields of PrepayPageModel and parcels it after the
 * parent's fields. From outside, the text can only be read through its getter: it is set only in
 * the Parcel constructor, which is the only constructor.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayTouchIDPageModel extends PrepayPageModel {

    private String touchIdText;
    public String getTouchIdText() {
        return touchIdText;
    }
    protected PrepayTouchIDPageModel(Parcel in) {
        super(in);
        // Must follow super(in) because writeToParcel writes the text after the parent's fields.
        touchIdText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(touchIdText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrepayTouchIDPageModel> CREATOR = new Parcelable.Creator<PrepayTouchIDPageModel>() {
        @Override
        public PrepayTouchIDPageModel createFromParcel(Parcel source) {
            return new PrepayTouchIDPageModel(source);
        }

        @Override
        public PrepayTouchIDPageModel[] newArray(int size) {
            return new PrepayTouchIDPageModel[size];
        }
    };


}
