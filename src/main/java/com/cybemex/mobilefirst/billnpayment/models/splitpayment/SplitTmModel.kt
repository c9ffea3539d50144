/*
 * Parcelable marker with no data: writing stores only an int, and reading returns either a fresh
 * empty instance or null depending on that int.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class SplitTmModel() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Non-zero marker: createFromParcel yields null when it reads 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SplitTmModel> {
        override fun createFromParcel(parcel: Parcel): SplitTmModel? {
            // Any nonzero int, not only the 1 written by writeToParcel, yields an instance.
            return if (parcel.readInt() != 0) {
                SplitTmModel()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<SplitTmModel?> {
            return arrayOfNulls(size)
        }
    }
}
