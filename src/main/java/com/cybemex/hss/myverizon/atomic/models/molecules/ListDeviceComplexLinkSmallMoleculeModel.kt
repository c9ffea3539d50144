/*
 * Models a list row that holds up to six optional parts: eyebrow, headline, body and bodyTwo
 * labels, a two-link molecule and an image. BaseModel's state is included in equals and hashCode
 * alongside every slot. Parceling writes BaseModel's data and then the slots in a fixed sequence,
 * which the Parcel constructor reads back in identical sequence. getChildren returns the present
 * slots in declaration order, and the convenience constructors assign slots from left to right,
 * nulling the rest.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class ListDeviceComplexLinkSmallMoleculeModel : BaseModel, MoleculeContainer {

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
        // Exact class comparison means an instance of a subclass of this open class never equals
        // an instance of this class itself.
        if (javaClass != other?.javaClass) return false
        // BaseModel's own fields must be equal too.
        if (!super.equals(other)) return false

        other as ListDeviceComplexLinkSmallMoleculeModel

        if (eyebrow != other.eyebrow) return false
        if (headline != other.headline) return false
        if (body != other.body) return false
        if (bodyTwo != other.bodyTwo) return false
        if (link != other.link) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from the parent hash keeps equal objects hashing alike, since equals also
        // requires super.equals. Each absent slot contributes 0, so six null slots yield
        // super.hashCode() times 31 to the sixth power, with Int overflow wrapping.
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
        // The superclass data goes first to match super(parcel) in the Parcel constructor. After
        // it, the six writes must stay aligned one-to-one with the six reads, or every later field
        // is read wrongly.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrow, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(bodyTwo, flags)
        parcel.writeParcelable(link, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun getChildren(): MutableList<BaseModel> {
        // A new list is created per call. With eyebrow and link set it holds [eyebrow, link], and
        // with nothing set it is empty.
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
        // A value of 0 declares no file descriptors in the parcelled contents.
        return 0
    }

    /**
     * The companion must be named CREATOR so Android can find it when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<ListDeviceComplexLinkSmallMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListDeviceComplexLinkSmallMoleculeModel {
            return ListDeviceComplexLinkSmallMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListDeviceComplexLinkSmallMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The slots are read in the exact sequence writeToParcel wrote them, each with its
        // expected type's class loader. A slot that was parcelled as null comes back null.
        eyebrow = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        bodyTwo = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        link = parcel.readParcelable(TwoLinkMoleculeModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    /**
     * This constructor implicitly calls BaseModel's no-argument constructor, and every other
     * non-Parcel constructor delegates here.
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
     * Each overload passes its arguments into the leading slots and null for the rest. For
     * example, the three-argument form sets eyebrow, headline and body, leaving bodyTwo, link and
     * image null.
     */
    constructor() : this(null, null, null, null, null, null)
    constructor(eyebrow: LabelAtomModel?) : this(eyebrow, null, null, null, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?) : this(eyebrow, headline, null, null, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?, body: LabelAtomModel?) : this(eyebrow, headline, body, null, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?, body: LabelAtomModel?, bodyTwo: LabelAtomModel?) : this(eyebrow, headline, body, bodyTwo, null, null)
    constructor(eyebrow: LabelAtomModel?, headline: LabelAtomModel?, body: LabelAtomModel?, bodyTwo: LabelAtomModel?, link: TwoLinkMoleculeModel?) : this(eyebrow, headline, body, bodyTwo, link, null)

}
