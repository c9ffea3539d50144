/*
 * Holds up to six optional parts of a list row (four labels, a two-link molecule and an image) and
 * carries them across Android parcels. Equality and hashing combine BaseModel's own state with
 * every slot. writeToParcel writes BaseModel's data first and then the six slots in a fixed order,
 * and the Parcel constructor reads them back in that same order. getChildren exposes only the
 * non-null slots, in declaration order. The secondary constructors fill the slots from left to
 * right and leave the rest null.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListDeviceComplexLinkMediumMoleculeModel : BaseModel, MoleculeContainer {
    var eyebrow: LabelAtomModel? = null
    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var bodyTwo: LabelAtomModel? = null
    var link: TwoLinkMoleculeModel? = null
    var image: ImageAtomModel? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the class is open, comparing exact runtime classes means a subclass instance
        // never equals a base instance, even when every field matches.
        if (javaClass != other?.javaClass) return false
        // BaseModel-level state must also match before the slots are compared.
        if (!super.equals(other)) return false

        other as ListDeviceComplexLinkMediumMoleculeModel

        if (eyebrow != other.eyebrow) return false
        if (headline != other.headline) return false
        if (body != other.body) return false
        if (bodyTwo != other.bodyTwo) return false
        if (link != other.link) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeding with super.hashCode keeps hashing consistent with equals, which also checks the
        // superclass. Each null slot adds 0, so with all six slots null the result is
        // super.hashCode() multiplied by 31 six times, wrapping on Int overflow.
        var result = super.hashCode()
        result = 31 * result + (eyebrow?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (bodyTwo?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parent's data must be written first because the Parcel constructor calls
        // super(parcel) before it reads the slots. Each write below pairs position for position
        // with a read there, so reordering or adding a slot on only one side misreads everything
        // after it.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrow, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(bodyTwo, flags)
        parcel.writeParcelable(link, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun getChildren(): MutableList<BaseModel> {
        // Builds a fresh list on each call. For example, with only headline and image set it
        // returns [headline, image], and with every slot null it returns an empty list.
        val list = mutableListOf<BaseModel>()
        eyebrow?.let { list.add(it) }
        headline?.let { list.add(it) }
        body?.let { list.add(it) }
        bodyTwo?.let { list.add(it) }
        link?.let { list.add(it) }
        image?.let { list.add(it) }
        return list
    }

    override fun describeContents(): Int {
        // Returning 0 flags no special contents such as file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android's parcel machinery the static field it looks up
     * when rebuilding this type.
     */
    companion object CREATOR : Parcelable.Creator<ListDeviceComplexLinkMediumMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListDeviceComplexLinkMediumMoleculeModel {
            return ListDeviceComplexLinkMediumMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListDeviceComplexLinkMediumMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The order must match writeToParcel: eyebrow, headline, body, bodyTwo, link, image. Each
        // read uses its expected type's class loader, and a slot that was written as null reads
        // back as null.
        eyebrow = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyTwo = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        link = parcel.readParcelable(TwoLinkMoleculeModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    /**
     * With no explicit delegation, this constructor implicitly uses BaseModel's no-argument
     * constructor and then assigns all six slots.
     */
    constructor(
        eyebrow: LabelAtomModel?,
        headline: LabelAtomModel?,
        body: LabelAtomModel?,
        bodyTwo: LabelAtomModel?,
        link: TwoLinkMoleculeModel?,
        image: ImageAtomModel?
    ) {
        this.eyebrow = eyebrow
        this.headline = headline
        this.body = body
        this.bodyTwo = bodyTwo
        this.link = link
        this.image = image
    }

    /**
     * The shorter overloads fill slots from left to right. For example, passing only eyebrow and
     * headline leaves body, bodyTwo, link and image null.
     */
    constructor() : this(null, null, null, null, null, null)
    constructor(eyebrow: LabelAtomModel?) : this(eyebrow, null, null, null, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?) : this(eyebrow, headline, null, null, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?, body: LabelAtomModel?) : this(eyebrow, headline, body, null, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?, body: LabelAtomModel?, bodyTwo: LabelAtomModel?) : this(eyebrow, headline, body, bodyTwo, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?, body: LabelAtomModel?, bodyTwo: LabelAtomModel?, link: TwoLinkMoleculeModel?) : this(eyebrow, headline, body, bodyTwo, link, null)

}
