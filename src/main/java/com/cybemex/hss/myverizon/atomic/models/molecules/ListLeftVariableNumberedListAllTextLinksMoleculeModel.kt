/*
 * Represents a numbered list row: a label holding the number and an eyebrow/headline/body/link
 * molecule beside it, both optional. Both parts go through a Parcel after the base fields;
 * writeToParcel writes them and the Parcel constructor reads them in the same order. equals,
 * hashCode and getChildren cover these two parts on top of the base class.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListLeftVariableNumberedListAllTextLinksMoleculeModel : BaseModel, MoleculeContainer {

    var number: LabelAtomModel? = null
    var eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null

    /**
     * number is read before the text molecule because writeToParcel writes them in that order;
     * changing only one side would read each value as the wrong type.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.number = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        this.eyebrowHeadlineBodyLinkMoleculeModel = parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(number: LabelAtomModel? = null, eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null) : super() {
        this.number = number
        this.eyebrowHeadlineBodyLinkMoleculeModel = eyebrowHeadlineBodyLinkMoleculeModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base comparison runs before the field checks, so two rows with the same parts but
        // different base state are unequal.
        if (!super.equals(other)) return false

        other as ListLeftVariableNumberedListAllTextLinksMoleculeModel

        if (number != other.number) return false
        if (eyebrowHeadlineBodyLinkMoleculeModel != other.eyebrowHeadlineBodyLinkMoleculeModel) return false

        return true
    }

    /**
     * Example: base hash 2, number hashing to 5 and a null text molecule give 31*(31*2+5)+0 =
     * 2077.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (eyebrowHeadlineBodyLinkMoleculeModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(this.number, flags)
        parcel.writeParcelable(this.eyebrowHeadlineBodyLinkMoleculeModel, flags)
    }

    /**
     * Returns number then the text molecule, skipping whichever is null; each call builds a new
     * list, so changing it leaves the model's fields untouched.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val list = mutableListOf<BaseModel>()
        number?.let { list.add(it) }
        eyebrowHeadlineBodyLinkMoleculeModel?.let { list.add(it) }
        return list
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ListLeftVariableNumberedListAllTextLinksMoleculeModel> {
        override fun createFromParcel(parcel: Parcel) =
                ListLeftVariableNumberedListAllTextLinksMoleculeModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListLeftVariableNumberedListAllTextLinksMoleculeModel>(size)
    }
}
