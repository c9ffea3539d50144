/*
 * Holds a list of Library entries and passes it through a Parcel as a single list; the no-argument
 * constructor leaves the list null until setLibraries is called.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LibDetailsModel implements Parcelable {
    private List<Library> libraries;

    public List<Library> getLibraries() {
        return libraries;
    }

    public void setLibraries(List<Library> libraries) {
        this.libraries = libraries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(libraries);
    }

    public static final Creator<LibDetailsModel> CREATOR = new Creator<LibDetailsModel>() {
        @Override
        public LibDetailsModel createFromParcel(Parcel in) {
            return new LibDetailsModel(in);
        }

        @Override
        public LibDetailsModel[] newArray(int size) {
            return new LibDetailsModel[size];
        }
    };

    public LibDetailsModel() {

    }

    protected LibDetailsModel(Parcel in) {
        // A fresh list is needed because readList fills an existing list rather than returning
        // one; elements are loaded with Library's class loader.
        libraries = new ArrayList<>();
        in.readList(libraries, Library.class.getClassLoader());
    }
}
