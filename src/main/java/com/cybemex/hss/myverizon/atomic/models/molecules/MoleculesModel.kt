/*
 * Wraps an optional list of delegate models and an optional title as one parcelable model, and
 * exposes the delegates as its children through MoleculeContainer. A Parcel carries the base
 * state, then the list, then the title, and the Parcel constructor reads them back in that same
 * order. CREATOR sends incoming parcels to that constructor.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

import unnamed.ToStringBuilder

open class MoleculesModel :
    BaseModel,
    MoleculeContainer {
    var molecules: List<DelegateModel>? = null
    var title: String? = null

    /**
     * Fills a new list from the parcel after super reads the base state, so molecules is never
     * null once this constructor finishes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        molecules = mutableListOf<DelegateModel>().apply {
            parcel.readList(this, DelegateModel::class.java.classLoader)
        }
        title = parcel.readString()
    }

    constructor(
        molecules: List<DelegateModel>? = null,
        title: String? = null
    ) : super() {
        this.molecules = molecules
        this.title = title
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Lists are compared element by element, so two models whose delegates match in content and
     * order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MoleculesModel

        if (molecules != other.molecules) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (molecules?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes the list before the title, matching the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(molecules)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a new list holding every delegate in its original order, or an empty list when
     * molecules is null.
     */
    override fun getChildren(): List<BaseModel> {
            val result = mutableListOf<BaseModel>()
            this.molecules?.let { result.addAll(it) }
            return result
        }

    companion object CREATOR : Parcelable.Creator<MoleculesModel> {
        override fun createFromParcel(parcel: Parcel): MoleculesModel {
            return MoleculesModel(parcel)
        }

        override fun newArray(size: Int): Array<MoleculesModel?> {
            return arrayOfNulls(size)
        }
    }
}
