/*
 * Pairs a page model with a module-with-links model and gives BaseResponse the page's type and
 * header. When handled, it builds a plain fragment-replace event for PrepayOptionsFragment, not
 * the back-stack variant used by the autopay and list models.
 */
package com.cybemex.mobilefirst.prepay.common.model

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PrepayOptionsFragment

/**
 * PrepayOptionsModel
 *
 * A parcelable model for PrepayOptionsFragment.
 */
data class PrepayOptionsModel(val page: PrepayPageModel,
                              val moduleMap: PrepayModuleWithLinksModel) : BaseResponse(page.pageType, page.header), Parcelable {
    /**
     * Reads both parts in writeToParcel's order using this class's loader. A null written for
     * either part makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(PrepayOptionsModel::class.java.classLoader)!!,
            parcel.readParcelable(PrepayOptionsModel::class.java.classLoader)!!)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(PrepayOptionsFragment.newInstance(this), this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(page, flags)
        parcel.writeParcelable(moduleMap, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepayOptionsModel> {
        override fun createFromParcel(parcel: Parcel): PrepayOptionsModel {
            return PrepayOptionsModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepayOptionsModel?> {
            return arrayOfNulls(size)
        }
    }

}
