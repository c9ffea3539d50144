/*
 * Holds three optional label models for a three-column divider row and lets them travel through an
 * Android Parcel, compare by value and be walked as a tree. The base class handles its own state
 * first in both the Parcel constructor and writeToParcel, and then the labels follow in a fixed
 * left, center, right order. getChildren gives only the labels that are present to code that
 * traverses containers.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnInternationalDataDividerMoleculeModel : BaseModel, MoleculeContainer {

    var leftLabel: LabelAtomModel? = null
    var centerLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * Reads must follow exactly the order that writeToParcel writes: base state, then left,
     * center, right. Swapping two reads would put one label's data into another slot without any
     * error.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        leftLabel: LabelAtomModel? = null,
        centerLabel: LabelAtomModel? = null,
        rightLabel: LabelAtomModel? = null
    ) : super() {
        this.leftLabel = leftLabel
        this.centerLabel = centerLabel
        this.rightLabel = rightLabel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass is never equal to an instance
        // of this class, even with identical labels.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnInternationalDataDividerMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31, and an absent label adds 0. With a base hash of 7 and only
        // leftLabel set, with hash 5, the steps give 7*31+5=222, then 222*31=6882, then
        // 6882*31=213342.
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (centerLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(centerLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a fresh list on each call that holds only the non-null labels, left to right, so it
     * has between 0 and 3 entries.
     */
    override fun getChildren(): List<BaseModel> {
        val children: MutableList<BaseModel> = mutableListOf()
        leftLabel?.let { children.add(it) }
        centerLabel?.let { children.add(it) }
        rightLabel?.let { children.add(it) }
        return children
    }

    /**
     * The framework uses this to rebuild instances from a Parcel, and it hands the work to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ListThreeColumnInternationalDataDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnInternationalDataDividerMoleculeModel {
            return ListThreeColumnInternationalDataDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnInternationalDataDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
