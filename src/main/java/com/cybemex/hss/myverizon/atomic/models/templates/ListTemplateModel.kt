/*
 * Template model for a list page: an optional line atom, a list of delegate models and a
 * single-cell-selection flag, built on ThreeLayerStyleTemplateModel. Each override calls the
 * parent version first and then handles line, list and the flag in that order. writeToParcel and
 * the Parcel constructor must keep that same order. getRootMolecules exposes the parent's roots
 * plus the list entries, and line is not included. The constructor uses the parent's no-argument
 * constructor, so inherited fields keep their defaults.
 */
package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import unnamed.ToStringBuilder

open class ListTemplateModel : ThreeLayerStyleTemplateModel {

    var line: LineAtomModel? = null
    var list: MutableList<DelegateModel>? = null
    var isSingleCellSelection: Boolean = false

    @JvmOverloads
    constructor(
        line: LineAtomModel? = null,
        list: List<DelegateModel>? = null,
        isSingleCellSelection: Boolean = false
    ) : super() {
        this.line = line
        // Copies into a new mutable list. A null list stays null here but becomes an empty list
        // after a parcel round trip.
        this.list = list?.toMutableList()
        this.isSingleCellSelection = isSingleCellSelection
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as ListTemplateModel
        if (line != other.line) return false
        if (list != other.list) return false
        if (isSingleCellSelection != other.isSingleCellSelection) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (line?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + isSingleCellSelection.hashCode()
        return result
    }

    /**
     * Parcelable implementations
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // writeParcelable records the concrete class, and a null line is written as null and read
        // back as null.
        parcel.writeParcelable(line, flags)
        parcel.writeList(list)
        // Written as a boxed Boolean so the Parcel constructor can read it with readValue. The
        // non-null cast there relies on this always being a Boolean.
        parcel.writeValue(isSingleCellSelection)
    }

    constructor(parcel: Parcel) : super(parcel) {
        line = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        list = ArrayList<DelegateModel>().apply {
            parcel.readList(this, DelegateModel::class.java.classLoader) }
        isSingleCellSelection = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    companion object CREATOR : Parcelable.Creator<ListTemplateModel> {
        override fun createFromParcel(parcel: Parcel): ListTemplateModel {
            return ListTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<ListTemplateModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun getRootMolecules(): MutableList<BaseModel> {
        val molecules = super.getRootMolecules()
        // Inside apply, this is the list property while molecules is the local result, so the
        // list's entries follow the parent's. A null list adds nothing.
        this.list.apply {
            this?.let { molecules.addAll(it) }
        }
        return molecules
    }
}
