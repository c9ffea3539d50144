/*
 * Holds three optional label models (left, center and right) for one row, lets the row cross an
 * Android Parcel, and compares rows by value. The parcel constructor and writeToParcel handle the
 * base state first and then the labels in left, center, right order, because a Parcel is read back
 * strictly by position. getChildren exposes the non-null labels to code that walks the
 * MoleculeContainer tree, while equals and hashCode both cover the base state plus all three
 * labels.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnBillChangesDividerMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel: LabelAtomModel? = null
    var centerLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    companion object CREATOR : Parcelable.Creator<ListThreeColumnBillChangesDividerMoleculeModel> {

        override fun createFromParcel(parcel: Parcel): ListThreeColumnBillChangesDividerMoleculeModel = ListThreeColumnBillChangesDividerMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListThreeColumnBillChangesDividerMoleculeModel?> = arrayOfNulls(size)
    }

    @JvmOverloads
    constructor(leftLabel: LabelAtomModel? = null,
                centerLabel: LabelAtomModel? = null,
                rightLabel: LabelAtomModel? = null) : super() {
        this.leftLabel = leftLabel
        this.centerLabel = centerLabel
        this.rightLabel = rightLabel
    }

    /**
     * Reads in exactly the order that writeToParcel writes, and a label written as null reads back
     * as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        centerLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        super.writeToParcel(this, flags)
        writeParcelable(leftLabel, flags)
        writeParcelable(centerLabel, flags)
        writeParcelable(rightLabel, flags)
    }

    override fun describeContents(): Int = 0

    override fun getChildren(): List<BaseModel?> {
        val parts = mutableListOf<BaseModel?>()
        // Null labels are skipped, so the list holds zero to three entries in left, center, right
        // order; with only center and right set, it is [center, right].
        leftLabel?.let { parts += it }
        centerLabel?.let { parts += it }
        rightLabel?.let { parts += it }

        return parts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes must match, so an instance of a subclass never equals an
        // instance of this open class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnBillChangesDividerMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (centerLabel != other.centerLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (centerLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
