/*
 * Describes one exempt rule entry with its title, message, input label, text, placeholder and
 * length, and flattens it to and from a Parcel. The Parcel constructor must read the seven values
 * in the same order that writeToParcel writes them.
 */
package com.cybemex.mobilefirst.routermanagement.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ExemptRuleItems : Parcelable {

    var title: String? = null
    var message: String? = null
    var inputTitle: String? = null
    var inputText: String? = null
    var ruleType: String? = null
    /**
     * Stays -1 unless it is set or read from a parcel, and crosses the parcel as a plain Int in
     * sixth position.
     */
    var inputLength: Int = -1
    var placeholder: String? = null

    constructor():super()

    constructor(parcel: Parcel) {
        title = parcel.readString()
        message = parcel.readString()
        inputTitle = parcel.readString()
        inputText = parcel.readString()
        ruleType = parcel.readString()
        inputLength = parcel.readInt()
        placeholder = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(inputTitle)
        parcel.writeString(inputText)
        parcel.writeString(ruleType)
        parcel.writeInt(inputLength)
        parcel.writeString(placeholder)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExemptRuleItems> {
            override fun createFromParcel(parcel: Parcel) = ExemptRuleItems(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ExemptRuleItems>(size)
        }
    }
}
