/*
 * Holds an optional left and right link label and moves them through Android Parcel serialization,
 * value equality and child listing. The parcel constructor and writeToParcel must agree on order:
 * base data first, then left, then right. Two instances are equal only if they are the same
 * concrete class with equal base data and equal links.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class TwoLinkMoleculeModel: BaseModel, MoleculeContainer {
    var leftLink: LabelAtomModel? = null
    var rightLink: LabelAtomModel? = null

    @JvmOverloads constructor(leftLink: LabelAtomModel? = null, rightLink: LabelAtomModel? = null): super() {
        this.leftLink = leftLink
        this.rightLink = rightLink

    }

    /**
     * Left is read before right to match writeToParcel; changing one side alone would swap the
     * links after unparceling.
     */
    constructor(parcel: Parcel): super(parcel) {
        leftLink = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLink = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-class state must match too, so two models with the same links but different base
        // data are unequal.
        if (!super.equals(other)) return false

        other as TwoLinkMoleculeModel

        if (leftLink != other.leftLink) return false
        if (rightLink != other.rightLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftLink?.hashCode() ?: 0)
        result = 31 * result + (rightLink?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<TwoLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): TwoLinkMoleculeModel {
            return TwoLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<TwoLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftLink, flags)
        parcel.writeParcelable(rightLink, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null links are left out, so the list holds 0 to 2 labels in left-then-right order. For
     * example, only a right link gives a single-element list.
     */
    override fun getChildren(): List<BaseModel>? {
        val list = mutableListOf<BaseModel>()
        leftLink?.let { list.add(it) }
        rightLink?.let { list.add(it) }
        return list
    }
}
