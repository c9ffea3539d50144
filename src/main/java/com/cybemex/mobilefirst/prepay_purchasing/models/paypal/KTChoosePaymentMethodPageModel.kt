/*
 * Page model for choosing a payment method. It extends PageModel with an optional secureControl
 * holder, and both parcel reading and parcel writing go through PageModel. The companion object
 * itself is named CREATOR, so Kotlin exposes it as the static field Android looks up.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.paypal

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel

class KTChoosePaymentMethodPageModel : PageModel {
    /**
     * Null by default; set after construction when verification settings are present.
     */
    var secureControl: Cardinal3DSecureControl? = null

    constructor(parcel: Parcel) : super(parcel)
    /**
     * Builds the model from data, passing presentationStyle to PageModel along with the page type
     * and header.
     */
    constructor(pageType: String?,
                header: String?,
                presentationStyle: String?) : super(pageType, header, presentationStyle)


    /**
     * Only the fields PageModel writes go into the parcel here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    // Parcelable creator, exposed as the static CREATOR field
    companion object CREATOR : Parcelable.Creator<KTChoosePaymentMethodPageModel> {
        override fun createFromParcel(parcel: Parcel) = parseFromParcel(parcel)
        fun parseFromParcel(parcel: Parcel) = KTChoosePaymentMethodPageModel(parcel)

        override fun newArray(size: Int) = newPaymentMethodArray(size)
        fun newPaymentMethodArray(size: Int) = arrayOfNulls<KTChoosePaymentMethodPageModel>(size)

    }
}
