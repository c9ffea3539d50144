/*
 * Wraps a page model that is shown through PrepayTitleMessageFragment with a plain
 * fragment-replace event. The type and header given to BaseResponse are separate constructor
 * values rather than values taken from prepayPageModel, and all three go through the parcel.
 */
package com.cybemex.mobilefirst.prepay.common.model

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse

import unnamed.PrepayTitleMessageFragment

/**
 * PrepaySinglePageModel
 *
 * A parcelable model for a single page.
 */
data class PrepaySinglePageModel(val prepayPageModel: PrepayPageModel, private val type: String, private val pageHeader: String) : BaseResponse(type, pageHeader), Parcelable{
    /**
     * The read order matches writeToParcel: page, then type, then header. Because type and
     * pageHeader are non-null properties, the !! on each string read holds for any parcel written
     * by this class.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(PrepaySinglePageModel::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(PrepayTitleMessageFragment.newInstance(this), this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(prepayPageModel, flags)
        parcel.writeString(type)
        parcel.writeString(pageHeader)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaySinglePageModel> {
        override fun createFromParcel(parcel: Parcel): PrepaySinglePageModel {
            return PrepaySinglePageModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepaySinglePageModel?> {
            return arrayOfNulls(size)
        }
    }

}
