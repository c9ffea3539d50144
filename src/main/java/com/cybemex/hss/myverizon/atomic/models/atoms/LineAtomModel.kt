/*
 * Describes a line atom by a type string and a frequency string, carried as a Parcelable
 * BaseModel. The Parcel constructor reads the two strings in the order writeToParcel writes them,
 * after the base data. equals and hashCode both use the base class plus these two fields.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.LineStyle
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class LineAtomModel : BaseModel {

    var type: String? = null
    /**
     * frequency is never null and defaults to the string form of LineStyle.ALLEXCEPTTOP.
     */
    var frequency: String = LineStyle.ALLEXCEPTTOP.toString()

    constructor(parcel: Parcel) : super(parcel) {
        type = parcel.readString()
        // The assertion holds for Parcels produced by writeToParcel, since frequency is non-null
        // when written. A Parcel from any other source that has a null string here throws.
        frequency = parcel.readString()!!
    }

    @JvmOverloads
    constructor(
        type: String? = null,
        frequency: String = LineStyle.ALLEXCEPTTOP.toString()
    ) : super() {
        this.type = type
        this.frequency = frequency
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as LineAtomModel

        if (type != other.type) return false
        if (frequency != other.frequency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + frequency.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(type)
        parcel.writeString(frequency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LineAtomModel> {
        override fun createFromParcel(parcel: Parcel): LineAtomModel {
            return LineAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<LineAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
