/*
 * Parcelable request holding a byte payload, a callback, option and extra bundles, a request code,
 * flags and a UUID. writeToParcel and the private Parcel constructor must agree field for field:
 * each optional object is preceded by an int marker (1 present, 0 absent), and the payload by its
 * length. Instances come only from CREATOR, which calls that constructor.
 */
package com.motorola.mod;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public class ModAuthRequest implements Parcelable {

    public static final Creator<ModAuthRequest> CREATOR = new Creator<ModAuthRequest>() {

        @Override
        public ModAuthRequest createFromParcel(Parcel in) {
            return readRequest(in);
        }

        @Override
        public ModAuthRequest[] newArray(int size) {
            return createArray(size);
        }

        public ModAuthRequest readRequest(Parcel in) {
            return new ModAuthRequest(in);
        }

        public ModAuthRequest[] createArray(int size) {
            return new ModAuthRequest[size];
        }
    };

    private byte[] data;
    private RemoteCallback callback;
    private Bundle options;
    private int requestCode;
    private int flags;
    private ParcelUuid uuid;
    private Bundle extras;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A null or empty payload is written as length 0 with no bytes, so the reader leaves data
        // null in both cases; an empty array comes back as null.
        if (data != null && data.length > 0) {
            dest.writeInt(data.length);
            dest.writeByteArray(data);
        } else {
            dest.writeInt(0);
        }

        if (callback != null) {
            dest.writeInt(1);
            callback.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        if (options != null) {
            dest.writeInt(1);
            options.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        // this.flags is needed because the parameter named flags shadows the field; the parameter
        // is only passed on to the nested writeToParcel calls.
        dest.writeInt(requestCode);
        dest.writeInt(this.flags);

        if (uuid != null) {
            dest.writeInt(1);
            uuid.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        if (extras != null) {
            dest.writeInt(1);
            extras.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }
    }

    private ModAuthRequest(Parcel in) {
        int dataSize = in.readInt();
        // writeToParcel puts its own length before writeByteArray's length prefix; that first int
        // is read here, then readByteArray compares the second against the array size and throws
        // if they differ.
        if (dataSize > 0) {
            byte[] data = new byte[dataSize];
            in.readByteArray(data);
            this.data = data;
        }


        if (in.readInt() == 1) {
            callback = RemoteCallback.CREATOR.createFromParcel(in);
        }

        if (in.readInt() == 1) {
            options = Bundle.CREATOR.createFromParcel(in);
        }

        requestCode = in.readInt();
        flags = in.readInt();

        if (in.readInt() == 1) {
            uuid = ParcelUuid.CREATOR.createFromParcel(in);
        }

        if (in.readInt() == 1) {
            extras = Bundle.CREATOR.createFromParcel(in);
        }
    }
}
