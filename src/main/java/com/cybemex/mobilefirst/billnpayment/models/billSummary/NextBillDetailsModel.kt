/*
 * Response for the next bill page: when handled, it replaces the current fragment with a
 * NextBillFragment built from itself. It stores the three strings it passes to BaseResponse so
 * writeToParcel can write them, and CREATOR reads them back in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.billSummary

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.NextBillFragment
import unnamed.SplitPaymentRow

/**
 * Suppresses the lint check for overrides that skip the super call, since writeToParcel does not
 * call the BaseResponse version.
 */
@SuppressLint("MissingSuperCall")
class NextBillDetailsModel: BaseResponse {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(NextBillFragment.newInstance(this), this)
    }

    var message: String? = null
    var title: String? = null
    var imgURL: String? = null
    var footerText: String? = null
    var footerLabel: String? = null
    var billItems: List<SplitPaymentRow>? = null
    var analyticsData: Map<String, String>? = null
    var rowValuesList: List<NextBillRowValuesModel>? = null


    var rowValues: NextBillRowValuesModel? = null
    var actionMap: HashMap<String, Action>? = null

    /**
     * Private copies of the constructor's page type, header and presentation style, used only by
     * writeToParcel.
     */
    private var savedPageType: String? = null
    private var savedHeader: String? = null
    private var savedPresentationStyle: String? = null

    constructor(pt: String?, ph: String?, ps: String?) : super(pt, ph, ps) {
        savedPageType = pt
        savedHeader = ph
        savedPresentationStyle = ps
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(savedPageType)
        parcel.writeString(savedHeader)
        parcel.writeString(savedPresentationStyle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextBillDetailsModel> {
            // Reads page type, header and presentation style in the order writeToParcel wrote
            // them; any value added to the parcel must be read here at the same position.
            override fun createFromParcel(source: Parcel): NextBillDetailsModel? = NextBillDetailsModel(
                    pt = source.readString(),
                    ph = source.readString(),
                    ps = source.readString()
            )

            override fun newArray(size: Int): Array<NextBillDetailsModel?> = arrayOfNulls(size)
        }
    }


}
