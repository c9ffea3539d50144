/*
 * Groups the control descriptions for a credit-card form (zip code, CVC, expiration date,
 * nickname, card number, save-to-account and auto-pay), plus an enabled flag and a label, and
 * carries them across a Parcel. Each control is itself Parcelable, written with writeParcelable
 * and read back with its own type's class loader. The two filled constructors differ in coverage:
 * the four-argument one leaves nickName and saveToAccount null. autoPayControl has a private
 * setter and in this class is set only when rebuilding from a Parcel, while controlEnabled and
 * cardLabel can be assigned by any caller.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AutoPayDataControl
import com.cybemex.mobilefirst.commons.models.DataControl

class SplitCreditCardControl : Parcelable {

    var zipCode: DataControl? = null
        private set

    var cvc: DataControl? = null
        private set

    var expirationDateControl: SplitExpirationDateControl? = null
        private set

    var nickName: DataControl? = null
        private set

    var cardNumber: DataControl? = null
        private set

    var saveToAccount: DataControl? = null
        private set

    var controlEnabled: Boolean = false

    var cardLabel: String? = null

    var autoPayControl: AutoPayDataControl? = null
        private set

    constructor()

    /**
     * Sets six controls; controlEnabled, cardLabel and autoPayControl keep their initial values.
     */
    constructor(zipCode: DataControl?, cvc: DataControl?,
                expirationDateControl: SplitExpirationDateControl?, nickName: DataControl?, cardNumber: DataControl?,
                saveToAccount: DataControl?) {

        this.zipCode = zipCode
        this.cvc = cvc
        this.expirationDateControl = expirationDateControl
        this.nickName = nickName
        this.cardNumber = cardNumber
        this.saveToAccount = saveToAccount
    }

    constructor(zipCode: DataControl?, cvc: DataControl?,
                expirationDateControl: SplitExpirationDateControl?, cardNumber: DataControl?) {

        this.zipCode = zipCode
        this.cvc = cvc
        this.expirationDateControl = expirationDateControl
        this.cardNumber = cardNumber
    }

    /**
     * Reads in the exact order writeToParcel writes; moving a field on one side only would shift
     * every later field.
     */
    constructor(parcel: Parcel) {
        zipCode = parcel.readParcelable(DataControl::class.java.classLoader)
        cvc = parcel.readParcelable(DataControl::class.java.classLoader)
        expirationDateControl = parcel.readParcelable(SplitExpirationDateControl::class.java.classLoader)
        nickName = parcel.readParcelable(DataControl::class.java.classLoader)
        cardNumber = parcel.readParcelable(DataControl::class.java.classLoader)
        saveToAccount = parcel.readParcelable(DataControl::class.java.classLoader)
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        controlEnabled = parcel.readByte() != 0.toByte()
        cardLabel = parcel.readString()
        autoPayControl = parcel.readParcelable(AutoPayDataControl::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(zipCode, flags)
        parcel.writeParcelable(cvc, flags)
        parcel.writeParcelable(expirationDateControl, flags)
        parcel.writeParcelable(nickName, flags)
        parcel.writeParcelable(cardNumber, flags)
        parcel.writeParcelable(saveToAccount, flags)
        // Stored as a single byte: 1 for true, 0 for false.
        parcel.writeByte(if (controlEnabled) 1.toByte() else 0.toByte())
        parcel.writeString(cardLabel)
        parcel.writeParcelable(autoPayControl, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SplitCreditCardControl> = object : Parcelable.Creator<SplitCreditCardControl> {

            override fun createFromParcel(parcel: Parcel): SplitCreditCardControl {
                return SplitCreditCardControl(parcel)
            }

            override fun newArray(size: Int): Array<SplitCreditCardControl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
