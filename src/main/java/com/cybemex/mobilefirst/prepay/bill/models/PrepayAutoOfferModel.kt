/*
 * Bundles a page model, a module-with-links model and an autopay terms model into one parcelable
 * response, giving BaseResponse the page's type and screen heading. When handled,
 * buildResponseHandlingEven builds PrepayAutoOfferFragment from this instance and adds it to the
 * back stack. The Parcel constructor must read the three parts in the same order that
 * writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay.bill.models

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

import unnamed.PrepayAutoOfferFragment

data class PrepayAutoOfferModel(val pageModel: PrepayPageModel,
                                val prepayModuleWithLinksModel: PrepayModuleWithLinksModel,
                                val viewAutopayTncPRModel: ViewAutopayTncPRModel) : BaseResponse(pageModel.pageType,
        pageModel.screenHeading), Parcelable {
    /**
     * Each read uses this class's loader to resolve the nested class, and a null written for any
     * part makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(PrepayAutoOfferModel::class.java.classLoader)!!,
            parcel.readParcelable(PrepayAutoOfferModel::class.java.classLoader)!!,
            parcel.readParcelable(PrepayAutoOfferModel::class.java.classLoader)!!) {
    }

    override fun buildResponseHandlingEven() = ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayAutoOfferFragment.newInstance(this), this)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pageModel, flags)
        parcel.writeParcelable(prepayModuleWithLinksModel, flags)
        parcel.writeParcelable(viewAutopayTncPRModel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PrepayAutoOfferModel> {
        override fun createFromParcel(parcel: Parcel): PrepayAutoOfferModel = PrepayAutoOfferModel(parcel)

        override fun newArray(size: Int): Array<PrepayAutoOfferModel?> = arrayOfNulls(size)
    }
}
