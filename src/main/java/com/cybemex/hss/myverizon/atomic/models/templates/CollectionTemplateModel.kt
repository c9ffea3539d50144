/*
 * Template model that adds a column count and a list of delegate models on top of
 * ThreeLayerStyleTemplateModel. Its constructor chains to the parent's no-argument constructor, so
 * inherited fields start at their defaults and must be set afterwards. equals, hashCode and the
 * parcel methods each defer to the parent first and then handle columns followed by molecules.
 * getRootMolecules returns the parent's root list with the molecules appended.
 */
package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import unnamed.ToStringBuilder

open class CollectionTemplateModel : ThreeLayerStyleTemplateModel {

    var columns: Int? = null
    var molecules: MutableList<DelegateModel>? = null

    @JvmOverloads
    constructor(
        columns: Int? = null,
        molecules: List<DelegateModel>? = null
    ) : super() {
        this.columns = columns
        this.molecules = molecules?.toMutableList()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as CollectionTemplateModel
        if (columns != other.columns) return false
        if (molecules != other.molecules) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The column count itself is the contribution. For example, with a running result r and
        // columns 3, this yields 31*r + 3, and null adds 0 just as columns 0 does.
        result = 31 * result + (columns ?: 0)
        result = 31 * result + (molecules?.hashCode() ?: 0)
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
        // writeValue tags the boxed Int, so a null column count comes back as null. A null
        // molecules list, by contrast, comes back as an empty list.
        parcel.writeValue(columns)
        parcel.writeList(molecules)
    }

    constructor(parcel: Parcel) : super(parcel) {
        columns = parcel.readValue(Int::class.java.classLoader) as? Int
        molecules = ArrayList<DelegateModel>().apply {
            parcel.readList(this, DelegateModel::class.java.classLoader) }
    }

    companion object CREATOR : Parcelable.Creator<CollectionTemplateModel> {
        override fun createFromParcel(parcel: Parcel): CollectionTemplateModel {
            return CollectionTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<CollectionTemplateModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun getRootMolecules(): MutableList<BaseModel> {
        val molecules = super.getRootMolecules()
        // Inside apply, this is the molecules property while molecules names the local list, so
        // the property's items are appended after the parent's entries. A null property adds
        // nothing.
        this.molecules.apply {
            this?.let { molecules.addAll(it) }
        }
        return molecules
    }
}
