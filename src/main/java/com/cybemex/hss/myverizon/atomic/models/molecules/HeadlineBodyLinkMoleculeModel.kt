/*
 * Pairs an optional headline-body molecule with a label used as a link, and makes the pair
 * parcelable so it can cross Android component boundaries. Its fields are written after the base
 * class's fields and read back in the same order. getChildren reports whichever of the two fields
 * are set.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class HeadlineBodyLinkMoleculeModel : BaseModel, MoleculeContainer {
    var headlineBodyMoleculeModel: HeadlineBodyMoleculeModel? = null
    var linkAtomModel: LabelAtomModel? = null

    constructor(
        parcel: Parcel
    ) : super(parcel) {
        // The order must match writeToParcel: the headline-body molecule first, then the link.
        headlineBodyMoleculeModel = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        linkAtomModel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        headlineBodyMoleculeModel: HeadlineBodyMoleculeModel? = null,
        linkAtomModel: LabelAtomModel? = null
    ) : super() {
        this.headlineBodyMoleculeModel = headlineBodyMoleculeModel
        this.linkAtomModel = linkAtomModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBodyMoleculeModel, flags)
        parcel.writeParcelable(linkAtomModel, flags)
    }

    /**
     * Returns zero to two children, and a null field is left out rather than added as null.
     */
    override fun getChildren(): List<BaseModel> {
        return mutableListOf<BaseModel>().apply {
            headlineBodyMoleculeModel?.let { add(it) }
            linkAtomModel?.let { add(it) }
        }
    }
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // The classes must match exactly, so a subclass is never equal to this type.
        if (javaClass != other?.javaClass) return false
        if(!super.equals(other)) return false
        other as HeadlineBodyLinkMoleculeModel
        if(headlineBodyMoleculeModel!=other.headlineBodyMoleculeModel) return false
        if(linkAtomModel!= other.linkAtomModel) return false
        return true
    }

    companion object CREATOR : Parcelable.Creator<HeadlineBodyLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadlineBodyLinkMoleculeModel {
            return HeadlineBodyLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadlineBodyLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null fields hash as 0, so with super.hashCode() of 1 and both fields null the result is
     * (1*31+0)*31+0 = 961.
     */
    override fun hashCode(): Int =
        (super.hashCode() *   31 +
        headlineBodyMoleculeModel.hashCode()) * 31 +
        linkAtomModel.hashCode()
}
