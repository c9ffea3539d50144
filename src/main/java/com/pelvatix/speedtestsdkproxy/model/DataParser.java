/*
 * Converts a Parcelable to bytes by writing it into a pooled Parcel, and rebuilds an object from
 * such bytes with the type's Creator. Both methods return the Parcel to the pool in finally, even
 * when writing or reading throws.
 */
package com.pelvatix.speedtestsdkproxy.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns the speed test's parcelable messages into the bytes the mod link carries, and back.
 */
public final class DataParser {

    private DataParser() {
    }

    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // After unmarshall the position is at the end of the data, so it is rewound for the
            // creator to read from the start.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
