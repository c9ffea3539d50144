/*
 * Carries a key, a value and a launch flag across Android parcels. The parcel constructor reads
 * the fields in the same order writeToParcel writes them, so reordering either side breaks the
 * round trip. CREATOR is the static field the framework looks up to rebuild instances.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable

class DataPreferenceModel @JvmOverloads constructor(var key: String? = null, var value: String? = null, var launchParameter: Boolean = false) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte()!=0.toByte()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeByte(if (launchParameter) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPreferenceModel> = object : Parcelable.Creator<DataPreferenceModel> {
            override fun createFromParcel(parcel: Parcel): DataPreferenceModel {
                return DataPreferenceModel(parcel)
            }

            override fun newArray(size: Int): Array<DataPreferenceModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
