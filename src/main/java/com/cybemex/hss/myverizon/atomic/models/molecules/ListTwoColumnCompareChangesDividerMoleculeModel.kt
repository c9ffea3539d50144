/*
 * Holds the optional label and line models for the left and right columns of a divider row and
 * carries them across Android Parcels. The Parcel constructor must read the four children in the
 * order writeToParcel writes them, after the base class has handled its own fields. getChildren
 * exposes whichever children are set, and equals and hashCode extend the base class result with
 * the same four fields.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListTwoColumnCompareChangesDividerMoleculeModel : BaseModel, MoleculeContainer {

    var leftLabel: LabelAtomModel? = null
    var leftLine: LineAtomModel? = null
    var rightLabel: LabelAtomModel? = null
    var rightLine: LineAtomModel? = null

    companion object CREATOR : Parcelable.Creator<ListTwoColumnCompareChangesDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListTwoColumnCompareChangesDividerMoleculeModel {
            return ListTwoColumnCompareChangesDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListTwoColumnCompareChangesDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds a new list on each call in the order leftLabel, leftLine, rightLabel, rightLine,
     * skipping nulls. With only rightLine set the result has one element, and with none set it is
     * empty.
     */
    override fun getChildren(): List<BaseModel> {
            return ArrayList<BaseModel>().apply {
                leftLabel?.also { add(it) }
                leftLine?.also { add(it) }
                rightLabel?.also { add(it) }
                rightLine?.also { add(it) }
            }
        }

    /**
     * super(parcel) runs first because the base fields come first in the stream. A child written
     * as null is read back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftLine = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLine = parcel.readParcelable(LineAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        leftLabel: LabelAtomModel? = null,
        leftLine: LineAtomModel? = null,
        rightLabel: LabelAtomModel? = null,
        rightLine: LineAtomModel? = null) : super() {
        this.leftLabel = leftLabel
        this.leftLine = leftLine
        this.rightLabel = rightLabel
        this.rightLine = rightLine
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the runtime classes must match, an instance of a subclass of this open class
        // never equals an instance of this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListTwoColumnCompareChangesDividerMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (leftLine != other.leftLine) return false
        if (rightLabel != other.rightLabel) return false
        return rightLine == other.rightLine
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (leftLine?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLine?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Keep this order in step with the Parcel constructor, because it defines how the stream
        // is laid out.
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(leftLine, flags)
        parcel.writeParcelable(rightLabel, flags)
        parcel.writeParcelable(rightLine, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
