/*
 * Template response model for payment history details, with a rows list set after construction.
 * Handling it replaces the current fragment with a PaymentHistoryDetailsFragment built from this
 * model. The constructor keeps private copies of its three strings, writeToParcel writes those
 * copies, and ParcelCreator, published as CREATOR, reads them back in that order to rebuild the
 * model.
 */
package com.cybemex.mobilefirst.billnpayment.net.responses

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.billnpayment.models.viewHistory.HistoryRowValuesModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.setup.models.template.TemplateBaseModel

import unnamed.PaymentHistoryDetailsFragment

@SuppressLint("MissingSuperCall")
class PaymentHistoryDetailsModel : TemplateBaseModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentHistoryDetailsModel> = ParcelCreator()
    }

    /**
     * Read only by writeToParcel.
     */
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

    var rows: List<HistoryRowValuesModel>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(PaymentHistoryDetailsFragment.newInstance(this), this)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mPageType)
        dest.writeString(mHeader)
        dest.writeString(mPresentationStyle)
    }

    class ParcelCreator : Parcelable.Creator<PaymentHistoryDetailsModel> {
        override fun createFromParcel(parcel: Parcel): PaymentHistoryDetailsModel {
            return PaymentHistoryDetailsModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentHistoryDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
