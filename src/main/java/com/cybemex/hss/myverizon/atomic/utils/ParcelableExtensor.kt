/*
 * Writes maps, lists, sparse arrays, booleans, calendars and string maps into an Android Parcel
 * and reads them back, with each writer paired to a reader that consumes the same sequence of
 * values. Most collection formats begin with an int count and then hold the entries in iteration
 * order. A Parcel is read by position, so each reader must run at the same point, and with the
 * same types, as its writer; otherwise every later field in the parcel is misread.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import java.io.Serializable
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

object ParcelableExtensor {

    // A size of -1 marks a null collection.
    fun <keyType : Serializable, valueType : Parcelable> write(
        parcel: Parcel,
        flags: Int,
        map: Map<keyType, valueType>?
    ) {
        // Each entry is written as its key and then its value, and read(parcel, keyClass,
        // valueClass) consumes them in that order. For example, {"a" to x} writes 1, then "a" with
        // writeSerializable, then x with writeParcelable; an empty map writes only 0.
        if (map != null) {
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeSerializable(key)
                parcel.writeParcelable(value, flags)
            }
        } else {
            parcel.writeInt(-1)
        }
    }

    /**
     * Pairs with readMap(parcel, keyClass, valueClass), and both keys and values go through Java
     * serialization.
     */
    fun <keyType : Serializable, valueType : Serializable> writeMap(
        parcel: Parcel,
        map: Map<keyType, valueType>?
    ) {
        if (map != null) {
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeSerializable(key)
                parcel.writeSerializable(value)
            }
        } else {
            parcel.writeInt(-1)
        }
    }

    /**
     * Values go through writeValue, so each one must be a type that Parcel.writeValue supports;
     * pairs with readMapObject.
     */
    fun <keyType : Serializable> writeMapObject(parcel: Parcel, map: Map<keyType, Any>?) {
        if (map != null) {
            parcel.writeInt(map.size)
            for ((key, value) in map) {
                parcel.writeSerializable(key)
                parcel.writeValue(value)
            }
        } else {
            parcel.writeInt(-1)
        }
    }

    fun <keyType : Serializable, valueType : Parcelable> read(
        parcel: Parcel,
        keyTypeClass: Class<keyType>,
        valueTypeClass: Class<valueType>
    ): Map<keyType, valueType>? {
        // A count of -1 returns null, and any other count reads that many pairs, so a count of 0
        // gives an empty map.
        val size = parcel.readInt()
        if (size != -1) {
            val result = HashMap<keyType, valueType>(size)
            var index = 0
            while (index < size) {
                // Class.cast throws ClassCastException when the stored object has another type,
                // and !! throws when a null key or value was written, so a map holding null
                // entries cannot be read back here.
                val key = keyTypeClass.cast(parcel.readSerializable())!!
                // The value class's loader is passed so the parcel can create the concrete
                // Parcelable class.
                val value = valueTypeClass.cast(parcel.readParcelable<valueType>(valueTypeClass.classLoader))!!
                result[key] = value
                index++
            }
            return result
        }
        return null
    }

    fun <keyType : Serializable> readMapObject(
        parcel: Parcel,
        keyTypeClass: Class<keyType>,
        classLoader: ClassLoader
    ): Map<keyType, Any>? {
        val size = parcel.readInt()
        if (size != -1) {
            val result = HashMap<keyType, Any>(size)
            var index = 0
            while (index < size) {
                val key = keyTypeClass.cast(parcel.readSerializable())!!
                // readValue uses the caller's class loader for Parcelable or Serializable values,
                // and a null value makes !! throw.
                val value = parcel.readValue(classLoader)!!
                result[key] = value
                index++
            }
            return result
        }
        return null
    }

    fun <keyType : Serializable, valueType : Serializable> readMap(
        parcel: Parcel,
        keyTypeClass: Class<keyType>,
        valueTypeClass: Class<valueType>
    ): MutableMap<keyType, valueType>? {
        val size = parcel.readInt()
        if (size != -1) {
            val result = HashMap<keyType, valueType>(size)
            var index = 0
            while (index < size) {
                val key = keyTypeClass.cast(parcel.readSerializable())!!
                val value = valueTypeClass.cast(parcel.readSerializable())!!
                result[key] = value
                index++
            }
            return result.toMutableMap()
        }
        return null
    }

    /**
     * Pairs with read(parcel, classLoader), and elements are written in list order.
     */
    fun <ValueType : Parcelable> write(parcel: Parcel, flags: Int, values: List<ValueType>?) {
        if (values != null) {
            parcel.writeInt(values.size)
            values.forEach { valueType ->
                parcel.writeParcelable(valueType, flags)
            }
        } else {
            parcel.writeInt(-1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <ValueType : Parcelable> read(parcel: Parcel, valueTypeClassLoader: ClassLoader): List<ValueType>? {
        val size = parcel.readInt()
        if (size != -1) {
            val list = mutableListOf<ValueType>()
            var index = 0
            while (index < size) {
                // The cast to ValueType is unchecked, so a wrong element type only fails later,
                // where the element is used as ValueType.
                list.add(
                    parcel.readParcelable<Parcelable>(valueTypeClassLoader) as ValueType
                )
                index++
            }
            return list
        }
        return null
    }

    // Booleans are stored as 1 (true) or 0 (false).
    fun write(parcel: Parcel, value: Boolean) {
        parcel.writeInt(if (value) 1 else 0)
    }

    fun read(parcel: Parcel): Boolean {
        // Any int other than 1, including 0, reads as false.
        return parcel.readInt() == 1
    }

    /**
     * Pairs with readMap(parcel, classLoader), which rebuilds the array by calling put with each
     * int key.
     */
    fun <valueType : Parcelable> write(parcel: Parcel, flags: Int, map: SparseArray<valueType>?) {
        if (map != null) {
            parcel.writeInt(map.size())
            for (index in 0 until map.size()) {
                parcel.writeInt(map.keyAt(index))
                parcel.writeParcelable(map.valueAt(index), flags)
            }
        } else {
            parcel.writeInt(-1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <ValueType : Parcelable> readMap(parcel: Parcel, valueTypeClassLoader: ClassLoader): SparseArray<ValueType>? {
        val size = parcel.readInt()
        if (size != -1) {
            val map = SparseArray<ValueType>(size)
            var index = 0
            while (index < size) {
                val key = parcel.readInt()
                val value = parcel.readParcelable<Parcelable>(valueTypeClassLoader) as ValueType
                map.put(key, value)
                index++
            }
            return map
        }
        return null
    }

    // Stored as the time in millis followed by the time zone id.
    fun writeCalendar(dest: Parcel, calendar: Calendar) {
        dest.writeLong(calendar.timeInMillis)
        dest.writeString(calendar.timeZone.id)
    }

    fun readCalendar(`in`: Parcel): Calendar {
        val timeInMills = `in`.readLong()
        val timeZoneId = `in`.readString()
        // TimeZone.getTimeZone returns GMT for an id it does not recognise. The stored millis are
        // set after the zone, so the instant is kept and the fields come out in that zone.
        val calendar = GregorianCalendar(TimeZone.getTimeZone(timeZoneId))
        calendar.timeInMillis = timeInMills
        return calendar
    }

    // An empty or null map is written as -1 followed by an empty bundle.
    fun readStringMapFromParcel(`in` : Parcel):Map<String,String>{
        val map = mutableMapOf<String,String>()
        val size = `in`.readInt()

        // Only a positive count is followed by pairs. For a count of -1 the writer put an empty
        // bundle after it, and that bundle is read and dropped so later fields stay aligned. Null
        // and empty maps both come back as an empty map, never as null.
        if(size > 0){
            for(x in 0 until size){
                val key = `in`.readString()!!
                val value = `in`.readString()!!
                map[key] = value
            }
        }else{
            `in`.readBundle()
        }
        return map
    }

    fun writeStringMapToParcel(dest : Parcel, flags : Int, map : Map<String,String>?) {
        // An empty map is written the same way as null, so the reader cannot tell the two apart.
        if(map != null && map.size > 0){
            dest.writeInt(map.size)
            for(item in map.keys)
            {
                dest.writeString(item)
                dest.writeString(map.get(item))
            }
        }else{
            dest.writeInt(-1)
            dest.writeBundle(Bundle.EMPTY)
        }

    }

    /**
     * Uses the same format as the overload above, for callers that have no flags.
     */
    fun writeStringMapToParcel(dest : Parcel, map : Map<String,String>?) {
        if(map != null && map.size > 0){
            dest.writeInt(map.size)
            for(item in map.keys)
            {
                dest.writeString(item)
                dest.writeString(map.get(item))
            }
        }else{
            dest.writeInt(-1)
            dest.writeBundle(Bundle.EMPTY)
        }

    }

}
