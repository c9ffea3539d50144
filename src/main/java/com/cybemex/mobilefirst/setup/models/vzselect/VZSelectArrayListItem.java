/*
 * Holds one selectable entry, made of an id, its display message and an enabled flag, and moves it
 * between components through an Android Parcel. Fields are written and read back in one fixed
 * order, so writeToParcel and the Parcel constructor must change together.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

public class VZSelectArrayListItem implements Parcelable{

    private String id;
    private String message;
    private boolean enabled;

    public VZSelectArrayListItem(String id, String message, boolean enabled) {
        this.id = id;
        this.message = message;
        this.enabled = enabled;
    }

    protected VZSelectArrayListItem(Parcel in) {
        id = in.readString();
        message = in.readString();
        // The flag travels as a single byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        enabled = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(message);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public static final Creator<VZSelectArrayListItem> CREATOR = new Creator<VZSelectArrayListItem>() {
        @Override
        public VZSelectArrayListItem createFromParcel(Parcel in) {
            return new VZSelectArrayListItem(in);
        }

        @Override
        public VZSelectArrayListItem[] newArray(int size) {
            return new VZSelectArrayListItem[size];
        }
    };
}
