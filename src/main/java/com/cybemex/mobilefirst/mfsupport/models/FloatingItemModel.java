/*
 * Holds an image URL, a position, a title and an Action for one floating item. The three strings
 * go through a Parcel in the order imageUrl, position, title, but the Action is never written. A
 * copy rebuilt by CREATOR therefore has a null action map until setActionMap is called.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class FloatingItemModel implements Parcelable {
    private String imageUrl;
    private String position;
    private String title;
    private Action actionMap;

    /**
     * Reads the three strings in the same order writeToParcel writes them, and leaves actionMap
     * null.
     */
    protected FloatingItemModel(Parcel in) {
        this.imageUrl = in.readString();
        this.position = in.readString();
        this.title = in.readString();
    }

    public static final Creator<FloatingItemModel> CREATOR = new Creator<FloatingItemModel>() {
        @Override
        public FloatingItemModel createFromParcel(Parcel in) {
            return new FloatingItemModel(in);
        }

        @Override
        public FloatingItemModel[] newArray(int size) {
            return new FloatingItemModel[size];
        }
    };

    /**
     * The only constructor that sets actionMap. Instances rebuilt from a Parcel get no Action
     * here.
     */
    public FloatingItemModel(String imageUrl, String position, String title, Action actionMap) {
        this.imageUrl = imageUrl;
        this.position = position;
        this.title = title;
        this.actionMap = actionMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(position);
        dest.writeString(title);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Action getActionMap() {
        return actionMap;
    }

    public void setActionMap(Action actionMap) {
        this.actionMap = actionMap;
    }
}
