package com.cybemex.mobilefirst.core.utils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Utility methods to help with {@link Parcelable} and {@link Serializable}
 */
public final class ParcelableExtensor {

    private ParcelableExtensor() { /* nothing */ }

    /**
     * Read values from {@link Parcel} into keys and values {@link Map}.
     *
     * @param keyType   The {@link Serializable}
     * @param valueType The {@link Parcelable}
     * @param <keyType>   The key for the  {@link Map}
     * @param <valueType> The value for the {@link Map}.
     *
     * @return {@link Map} from source or null.
     */
    public static <keyType extends Serializable, valueType extends Parcelable> Map<keyType, valueType>
    read(Parcel source, Class<keyType> keyType, Class<valueType> valueType) {

        // The read and write pairs share one wire format: an int count, or -1 for a null
        // collection, then that many entries. An empty collection is written as 0 and read back
        // empty, not null.
        int nullIndicator = 0;

        // use -1 to identify null
        if ((nullIndicator = source.readInt()) == -1) {
            return null;
        }

        // The count also serves as the initial capacity, so any negative value other than -1 makes
        // HashMap throw.
        Map<keyType, valueType> map = new HashMap<>(nullIndicator);

        for (int i = 0; i < nullIndicator; i++) {
            // Each entry is a Serializable key followed by a Parcelable value, the same order
            // write(Parcel, int, Map) uses. A type mismatch throws ClassCastException.
            map.put(
                keyType.cast(source.readSerializable()),
                valueType.cast(source.readParcelable(valueType.getClassLoader())));
        }

        return map;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static boolean read(Parcel in) {
        // Pairs with write(Parcel, boolean): 1 reads as true and any other int as false.
        return in.readInt() == 1;
    }

    /**
     * @return {@link List} or null from {@link Parcel}
     */
    public static <ValueType extends Parcelable> List<ValueType> read(Parcel source, ClassLoader classLoader) {
        int nullIndicator = 0;

        // use -1 to identify null
        if ((nullIndicator = source.readInt()) == -1) {
            return null;
        }

        List<ValueType> list = new ArrayList<>();

        // Elements are cast unchecked, so a wrong type surfaces only when the caller uses the
        // list. A negative count other than -1 gives an empty list.
        for (int i = 0; i < nullIndicator; i++) {
            list.add((ValueType) source.readParcelable(classLoader));
        }

        return list;
    }

    /*
     * Generic method to read a map of serializable keys and values from a parcel.
     */
    public static <keyType extends Serializable, valueType extends Serializable> Map<keyType, valueType> readMap(
        Parcel source, Class<keyType> keyType, Class<valueType> valueType) {

        // Read size
        int nullIndicator = 0;

        // use -1 to identify null
        if ((nullIndicator = source.readInt()) == -1) {
            return null;
        }

        // Read map elements
        Map<keyType, valueType> map = new HashMap<>(nullIndicator);

        for (int i = 0; i < nullIndicator; i++) {
            map.put(keyType.cast(source.readSerializable()), valueType.cast(source.readSerializable()));
        }

        return map;
    }

    /**
     * @return {@link SparseArray} from source or null.
     */
    public static <ValueType extends BaseResponse> SparseArray<ValueType> readMap(Parcel source,
        ClassLoader classLoader) {

        int nullIndicator = 0;

        // use -1 to identify null
        if ((nullIndicator = source.readInt()) == -1) {
            return null;
        }

        SparseArray<ValueType> map = new SparseArray<>(nullIndicator);

        for (int i = 0; i < nullIndicator; i++) {
            // Each entry is an int key followed by a Parcelable, the same order write(Parcel, int,
            // SparseArray) uses.
            map.put(source.readInt(), (ValueType) source.readParcelable(classLoader));
        }


        return map;
    }

    /**
     * Writes {@link Map} to {@link Parcel}
     *
     * @param <keyType>   The key for the  {@link Map}
     * @param <valueType> The value for the {@link Map}.
     *
     */
    public static <keyType extends Serializable, valueType extends Parcelable> void write(Parcel dest, int flags, Map<keyType, valueType> map) {

        if (null == map) {
            dest.writeInt(-1);
            return;
        }

        dest.writeInt(map.size());

        for (Map.Entry<keyType, valueType> entry : map.entrySet()) {
            dest.writeSerializable(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    public static <ValueType extends Parcelable> void write(Parcel dest, int flags, List<ValueType> list) {

        if (null == list) {
            dest.writeInt(-1);
            return;
        }

        dest.writeInt(list.size());

        for (ValueType parcelable : list) {
            dest.writeParcelable(parcelable, flags);
        }
    }

    public static <valueType extends BaseResponse> void write(Parcel dest, int flags, SparseArray<valueType> map) {

        if (null == map) {

            dest.writeInt(-1);
            return;
        }

        dest.writeInt(map.size());

        // keyAt and valueAt walk the keys in ascending order.
        for (int i = 0; i < map.size(); i++) {
            dest.writeInt(map.keyAt(i));
            dest.writeParcelable(map.valueAt(i), flags);
        }
    }

    public static void write(Parcel dest, boolean value) {
        dest.writeInt(value ? 1 : 0);
    }

    /*
     * Generic method to write a map of serializable keys and values to a parcel.
     */
    public static <keyType extends Serializable, valueType extends Serializable> void writeMap(Parcel dest,
        Map<keyType, valueType> map) {
        if (null == map) {
            dest.writeInt(-1);
            return;
        }

        // write size
        dest.writeInt(map.size());

        // write map elements
        for (Map.Entry<keyType, valueType> entry : map.entrySet()) {
            dest.writeSerializable(entry.getKey());
            dest.writeSerializable(entry.getValue());
        }
    }

    public static <keyType extends Serializable> Map<keyType, Object> readMapObject(Parcel source, Class<keyType> keyType, ClassLoader classLoader) {

        int nullIndicator = 0;

        // use -1 to identify null
        if ((nullIndicator = source.readInt()) == -1) {
            return null;
        }

        Map<keyType, Object> map = new HashMap<>(nullIndicator);

        for (int i = 0; i < nullIndicator; i++) {
            // Values go through readValue and writeValue, so each value must be a type Parcel can
            // write, or writeMapObject throws.
            map.put(keyType.cast(source.readSerializable()), source.readValue(classLoader));
        }

        return map;
    }

    public static <keyType extends Serializable> void writeMapObject(Parcel dest, Map<keyType, Object> map) {

        if (null == map) {
            dest.writeInt(-1);
            return;
        }

        dest.writeInt(map.size());

        for (Map.Entry<keyType, Object> entry : map.entrySet()) {
            dest.writeSerializable(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    public static void writeCalendar(Parcel dest, Calendar calendar) {

        // write calendar
        dest.writeLong(calendar.getTimeInMillis());
        // Only the instant and the zone id are stored; other calendar settings are lost, and
        // readCalendar always builds a GregorianCalendar.
        dest.writeString(calendar.getTimeZone().getID());
    }

    public static Calendar readCalendar(Parcel source) {

        // read calendar
        long timeInMillis = source.readLong();
        String timeZoneId = source.readString();

        // create calendar
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(timeZoneId));
        // The time is set after the zone, so the instant is kept and the fields are computed in
        // that zone.
        calendar.setTimeInMillis(timeInMillis);

        return calendar;
    }

    /**
     * This method works as follow:
     * - read the number of keys and values.
     * - if there are none, read the empty bundle that was written in their place.
     * - otherwise read each key and value and put them in the Map.
     *
     * The format looks like this on the parcel,
     *                  "size" (number of keys/values)
     *                  "key1"  "value1"
     *                  "key2"  "value2"...
     */
    public static void readStringMapFromParcel(Parcel in, Map<String, String> map) {
    
        int size = in.readInt();
      
        // A count of 0 or less, including the -1 written for a null or empty map, is followed by
        // an empty bundle. That bundle must be read to keep the parcel position aligned.
        if(size <= 0) {

            in.readBundle();
            return;

        } else {

            String key, value;

            for (int i=0; i<size; i++) {

                map = (map == null) ? new HashMap<String, String>() : map;

                key = in.readString();
                value = in.readString();

                map.put(key, value);
            }
        }
    }

    /*
     * This method works as follow:
     * - if the map has entries, write its size followed by each key and value.
     * - otherwise write -1 followed by an empty bundle.
     *
     * The format looks like this on the parcel,
     *                  "size" (number of keys and values)
     *                  "key1"  "value1"
     *                  "key2"  "value2"...
     */
    public static void writeStringMapToParcel(Parcel dest, int flags, Map<String, String> map) {

        // Null and empty maps are written the same way, so a reader cannot tell them apart.
        if (map != null && map.size() > 0) {
            
            dest.writeInt(map.size());

            Set<String> extraKeys = map.keySet();

            for (String key : extraKeys) {
                // Null keys or values are written as null strings and read back as null.
                dest.writeString(key);
                dest.writeString(map.get(key));
            }
            
        } else {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
        }

    }

}
