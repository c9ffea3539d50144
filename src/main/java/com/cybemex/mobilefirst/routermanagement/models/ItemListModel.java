/*
 * Immutable title and subtitle pair that can pass through an Android Parcel; both fields are
 * final, so they are set only by one of the two constructors.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemListModel implements Parcelable {
    private final String title;
    private final String subTitle;

    /**
     * Reads title and then subTitle, the order writeToParcel writes them; a null string comes back
     * null.
     */
    protected ItemListModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    public ItemListModel(String title, String subTitle){
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }

    public static final Creator<ItemListModel> CREATOR = new Creator<ItemListModel>() {
        @Override
        public ItemListModel createFromParcel(Parcel in) {
            return new ItemListModel(in);
        }

        @Override
        public ItemListModel[] newArray(int size) {
            return new ItemListModel[size];
        }
    };
}
