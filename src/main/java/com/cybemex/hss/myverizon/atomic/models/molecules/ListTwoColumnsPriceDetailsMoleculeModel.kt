/*
 * Carries a price-details row of two optional labels, left and right, on top of the base model
 * state. Parcel writes go base first, then left, then right, and the Parcel constructor reads in
 * that same order, so the two must stay in step. Equality and hashing include both labels.
 * getChildren hands the labels that are set to whatever traverses the model tree.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListTwoColumnsPriceDetailsMoleculeModel : BaseModel, MoleculeContainer {
    var leftLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * The order of reads mirrors writeToParcel; a null label written there is read back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    /**
     * Generates no-argument and one-argument overloads for Java callers; omitted labels stay null.
     */
    @JvmOverloads
    constructor(
        leftLabel: LabelAtomModel? = null,
        rightLabel: LabelAtomModel? = null
    ) : super() {
        this.leftLabel = leftLabel
        this.rightLabel = rightLabel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass instance with equal labels still compares
        // unequal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListTwoColumnsPriceDetailsMoleculeModel

        if (leftLabel != other.leftLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // For example, if leftLabel is null and rightLabel hashes to 5, the result becomes 31 *
        // (31 * base + 0) + 5.
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectiveToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(leftLabel, flags)
        parcel.writeParcelable(rightLabel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a new list on each call, with the left label before the right and null labels
     * omitted.
     */
    override fun getChildren(): List<BaseModel> {
        val children = arrayListOf<BaseModel>()
        leftLabel?.let { children.add(it) }
        rightLabel?.let { children.add(it) }
        return children
    }

    companion object CREATOR : Parcelable.Creator<ListTwoColumnsPriceDetailsMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListTwoColumnsPriceDetailsMoleculeModel {
            return ListTwoColumnsPriceDetailsMoleculeModel(parcel)
        }

        /**
         * Array elements start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ListTwoColumnsPriceDetailsMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
