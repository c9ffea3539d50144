/*
 * Holds an optional image atom model and two optional label atom models for one row and carries
 * them between Android components as a Parcelable. The Parcel constructor, reached through
 * CREATOR, reads the superclass state and then image, leftLabel and rightLabel in the order
 * writeToParcel writes them, so both must change together. equals and hashCode extend the
 * superclass versions with these three slots, and getChildren lists the slots that are set, in
 * that same order, for MoleculeContainer traversal.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListLeftVarIconWithRightCaretMoleculeModel : BaseModel, MoleculeContainer {

    /**
     * Any of the three slots may be null; nulls survive a parcel round trip and are skipped by
     * getChildren.
     */
    var image: ImageAtomModel? = null
    var leftLabel: LabelAtomModel? = null
    var rightLabel: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        image: ImageAtomModel? = null,
        leftLabel: LabelAtomModel? = null,
        rightLabel: LabelAtomModel? = null
    ) {
        this.image = image
        this.leftLabel = leftLabel
        this.rightLabel = rightLabel
    }

    // <editor-fold desc="Parcelable impl">
    constructor(parcel: Parcel) : super(parcel) {
        // The read order must match writeToParcel: superclass state, then image, leftLabel and
        // rightLabel; the two labels share a type, so swapping them would not fail but would
        // silently exchange left and right.
        this.image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        this.leftLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Superclass state is written before image because the Parcel constructor reads it first
        // through super(parcel).
        dest.writeParcelable(this.image, flags)
        dest.writeParcelable(this.leftLabel, flags)
        dest.writeParcelable(this.rightLabel, flags)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListLeftVarIconWithRightCaretMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVarIconWithRightCaretMoleculeModel {
            return ListLeftVarIconWithRightCaretMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVarIconWithRightCaretMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
    // </editor-fold>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals an instance of this class,
        // even with identical slots.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVarIconWithRightCaretMoleculeModel

        if (image != other.image) return false
        if (leftLabel != other.leftLabel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // With all three slots null the result is super.hashCode() * 31^3, that is h * 29791,
        // wrapping on Int overflow.
        var result = super.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (leftLabel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun getChildren(): List<BaseModel> {
        // A new list is built on each call; for example, with only image and rightLabel set it
        // returns [image, rightLabel].
        return mutableListOf<BaseModel>().apply {
            image?.let { add(it) }
            leftLabel?.let { add(it) }
            rightLabel?.let { add(it) }
        }
    }
}
