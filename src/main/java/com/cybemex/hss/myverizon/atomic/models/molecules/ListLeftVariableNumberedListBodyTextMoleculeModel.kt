/*
 * Holds an optional number label and an optional headline-and-body molecule as one list-row model
 * that can be compared, hashed and sent through a Parcel. writeToParcel writes the superclass
 * state and then both children, the Parcel constructor reads them back in that same order, and
 * getChildren exposes whichever children are set.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListLeftVariableNumberedListBodyTextMoleculeModel : BaseModel, MoleculeContainer {

    var number: LabelAtomModel? = null

    var headlineBodyMoleculeModel: HeadlineBodyMoleculeModel? = null

    constructor() : this(number = null)

    constructor(number: LabelAtomModel?) : this(number, null)

    constructor(number: LabelAtomModel?, headlineBodyMoleculeModel: HeadlineBodyMoleculeModel?) {
        this.number = number
        this.headlineBodyMoleculeModel = headlineBodyMoleculeModel
    }

    /**
     * Reads the superclass state first, then the two children in the order writeToParcel wrote
     * them; swapping either side would put each value into the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        number = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headlineBodyMoleculeModel = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass is compared, a subclass instance never equals an instance of this
        // class, even with equal fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableNumberedListBodyTextMoleculeModel
        if (number != other.number) return false
        if (headlineBodyMoleculeModel != other.headlineBodyMoleculeModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each field is folded in with factor 31, and null counts as 0; with super hash 1, number
        // hash 2 and no headline, the result is (31*1+2)*31+0 = 1023.
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (headlineBodyMoleculeModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(number, flags)
        parcel.writeParcelable(headlineBodyMoleculeModel, flags)
    }

    /**
     * A new list is built on each call, with the number before the headline-body molecule and
     * nulls skipped, so it holds zero to two entries.
     */
    override fun getChildren(): MutableList<BaseModel> {
        return mutableListOf<BaseModel>().apply {
            number?.let {
                add(it)
            }
            headlineBodyMoleculeModel?.let {
                add(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ListLeftVariableNumberedListBodyTextMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableNumberedListBodyTextMoleculeModel {
            return ListLeftVariableNumberedListBodyTextMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableNumberedListBodyTextMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
