/*
 * Models a UI piece made of one wrapped molecule plus up to four labels at its corners, and
 * carries it across Android Parcels. Any subset of the five parts may be set. The parcel
 * constructor reads them in the same order that writeToParcel writes them, after the base class's
 * own data, and CREATOR joins the two. getChildren gives the parts that are set to the
 * MoleculeContainer contract, and equals and hashCode cover the base state plus all five parts.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class CornerLabelsMoleculeModel : BaseModel, MoleculeContainer {

    var molecule: BaseModel? = null
    var topLeftLabel: LabelAtomModel? = null
    var topRightLabel: LabelAtomModel? = null
    var bottomLeftLabel: LabelAtomModel? = null
    var bottomRightLabel: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        molecule: BaseModel? = null,
        topLeftLabel: LabelAtomModel? = null,
        topRightLabel: LabelAtomModel? = null,
        bottomLeftLabel: LabelAtomModel? = null,
        bottomRightLabel: LabelAtomModel? = null
    ) : super() {
        this.molecule = molecule
        this.topLeftLabel = topLeftLabel
        this.topRightLabel = topRightLabel
        this.bottomLeftLabel = bottomLeftLabel
        this.bottomRightLabel = bottomRightLabel
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * super consumes the base fields first, then these reads follow writeToParcel's order exactly;
     * reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        topLeftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        topRightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bottomLeftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bottomRightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Null parts are dropped, and the rest keep the order molecule, top-left, top-right,
     * bottom-left, bottom-right. With only a molecule and a bottom-right label set, the list has
     * two entries.
     */
    override fun getChildren(): List<BaseModel> {
        return listOfNotNull(molecule, topLeftLabel, topRightLabel, bottomLeftLabel, bottomRightLabel )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means a subclass instance never equals a plain
        // CornerLabelsMoleculeModel, even with identical parts.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CornerLabelsMoleculeModel

        if (molecule != other.molecule) return false
        if (topLeftLabel != other.topLeftLabel) return false
        if (topRightLabel != other.topRightLabel) return false
        if (bottomLeftLabel != other.bottomLeftLabel) return false
        if (bottomRightLabel != other.bottomRightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null part adds 0 before the next multiply by 31. If super.hashCode() were 1 and all
        // five parts null, the result would be 31^5 = 28629151.
        var result = super.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (topLeftLabel?.hashCode() ?: 0)
        result = 31 * result + (topRightLabel?.hashCode() ?: 0)
        result = 31 * result + (bottomLeftLabel?.hashCode() ?: 0)
        result = 31 * result + (bottomRightLabel?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(molecule, flags)
        parcel.writeParcelable(topLeftLabel, flags)
        parcel.writeParcelable(topRightLabel, flags)
        parcel.writeParcelable(bottomLeftLabel, flags)
        parcel.writeParcelable(bottomRightLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CornerLabelsMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): CornerLabelsMoleculeModel {
            return CornerLabelsMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<CornerLabelsMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
