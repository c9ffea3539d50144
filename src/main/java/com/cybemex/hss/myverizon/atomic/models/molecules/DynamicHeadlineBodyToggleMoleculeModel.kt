/*
 * Extends the headline, body and toggle molecule with two extra labels, one for the on state and
 * one for the off state of the toggle. Parent state is always handled first: super's parcel read
 * and write run before the two labels, super.equals and super.hashCode are folded in, and the
 * labels are appended to the parent's child list.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringBuilder

open class DynamicHeadlineBodyToggleMoleculeModel : HeadlineBodyToggleMoleculeModel {

    var toggleOnText: LabelAtomModel? = null
    var toggleOffText: LabelAtomModel? = null

    /**
     * The parent reads its own data first, then toggleOnText and toggleOffText in the order
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        toggleOnText = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        toggleOffText = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        toggleOnText: LabelAtomModel? = null,
        toggleOffText: LabelAtomModel? = null
    ) : super() {
        this.toggleOnText = toggleOnText
        this.toggleOffText = toggleOffText
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Inherited headline, body and toggle state must match before the two labels are compared.
        if (!super.equals(other)) return false

        other as DynamicHeadlineBodyToggleMoleculeModel

        if (toggleOnText != other.toggleOnText) return false
        if (toggleOffText != other.toggleOffText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each null label adds 0 before multiplying, which keeps the hash in line with equals.
        result = 31 * result + (toggleOnText?.hashCode() ?: 0)
        result = 31 * result + (toggleOffText?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The on label must be written before the off label, or the Parcel constructor would swap
        // them.
        parcel.writeParcelable(toggleOnText, flags)
        parcel.writeParcelable(toggleOffText, flags)
    }

    override fun getChildren(): MutableList<BaseModel> {
        // Builds on the list returned by super. The on label is appended before the off label, and
        // a null label is skipped.
        val children = super.getChildren()
        toggleOnText?.apply { children.add(this) }
        toggleOffText?.apply { children.add(this) }
        return children
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicHeadlineBodyToggleMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): DynamicHeadlineBodyToggleMoleculeModel {
            return DynamicHeadlineBodyToggleMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<DynamicHeadlineBodyToggleMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
