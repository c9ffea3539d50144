/*
 * Holds a check mark's state, label and message, and makes the object Parcelable. writeToParcel
 * writes one marker int, and the creator turns that marker back into a new instance. So after a
 * parcel round trip checkMarked is false and the label and message are null, whatever they held
 * before writing.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

class AccordianCheckMarkModel() : Parcelable {
    var checkMarked: Boolean? = false
    var checkMarkLabel: String? = null
    var message: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a presence marker is written; the properties are not parcelled.
        parcel.writeInt(1)
    }

    class AccordianCheckMarkModelCreator : Parcelable.Creator<AccordianCheckMarkModel> {
        override fun createFromParcel(parcel: Parcel): AccordianCheckMarkModel? {
            // A nonzero marker (writeToParcel always writes 1) gives a fresh default instance; a
            // zero int gives null.
            return if (parcel.readInt() != 0) AccordianCheckMarkModel() else null
        }

        override fun newArray(size: Int): Array<AccordianCheckMarkModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccordianCheckMarkModel> {
        override fun createFromParcel(source: Parcel): AccordianCheckMarkModel? = AccordianCheckMarkModelCreator().createFromParcel(source)

        override fun newArray(size: Int): Array<AccordianCheckMarkModel?> = AccordianCheckMarkModelCreator().newArray(size)
    }
}
