/*
 * Holds identifying strings, display texts and flags for one item and moves them through a Parcel.
 * The Parcel constructor and writeToParcel share one fixed field order, which differs from the
 * declaration order for disable, token and primary.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable

class SavedPaymentItemModel(): Parcelable {
    var accountId: String? = null
    var nickName: String? = null
    var type: String? = null
    var imageName: String? = null
    /**
     * expired is private and nullable, so it goes through writeValue/readValue with a type tag,
     * and a null stays null.
     */
    private var expired: Boolean? = null
    var cardType: String? = null
    var lastFour: String? = null
    var icon: String? = null
    var expiryDate: String? = null
    var billingZip: String? = null
    /**
     * primary and disable are non-null, so each travels as a single byte: 1 for true and 0 for
     * false. Any nonzero byte reads back as true.
     */
    var primary: Boolean = false
    var disable: Boolean = false
    var extraParams: HashMap<String, String>? = null
    var token: String? = null

    constructor(parcel: Parcel) : this() {
        accountId = parcel.readString()
        nickName = parcel.readString()
        type = parcel.readString()
        imageName = parcel.readString()
        expired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        cardType = parcel.readString()
        lastFour = parcel.readString()
        icon = parcel.readString()
        expiryDate = parcel.readString()
        billingZip = parcel.readString()
        // disable is read before token and primary after it, mirroring writeToParcel exactly.
        disable = parcel.readByte() != 0.toByte()
        token = parcel.readString()
        primary = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(nickName)
        parcel.writeString(type)
        parcel.writeString(imageName)
        parcel.writeValue(expired)
        parcel.writeString(cardType)
        parcel.writeString(lastFour)
        parcel.writeString(icon)
        parcel.writeString(expiryDate)
        parcel.writeString(billingZip)
        parcel.writeByte(if (disable) 1 else 0)
        parcel.writeString(token)
        parcel.writeByte(if (primary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedPaymentItemModel> {
        override fun createFromParcel(parcel: Parcel): SavedPaymentItemModel {
            return SavedPaymentItemModel(parcel)
        }

        override fun newArray(size: Int): Array<SavedPaymentItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
