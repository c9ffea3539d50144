/*
 * Mutable holder of payment-verification settings (transaction id, URL, token, payload, BIN
 * details, payment types and flags) that takes part in Android's Parcelable contract. Properties
 * start as null or false and are set one by one after construction. A CREATOR object rebuilds
 * instances through the parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.paypal

import android.os.Parcel
import android.os.Parcelable

class Cardinal3DSecureControl: Parcelable {

    var transId: String? = null
    var acsUrl: String? = null
    var JWToken: String? = null
    var payLoad: String? = null
    var binDetection: String? = null
    /**
     * The two flags are non-null and default to false, so an unset flag reads as off.
     */
    var isProduction: Boolean = false
    var cardTypeCheckEnabled: Boolean = false
    var creditCardBIN: String? = null
    var paymentTypes: List<String>? = null
    var binProcessEventEnabled : String? = null
    var binProcessEventMaxTimeout : String? = null

    constructor() {}
    constructor(parcel: Parcel) {}

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel?, flags: Int) {}

    // Creator held on the class
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cardinal3DSecureControl> = object : Parcelable.Creator<Cardinal3DSecureControl> {
            override fun createFromParcel(parcel: Parcel) = parseFromParcel(parcel)
            fun parseFromParcel(parcel: Parcel) = Cardinal3DSecureControl(parcel)

            // Returns an array of nulls of the requested size, as Parcelable.Creator.newArray
            // expects.
            override fun newArray(size: Int) = newCardinalArray(size)
            fun newCardinalArray(size: Int) = arrayOfNulls<Cardinal3DSecureControl>(size)
        }
    }
}
