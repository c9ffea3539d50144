/*
 * Adds an optional background image to the margins and paddings inherited from
 * ContainerMoleculeModel. Instances come from the constructor or, through CREATOR, from a Parcel.
 * The Parcel round trip works only because writeToParcel and the Parcel constructor both handle
 * the superclass state first and the image second. Equality, hashing and the child list each
 * extend the superclass result with the image.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class BgImageContainerMoleculeModel : ContainerMoleculeModel {
    var image: ImageAtomModel? = null

    /**
     * Java callers get overloads that drop trailing arguments, so passing only an image keeps both
     * margins on and both paddings at 24.
     */
    @JvmOverloads
    constructor(
        image: ImageAtomModel? = null,
        useVerticalMargins: Boolean = true,
        useHorizontalMargins: Boolean = true,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f,
    ) : super() {
        this.image = image
        this.useVerticalMargins = useVerticalMargins
        this.useHorizontalMargins = useHorizontalMargins
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance never equals a subclass instance, even when every
        // field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BgImageContainerMoleculeModel

        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null image adds 0, so with no image the hash is super.hashCode() * 31.
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getChildren(): MutableList<BaseModel> {
        val children = super.getChildren()
        // The image, when set, is appended after whatever the superclass lists.
        image?.let(children::add)
        return children
    }

    constructor(parcel: Parcel) : super(parcel) {
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<BgImageContainerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): BgImageContainerMoleculeModel {
            return BgImageContainerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<BgImageContainerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
