/*
 * Holds up to four optional label atom models for one row and carries them between Android
 * components as a Parcelable. The Parcel constructor, reached through CREATOR, reads the
 * superclass state and then label1 to label4 in the same order that writeToParcel writes them, so
 * the two must change together. equals and hashCode extend the superclass versions with the four
 * labels, and getChildren hands the labels that are set, in slot order, to code that walks
 * MoleculeContainer children.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListFourColumnDataUsageDividerMoleculeModel : BaseModel, MoleculeContainer {

    /**
     * Every label slot may be null; a null slot is written to the parcel as null, read back as
     * null and left out of getChildren.
     */
    var label1: LabelAtomModel? = null
    var label2: LabelAtomModel? = null
    var label3: LabelAtomModel? = null
    var label4: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        label1: LabelAtomModel? = null,
        label2: LabelAtomModel? = null,
        label3: LabelAtomModel? = null,
        label4: LabelAtomModel? = null
    ) {
        this.label1 = label1
        this.label2 = label2
        this.label3 = label3
        this.label4 = label4
    }

    // <editor-fold desc="Parcelable impl">
    constructor(parcel: Parcel) : super(parcel) {
        // Reads must follow writeToParcel exactly, superclass state first and then label1 to
        // label4, or labels would land in the wrong slot or the stream would be misread.
        this.label1 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.label2 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.label3 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.label4 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Superclass state goes first because the Parcel constructor runs super(parcel) before it
        // reads any label.
        super.writeToParcel(dest, flags)
        dest.writeParcelable(this.label1, flags)
        dest.writeParcelable(this.label2, flags)
        dest.writeParcelable(this.label3, flags)
        dest.writeParcelable(this.label4, flags)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListFourColumnDataUsageDividerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListFourColumnDataUsageDividerMoleculeModel {
            return ListFourColumnDataUsageDividerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListFourColumnDataUsageDividerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
    // </editor-fold>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals an instance of this
        // class, even with identical labels.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListFourColumnDataUsageDividerMoleculeModel

        if (label1 != other.label1) return false
        if (label2 != other.label2) return false
        if (label3 != other.label3) return false
        if (label4 != other.label4) return false

        return true
    }

    override fun hashCode(): Int {
        // With all four labels null the result is super.hashCode() * 31^4, that is h * 923521,
        // wrapping on Int overflow.
        var result = super.hashCode()
        result = 31 * result + (label1?.hashCode() ?: 0)
        result = 31 * result + (label2?.hashCode() ?: 0)
        result = 31 * result + (label3?.hashCode() ?: 0)
        result = 31 * result + (label4?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun getChildren(): List<BaseModel> {
        // A new list is built on each call; for example, with only label2 and label4 set it
        // returns [label2, label4].
        return mutableListOf<BaseModel>().apply {
            label1?.let { add(it) }
            label2?.let { add(it) }
            label3?.let { add(it) }
            label4?.let { add(it) }
        }
    }
}
