/*
 * Holds four optional label models for a two-column row: a headline and body label on the left,
 * and a label and sub-label on the right. The model round-trips through an Android Parcel.
 * writeToParcel emits the base fields and then the four labels, and the Parcel constructor reads
 * them back in that same order, so the two must change together. equals and hashCode cover the
 * base state plus all four labels, and getChildren hands the labels that are set to code that
 * walks the model tree.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListTwoColumnPriceDescriptionMoleculeModel : BaseModel, MoleculeContainer {
    var leftHeadLineLabel: LabelAtomModel? = null
    var leftBodyLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null
    var rightSubLabel: LabelAtomModel? = null

    /**
     * Reads the base fields first through super, then the labels in write order; a label written
     * as null comes back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftHeadLineLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        leftBodyLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightSubLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * JvmOverloads gives Java callers overloads that drop trailing arguments, including a
     * no-argument one that leaves every label null.
     */
    @JvmOverloads
    constructor(
        leftHeadLineLabel: LabelAtomModel? = null,
        leftBodyLabel: LabelAtomModel? = null,
        rightLabel: LabelAtomModel? = null,
        rightSubLabel: LabelAtomModel? = null
    ) : super() {
        this.leftHeadLineLabel = leftHeadLineLabel
        this.leftBodyLabel = leftBodyLabel
        this.rightLabel = rightLabel
        this.rightSubLabel = rightSubLabel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass of this open class never
        // equals an instance of this class, even with identical labels.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListTwoColumnPriceDescriptionMoleculeModel

        if (leftHeadLineLabel != other.leftHeadLineLabel) return false
        if (leftBodyLabel != other.leftBodyLabel) return false
        if (rightLabel != other.rightLabel) return false
        if (rightSubLabel != other.rightSubLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Each label is folded in with the 31 multiplier, and a null label counts as 0; with all
        // four labels null the result is 31^4 = 923521 times the base hash, modulo Int overflow.
        var result = super.hashCode()
        result = 31 * result + (leftHeadLineLabel?.hashCode() ?: 0)
        result = 31 * result + (leftBodyLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        result = 31 * result + (rightSubLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectiveToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftHeadLineLabel, flags)
        parcel.writeParcelable(leftBodyLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
        parcel.writeParcelable(rightSubLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the non-null labels in the order left headline, left body, right, right sub; the
     * list is empty when no label is set and is built fresh on each call.
     */
    override fun getChildren(): List<BaseModel> {
        val children = arrayListOf<BaseModel>()
        leftHeadLineLabel?.let { children.add(it) }
        leftBodyLabel?.let { children.add(it) }
        rightLabel?.let { children.add(it) }
        rightSubLabel?.let { children.add(it) }
        return children
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery can find it; createFromParcel
     * defers to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ListTwoColumnPriceDescriptionMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListTwoColumnPriceDescriptionMoleculeModel {
            return ListTwoColumnPriceDescriptionMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListTwoColumnPriceDescriptionMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
