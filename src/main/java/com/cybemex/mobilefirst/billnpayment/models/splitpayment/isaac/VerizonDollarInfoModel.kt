/*
 * Carries the text pieces of a price display (strike text, dollar and cents values, dollar sign,
 * footnote) and two optional actions between components as a Parcelable.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment.isaac

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action

class VerizonDollarInfoModel : Parcelable {
    var strikeText: String? = null
    var dollarValue: String? = null
    var centsValue: String? = null
    var dollarSign: String? = null
    var footnote: String? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null

    /**
     * Rebuilds an instance from a parcel; it must read the five strings and then the two actions
     * in exactly the order writeToParcel writes them, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        strikeText = parcel.readString()
        dollarValue = parcel.readString()
        centsValue = parcel.readString()
        dollarSign = parcel.readString()
        footnote = parcel.readString()
        // Action's class loader lets the parcel find that nested Parcelable's creator; a null
        // action written earlier comes back as null.
        primaryAction = parcel.readParcelable(Action::class.java.classLoader)
        secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
    }

    constructor() {}

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(strikeText)
        dest.writeString(dollarValue)
        dest.writeString(centsValue)
        dest.writeString(dollarSign)
        dest.writeString(footnote)
        dest.writeParcelable(primaryAction, flags)
        dest.writeParcelable(secondaryAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerizonDollarInfoModel> {
        override fun createFromParcel(parcel: Parcel): VerizonDollarInfoModel {
            return VerizonDollarInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<VerizonDollarInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
