/*
 * Holds up to three optional labels for a three-column speed test divider and moves them through
 * an Android Parcel. The Parcel constructor reads the base fields through super and then the
 * labels in the same order that writeToParcel writes them, so the two must change together.
 * getChildren exposes whichever labels are set to code that walks MoleculeContainer models.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * Molecule model for a three-column speed test divider holding a left, a center and a right label.
 */

open class ListThreeColumnSpeedTestDividerMoleculeModel : BaseModel, MoleculeContainer {

    var leftLabel: LabelAtomModel? = null
    var centerLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * super(parcel) reads the BaseModel fields first. The three reads below must then follow
     * writeToParcel's left, center, right order, or each label lands in the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(leftLabel: LabelAtomModel? = null,
                centerLabel: LabelAtomModel? = null,
                rightLabel: LabelAtomModel? = null) : super() {
        this.leftLabel = leftLabel
        this.centerLabel = centerLabel
        this.rightLabel = rightLabel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass of this open class never
        // equals a plain instance, even when the labels match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnSpeedTestDividerMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    /**
     * Starts from the base hash and folds in each label with a multiplier of 31, counting null as
     * 0. With all labels null the result is super.hashCode() * 29791 (31 cubed) in wrapping Int
     * arithmetic.
     */
    override fun hashCode(): Int {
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
        // Parcel writes a null label as null, and readParcelable returns null for it.
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(centerLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListThreeColumnSpeedTestDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnSpeedTestDividerMoleculeModel {
            return ListThreeColumnSpeedTestDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnSpeedTestDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a new list of only the non-null labels in left, center, right order. With only
     * centerLabel set it is [centerLabel], and with none set it is empty.
     */
    override fun getChildren(): MutableList<BaseModel> {
        return mutableListOf<BaseModel>().also { models ->
            leftLabel?.let { models.add(it) }
            centerLabel?.let { models.add(it) }
            rightLabel?.let { models.add(it) }
        }
    }

}
