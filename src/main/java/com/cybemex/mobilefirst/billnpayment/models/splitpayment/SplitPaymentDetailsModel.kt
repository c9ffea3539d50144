/*
 * Response model for a split payment details screen, carrying up to two payment methods, amount,
 * error labels, review data and actions. It turns itself into a navigation event that replaces the
 * current fragment with one built from this model. Only the three constructor strings survive
 * parceling; every other property is assigned after construction and is not written.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import unnamed.PaymentErrors
import unnamed.SplitPaymentDetailsFragment

class SplitPaymentDetailsModel(typeName: String?,
                               headerText: String?,
                               subheaderText: String?) : BaseResponse(typeName, headerText, subheaderText) {

    var actionMap: HashMap<String, Action>? = null
    var extras: HashMap<String, String>? = null
    var description: String? = null
    var visible: Boolean? = null
    var amount: AmountModel? = null
    var defaultFlag: Boolean? = null
    var comment: String? = null
    var primaryErrorLabel: SplitErrorLableModel? = null
    var secondaryErrorLabel: SplitErrorLableModel? = null
    var method: SplitPaymentDetailsMethod? = null
    var secondMethod: SplitPaymentDetailsMethod? = null
    var pageInfo: PaymentErrors? = null
    var confirmOperation: ConfirmOperation? = null
    var reference: String? = null
    var footer: String? = null
    var review: SplitPaymentReviewModel? = null
    var pastDue: Boolean? = null
    var canPay: Boolean? = null
    var title: String? = null

    /**
     * Private copies of the constructor arguments let writeToParcel write them back out;
     * createFromParcel passes them to the constructor in the same order.
     */
    private var typeName: String? = typeName
    private var headerText: String? = headerText
    private var subheaderText: String? = subheaderText

    /**
     * Passes this same instance both to the fragment factory and as the event's response.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(SplitPaymentDetailsFragment.newInstance(this) as Fragment, this)
    }

    /**
     * Writes only typeName, headerText and subheaderText, so a model rebuilt by CREATOR has
     * method, review, actionMap and the other properties null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(headerText)
        parcel.writeString(subheaderText)
    }

    companion object CREATOR : Parcelable.Creator<SplitPaymentDetailsModel> {
        override fun createFromParcel(parcel: Parcel): SplitPaymentDetailsModel {
            return SplitPaymentDetailsModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SplitPaymentDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
