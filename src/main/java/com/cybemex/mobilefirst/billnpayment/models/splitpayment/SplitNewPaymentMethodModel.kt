/*
 * Response model for choosing or adding a payment method while splitting a payment; callers set
 * and read its public fields directly after construction. buildResponseHandlingEven turns the
 * response into an event that swaps in a PaymentMethodFragment built around this instance. Because
 * writeToParcel stores nothing else, a copy restored from a parcel has all of its payment fields
 * null until they are filled again.
 */
package com.cybemex.mobilefirst.billnpayment.models.splitpayment

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.billnpayment.models.creditcard.SplitAddCreditCardViewModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.PaymentMethodFragment

class SplitNewPaymentMethodModel : BaseResponse {


    var infoMap: HashMap<String, String>? = null
    var selectedOption: String? = null
    var paymentOptions: List<PaymentOptionsModel>? = null
    var checkingAccount: SplitAddCheckingAccountModel? = null
    var giftCard: SplitGiftCardViewModel? = null
    var creditCard: SplitAddCreditCardViewModel? = null
    var secondCreditCard: SplitAddCreditCardViewModel? = null
    var amount: AmountModel? = null
    var title: String? = null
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
            PaymentMethodFragment.newInstance(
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
        val CREATOR: Parcelable.Creator<SplitNewPaymentMethodModel> =
            object : Parcelable.Creator<SplitNewPaymentMethodModel> {
                override fun createFromParcel(parcel: Parcel): SplitNewPaymentMethodModel {
                    // The three reads follow the write order of primary, secondary, then tertiary;
                    // a null key written with writeString reads back as null.
                    return SplitNewPaymentMethodModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SplitNewPaymentMethodModel?> {
                    return arrayOfNulls(size)
                }
            }

    }
}
