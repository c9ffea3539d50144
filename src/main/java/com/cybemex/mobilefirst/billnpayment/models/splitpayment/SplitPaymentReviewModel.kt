/*
 * Response model for the split payment review step, carrying due amount and date, confirmation,
 * amount, payment info list and actions. It routes to either a past-due fragment or a review
 * fragment. pageType picks the fragment, and parceling keeps only the three constructor strings,
 * so dueDate, paymentInfoList and the rest are null in a rebuilt copy.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.SplitPaymentPastDueFragment
import unnamed.SplitPaymentReviewFragment
import java.util.Date

class SplitPaymentReviewModel(typeName: String?,
                              headerText: String?,
                              subheaderText: String?) : BaseResponse(typeName, headerText, subheaderText) {

    var actionMap: HashMap<String, Action>? = null
    var extras: HashMap<String, String>? = null
    var methodId: String? = null
    var visible: Boolean? = null
    var dueAmount: Double? = null
    var dueDate: Date? = null
    var confirmation: String? = null
    var amount: AmountModel? = null
    var paymentInfoList: List<PaymentInfoListModel>? = null
    var message: String? = null
    var title: String? = null

    private var typeName: String? = typeName
    private var headerText: String? = headerText
    private var subheaderText: String? = subheaderText

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {

        // Unlike the landing model, this match ignores case: 'pastDuePage' or 'PASTDUEPAGE' gives
        // SplitPaymentPastDueFragment, and anything else gives SplitPaymentReviewFragment.
        return if (pageType.equals("pastDuePage", ignoreCase = true)) {
            ResponseHandlingEvent.createEventToReplaceFragment(SplitPaymentPastDueFragment.newInstance(this) as Fragment, this)
        } else
            ResponseHandlingEvent.createEventToReplaceFragment(SplitPaymentReviewFragment.newInstance(this) as Fragment, this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(headerText)
        parcel.writeString(subheaderText)
    }

    companion object CREATOR : Parcelable.Creator<SplitPaymentReviewModel> {
        /**
         * Reads the three strings in the order writeToParcel wrote them; swapping any two would
         * feed them to the wrong constructor parameters.
         */
        override fun createFromParcel(parcel: Parcel): SplitPaymentReviewModel {
            return SplitPaymentReviewModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SplitPaymentReviewModel?> {
            return arrayOfNulls(size)
        }
    }
}
