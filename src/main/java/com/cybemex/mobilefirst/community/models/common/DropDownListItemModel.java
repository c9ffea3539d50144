/*
 * Holds an id and a title and moves them through a Parcel, id first and then title. toString
 * returns the title alone, so a widget that shows items through toString shows the title.
 */
package com.cybemex.mobilefirst.community.models.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a community drop-down (a skill or a feedback topic): its id and shown title.
 */
public class DropDownListItemModel implements Parcelable {

    public static final Parcelable.Creator<DropDownListItemModel> CREATOR = new Parcelable.Creator<DropDownListItemModel>() {
        @Override
        public DropDownListItemModel createFromParcel(Parcel in) {
            return new DropDownListItemModel(in);
        }

        @Override
        public DropDownListItemModel[] newArray(int size) {
            return new DropDownListItemModel[size];
        }
    };

    private String id;
    private String title;

    public DropDownListItemModel() {
    }

    /**
     * Reads in the order writeToParcel writes, id and then title; both are plain strings, so a
     * swapped pair would not fail and would mix the values.
     */
    protected DropDownListItemModel(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Returns only the title, and null when it is unset.
        return title;
    }
}
