/*
 * A single filter choice made of three strings (name, title and id), with plain getters and
 * setters. It can be written to and rebuilt from a Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterOptionModel implements Parcelable {

    private String name;
    private String title;
    private String id;

    public FilterOptionModel() {

    }

    /**
     * Reads the strings in the order writeToParcel writes them: name, title, id. A change to one
     * method must be mirrored in the other, or values land in the wrong fields.
     */
    protected FilterOptionModel(Parcel in) {
        this.name = in.readString();
        this.title = in.readString();
        this.id = in.readString();

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Lets FilterModel and the Android framework recreate single options and option arrays from a
     * Parcel.
     */
    public static final Creator<FilterOptionModel> CREATOR = new Creator<FilterOptionModel>() {
        @Override
        public FilterOptionModel createFromParcel(Parcel source) {
            return new FilterOptionModel(source);
        }

        @Override
        public FilterOptionModel[] newArray(int size) {
            return new FilterOptionModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
