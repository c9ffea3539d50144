/*
 * Response model for the split-payment confirmation screen. It holds the amount, reference id,
 * image URL, per-payment info and button actions as public fields that callers fill after
 * construction. buildResponseHandlingEven wraps a new SplitPaymentConfirmationFragment, built from
 * this response, in an event that replaces the current fragment.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.SplitPaymentConfirmationFragment

class SplitPaymentConfirmationModel : BaseResponse {


    var infoMap: HashMap<String, String>? = null
    var amount: AmountModel? = null
    var referenceId: String? = null
    var imageURL: String? = null
    var paymentInfoList: List<PaymentInfoListModel>? = null
    var title: String? = null
    var message: String? = null
    var actionMap: HashMap<String, Action>? = null
    /**
     * Own copies of the keys handed to the base constructor, kept so writeToParcel and CREATOR can
     * round-trip them.
     */
    private val primaryKey: String?
    private val secondaryKey: String?
    private val tertiaryKey: String?

    constructor(primaryKey: String?, secondaryKey: String?, tertiaryKey: String?) :
            super(primaryKey, secondaryKey, tertiaryKey) {
        this.primaryKey = primaryKey
        this.secondaryKey = secondaryKey
        this.tertiaryKey = tertiaryKey
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Passes this both into the new fragment and as the event's response.
        return ResponseHandlingEvent.createEventToReplaceFragment(
            SplitPaymentConfirmationFragment.newInstance(
                this
            ), this
        )
    }

    // Only the three constructor keys are parceled.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryKey)
        parcel.writeString(secondaryKey)
        parcel.writeString(tertiaryKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplitPaymentConfirmationModel> =
            object : Parcelable.Creator<SplitPaymentConfirmationModel> {
                override fun createFromParcel(parcel: Parcel): SplitPaymentConfirmationModel {
                    // Reads follow the write order of primary, secondary, then tertiary; a null
                    // key reads back as null. Every other field starts null in the restored copy.
                    return SplitPaymentConfirmationModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SplitPaymentConfirmationModel?> {
                    return arrayOfNulls(size)
                }
            }

    }

}
