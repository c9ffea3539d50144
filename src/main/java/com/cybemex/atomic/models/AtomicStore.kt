/*
 * Holds one store's id, position (longitude, latitude, altitude) and open flag as a Parcelable
 * value, so it can travel inside Android Parcels such as the stores list of the locator page
 * model. The parcel constructor and CREATOR rebuild an instance from a Parcel. equals and hashCode
 * use the same five fields, so equal stores hash alike.
 */
package com.cybemex.atomic.models

import android.os.Parcel
import android.os.Parcelable

import unnamed.ToStringBuilder

class AtomicStore() : Parcelable {
    var storeId: String = ""
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var altitude: Double = 0.0
    var open: Boolean = false

    /**
     * Reads in a fixed order: a non-null string, then three boxed doubles, then a boxed boolean; a
     * null or differently typed value makes the matching cast throw.
     */
    constructor(parcel: Parcel) : this() {
        storeId = parcel.readString() as String
        longitude = parcel.readValue(Double::class.java.classLoader) as Double
        latitude = parcel.readValue(Double::class.java.classLoader) as Double
        altitude = parcel.readValue(Double::class.java.classLoader) as Double
        open = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(null as Any?).let { }
    }

    /**
     * Two stores are equal only when their runtime classes match and all five fields match; the
     * doubles are compared with Kotlin's equality on Double.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AtomicStore

        if (storeId != other.storeId) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (altitude != other.altitude) return false
        return open == other.open
    }

    /**
     * Folds the fields in declaration order as 31 * result + next hash, so reordering these lines
     * changes every hash value.
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + altitude.hashCode()
        result = 31 * result + open.hashCode()
        return result
    }

    override fun toString(): String {
        // Delegates to ToStringBuilder.reflectionToString, which builds the text from the object's
        // fields.
        return ToStringBuilder.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's Parcel
     * machinery looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AtomicStore> {
        override fun createFromParcel(parcel: Parcel): AtomicStore {
            return AtomicStore(parcel)
        }

        override fun newArray(size: Int): Array<AtomicStore?> {
            return arrayOfNulls(size)
        }
    }
}
