/*
 * Holds a hint and six string maps, named pressData and firstPressData through fifthPressData.
 * Each starts null and is set directly by callers.
 */
package com.cybemex.mobilefirst.ubiquitous.models

import android.os.Parcel
import android.os.Parcelable

class SupportFABLongPressModel : Parcelable {
    var hint: String? = null
    var pressData: Map<String, String>? = null
    var firstPressData: Map<String, String>? = null
    var secondPressData: Map<String, String>? = null
    var thirdPressData: Map<String, String>? = null
    var fourthPressData: Map<String, String>? = null
    var fifthPressData: Map<String, String>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the marker 1 is written. createFromParcel turns a nonzero marker into a new
        // instance with every field null, and a zero into null.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SupportFABLongPressModel> {
        override fun createFromParcel(parcel: Parcel): SupportFABLongPressModel? {
            return parcel.readInt().let {
                if (it != 0) {
                    SupportFABLongPressModel()
                } else null
            }
        }

        override fun newArray(size: Int): Array<SupportFABLongPressModel?> {
            return arrayOfNulls(size)
        }
    }
}
