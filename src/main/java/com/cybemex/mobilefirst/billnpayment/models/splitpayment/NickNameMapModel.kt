/*
 * Holds six nullable string fields and moves them through a Parcel. writeToParcel emits an integer
 * marker and then the strings, and the nested Creator, exposed as the static CREATOR field, checks
 * that marker before it rebuilds the object.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class NickNameMapModel : Parcelable {
    var label: String? = null
    var nickName: String? = null
    var status: String? = null
    var maskedNumber: String? = null
    var accountType: String? = null
    var paymentId: String? = null

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker, then the six fields in declaration order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeString(label)
        dest.writeString(nickName)
        dest.writeString(status)
        dest.writeString(maskedNumber)
        dest.writeString(accountType)
        dest.writeString(paymentId)
    }

    /**
     * The type parameter is nullable because createFromParcel returns null when the marker is
     * zero.
     */
    class Creator : Parcelable.Creator<NickNameMapModel?> {
        override fun createFromParcel(`in`: Parcel): NickNameMapModel? {
            // Any nonzero marker is followed by the six fields, read in the order they were written.
            return if (`in`.readInt() != 0) NickNameMapModel().apply {
                label = `in`.readString()
                nickName = `in`.readString()
                status = `in`.readString()
                maskedNumber = `in`.readString()
                accountType = `in`.readString()
                paymentId = `in`.readString()
            } else null
        }

        override fun newArray(size: Int): Array<NickNameMapModel?> {
            return arrayOfNulls<NickNameMapModel?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NickNameMapModel?> = Creator()
    }
}
