/*
 * Carries optional styling values: a background color, two margin flags, vertical and horizontal
 * alignment, and four paddings. These values get field-by-field equality and a Parcel round trip.
 * Nullable fields go through writeValue and readValue, so a null written to the Parcel comes back
 * as null. The alignments are written as strings and restored with valueOf. The Parcel constructor
 * and writeToParcel must keep the same field order, or every later value is misread.
 */
package com.cybemex.hss.myverizon.atomic.models.base

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.Alignment

import unnamed.ToStringBuilder

open class CommonPropModel @JvmOverloads constructor(
    var backgroundColor: String? = null,
    var useVerticalMargins: Boolean? = null,
    var useHorizontalMargins: Boolean? = null,
    var verticalAlignment: Alignment = Alignment.FILL,
    var horizontalAlignment: Alignment = Alignment.FILL,
    var topPadding: Float? = null,
    var bottomPadding: Float? = null,
    var leftPadding: Float? = null,
    var rightPadding: Float? = null
) :
    Parcelable {
    /**
     * Starts from the defaults in this(), then overwrites each field in write order: color,
     * vertical then horizontal margin flag, vertical then horizontal alignment, and top, bottom,
     * left, right padding.
     */
    constructor(parcel: Parcel) : this() {
        backgroundColor = parcel.readString()
        // The safe cast turns a stored null, or a value of another type, into null instead of
        // throwing.
        useVerticalMargins = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        useHorizontalMargins = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // This throws if the string is null or names no Alignment constant. The round trip only
        // works while Alignment's toString returns a name that valueOf accepts.
        verticalAlignment = Alignment.valueOf(parcel.readString()!!)
        horizontalAlignment = Alignment.valueOf(parcel.readString()!!)
        topPadding = parcel.readValue(Float::class.java.classLoader) as? Float
        bottomPadding = parcel.readValue(Float::class.java.classLoader) as? Float
        leftPadding = parcel.readValue(Float::class.java.classLoader) as? Float
        rightPadding = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses never compare equal to a base instance.
        if (javaClass != other?.javaClass) return false

        other as CommonPropModel

        if (backgroundColor != other.backgroundColor) return false
        if (useVerticalMargins != other.useVerticalMargins) return false
        if (useHorizontalMargins != other.useHorizontalMargins) return false
        if (verticalAlignment != other.verticalAlignment) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false

        return true
    }

    /**
     * The same nine fields used by equals are combined with multiplier 31, and each null
     * contributes 0. Equal objects therefore always hash equally.
     */
    override fun hashCode(): Int {
        var result = backgroundColor?.hashCode() ?: 0
        result = 31 * result + (useVerticalMargins?.hashCode() ?: 0)
        result = 31 * result + (useHorizontalMargins?.hashCode() ?: 0)
        result = 31 * result + verticalAlignment.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        result = 31 * result + (topPadding?.hashCode() ?: 0)
        result = 31 * result + (bottomPadding?.hashCode() ?: 0)
        result = 31 * result + (leftPadding?.hashCode() ?: 0)
        result = 31 * result + (rightPadding?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeValue(useVerticalMargins)
        parcel.writeValue(useHorizontalMargins)
        // Written as strings and not through writeValue, which matches the readString calls in the
        // constructor.
        parcel.writeString(verticalAlignment.toString())
        parcel.writeString(horizontalAlignment.toString())
        parcel.writeValue(topPadding)
        parcel.writeValue(bottomPadding)
        parcel.writeValue(leftPadding)
        parcel.writeValue(rightPadding)
    }

    companion object CREATOR : Parcelable.Creator<CommonPropModel> {
        override fun createFromParcel(parcel: Parcel): CommonPropModel {
            return CommonPropModel(parcel)
        }

        override fun newArray(size: Int): Array<CommonPropModel?> {
            return arrayOfNulls(size)
        }
    }

}
