/*
 * Header model whose only addition is setting the inherited top and bottom padding, both
 * defaulting to 24. All other state, equality, hashing and parceling come from
 * HeaderBaseMoleculeModel.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import unnamed.ToStringHelper

open class SectionHeaderMoleculeModel : HeaderBaseMoleculeModel {
    @JvmOverloads
    constructor(
        topPadding: Float = 24f,
        bottomPadding: Float = 24f
    ) : super() {
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    /**
     * Reads nothing beyond the superclass state, which matches writeToParcel writing nothing
     * extra.
     */
    constructor(parcel: Parcel) : super(parcel) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass never equals a
        // SectionHeaderMoleculeModel, even when their inherited state matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SectionHeaderMoleculeModel


        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SectionHeaderMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): SectionHeaderMoleculeModel {
            return SectionHeaderMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<SectionHeaderMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
