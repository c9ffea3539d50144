/*
 * Holds up to four optional label atom models plus an optional arrow atom model for one list row
 * and carries them between Android components as a Parcelable. The Parcel constructor reads the
 * superclass state, then label1 to label4, then arrow, mirroring writeToParcel, so both must
 * change together. equals and hashCode extend the superclass versions with all five slots, and
 * getChildren exposes the slots that are set so callers can walk them as MoleculeContainer
 * children.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ArrowAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListFourColumnDataUsageListItemMoleculeModel : BaseModel, MoleculeContainer {

    var label1: LabelAtomModel? = null
    var label2: LabelAtomModel? = null
    var label3: LabelAtomModel? = null
    var label4: LabelAtomModel? = null
    /**
     * The arrow is the fifth slot everywhere: it is written, read, compared, hashed and listed
     * after the four labels.
     */
    var arrow: ArrowAtomModel? = null

    @JvmOverloads
    constructor(
        label1: LabelAtomModel? = null,
        label2: LabelAtomModel? = null,
        label3: LabelAtomModel? = null,
        label4: LabelAtomModel? = null,
        arrow: ArrowAtomModel? = null
    ) {
        this.label1 = label1
        this.label2 = label2
        this.label3 = label3
        this.label4 = label4
        this.arrow = arrow
    }

    // <editor-fold desc="Parcelable impl">
    constructor(parcel: Parcel) : super(parcel) {
        // The read order must match writeToParcel: superclass state, label1 to label4, then arrow;
        // reordering either side misassigns the values.
        this.label1 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.label2 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.label3 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.label4 = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.arrow = parcel.readParcelable(ArrowAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Superclass state is written first because the Parcel constructor reads it through
        // super(parcel) before the labels.
        super.writeToParcel(dest, flags)
        dest.writeParcelable(this.label1, flags)
        dest.writeParcelable(this.label2, flags)
        dest.writeParcelable(this.label3, flags)
        dest.writeParcelable(this.label4, flags)
        dest.writeParcelable(this.arrow, flags)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListFourColumnDataUsageListItemMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListFourColumnDataUsageListItemMoleculeModel {
            return ListFourColumnDataUsageListItemMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListFourColumnDataUsageListItemMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
    // </editor-fold>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check accepts subclass instances, unlike a javaClass comparison, and smart-casts
        // other so no explicit cast is needed.
        if (other !is ListFourColumnDataUsageListItemMoleculeModel) return false
        if (!super.equals(other)) return false

        if (label1 != other.label1) return false
        if (label2 != other.label2) return false
        if (label3 != other.label3) return false
        if (label4 != other.label4) return false
        if (arrow != other.arrow) return false

        return true
    }

    override fun hashCode(): Int {
        // With all five slots null the result is super.hashCode() * 31^5, that is h * 28629151,
        // wrapping on Int overflow.
        var result = super.hashCode()
        result = 31 * result + (label1?.hashCode() ?: 0)
        result = 31 * result + (label2?.hashCode() ?: 0)
        result = 31 * result + (label3?.hashCode() ?: 0)
        result = 31 * result + (label4?.hashCode() ?: 0)
        result = 31 * result + (arrow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun getChildren(): List<BaseModel> {
        // A new list is built on each call, in slot order; for example, with label1 and arrow set
        // it returns [label1, arrow].
        return mutableListOf<BaseModel>().apply {
            label1?.let { add(it) }
            label2?.let { add(it) }
            label3?.let { add(it) }
            label4?.let { add(it) }
            arrow?.let { add(it) }
        }
    }
}
