/*
 * Represents a list row with three optional parts: a left image, an eyebrow/headline/body/link
 * molecule and a right label. writeToParcel writes the base fields and then the three parts, and
 * the Parcel constructor reads them back in that same order. equals and hashCode combine the base
 * result with all three parts, and getChildren gives the parts that are present to
 * MoleculeContainer traversal.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel : BaseModel, MoleculeContainer {

    var image: ImageAtomModel? = null
    var eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null
    var rightLabel: LabelAtomModel? = null

    /**
     * The base class reads its own fields first, so these three reads must keep writeToParcel's
     * order; otherwise each field would read another field's bytes. A part written as null is read
     * back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        this.eyebrowHeadlineBodyLinkMoleculeModel = parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
        this.rightLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(image: ImageAtomModel? = null, eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null, rightLabel: LabelAtomModel? = null) : super() {
        this.image = image
        this.eyebrowHeadlineBodyLinkMoleculeModel = eyebrowHeadlineBodyLinkMoleculeModel
        this.rightLabel = rightLabel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means an instance of a subclass of this open class never equals a
        // plain instance, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel

        if (image != other.image) return false
        if (eyebrowHeadlineBodyLinkMoleculeModel != other.eyebrowHeadlineBodyLinkMoleculeModel) return false
        if (rightLabel != other.rightLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (eyebrowHeadlineBodyLinkMoleculeModel?.hashCode() ?: 0)
        result = 31 * result + (rightLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(this.image, flags)
        parcel.writeParcelable(this.eyebrowHeadlineBodyLinkMoleculeModel, flags)
        parcel.writeParcelable(this.rightLabel, flags)
    }

    /**
     * Builds a new list of the non-null parts in image, text, label order; if all three are null
     * the list is empty.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val list = mutableListOf<BaseModel>()
        image?.let { list.add(it) }
        eyebrowHeadlineBodyLinkMoleculeModel?.let { list.add(it) }
        rightLabel?.let { list.add(it) }
        return list
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android finds the static CREATOR field it needs to unparcel this class;
     * newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel) =
                ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListLeftVariableIconWithRightCaretAllTxtLnkMoleculeModel>(size)
    }
}
