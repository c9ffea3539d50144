/*
 * Holds a link's title, message, image name and a map of named OpenRetailPageAction buttons, and
 * carries them through an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: three strings, then the button map. The map uses a count-prefixed form
 * that writeMapToParcel writes and readMapFromParcel reads. CREATOR hands incoming parcels to the
 * protected constructor.
 */
package com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     Model class for a link with title, message, image name and buttons
 * </pre>
 *
 */
public class LinksModel implements Parcelable {
    private String title;
    private String message;

    private String imgName;
    private Map<String, OpenRetailPageAction> buttonMap;


    public LinksModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imgName);
        // The map goes last, so the constructor must read it only after the three strings.
        writeMapToParcel(dest, flags, buttonMap);
    }

    protected LinksModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        imgName = in.readString();
        // The map is created before reading because readMapFromParcel fills the map it is given;
        // with the empty encoding the field stays an empty map, not null.
        buttonMap = new HashMap<String, OpenRetailPageAction>();
        readMapFromParcel(in, buttonMap);
    }

    /**
     * Encodes the map as its size followed by key/value pairs. A null or empty map is written as
     * -1 plus an empty Bundle, so any reader must also consume that Bundle to stay aligned.
     * Example: a two-entry map writes 2, key1, action1, key2, action2.
     */
    public static void writeMapToParcel(Parcel parcel, int flags, Map<String, OpenRetailPageAction> stringProductDetailsApplinkActionModelMap) {
        if ((stringProductDetailsApplinkActionModelMap == null) || (stringProductDetailsApplinkActionModelMap.size() <= 0)) {
            parcel.writeInt(-1);
            parcel.writeBundle(Bundle.EMPTY);
            return;// early exit
        }
        parcel.writeInt(stringProductDetailsApplinkActionModelMap.size());
        for (String key : stringProductDetailsApplinkActionModelMap.keySet()) {
            parcel.writeString(key);
            // Each key travels directly before its own value, so the reader needs no particular
            // key order, even though HashMap iteration order is not fixed.
            parcel.writeParcelable(stringProductDetailsApplinkActionModelMap.get(key), flags);
        }
    }

    /**
     * Reads the format written by writeMapToParcel. A count of zero or less means the empty form,
     * so the trailing Bundle is read and discarded to keep the parcel position right. Otherwise
     * mapSize key/value pairs are put into the given map.
     */
    public static void readMapFromParcel(Parcel parcel, Map<String, OpenRetailPageAction> stringOpenRetailPageActionModelMap) {
        int mapSize = parcel.readInt();
        if (mapSize <= 0) {
            parcel.readBundle();
            return; // early exit
        }
        for (int i = 0; i < mapSize; i++) {
            if (stringOpenRetailPageActionModelMap == null) {
                stringOpenRetailPageActionModelMap = new HashMap<String, OpenRetailPageAction>();
            }

            // The key is read before its value, matching the write order. OpenRetailPageAction's
            // class loader is passed so readParcelable can locate that class.
            stringOpenRetailPageActionModelMap.put(parcel.readString(), (OpenRetailPageAction) parcel.readParcelable(OpenRetailPageAction.class.getClassLoader()));


        }
    }
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LinksModel> CREATOR = new Parcelable.Creator<LinksModel>() {
        @Override
        public LinksModel createFromParcel(Parcel source) {
            return new LinksModel(source);
        }

        @Override
        public LinksModel[] newArray(int size) {
            return new LinksModel[size];
        }
    };
}
