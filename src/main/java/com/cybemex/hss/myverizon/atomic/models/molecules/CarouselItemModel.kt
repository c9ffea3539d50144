/*
 * Adds carousel-item settings to a DelegateModel: a peaking flag, an arrow color string, optional
 * analytics key-value pairs and an optional field value. The values are parceled after the base
 * class in one fixed order, and equals and hashCode combine them with the base state.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor

import unnamed.ToStringHelper

open class CarouselItemModel : DelegateModel {
    var peakingUI: Boolean = false
    /**
     * The field is non-null and has a default, which lets the Parcel constructor assert
     * readString() as non-null.
     */
    var peakingArrowColor: String = "#000000"
    var analyticsData: Map<String, String>? = null
    var fieldValue: String? = null

    @JvmOverloads
    constructor(
        peakingUI: Boolean = false,
        peakingArrowColor: String = "#000000",
        analyticsData: Map<String, String>? = null,
        fieldValue: String? = null
    ) : super() {
        this.peakingUI = peakingUI
        this.peakingArrowColor = peakingArrowColor
        this.analyticsData = analyticsData
        this.fieldValue = fieldValue
    }

    companion object CREATOR : Parcelable.Creator<CarouselItemModel> {
        override fun createFromParcel(parcel: Parcel): CarouselItemModel {
            return CarouselItemModel(parcel)
        }

        override fun newArray(size: Int): Array<CarouselItemModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        peakingUI = parcel.readByte() != 0.toByte()
        peakingArrowColor = parcel.readString()!!
        // The map is read through the same helper that writeToParcel uses, so its position between
        // the color and fieldValue must stay matched on both sides.
        analyticsData = ParcelableExtensor.readStringMapFromParcel(parcel)
        fieldValue = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (peakingUI) 1 else 0)
        parcel.writeString(peakingArrowColor)
        ParcelableExtensor.writeStringMapToParcel(parcel, analyticsData)
        parcel.writeString(fieldValue)
    }

    override fun toString() = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is-check rather than a class match, so a subclass instance passes this step. The
        // result then rests on super.equals and the field comparisons below.
        if (other !is CarouselItemModel) return false
        if (!super.equals(other)) return false

        if (peakingUI != other.peakingUI) return false
        if (peakingArrowColor != other.peakingArrowColor) return false
        if (analyticsData != other.analyticsData) return false
        if (fieldValue != other.fieldValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Uses the Boolean hash plus 31-multiplier folding; analyticsData and fieldValue each
        // contribute 0 when null.
        result = 31 * result + peakingUI.hashCode()
        result = 31 * result + peakingArrowColor.hashCode()
        result = 31 * result + (analyticsData?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }
}
