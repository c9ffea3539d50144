/*
 * Holds one bar of a chart molecule and moves it through a Parcel. writeToParcel and the parcel
 * constructor must name the same fields in the same order, because a field added to only one of
 * them shifts every later read.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

/**
 * One bar of a bar chart molecule: its height, color or stripe, and the labels above and below
 * it. The parcel holds the superclass fields first, then the fields below in declaration order.
 */
open class ChartItemModel : BaseModel {
    var textValue: String? = null
    var color: String? = null
    /**
     * This is nullable, so an absent height stays distinct from 0. writeValue and readValue keep
     * that null through the parcel.
     */
    var height: Float? = null
    var bottomMsg: String? = null
    var stripeColor: String? = null
    var isStripe: Boolean = false
    var title: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        textValue = parcel.readString()
        color = parcel.readString()
        // as? turns anything that is not a Float into null instead of throwing.
        height = parcel.readValue(Float::class.java.classLoader) as? Float
        bottomMsg = parcel.readString()
        stripeColor = parcel.readString()
        // Reads back the single byte written for isStripe; any non-zero value is true.
        isStripe = parcel.readByte() != 0.toByte()
        title = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(textValue)
        parcel.writeString(color)
        parcel.writeValue(height)
        parcel.writeString(bottomMsg)
        parcel.writeString(stripeColor)
        // Writes 1 or 0 in one byte, which the parcel constructor reads back as a Boolean.
        parcel.writeByte(if (isStripe) 1 else 0)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    companion object CREATOR : Parcelable.Creator<ChartItemModel> {
        override fun createFromParcel(parcel: Parcel): ChartItemModel {
            return ChartItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ChartItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
