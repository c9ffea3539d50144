/*
 * Holds six optional child models for a two-column divider row, an eyebrow label, a headline label
 * and a line on each side, and carries them across Android Parcels. The Parcel constructor reads
 * the children back in exactly the order writeToParcel writes them, after super(parcel) has run.
 * Adding or moving a field therefore means changing both methods together. getChildren hands the
 * set children to code that walks the model tree, while equals and hashCode fold all six fields
 * into the base class comparison.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListTwoColumnCompareChangesEyebrowDividerMoleculeModel : BaseModel, MoleculeContainer {

    var leftEyebrowLabel: LabelAtomModel? = null
    var leftHeadlineLabel: LabelAtomModel? = null
    var leftLine: LineAtomModel? = null
    var rightEyebrowLabel: LabelAtomModel? = null
    var rightHeadlineLabel: LabelAtomModel? = null
    var rightLine: LineAtomModel? = null

    /**
     * Android uses this creator to rebuild instances, and newArray returns an array of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ListTwoColumnCompareChangesEyebrowDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListTwoColumnCompareChangesEyebrowDividerMoleculeModel {
            return ListTwoColumnCompareChangesEyebrowDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListTwoColumnCompareChangesEyebrowDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns a fresh list with the left column before the right, and eyebrow, headline, line
     * within each column, leaving null children out. If only leftLine and rightEyebrowLabel are
     * set, the list is those two in that order.
     */
    override fun getChildren(): List<BaseModel> {
            return ArrayList<BaseModel>().apply {
                leftEyebrowLabel?.also { add(it) }
                leftHeadlineLabel?.also { add(it) }
                leftLine?.also { add(it) }
                rightEyebrowLabel?.also { add(it) }
                rightHeadlineLabel?.also { add(it) }
                rightLine?.also { add(it) }
            }
        }

    /**
     * Each read matches one writeParcelable call in writeToParcel by position, so a mismatch would
     * assign data meant for one child to another.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftEyebrowLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftHeadlineLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftLine = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        rightEyebrowLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightHeadlineLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLine = parcel.readParcelable(LineAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        leftEyebrowLabel: LabelAtomModel? = null,
        leftHeadlineLabel: LabelAtomModel? = null,
        leftLine: LineAtomModel? = null,
        rightEyebrowLabel: LabelAtomModel? = null,
        rightHeadlineLabel: LabelAtomModel? = null,
        rightLine: LineAtomModel? = null) : super() {
        this.leftEyebrowLabel = leftEyebrowLabel
        this.leftHeadlineLabel = leftHeadlineLabel
        this.leftLine = leftLine
        this.rightEyebrowLabel = rightEyebrowLabel
        this.rightHeadlineLabel = rightHeadlineLabel
        this.rightLine = rightLine
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base class comparison runs before the field checks, so two instances with equal
        // children still differ if their base state differs.
        if (!super.equals(other)) return false

        other as ListTwoColumnCompareChangesEyebrowDividerMoleculeModel

        if (leftEyebrowLabel != other.leftEyebrowLabel) return false
        if (leftHeadlineLabel != other.leftHeadlineLabel) return false
        if (leftLine != other.leftLine) return false
        if (rightEyebrowLabel != other.rightEyebrowLabel) return false
        if (rightHeadlineLabel != other.rightHeadlineLabel) return false
        return rightLine == other.rightLine
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null child contributes 0, and the multiply-by-31 step makes the hash depend on which
        // field holds a value, not only on the set of values.
        result = 31 * result + (leftEyebrowLabel?.hashCode() ?: 0)
        result = 31 * result + (leftHeadlineLabel?.hashCode() ?: 0)
        result = 31 * result + (leftLine?.hashCode() ?: 0)
        result = 31 * result + (rightEyebrowLabel?.hashCode() ?: 0)
        result = 31 * result + (rightHeadlineLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLine?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftEyebrowLabel, flags)
        parcel.writeParcelable(leftHeadlineLabel, flags)
        parcel.writeParcelable(leftLine, flags)
        parcel.writeParcelable(rightEyebrowLabel, flags)
        parcel.writeParcelable(rightHeadlineLabel, flags)
        parcel.writeParcelable(rightLine, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
