/*
 * Pairs a headline-body molecule with an image atom in one model that can cross an Android Parcel.
 * The parcel constructor and writeToParcel share one order: base fields, then headlineBody, then
 * image. Both parts are optional, count in equals and hashCode, and appear as children when
 * present.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ImageHeadlineBodyMoleculeModel : BaseModel, MoleculeContainer {
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var image: ImageAtomModel? = null

    @JvmOverloads
    constructor(headlineBody: HeadlineBodyMoleculeModel? = null,
                image: ImageAtomModel? = null) : super() {
        this.headlineBody = headlineBody
        this.image = image
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Each read resolves the stored class name with the expected type's class loader. A part
        // written as null reads back as null.
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ImageHeadlineBodyMoleculeModel

        if (headlineBody != other.headlineBody) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(image, flags)
    }

    /**
     * Puts headlineBody before image and leaves out nulls; for example, a model with only an image
     * gives a one-element list.
     */
    override fun getChildren(): List<BaseModel> {
        val children = mutableListOf<BaseModel>()

        headlineBody?.let { children.add(it) }
        image?.let { children.add(it) }

        return children
    }

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageHeadlineBodyMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ImageHeadlineBodyMoleculeModel {
            return ImageHeadlineBodyMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageHeadlineBodyMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
