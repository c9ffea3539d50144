/*
 * Wraps a nullable list of LRLabelWithLineMoleculeModel items as a parcelable model. writeToParcel
 * writes the base fields and then the list with writeList. The creator rebuilds the base fields
 * through a temporary BaseModel and copies its moleculeName and commonPropModel onto the new list
 * model. After the base check, equality and hashing defer to the list's own equals and hashCode.
 */
package com.cybemex.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class LeftRightLabelViewListModel
@JvmOverloads constructor(var molecules: List<LRLabelWithLineMoleculeModel>? = null) : BaseModel() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as LeftRightLabelViewListModel

        if (molecules != other.molecules) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (molecules?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(molecules)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeftRightLabelViewListModel> {
        // Reads the base fields, then the list, in writeToParcel's order. A -1 marker gives null.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LeftRightLabelViewListModel {
            // Building a throwaway BaseModel moves the parcel past the base fields, so the list
            // read that follows starts at the right position.
            val base = BaseModel(parcel)
            return LeftRightLabelViewListModel(parcel.readArrayList(LRLabelWithLineMoleculeModel::class.java.classLoader)
                    as List<LRLabelWithLineMoleculeModel>?).apply {
                moleculeName = base.moleculeName
                commonPropModel = base.commonPropModel
            }
        }

        override fun newArray(size: Int): Array<LeftRightLabelViewListModel?> {
            return arrayOfNulls(size)
        }
    }

}
