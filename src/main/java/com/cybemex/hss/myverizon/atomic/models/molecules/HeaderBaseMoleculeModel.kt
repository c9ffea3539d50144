/*
 * A header model that holds one optional line atom on top of the container settings it inherits. A
 * constructor with defaults supplies the margin and padding values, and a Parcel constructor
 * rebuilds the model. The Parcel constructor and writeToParcel must keep the same order: the
 * superclass fields come first, then the line. Equality, hashing and getChildren all take the line
 * into account, and subclasses extend each of them by calling super first.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeaderBaseMoleculeModel : ContainerMoleculeModel {


    /**
     * Null means the model has no line. writeToParcel then writes a null parcelable, and
     * getChildren leaves the line out.
     */
    var lineAtomModel: LineAtomModel? = null

    companion object CREATOR : Parcelable.Creator<HeaderBaseMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeaderBaseMoleculeModel {
            return HeaderBaseMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeaderBaseMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * super(parcel) consumes the container fields first, so the line is read last to match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        lineAtomModel = parcel.readParcelable(LineAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        lineAtomModel: LineAtomModel? = null,
        useVerticalMargins: Boolean = true,
        useHorizontalMargins: Boolean = true,
        topPadding: Float = 32f,
        bottomPadding: Float = 0f,
        leftPadding: Float = 16f,
        rightPadding: Float = 16f

    ):super(){
        this.lineAtomModel=lineAtomModel
        this.useVerticalMargins=useVerticalMargins
        this.useHorizontalMargins=useHorizontalMargins
        this.topPadding=topPadding
        this.bottomPadding=bottomPadding
        this.leftPadding=leftPadding
        this.rightPadding=rightPadding

    }
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a base instance, even when
        // their fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeaderBaseMoleculeModel

        if (lineAtomModel != other.lineAtomModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null line contributes 0. This keeps hashCode consistent with the line comparison in
        // equals.
        result = 31 * result + (lineAtomModel?.hashCode() ?: 0)
        return result
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(lineAtomModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Builds a new mutable list that is empty when lineAtomModel is null. Subclasses append their
     * own children to the list this returns.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = emptyList<BaseModel>().toMutableList()
        lineAtomModel?.let { children.add(it) }

        return children
    }


}
