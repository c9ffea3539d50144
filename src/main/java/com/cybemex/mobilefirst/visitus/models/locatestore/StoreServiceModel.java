/*
 * A parcelable pair of strings, a store service's title and description, with getters and setters
 * and nothing derived.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One service a store offers, as listed on the store details: its title and description.
 */
public class StoreServiceModel implements Parcelable {
    private String title;

    private String description;

    public StoreServiceModel() {
    }

    /**
     * Title, then description, the same order writeToParcel uses; both may be null, since
     * writeString accepts null.
     */
    protected StoreServiceModel(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Declared last, but it is still the static CREATOR field the platform looks up to rebuild the
     * model through the Parcel constructor.
     */
    public static final Creator<StoreServiceModel> CREATOR = new Creator<StoreServiceModel>() {
        @Override
        public StoreServiceModel createFromParcel(Parcel source) {
            return new StoreServiceModel(source);
        }

        @Override
        public StoreServiceModel[] newArray(int size) {
            return new StoreServiceModel[size];
        }
    };
}
