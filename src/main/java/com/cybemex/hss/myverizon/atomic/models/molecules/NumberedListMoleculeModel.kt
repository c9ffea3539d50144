/*
 * Holds an ordered list of child models and a number color string for a numbered list molecule. It
 * is a Parcelable whose parcel constructor reads the base state, then the list, then the color,
 * matching writeToParcel. getChildren exposes the list to container code, and toString is produced
 * by a reflection-based helper.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class NumberedListMoleculeModel : BaseModel, MoleculeContainer {
    var list: List<BaseModel>? = null
    var numberColor: String? = null

    constructor(parcel: Parcel) : super(parcel) {
        // readList appends the parceled elements into this fresh mutable list, resolving them with
        // BaseModel's class loader.
        list = mutableListOf<BaseModel>().apply {
            parcel.readList(this, BaseModel::class.java.classLoader,)
        }
        numberColor = parcel.readString()
    }

    @JvmOverloads
    constructor(
        list: List<BaseModel>? = null,
        numberColor: String? = null,
    ) : super() {
        this.list = list
        this.numberColor = numberColor
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NumberedListMoleculeModel

        // List equality compares elements in order, so the same children in a different order are
        // unequal.
        if (list != other.list) return false
        return numberColor == other.numberColor
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (list?.hashCode() ?: 0)
        result = 31 * result + (numberColor?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The list is written before the color to match the read order in the parcel constructor.
        parcel.writeList(list)
        parcel.writeString(numberColor)
    }

    override fun getChildren(): List<BaseModel> {
        // Returns a new mutable copy, so callers changing it do not alter list; a null list yields
        // an empty list.
        return list?.toMutableList() ?: mutableListOf()
    }

    companion object CREATOR : Parcelable.Creator<NumberedListMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): NumberedListMoleculeModel {
            return NumberedListMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<NumberedListMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
