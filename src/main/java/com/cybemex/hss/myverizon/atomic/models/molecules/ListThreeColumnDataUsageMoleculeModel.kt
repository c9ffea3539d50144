/*
 * Models a three-column list row as three optional label models that can be written to and rebuilt
 * from an Android Parcel. writeToParcel stores the base state, then the left, center and right
 * labels, and the parcel constructor reads them back in that same sequence, so both sides must
 * stay in step. getChildren lists the labels that are present as the row's children. equals and
 * hashCode take in the base state and every label.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnDataUsageMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel : LabelAtomModel? = null
    var centerLabel : LabelAtomModel? = null
    var rightLabel : LabelAtomModel? = null

    /**
     * Field order must match writeToParcel; a label that was null when written is read back as
     * null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Java code can call this with zero to three labels, and any label not passed remains null.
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

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Different runtime classes are never equal, even when one is a subclass of the other.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnDataUsageMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes in the labels in equals order with multiplier 31, and a null label counts as 0.
        var result = super.hashCode()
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

    override fun getChildren(): List<BaseModel> {
            // Creates a new list on every call that holds only the present labels, left to right.
            // For example, leftLabel and rightLabel set gives [leftLabel, rightLabel], and no
            // labels gives an empty list.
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
     * Naming the companion CREATOR exposes the static field that Android's Parcelable machinery
     * requires. newArray returns an array of nulls of length size.
     */
    companion object CREATOR : Parcelable.Creator<ListThreeColumnDataUsageMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnDataUsageMoleculeModel {
            return ListThreeColumnDataUsageMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnDataUsageMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
