/*
 * Holds an optional content molecule and an optional image as one model that other code can walk,
 * compare and pass through Android parcels. getChildren exposes the two parts in a fixed order.
 * equals and hashCode use the same two fields on top of the base state. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeaderWithImageMoleculeModel : BaseModel, MoleculeContainer {

    var molecule: BaseModel? = null
    var image: ImageAtomModel? = null

    /**
     * JvmOverloads gives Java callers no-argument and one-argument forms, and both parts default
     * to null.
     */
    @JvmOverloads
    constructor(molecule: BaseModel? = null,
                image: ImageAtomModel? = null) : super() {
        this.molecule = molecule
        this.image = image
    }

    /**
     * Builds a new list on every call, molecule first and then image, skipping any null part, so
     * it holds zero to two entries.
     */
    override fun getChildren(): MutableList<BaseModel> {
        return arrayListOf<BaseModel>().apply {
            molecule?.let {
                add(it)
            }
            image?.let {
                add(it)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a subclass instance never equals an instance of
        // this class, even when the fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeaderWithImageMoleculeModel

        if (molecule != other.molecule) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // With base hash h, a null molecule and an image hashing to 5, the result is 31 * (31 * h
        // + 0) + 5 = 961h + 5.
        var result = super.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    /**
     * Base state is read first and the two fields follow in write order; a field written as null
     * comes back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(molecule, flags)
        parcel.writeParcelable(image, flags )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, the name Android's Parcelable loading looks up; createFromParcel goes through
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HeaderWithImageMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeaderWithImageMoleculeModel {
            return HeaderWithImageMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderWithImageMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this);
    }
}
