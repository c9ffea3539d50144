// Stand-in for com.motorola.mod.ModConnection (Moto Mod SDK): only the members this app calls.
package com.motorola.mod;

import android.os.Parcel;
import android.os.Parcelable;

/** A connection established with an attached mod, passed over binder to mod listeners. */
public class ModConnection implements Parcelable {

    public static final Parcelable.Creator<ModConnection> CREATOR = new Parcelable.Creator<ModConnection>() {
        @Override
        public ModConnection createFromParcel(Parcel in) {
            return new ModConnection(in.readInt(), in.readString());
        }

        @Override
        public ModConnection[] newArray(int size) {
            return new ModConnection[size];
        }
    };

    private final int id;
    private final String name;

    public ModConnection(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }
}
