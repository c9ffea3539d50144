/*
 * Models a three-column plan divider whose columns each hold an optional headline-and-body
 * molecule rather than a plain label. The molecules are written to a Parcel after the base state
 * and read back in the same left, center, right order. They take part in equals and hashCode, and
 * getChildren exposes them as nested containers for tree traversal.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnPlanDataDividerMoleculeModel : BaseModel, MoleculeContainer {

    var leftHeadlineBody: HeadlineBodyMoleculeModel? = null
    var centerHeadlineBody: HeadlineBodyMoleculeModel? = null
    var rightHeadlineBody: HeadlineBodyMoleculeModel? = null

    /**
     * The read order must stay left, center, right after the base state, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        centerHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        rightHeadlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    /**
     * All three columns default to null, so a divider can be built empty and filled later through
     * the mutable properties.
     */
    @JvmOverloads
    constructor(
        leftHeadlineBody: HeadlineBodyMoleculeModel? = null,
        centerHeadlineBody: HeadlineBodyMoleculeModel? = null,
        rightHeadlineBody: HeadlineBodyMoleculeModel? = null
    ) : super() {
        this.leftHeadlineBody = leftHeadlineBody
        this.centerHeadlineBody = centerHeadlineBody
        this.rightHeadlineBody = rightHeadlineBody
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check lets an instance of a subclass pass this step, and the smart cast removes
        // the need for an explicit cast. The base class and the three molecules then decide the
        // result.
        if (other !is ListThreeColumnPlanDataDividerMoleculeModel) return false
        if (!super.equals(other)) return false

        if (leftHeadlineBody != other.leftHeadlineBody) return false
        if (centerHeadlineBody != other.centerHeadlineBody) return false
        if (rightHeadlineBody != other.rightHeadlineBody) return false

        return true
    }

    /**
     * This mixes the base hash with each molecule at weight 31, and a missing column counts as 0.
     * Two dividers that differ only in which column holds the same molecule usually hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftHeadlineBody?.hashCode() ?: 0)
        result = 31 * result + (centerHeadlineBody?.hashCode() ?: 0)
        result = 31 * result + (rightHeadlineBody?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Each nested molecule writes its own content in turn, so the Parcel layout depends on
     * HeadlineBodyMoleculeModel's own write order as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftHeadlineBody, flags)
        parcel.writeParcelable(centerHeadlineBody, flags)
        parcel.writeParcelable(rightHeadlineBody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns present columns only. A divider with just the right column set gives a one-element
     * list, so list position does not identify the column.
     */
    override fun getChildren(): List<BaseModel> {
        val children: MutableList<BaseModel> = mutableListOf()
        leftHeadlineBody?.let { children.add(it) }
        centerHeadlineBody?.let { children.add(it) }
        rightHeadlineBody?.let { children.add(it) }
        return children
    }

    /**
     * The framework calls this to rebuild dividers and arrays of them; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ListThreeColumnPlanDataDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnPlanDataDividerMoleculeModel {
            return ListThreeColumnPlanDataDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnPlanDataDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
