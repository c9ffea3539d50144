/*
 * Response for the choose-payment-method screen, carrying its page model and a card list holder.
 * Its handling event opens the payment method fragment built from this object. Parceling goes
 * through BaseResponse in both directions, and the CREATOR field rebuilds instances through the
 * parcel constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.paypal

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.CardListHolder
import unnamed.ChoosePaymentMethodFragment

class KTChoosePaymentMethodResponseModel: BaseResponse {
    var page: KTChoosePaymentMethodPageModel? = null
    var pageMapModel: CardListHolder? = null

    // Creator held on the class
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KTChoosePaymentMethodResponseModel> = object : Parcelable.Creator<KTChoosePaymentMethodResponseModel> {
            override fun createFromParcel(source: Parcel) = parseFromParcel(source)
            fun parseFromParcel(source: Parcel) = KTChoosePaymentMethodResponseModel(source)

            override fun newArray(size: Int) = newResponseModelArray(size)
            fun newResponseModelArray(size: Int) = arrayOfNulls<KTChoosePaymentMethodResponseModel>(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel)
    /**
     * Builds the response from data. presentationStyle goes to BaseResponse along with the page
     * type and header, unlike the two-argument hotspot responses.
     */
    constructor(pageType: String?,
                header: String?,
                presentationStyle: String?) : super(pageType, header, presentationStyle)

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    /**
     * The fragment gets only this object, and the response is passed as is because the class is
     * already a BaseResponse.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
            ChoosePaymentMethodFragment.newInstance(this), this)
    }

}
