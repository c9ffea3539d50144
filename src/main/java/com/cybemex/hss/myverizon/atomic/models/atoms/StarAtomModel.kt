/*
 * Describes a star that is filled to a given percent, with border and fill colors, a size and an
 * optional image, and moves this across Android Parcels. The Parcel constructor reads back exactly
 * what writeToParcel writes: the BaseModel part, then percent, the two colors, size and starImage.
 * Through MoleculeContainer, the star image is reported as its only child model. Equality and
 * hashing cover the BaseModel state plus all five fields.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class StarAtomModel : BaseModel, MoleculeContainer {
    /**
     * Both colors are non-null and default to the same black hex value; the Parcel constructor
     * relies on them never being written as null.
     */
    var borderColor: String = "#000000"
    var fillColor: String = "#000000"
    /**
     * Defaults to 30 with percent 0, the same values the constructor uses when arguments are left
     * out.
     */
    var size: Float = 30F
    var percent: Float = 0F
    var starImage : ImageAtomModel ?= null

    @JvmOverloads
    constructor(percent: Float = 0f, borderColor: String = "#000000", fillColor: String = "#000000", size: Float = 30f, starImage : ImageAtomModel ?=  null) {
        this.percent = percent
        this.borderColor = borderColor
        this.fillColor = fillColor
        this.size = size
        this.starImage = starImage
    }

    /**
     * The read order must match writeToParcel field for field, starting after BaseModel's own
     * data.
     */
    constructor(parcel: Parcel) : super(parcel) {
        percent = parcel.readFloat()
        // The non-null assertion throws if the parcel holds a null string here; writeToParcel
        // never writes one, because borderColor and fillColor cannot be null.
        borderColor = parcel.readString()!!
        fillColor = parcel.readString()!!
        size = parcel.readFloat()
        starImage = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeFloat(percent)
        parcel.writeString(borderColor)
        parcel.writeString(fillColor)
        parcel.writeFloat(size)
        parcel.writeParcelable(starImage, flags)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Compares only against the exact runtime class, then BaseModel state, then each field, with
     * the floats compared by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as StarAtomModel

        if (percent != other.percent) return false
        if (borderColor != other.borderColor) return false
        if (fillColor != other.fillColor) return false
        if (size != other.size) return false
        if (starImage != other.starImage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + percent.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + fillColor.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (starImage?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a fresh list on each call, holding starImage if it is set; with no image the list is
     * empty, so callers may modify it without affecting the model.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = mutableListOf<BaseModel>()
        starImage?.let { children.add(it) }
        return children
    }
    /**
     * Named CREATOR so Android finds it as the static field; createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<StarAtomModel> {
        override fun createFromParcel(parcel: Parcel): StarAtomModel {
            return StarAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<StarAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
