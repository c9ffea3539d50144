/*
 * Models a row of three optional label atoms that can be rebuilt from a Parcel, written to one,
 * compared by value and listed as children. Data enters either through the label constructor,
 * whose defaults leave every label null, or through the parcel constructor, and both call the
 * BaseModel constructor first. Parceling writes the base state, then the left, center and right
 * labels, and reading must follow that same sequence, so any added field has to be written and
 * read at matching positions.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnBillChangesMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel: LabelAtomModel? = null
    var centerLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    companion object CREATOR : Parcelable.Creator<ListThreeColumnBillChangesMoleculeModel> {

        override fun createFromParcel(parcel: Parcel): ListThreeColumnBillChangesMoleculeModel = ListThreeColumnBillChangesMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListThreeColumnBillChangesMoleculeModel?> = arrayOfNulls(size)
    }

    @JvmOverloads
    constructor(leftLabel: LabelAtomModel? = null,
                centerLabel: LabelAtomModel? = null,
                rightLabel: LabelAtomModel? = null) : super() {
        this.leftLabel = leftLabel
        this.centerLabel = centerLabel
        this.rightLabel = rightLabel
    }

    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * The base state is written before the labels so that the parcel constructor, which calls
     * super(parcel) first, finds each value at the position it expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        super.writeToParcel(this, flags)
        writeParcelable(leftLabel, flags)
        writeParcelable(centerLabel, flags)
        writeParcelable(rightLabel, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * The list is rebuilt on each call and never contains nulls, even though its element type
     * allows them.
     */
    override fun getChildren(): List<BaseModel?> {
        val parts = mutableListOf<BaseModel?>()
        leftLabel?.let { parts += it }
        centerLabel?.let { parts += it }
        rightLabel?.let { parts += it }

        return parts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnBillChangesMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // The running result is multiplied by 31 before each label's hash is added, and a null
        // label adds 0, so a label's hash counts 961 times in the left slot, 31 times in the
        // center slot and once in the right slot.
        var result = super.hashCode()
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (centerLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
