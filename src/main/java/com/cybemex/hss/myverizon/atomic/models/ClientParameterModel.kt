/*
 * Holds client-side parameters: a timeout, a type and a map of input values of any type. It is
 * Parcelable and uses value-based equals and hashCode. Parcelling writes the timeout, then the
 * type, then the map through ParcelableExtensor, and the Parcel constructor reads them back in
 * that order.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor

open class ClientParameterModel() : Parcelable {
    var inputParameters: Map<String, Any>? = null
    /**
     * Defaults to 0 when the timeout is not set, because it is a primitive Int and not nullable.
     */
    var timeout: Int = 0
    var type: String? = null

    constructor(parcel: Parcel) : this() {
        timeout = parcel.readInt()
        type = parcel.readString()
        // This class's loader is handed to the map reader so that Parcelable values inside
        // inputParameters can be rebuilt.
        val valueClassLoader: ClassLoader = ClientParameterModel::class.java.classLoader!!
        inputParameters = ParcelableExtensor.readMapObject(parcel, String::class.java, valueClassLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeout)
        parcel.writeString(type)
        ParcelableExtensor.writeMapObject(parcel, inputParameters)
    }

    /**
     * Uses an is check instead of an exact class match, so an instance of a subclass can be equal
     * to a base instance that has the same three fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientParameterModel) return false

        if (timeout != other.timeout) return false
        if (type != other.type) return false
        if (inputParameters != other.inputParameters) return false

        return true
    }

    /**
     * For example, with timeout 5 and both type and inputParameters null, the result is
     * (5·31+0)·31+0 = 4805.
     */
    override fun hashCode(): Int {
        var result = timeout
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (inputParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientParameterModel(timeout=$timeout, type=$type, inputParameters=$inputParameters)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field that Android uses to recreate instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ClientParameterModel> {
        override fun createFromParcel(parcel: Parcel): ClientParameterModel {
            return ClientParameterModel(parcel)
        }

        override fun newArray(size: Int): Array<ClientParameterModel?> {
            return arrayOfNulls(size)
        }
    }
}
