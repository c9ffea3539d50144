/*
 * A mutable value holder filled through setters after the no-argument constructor, which leaves
 * title and desc null and selected false; it parcels its three fields as two strings followed by
 * one byte.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day of a parental control schedule: its short title, its spoken description and whether it
 * is selected.
 */
public class ParentalControlDayModel implements Parcelable {
    /**
     * CREATOR stands before the fields, but that has no effect on the parcel layout, which
     * writeToParcel and the Parcel constructor alone fix.
     */
    public static final Creator<ParentalControlDayModel> CREATOR = new Creator<ParentalControlDayModel>() {
        @Override
        public ParentalControlDayModel createFromParcel(Parcel source) {
            return new ParentalControlDayModel(source);
        }

        @Override
        public ParentalControlDayModel[] newArray(int size) {
            return new ParentalControlDayModel[size];
        }
    };

    private String title;
    private String desc;
    private boolean selected;

    public ParentalControlDayModel() {
        // default constructor
    }

    /**
     * Field order must match writeToParcel: title, description, selected.
     */
    protected ParentalControlDayModel(Parcel parcel) {
        this.title = parcel.readString();
        this.desc = parcel.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.selected = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        // Written last, after the two strings, because the Parcel constructor reads it last.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
