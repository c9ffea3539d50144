/*
 * Carries left, center and right label atoms for a single row and supports Parcel transport, value
 * equality and child listing. All three labels are nullable and mutable, so any of them can be
 * absent or be replaced after construction, and equals, hashCode and getChildren all handle a null
 * label. The order in which writeToParcel stores the labels must match the reads in the parcel
 * constructor.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListThreeColumnBillHistoryDividerMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel: LabelAtomModel? = null
    var centerLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    companion object CREATOR : Parcelable.Creator<ListThreeColumnBillHistoryDividerMoleculeModel> {

        override fun createFromParcel(parcel: Parcel): ListThreeColumnBillHistoryDividerMoleculeModel = ListThreeColumnBillHistoryDividerMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListThreeColumnBillHistoryDividerMoleculeModel?> = arrayOfNulls(size)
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
        // The class loader of LabelAtomModel is passed so that the stored label objects can be
        // re-created when they are read.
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
        // Each label is added only when it is non-null, keeping left, center, right order; with no
        // label set, the result is an empty list.
        leftLabel?.let { parts += it }
        centerLabel?.let { parts += it }
        rightLabel?.let { parts += it }

        return parts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check also covers a null other, since null's javaClass is null and never equals
        // this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListThreeColumnBillHistoryDividerMoleculeModel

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
