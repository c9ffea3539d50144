package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class PaymentOptionsModel() : Parcelable {
    var title: String? = null
    var icon: String? = null
    var description: String? = null
    var moduleName: String? = null
    var extraParams: HashMap<String, String>? = null

    /**
     * Reads the fields in the same order writeToParcel writes them. Any change to one side
     * must be mirrored on the other, since Parcel carries no field names.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        icon = parcel.readString()
        description = parcel.readString()
        moduleName = parcel.readString()
        extraParams = parcel.readSerializable() as? HashMap<String, String>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(description)
        parcel.writeString(moduleName)
        parcel.writeSerializable(extraParams)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOptionsModel> {
        override fun createFromParcel(parcel: Parcel): PaymentOptionsModel {
            return PaymentOptionsModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentOptionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
