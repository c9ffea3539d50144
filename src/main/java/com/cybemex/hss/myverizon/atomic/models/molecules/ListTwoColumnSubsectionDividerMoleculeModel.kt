/*
 * Models a subsection divider row with an optional label in each of two columns. writeToParcel
 * writes the base fields and then the left and right labels, and the Parcel constructor reads them
 * back in the same order. Reordering only one side shifts every field read after that point.
 * equals, hashCode and getChildren each cover both labels alongside the base state.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListTwoColumnSubsectionDividerMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * super(parcel) must consume the base fields before the two labels are read, matching
     * writeToParcel calling super first.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        leftLabel: LabelAtomModel? = null,
        rightLabel: LabelAtomModel? = null
    ) : super() {
        this.leftLabel = leftLabel
        this.rightLabel = rightLabel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses of this open class never compare equal
        // to it.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListTwoColumnSubsectionDividerMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // With both labels null the result is 31 * 31 = 961 times the base hash, since each null
        // label adds 0.
        var result = super.hashCode()
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectiveToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Yields zero, one or two labels, left before right, and skips any that are null.
     */
    override fun getChildren(): List<BaseModel> {
        val children = arrayListOf<BaseModel>()
        leftLabel?.let { children.add(it) }
        rightLabel?.let { children.add(it) }
        return children
    }

    companion object CREATOR : Parcelable.Creator<ListTwoColumnSubsectionDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListTwoColumnSubsectionDividerMoleculeModel {
            return ListTwoColumnSubsectionDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListTwoColumnSubsectionDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
