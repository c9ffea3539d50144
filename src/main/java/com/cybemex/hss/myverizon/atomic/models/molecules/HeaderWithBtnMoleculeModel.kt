/*
 * Combines a standard header model, a two-button model and an optional line into one composite
 * model. Equality, hashing, parceling and getChildren all take the three parts in the same order,
 * standardHeader, buttonsViewContainer and then line, after the superclass state. Shorter
 * constructors supply the leading parts and leave the remaining ones null.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class HeaderWithBtnMoleculeModel : BaseModel, MoleculeContainer {
    var standardHeader: HeaderMoleculeModel? = null
    var buttonsViewContainer: TwoButtonMoleculeModel? = null
    var line: LineAtomModel? = null

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class, so subclass instances are never equal to this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeaderWithBtnMoleculeModel

        if (standardHeader != other.standardHeader) return false
        if (buttonsViewContainer != other.buttonsViewContainer) return false
        if (line != other.line) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (standardHeader?.hashCode() ?: 0)
        result = 31 * result + (buttonsViewContainer?.hashCode() ?: 0)
        result = 31 * result + (line?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<HeaderWithBtnMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeaderWithBtnMoleculeModel {
            return HeaderWithBtnMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderWithBtnMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nested model writes itself through its own writeToParcel; the Parcel constructor reads
     * the parts back in this order, using each type's class loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(standardHeader, flags)
        parcel.writeParcelable(buttonsViewContainer, flags)
        parcel.writeParcelable(line, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        standardHeader = parcel.readParcelable(HeaderMoleculeModel::class.java.classLoader)
        buttonsViewContainer = parcel.readParcelable(TwoButtonMoleculeModel::class.java.classLoader)
        line = parcel.readParcelable(LineAtomModel::class.java.classLoader)
    }

    constructor(standardHeader: HeaderMoleculeModel?,
                buttonsViewContainer: TwoButtonMoleculeModel?,
                line: LineAtomModel?)
            : super() {
        this.standardHeader = standardHeader
        this.buttonsViewContainer = buttonsViewContainer
        this.line = line
    }

    constructor()
            : this(null, null, null)

    /**
     * For example, passing only a header yields a model whose getChildren returns just that
     * header.
     */
    constructor(standardHeader: HeaderMoleculeModel?)
            : this(standardHeader, null, null)

    constructor(standardHeader: HeaderMoleculeModel?,
                buttonsViewContainer: TwoButtonMoleculeModel?)
            : this(standardHeader, buttonsViewContainer, null)

    /**
     * Null parts are skipped, so the list holds zero to three children in declaration order.
     */
    override fun getChildren(): List<BaseModel> {
        var children = mutableListOf<BaseModel>()
        standardHeader?.let { children.add(it) }
        buttonsViewContainer?.let { children.add(it) }
        line?.let { children.add(it) }
        return children
    }
}
