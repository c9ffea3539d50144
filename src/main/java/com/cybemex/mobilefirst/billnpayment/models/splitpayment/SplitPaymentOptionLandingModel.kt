/*
 * Response model for the split payment option landing screen, holding saved payments, amount,
 * texts and actions. It chooses which of two fragments to show from the inherited pageType. Like
 * the other split payment responses, it parcels only its three constructor strings, so the rest is
 * null after a round trip.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.SplitPaymentOptionLandingFragment2
import unnamed.SplitPaymentOptionLandingFragment

class SplitPaymentOptionLandingModel(typeName: String?,
                                     headerText: String?,
                                     subheaderText: String?) : BaseResponse(typeName, headerText, subheaderText) {

    var actionMap: HashMap<String, Action>? = null
    var extras: HashMap<String, String>? = null
    var summary: String? = null
    var note: String? = null
    var savedPayments: List<SavedPaymentItemModel>? = null
    var autoSelect: Boolean? = null
    var amount: AmountModel? = null
    var subtitle: String? = null
    var message: String? = null
    var title: String? = null

    /**
     * Held privately so writeToParcel can write the constructor arguments back out.
     */
    private var typeName: String? = typeName
    private var headerText: String? = headerText
    private var subheaderText: String? = subheaderText

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        val event: ResponseHandlingEvent
        // This is an exact, case-sensitive match: 'editScheduledPayment' opens
        // SplitPaymentOptionLandingFragment, while 'EditScheduledPayment' or any other value goes
        // to SplitPaymentOptionLandingFragment2.
        if (pageType == "editScheduledPayment") {
            event = ResponseHandlingEvent.createEventToReplaceFragment(SplitPaymentOptionLandingFragment.create(this) as Fragment, this)
        } else {
            event = ResponseHandlingEvent.createEventToReplaceFragment(SplitPaymentOptionLandingFragment2.createInstance(this) as Fragment, this)
        }
        return event
    }

    /**
     * Must write the same three strings in the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(headerText)
        parcel.writeString(subheaderText)
    }

    companion object CREATOR : Parcelable.Creator<SplitPaymentOptionLandingModel> {
        override fun createFromParcel(parcel: Parcel): SplitPaymentOptionLandingModel {
            return SplitPaymentOptionLandingModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SplitPaymentOptionLandingModel?> {
            return arrayOfNulls(size)
        }
    }
}
