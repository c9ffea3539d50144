/*
 * Describes the caret (chevron) atom: stroke colours for the normal and inverted looks, line
 * width, size and the hidden, opaque and inverted flags. Every field is non-null and has a
 * default, so callers can build one with no arguments. It round-trips through a Parcel by writing
 * its fields after BaseModel's and reading them back in the same order. Equality and hashing cover
 * all fields together with the BaseModel state.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * @property strokeColor Stroke color for caret
 * @property strokeColorInverted  Stroke color for caret when inverted
 * @property lineWidth  Line stroke width for caret
 * @property inverted  whether caret view is inverted or not
 * @property isHidden  whether caret view is hidden or not
 * @property isOpaque  whether caret view should be opaque or not
 * @property size Size of the caret icon
 */
open class CaretViewAtomModel : BaseModel {

    /**
     * These defaults repeat the constructor defaults, so keep both in step when changing one.
     */
    var strokeColor: String = "#000000"
    var strokeColorInverted: String = "#FFFFFF"
    var lineWidth: Float = 1.0f
    var size: String = "medium"
    var inverted: Boolean = false
    var isHidden: Boolean = false
    var isOpaque: Boolean = false


    /**
     * Parameter order differs from property order: size comes last here, so positional Java
     * callers pass it after isOpaque.
     */
    @JvmOverloads
    constructor(
        strokeColor: String = "#000000",
        strokeColorInverted: String = "#FFFFFF",
        lineWidth: Float = 1.0f,
        inverted: Boolean = false,
        isHidden: Boolean = false,
        isOpaque: Boolean = false,
        size: String = "medium"
    ) : super() {
        this.strokeColor = strokeColor
        this.strokeColorInverted = strokeColorInverted
        this.lineWidth = lineWidth
        this.inverted = inverted
        this.isHidden = isHidden
        this.isOpaque = isOpaque
        this.size = size
    }

    /**
     * The !! on each string relies on writeToParcel always writing non-null values, which holds
     * because these properties are non-nullable; a parcel from another writer holding null would
     * throw here.
     */
    constructor(parcel: Parcel) : super(parcel) {
        strokeColor = parcel.readString()!!
        strokeColorInverted = parcel.readString()!!
        lineWidth = parcel.readFloat()
        // Booleans are stored as whole ints in this class, unlike the single bytes in
        // ButtonAtomModel; only the value 1 reads back as true.
        inverted = (parcel.readInt()) == 1
        isHidden = (parcel.readInt()) == 1
        isOpaque = (parcel.readInt()) == 1
        size = parcel.readString()!!
    }

    /**
     * The write order (BaseModel data, two colours, width, three flags, size) is the exact
     * sequence the parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(strokeColor)
        parcel.writeString(strokeColorInverted)
        parcel.writeFloat(lineWidth)
        parcel.writeInt(if (inverted) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(if (isOpaque) 1 else 0)
        parcel.writeString(size)
    }

    /**
     * The companion named CREATOR serves as the static CREATOR field that Android uses to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CaretViewAtomModel> {
        override fun createFromParcel(parcel: Parcel): CaretViewAtomModel {
            return CaretViewAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<CaretViewAtomModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check is used, so instances of subclasses also pass this step.
        if (other !is CaretViewAtomModel) return false
        if (!super.equals(other)) return false

        other

        if (strokeColor != other.strokeColor) return false
        if (strokeColorInverted != other.strokeColorInverted) return false
        // lineWidth is compared as a primitive Float, so 1.0f equals 1.0f but a NaN width never
        // equals itself.
        if (lineWidth != other.lineWidth) return false
        if (inverted != other.inverted) return false
        if (isHidden != other.isHidden) return false
        if (isOpaque != other.isOpaque) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Fields are folded with the multiply-by-31 pattern in declaration order; because none is
     * nullable, no zero fallback is needed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + strokeColor.hashCode()
        result = 31 * result + strokeColorInverted.hashCode()
        result = 31 * result + lineWidth.hashCode()
        result = 31 * result + inverted.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + isOpaque.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }


}
