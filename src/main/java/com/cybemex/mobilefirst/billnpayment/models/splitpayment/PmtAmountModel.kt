/*
 * Holds sixteen nullable fields (strings, three Doubles and two Booleans) and moves them through a
 * Parcel. The Parcel constructor and writeToParcel share one fixed order, which they keep in step.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class PmtAmountModel() : Parcelable {
    var label: String? = null
    var value: String? = null
    var nickName: String? = null
    /**
     * The limits are Doubles while value and minValue stay strings, and nothing here parses or
     * compares them against each other.
     */
    var lowerLimit: Double? = null
    var upperLimit: Double? = null
    var currencyCode: String? = null
    var formattedValue: String? = null
    var unit: String? = null
    var minValue: String? = null
    var required: Boolean? = null
    var enabled: Boolean? = null
    var tooltip: String? = null
    var hint: String? = null
    var balance: Double? = null
    var dueText: String? = null
    var footnote: String? = null

    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        value = parcel.readString()
        nickName = parcel.readString()
        // Nullable Doubles and Booleans go through readValue/writeValue, which store a type tag
        // before the value so that null survives. For example, a null lowerLimit is written as the
        // null tag and read back as null, not 0.0.
        lowerLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        upperLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        currencyCode = parcel.readString()
        formattedValue = parcel.readString()
        unit = parcel.readString()
        minValue = parcel.readString()
        required = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        tooltip = parcel.readString()
        hint = parcel.readString()
        balance = parcel.readValue(Double::class.java.classLoader) as? Double
        dueText = parcel.readString()
        footnote = parcel.readString()
    }

    /**
     * The order here must match the constructor. Swapping tooltip and hint on one side only would
     * silently exchange their values, because both are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeString(nickName)
        parcel.writeValue(lowerLimit)
        parcel.writeValue(upperLimit)
        parcel.writeString(currencyCode)
        parcel.writeString(formattedValue)
        parcel.writeString(unit)
        parcel.writeString(minValue)
        parcel.writeValue(required)
        parcel.writeValue(enabled)
        parcel.writeString(tooltip)
        parcel.writeString(hint)
        parcel.writeValue(balance)
        parcel.writeString(dueText)
        parcel.writeString(footnote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PmtAmountModel> {
        override fun createFromParcel(parcel: Parcel): PmtAmountModel {
            return PmtAmountModel(parcel)
        }

        override fun newArray(size: Int): Array<PmtAmountModel?> {
            return arrayOfNulls(size)
        }
    }
}
