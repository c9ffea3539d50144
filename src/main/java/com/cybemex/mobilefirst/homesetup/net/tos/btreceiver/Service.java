/*
 * Pairs a uuid string with a nested CharacteristicUUID. Gson fills both from the uuid and
 * characteristicUUID keys, and they are parceled as the string followed by the nested Parcelable.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service implements Parcelable {

    @Expose
    @SerializedName("characteristicUUID")
    private CharacteristicUUID characteristicUUID;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    protected Service(Parcel in) {
        uuid = in.readString();
        // readParcelable takes CharacteristicUUID's class loader so it can resolve the class
        // recorded in the parcel. A null written by writeParcelable reads back as null.
        characteristicUUID = in.readParcelable(CharacteristicUUID.class.getClassLoader());
    }

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    public String getUuid() {
        return uuid;
    }

    public CharacteristicUUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(uuid);
        // This write comes after uuid to match the read order in the constructor. The flags are
        // passed through to the nested object's writeToParcel.
        parcel.writeParcelable(characteristicUUID, flags);
    }
}
