/*
 * Carries a page name, a screen heading and a PrepayCommonListModel, and when handled it shows
 * PrepayAutopayDiscountFragment and adds it to the back stack. Only these three constructor values
 * go through a Parcel. The list model is written inline and read back with its own CREATOR.
 */
package com.cybemex.mobilefirst.prepay.bill.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation
import com.cybemex.mobilefirst.prepay.common.model.PrepayCommonListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.PrepayAutopayDiscountFragment
import unnamed.PrepayAutopayDiscountLineItemsModel

class PrepayAutopayDiscountModel(private val page: String?, private val screenHeading: String?, val prepayCommonListModel: PrepayCommonListModel) : BaseResponse(page, screenHeading), Parcelable {
    /**
     * prepayPageModel and items are set after construction and are not written to the parcel, so
     * an instance rebuilt from a Parcel has both as null.
     */
    var prepayPageModel: PrepayPageModel? = null
    private var confirmOperations: MutableMap<String, ConfirmOperation> = mutableMapOf()
    var items: MutableList<PrepayAutopayDiscountLineItemsModel>? = null

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayAutopayDiscountFragment.newInstance(this), this)
    }

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            PrepayCommonListModel.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run { writeString(page)
                writeString(screenHeading)
                // Written without a class name, so the Parcel constructor reads it through
                // PrepayCommonListModel.CREATOR directly rather than through readParcelable.
                prepayCommonListModel.writeToParcel(this, 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrepayAutopayDiscountModel> {
        override fun createFromParcel(parcel: Parcel): PrepayAutopayDiscountModel = PrepayAutopayDiscountModel(parcel)

        override fun newArray(size: Int): Array<PrepayAutopayDiscountModel?> = arrayOfNulls(size)
    }

}
