/*
 * Holds a checking account entered for a split payment: routing number, account number, optional
 * nickname and an enabled flag. It validates these and carries them through a Parcel. Validity is
 * recomputed on each read from the current fields, and the two form checks differ only in which
 * nickname rule applies when the caller asks for a nickname. Field order in writeToParcel and the
 * Parcel constructor must stay the same: routing number, account number, nickname, then the
 * enabled flag.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.utils.ValidationUtils
import unnamed.BillViewHelper

class SplitCheckingAccount : SplitPaymentMethod {

    var routingNumber: String? = null
        private set
    var accountNumber: String? = null
        private set
    @JvmField
    var accountEnabled: Boolean? = false
    var nickName: String? = null
        private set

    constructor() : super()

    /**
     * Secondary constructors with no explicit delegation call the superclass no-arg constructor;
     * accountEnabled keeps its initial false.
     */
    constructor(routingNumber: String?, accountNumber: String?, nickName: String?) {
        this.routingNumber = routingNumber
        this.accountNumber = accountNumber
        this.nickName = nickName
    }

    /**
     * nickName stays null with this constructor.
     */
    constructor(routingNumber: String?, accountNumber: String?) {
        this.routingNumber = routingNumber
        this.accountNumber = accountNumber
    }

    constructor(parcel: Parcel) : super() {
        routingNumber = parcel.readString()
        accountNumber = parcel.readString()
        nickName = parcel.readString()
        // readValue pairs with writeValue, which also records a null; the safe cast turns anything
        // that is not a Boolean into null instead of throwing.
        accountEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    val isAccountNumberValid: Boolean
        get() = ValidationUtils.isOnlyNumber(accountNumber)

    val isRoutingNumberValid: Boolean
        get() = ValidationUtils.isOnlyNumber(routingNumber)

    val isNickNameValid: Boolean
        get() = BillViewHelper.isValidNickName(nickName)

    /**
     * A null addMyNickName counts as false, so only the two number checks run. Example: with
     * addMyNickName null, the nickname has no effect on the result, whatever its value.
     */
    fun isFormValid(addMyNickName: Boolean?): Boolean {
        return if (addMyNickName != null && addMyNickName) {
            isAccountNumberValid && isRoutingNumberValid && isNickNameValid
        } else {
            isAccountNumberValid && isRoutingNumberValid
        }
    }

    /**
     * Same as isFormValid, except that the nickname is judged against the given NickNameMapModel
     * through isNickNameAllowed rather than through isValidNickName.
     */
    fun isFormValidWithNickName(addMyNickName: Boolean?, nicknamemodel: NickNameMapModel): Boolean {
        return if (addMyNickName != null && addMyNickName) {
            isAccountNumberValid && isRoutingNumberValid && BillViewHelper.isNickNameAllowed(nicknamemodel, nickName)
        } else {
            isAccountNumberValid && isRoutingNumberValid
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routingNumber)
        parcel.writeString(accountNumber)
        parcel.writeString(nickName)
        parcel.writeValue(accountEnabled)
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SplitCheckingAccount> = object : Parcelable.Creator<SplitCheckingAccount> {
            override fun createFromParcel(parcel: Parcel): SplitCheckingAccount {
                return SplitCheckingAccount(parcel)
            }

            override fun newArray(size: Int): Array<SplitCheckingAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
