/*
 * Holds three optional label models for one three-column list row and lets them cross Android
 * Parcel boundaries. The parcel constructor reads the base state and then the left, center and
 * right labels in the same order writeToParcel writes them, so the two must change together.
 * getChildren hands the labels that are set to callers of the MoleculeContainer contract. equals
 * and hashCode cover the base state plus all three labels.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnBillHistoryMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel : LabelAtomModel? = null
    var centerLabel : LabelAtomModel? = null
    var rightLabel : LabelAtomModel? = null

    /**
     * Must read in exactly the order writeToParcel writes; a label written as null comes back as
     * null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Java callers get overloads for zero to three arguments, and any label left out stays null.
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
        // Comparing runtime classes means an instance of a subclass never equals an instance of
        // this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnBillHistoryMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Labels are folded in the same order equals checks them, with 31 as the multiplier, and a
        // null label adds 0.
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
            // Builds a new list on each call, skipping nulls and keeping left, center, right
            // order. For example, with only centerLabel and rightLabel set the result is
            // [centerLabel, rightLabel], and with none set it is empty.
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
     * Android finds the creator through the static field named CREATOR, which this companion's
     * name supplies. newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ListThreeColumnBillHistoryMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListThreeColumnBillHistoryMoleculeModel {
            return ListThreeColumnBillHistoryMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListThreeColumnBillHistoryMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
