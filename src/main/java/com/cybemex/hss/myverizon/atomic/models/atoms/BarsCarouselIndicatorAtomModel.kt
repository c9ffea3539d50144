/*
 * Adds a current-indicator color string to the carousel indicator model it extends. That extra
 * field is carried through parceling, equality, hashing and toString on top of the parent's
 * handling. The parent always parcels its part first, and this field follows last.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import unnamed.ToStringBuilder

open class BarsCarouselIndicatorAtomModel : BaseCarouselIndicatorAtomModel {
    var currentIndicatorColor: String? = null

    /**
     * The parent's Parcel constructor must read its fields first. currentIndicatorColor is read
     * last because writeToParcel writes it last.
     */
    constructor(parcel: Parcel) : super(parcel) {
        currentIndicatorColor = parcel.readString()
    }

    @JvmOverloads
    constructor(
        currentIndicatorColor: String? = null
    ) : super() {
        this.currentIndicatorColor = currentIndicatorColor
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The `is` check lets the parent's equals decide on shared fields. This class then
        // compares only its own color.
        if (other !is BarsCarouselIndicatorAtomModel) return false
        if (!super.equals(other)) return false

        if (currentIndicatorColor != other.currentIndicatorColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (currentIndicatorColor?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(currentIndicatorColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarsCarouselIndicatorAtomModel> {
        override fun createFromParcel(parcel: Parcel): BarsCarouselIndicatorAtomModel {
            return BarsCarouselIndicatorAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<BarsCarouselIndicatorAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
