/*
 * Holds prompt and help texts, a nickname, maximum and minimum dates kept as unparsed strings, and
 * a nullable enabled flag, and moves them through a Parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class PmtDateModel() : Parcelable {
    var prompt: String? = null
    var nickName: String? = null
    var maxDate: String? = null
    var minDate: String? = null
    var helpText: String? = null
    var enabled: Boolean? = null

    /**
     * Reads helpText second, matching writeToParcel rather than the declaration order. The two
     * methods, not the declarations, define the parcel layout.
     */
    constructor(parcel: Parcel) : this() {
        prompt = parcel.readString()
        helpText = parcel.readString()
        nickName = parcel.readString()
        maxDate = parcel.readString()
        minDate = parcel.readString()
        // Read via readValue so that a null enabled stays null.
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeString(helpText)
        parcel.writeString(nickName)
        parcel.writeString(maxDate)
        parcel.writeString(minDate)
        parcel.writeValue(enabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PmtDateModel> {
        override fun createFromParcel(parcel: Parcel): PmtDateModel {
            return PmtDateModel(parcel)
        }

        override fun newArray(size: Int): Array<PmtDateModel?> {
            return arrayOfNulls(size)
        }
    }
}
