/*
 * Model for a left label, a right label and a line bar, each optional. getChildren, equals,
 * hashCode and the Parcel round trip all walk the three fields in the same order: left, right,
 * bar. Both labels share the LabelAtomModel type, so this fixed order is the only thing that keeps
 * them from trading places when the object is rebuilt from a Parcel.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class ListRightVariableTotalDataMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null
    var bar: LineAtomModel? = null

    /**
     * Includes only the parts that are set, so the list has zero to three entries; for example,
     * setting only bar gives a one-element list.
     */
    override fun getChildren(): List<BaseModel> {
        val list = mutableListOf<BaseModel>()
        leftLabel?.let { list.add(it) }
        rightLabel?.let { list.add(it) }
        bar?.let { list.add(it) }
        return list
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass never equals a base instance with identical
        // fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as ListRightVariableTotalDataMoleculeModel
        if (leftLabel != other.leftLabel) return false
        if (rightLabel != other.rightLabel) return false
        if (bar != other.bar) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The hash is multiplied by 31 before each field is added, so swapping the left and right
        // labels will usually change the result.
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        result = 31 * result + (bar?.hashCode() ?: 0)
        return result
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Both labels are read with the same type and class loader, so only their position in the
        // parcel tells them apart; this order must match writeToParcel.
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bar = parcel.readParcelable(LineAtomModel::class.java.classLoader)
    }

    /**
     * The generated Java overloads take leading arguments, so passing just leftLabel leaves
     * rightLabel and bar null.
     */
    @JvmOverloads
    constructor(
        leftLabel: LabelAtomModel? = null,
        rightLabel: LabelAtomModel? = null,
        bar: LineAtomModel? = null
    ) : super() {
        this.leftLabel = leftLabel
        this.rightLabel = rightLabel
        this.bar = bar
    }

    /**
     * Writes the base state first so that the super(parcel) call in the Parcel constructor reads
     * it back before the three fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
        parcel.writeParcelable(bar, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListRightVariableTotalDataMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListRightVariableTotalDataMoleculeModel {
            return ListRightVariableTotalDataMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListRightVariableTotalDataMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
