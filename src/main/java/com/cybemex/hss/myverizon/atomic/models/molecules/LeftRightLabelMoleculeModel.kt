/*
 * Pairs a left label and a right label into one molecule whose children are whichever labels are
 * set. Constructors with fewer arguments pass nulls on to the two-argument one. Parceling writes
 * base state, then left, then right, and the parcel constructor reads them back in that same
 * order. The class is open, but equals compares exact runtime classes, so a subclass instance
 * never equals a base instance.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class LeftRightLabelMoleculeModel : BaseModel,
    MoleculeContainer {

    var leftText: LabelAtomModel?
    var rightText: LabelAtomModel?

    constructor() : this(null, null)

    constructor(leftText: LabelAtomModel?) : this(leftText, null)

    constructor(leftText: LabelAtomModel?, rightText: LabelAtomModel?) : super() {
        this.leftText = leftText
        this.rightText = rightText
    }

    /**
     * These reads must mirror the order in writeToParcel; both fields use the label class loader
     * to resolve the parcelled type.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftText = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightText = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<LeftRightLabelMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): LeftRightLabelMoleculeModel {
            return LeftRightLabelMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<LeftRightLabelMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Skips null sides, so a model with only rightText set yields a single-element list holding
     * it.
     */
    override fun getChildren(): List<BaseModel> {
        val children = arrayListOf<BaseModel>()
        leftText?.let {
            children.add(it)
        }
        rightText?.let {
            children.add(it)
        }
        return children
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftText, flags)
        parcel.writeParcelable(rightText, flags)
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        if (!super.equals(other)) return false

        other as LeftRightLabelMoleculeModel
        if (leftText != other.leftText) return false
        if (rightText != other.rightText) return false

        return true
    }

    /**
     * A null field counts as 0; with both labels null the result is 31 * 31 times the base hash,
     * that is 961 times it.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftText?.hashCode() ?: 0)
        result = 31 * result + (rightText?.hashCode() ?: 0)
        return result
    }
}
