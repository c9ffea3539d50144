/*
 * A molecule made of an optional label and an optional image, with no behaviour beyond holding
 * them. It parcels both in a fixed order, compares and hashes them on top of the base model's
 * state, and lists them as children. toString is not overridden here, so it comes from the parent.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class ExternalLinkMoleculeModel : BaseModel, MoleculeContainer {

    var labelAtomModel: LabelAtomModel? = null
    var imageAtomModel: ImageAtomModel? = null

    /**
     * Reads the label before the image, matching the order in writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        labelAtomModel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        imageAtomModel = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
            labelAtomModel: LabelAtomModel? = null,
            imageAtomModel: ImageAtomModel? = null
    ) : super() {
        this.labelAtomModel = labelAtomModel
        this.imageAtomModel = imageAtomModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base state must match before the label and image are compared.
        if (!super.equals(other)) return false

        other as ExternalLinkMoleculeModel

        if (labelAtomModel != other.labelAtomModel) return false
        if (imageAtomModel != other.imageAtomModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null label or image adds 0, which keeps equal objects at equal hashes.
        result = 31 * result + (labelAtomModel?.hashCode() ?: 0)
        result = 31 * result + (imageAtomModel?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The order here must match the Parcel constructor: label first, then image.
        parcel.writeParcelable(labelAtomModel, flags)
        parcel.writeParcelable(imageAtomModel, flags)
    }

    override fun getChildren(): List<BaseModel> {
        // Returns a new list with the label first and then the image, skipping either one when it
        // is null, so it may be empty.
        val children = ArrayList<BaseModel>()
        labelAtomModel?.apply { children.add(this) }
        imageAtomModel?.apply { children.add(this) }
        return children
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExternalLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ExternalLinkMoleculeModel {
            return ExternalLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ExternalLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
