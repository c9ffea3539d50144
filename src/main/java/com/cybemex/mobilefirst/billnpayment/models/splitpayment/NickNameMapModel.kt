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

    // Only a presence marker is parceled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * The creator is typed on the nullable model because createFromParcel can return null.
     */
    class Creator : Parcelable.Creator<NickNameMapModel?> {
        override fun createFromParcel(`in`: Parcel): NickNameMapModel? {
            // Any nonzero marker gives a fresh instance whose six fields are all null, since none
            // were written.
            return if (`in`.readInt() != 0) NickNameMapModel() else null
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
