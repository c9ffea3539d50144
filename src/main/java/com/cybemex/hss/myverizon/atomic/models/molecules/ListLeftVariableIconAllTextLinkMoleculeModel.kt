/*
 * Describes a list row built from an optional image atom and an eyebrow, headline, body and link
 * text molecule, and lets it pass through Android parcels. Unlike the checkbox rows it takes no
 * part in form validation. Equality, hashing, parceling and the child list all cover the same two
 * parts in the same order, image first and text second, and the parcel constructor depends on that
 * order to read back what writeToParcel wrote.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringBuilder

open class ListLeftVariableIconAllTextLinkMoleculeModel : BaseModel, MoleculeContainer {

    var image: ImageAtomModel? = null
    var eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different runtime classes are never equal, so a subclass of this open class
        // never matches a plain instance.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListLeftVariableIconAllTextLinkMoleculeModel

        if (image != other.image) return false
        if (eyebrowHeadlineBodyLinkMoleculeModel != other.eyebrowHeadlineBodyLinkMoleculeModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Standard 31-multiplier combination over the base hash; each null part contributes 0.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (eyebrowHeadlineBodyLinkMoleculeModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Java callers get overloads with no arguments, only an image, or both, and missing parts stay
     * null.
     */
    @JvmOverloads
    constructor(image: ImageAtomModel? = null,
        eyebrowHeadlineBodyLinkMoleculeModel: EyebrowHeadlineBodyLinkMoleculeModel? = null
    ) : super() {
        this.image = image
        this.eyebrowHeadlineBodyLinkMoleculeModel = eyebrowHeadlineBodyLinkMoleculeModel
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Reads run after super(parcel) has taken the base data, image first, text second,
        // matching writeToParcel.
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        eyebrowHeadlineBodyLinkMoleculeModel = parcel.readParcelable(EyebrowHeadlineBodyLinkMoleculeModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(eyebrowHeadlineBodyLinkMoleculeModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getChildren(): MutableList<BaseModel> {
        val children = mutableListOf<BaseModel>()
        // Only non-null parts are listed, so a row with neither part reports an empty list.
        image?.let { children.add(it) }
        eyebrowHeadlineBodyLinkMoleculeModel?.let { children.add(it) }
        return children
    }

    /**
     * The companion is named CREATOR because the Parcelable machinery looks up a static creator by
     * that name to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ListLeftVariableIconAllTextLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListLeftVariableIconAllTextLinkMoleculeModel {
            return ListLeftVariableIconAllTextLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListLeftVariableIconAllTextLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
