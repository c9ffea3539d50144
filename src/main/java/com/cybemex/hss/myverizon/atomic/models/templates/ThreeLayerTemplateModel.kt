/*
 * Adds one optional middle molecule to the header/footer template. It is written to the Parcel
 * after all the parent's fields and read back in the same place. It takes part in equals and
 * hashCode, and getRootMolecules adds it after the header and footer.
 */
package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * Three layer template:
 * Header         |
 * MiddleLayer    |
 * Footer         |
 */

open class ThreeLayerTemplateModel : ThreeLayerStyleTemplateModel {

    var middleMolecule: BaseModel? = null

    /**
     * Only the middle molecule can be set here. Header, footer and the anchor flags keep their
     * defaults until their properties are assigned.
     */
    @JvmOverloads
    constructor(middleMolecule: BaseModel? = null) : super() {
        this.middleMolecule = middleMolecule
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Read last, after super(parcel) has read the header, footer and flags. This matches
        // writeToParcel, which writes middleMolecule last.
        middleMolecule = parcel.readParcelable(BaseModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ThreeLayerTemplateModel

        if (middleMolecule != other.middleMolecule) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null middle molecule adds 0 to the parent's hash.
        result = 31 * result + (middleMolecule?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(middleMolecule, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getRootMolecules(): MutableList<BaseModel>{
        val molecules = super.getRootMolecules()

        // Left out when null. When all three layers are set, the list ends with header, footer,
        // middle.
        if (middleMolecule != null) {
            molecules.add(middleMolecule!!)
        }
        return molecules
    }

    companion object CREATOR : Parcelable.Creator<ThreeLayerTemplateModel> {
        override fun createFromParcel(parcel: Parcel): ThreeLayerTemplateModel {
            return ThreeLayerTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<ThreeLayerTemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
