/*
 * Holds a named, growable list of Addon values. addAddon appends to the list, and getAddons hands
 * out a read-only view of it. The Parcel form is the name followed by the list as written by
 * ParcelableExtensor.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddonCategory implements Parcelable {
    public static final Creator<AddonCategory> CREATOR = new Creator<AddonCategory>() {
        @Override
        public AddonCategory createFromParcel(Parcel in) {
            return new AddonCategory(in);
        }

        @Override
        public AddonCategory[] newArray(int size) {
            return new AddonCategory[size];
        }
    };
    private final String name;
    private final List<Addon> addons;

    public AddonCategory(String name) {
        this.name = name;
        // A new ArrayList, so addAddon can append to a category created through this constructor.
        addons = new ArrayList<>();
    }

    protected AddonCategory(Parcel in) {
        name = in.readString();
        // Reads the list at the position writeToParcel puts it, after the name.
        addons = ParcelableExtensor.read(in, Addon.class.getClassLoader());
    }

    public String getName() {
        return name;
    }


    public void addAddon(Addon addon) {
        addons.add(addon);
    }

    /**
     * Returns a read-only view of the live list. Later addAddon calls show through it, but any
     * change made through the view throws UnsupportedOperationException.
     */
    public List<Addon> getAddons() {
        return Collections.unmodifiableList(addons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The list follows the name, the same order the Parcel constructor reads them.
        ParcelableExtensor.write(dest, flags, addons);
    }
}
