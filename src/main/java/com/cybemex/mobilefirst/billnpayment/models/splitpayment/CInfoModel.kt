/*
 * Declares a Parcelable with label and tag strings whose parcel form is only an integer marker, so
 * a round trip always yields a new instance with both fields null.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class CInfoModel : Parcelable {
    var label: String? = null
    var tag: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parceled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<CInfoModel> {
        override fun createFromParcel(`in`: Parcel): CInfoModel? {
            // A zero marker yields null. Since writeToParcel always writes 1, its own output gives
            // a fresh, empty CInfoModel.
            return if (`in`.readInt() != 0) CInfoModel() else null
        }

        override fun newArray(size: Int): Array<CInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CInfoModel> = Creator()
    }
}
