/*
 * Models a list row that holds an optional headline-body molecule, right label and arrow.
 * Instances come from the argument constructor or from a Parcel. The parcel constructor's read
 * order mirrors writeToParcel's write order: base fields, then headlineBody, rightLabel and arrow.
 * Equality and hashing add these three children on top of the base class, and getChildren returns
 * whichever of them are set.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class ListRightVariablePriceChangeBodyTextMoleculeModel : BaseModel, MoleculeContainer {
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var rightLabel: LabelAtomModel? = null
    var arrow: ArrowAtomModel? = null

    /**
     * Must read in the same order that writeToParcel writes, because moving any read shifts every
     * field after it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable<HeadlineBodyMoleculeModel>(HeadlineBodyMoleculeModel::class.java.classLoader)
        rightLabel = parcel.readParcelable<LabelAtomModel>(LabelAtomModel::class.java.classLoader)
        arrow = parcel.readParcelable<ArrowAtomModel>(ArrowAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(headlineBody: HeadlineBodyMoleculeModel? = null,
                rightLabel: LabelAtomModel? = null,
                arrow: ArrowAtomModel? = null) : super() {
        this.headlineBody = headlineBody
        this.rightLabel = rightLabel
        this.arrow = arrow
    }

    // Builds the string reflectively from the object's fields
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check instead of a class comparison, so a subclass instance with equal
        // children and equal base state passes this test.
        if (other !is ListRightVariablePriceChangeBodyTextMoleculeModel) return false
        if (!super.equals(other)) return false

        if (headlineBody != other.headlineBody) return false
        if (rightLabel != other.rightLabel) return false
        if (arrow != other.arrow) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: a base hash of 1 with only headlineBody set, hashing to 5, gives 31*1+5 = 36,
        // then 31*36 = 1116, then 31*1116 = 34596.
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        result = 31 * result + (arrow?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(rightLabel, flags)
        parcel.writeParcelable(arrow, flags)
    }

    /**
     * Returns a new list of the non-null children in field order, so an empty row yields an empty
     * list.
     */
    override fun getChildren(): List<BaseModel> = mutableListOf<BaseModel>().apply {
        headlineBody?.let { add(it) }
        rightLabel?.let { add(it) }
        arrow?.let { add(it) }
    }

    /**
     * Zero declares that the parceled data carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * createFromParcel passes the parcel to the parcel constructor, and newArray returns an array
     * of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ListRightVariablePriceChangeBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListRightVariablePriceChangeBodyTextMoleculeModel = ListRightVariablePriceChangeBodyTextMoleculeModel(parcel)
        override fun newArray(size: Int): Array<ListRightVariablePriceChangeBodyTextMoleculeModel?> = arrayOfNulls(size)
    }
}
