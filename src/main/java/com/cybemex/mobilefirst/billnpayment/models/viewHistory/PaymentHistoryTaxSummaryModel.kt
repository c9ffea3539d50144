/*
 * Holds a payment history tax summary response whose summary action, payment section, title and
 * message are set after construction. Handling it yields an event that replaces the current
 * fragment with a PaymentHistoryTaxFragment built from the model. Parceling carries the three
 * constructor strings: writeToParcel writes them and ParcelCreator reads them back in the same
 * order, exposed to Android through the static CREATOR field.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PaymentHistoryTaxFragment

/**
 * writeToParcel below does not call super, and this annotation silences the lint warning about
 * that.
 */
@SuppressLint("MissingSuperCall")
class PaymentHistoryTaxSummaryModel : BaseResponse {

    var summaryAction: Action? = null
    var paymentSection: HistoryPaymentSectionModel? = null

    var title: String? = null

    /**
     * @return the message string
     */
    var message: String? = null

    private val mPageType: String?
    private val mHeader: String?
    private val mPresentationStyle: String?

    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(
        pageType,
        header,
        presentationStyle
    ) {
        mPageType = pageType
        mHeader = header
        mPresentationStyle = presentationStyle
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(
            PaymentHistoryTaxFragment.newInstance(this),
            this
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mPageType)
        dest.writeString(mHeader)
        dest.writeString(mPresentationStyle)
    }

    class ParcelCreator : Parcelable.Creator<PaymentHistoryTaxSummaryModel> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryTaxSummaryModel {
            // Kotlin evaluates arguments left to right, so the three reads match the order
            // writeToParcel wrote them.
            return PaymentHistoryTaxSummaryModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentHistoryTaxSummaryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentHistoryTaxSummaryModel> = ParcelCreator()
    }
}
