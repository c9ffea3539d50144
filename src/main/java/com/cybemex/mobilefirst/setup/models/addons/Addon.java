/*
 * Holds an immutable pair of name and description that can cross a Parcel. Both fields are final
 * and set once, either by the public constructor or by CREATOR reading the two strings.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

public final class Addon implements Parcelable {
    public static final Creator<Addon> CREATOR = new Creator<Addon>() {
        @Override
        public Addon createFromParcel(Parcel in) {
            return new Addon(in);
        }

        @Override
        public Addon[] newArray(int size) {
            return new Addon[size];
        }
    };
    private final String name;
    private final String description;

    public Addon(String name, String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * Reachable only through CREATOR. It reads name, then description, the same order
     * writeToParcel writes them.
     */
    private Addon(Parcel in) {
        name = in.readString();
        description = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
    }
}
