/*
 * Describes an arrow by color, degree and line width on top of BaseModel, with value equality and
 * parceling. Each override calls the BaseModel version first. equals and hashCode fold in the base
 * result. The parcel constructor reads the base fields before this class's three, and
 * writeToParcel writes them in that same order, so both sides must keep matching order.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringBuilder

open class ArrowAtomModel : BaseModel {
    var color: String? = null
    var degree: Float? = null
    var lineWidth: Float? = null

    @JvmOverloads
    constructor(
        color: String? = null,
        degree: Float? = null,
        lineWidth: Float? = null
    ) : super() {
        this.color = color
        this.degree = degree
        this.lineWidth = lineWidth
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArrowAtomModel) return false
        if (!super.equals(other)) return false

        if (color != other.color) return false
        if (degree != other.degree) return false
        if (lineWidth != other.lineWidth) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        // With all three fields null, the result is the base hash times 29791, which is 31 cubed.
        result = 31 * result + (degree?.hashCode() ?: 0)
        result = 31 * result + (lineWidth?.hashCode() ?: 0)
        return result
    }


    constructor(parcel: Parcel) : super(parcel) {
        color = parcel.readString()
        // writeValue writes a type tag with the value, so a null Float is written and read back as
        // null. The safe cast yields null for anything that is not a Float.
        degree = parcel.readValue(Float::class.java.classLoader) as? Float
        lineWidth = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(color)
        parcel.writeValue(degree)
        parcel.writeValue(lineWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<ArrowAtomModel> {
        override fun createFromParcel(parcel: Parcel): ArrowAtomModel {
            return ArrowAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<ArrowAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
