// Stand-in for com.soltefen.mobile.events.model.ParcelableEvent (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.events.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/** A BasicEvent that can travel in an Intent. */
public class ParcelableEvent implements Event, Parcelable {
    public final Bundle values = new Bundle();

    public ParcelableEvent(BasicEvent event) {
        for (Map.Entry<String, String> entry : event.values.entrySet()) {
            values.putString(entry.getKey(), entry.getValue());
        }
    }

    ParcelableEvent(Parcel in) {
        values.putAll(in.readBundle(ParcelableEvent.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }

    public static final Creator<ParcelableEvent> CREATOR = new Creator<ParcelableEvent>() {
        @Override
        public ParcelableEvent createFromParcel(Parcel in) {
            return new ParcelableEvent(in);
        }

        @Override
        public ParcelableEvent[] newArray(int size) {
            return new ParcelableEvent[size];
        }
    };
}
