/*
 * Carries the left, center and right label models of a three-column list row and moves them
 * through an Android Parcel. Deserialising reads the base state first and then the three labels in
 * the order writeToParcel writes them, so any new field must be added at the same position in
 * both. getChildren exposes only the non-null labels as child models. Equality and hashing combine
 * the base state with all three labels.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnDataUsageDividerMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel : LabelAtomModel? = null
    var centerLabel : LabelAtomModel? = null
    var rightLabel : LabelAtomModel? = null

    /**
     * The order here mirrors writeToParcel; a null label is written and read back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Generates Java overloads for zero to three arguments, and omitted labels default to null.
     */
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

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check accepts subclasses, so a subclass instance whose base state and labels match
        // can compare equal here.
        if (other !is ListThreeColumnDataUsageDividerMoleculeModel) return false
        if (!super.equals(other)) return false

        if (leftLabel != other.leftLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Each label is combined with multiplier 31 in the order equals compares them, and a
        // missing label contributes 0.
        var result = super.hashCode()
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (centerLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(centerLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    override fun getChildren(): List<BaseModel> {
            // Returns a fresh list of the labels that are set, in left, center, right order. For
            // example, leftLabel alone yields [leftLabel], and all nulls yield an empty list.
            val stack = mutableListOf<BaseModel>()
            leftLabel?.let { stack.add(it) }
            centerLabel?.let { stack.add(it) }
            rightLabel?.let { stack.add(it) }
            return stack
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it. newArray only
     * allocates nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<ListThreeColumnDataUsageDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnDataUsageDividerMoleculeModel {
            return ListThreeColumnDataUsageDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnDataUsageDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
