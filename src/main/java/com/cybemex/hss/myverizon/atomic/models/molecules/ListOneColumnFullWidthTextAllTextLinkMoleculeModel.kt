/*
 * Holds five optional label models (eyebrow, headline, subHeadline, body and link) as one
 * parcelable, full-width list molecule. The fields pass through the parcel in that fixed order,
 * after the base class state, and the parcel constructor must read them back in the same order.
 * getChildren returns the labels in that order and leaves out nulls. Unlike the radio-button
 * molecule, it has no form fields. Equality and hashing include all five labels along with the
 * base class result.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class ListOneColumnFullWidthTextAllTextLinkMoleculeModel : BaseModel, MoleculeContainer {
    var eyebrow: LabelAtomModel? = null
    var headline: LabelAtomModel? = null
    var subHeadline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var link: LabelAtomModel? = null

    @JvmOverloads
    constructor(eyebrow: LabelAtomModel? = null, headline: LabelAtomModel? = null, subHeadline: LabelAtomModel? = null, body: LabelAtomModel? = null, link: LabelAtomModel? = null) : super() {
        this.eyebrow = eyebrow
        this.headline = headline
        this.subHeadline = subHeadline
        this.body = body
        this.link = link
    }

    /**
     * All five reads use the same type, so only their order tells the labels apart; reading out of
     * step with writeToParcel would silently put text in the wrong slot, such as body into
     * headline.
     */
    constructor(parcel: Parcel) : super(parcel) {
        eyebrow = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        subHeadline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        link = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Because the types must match exactly, a subclass instance is never equal to this type; after
     * that, each label is compared in turn.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListOneColumnFullWidthTextAllTextLinkMoleculeModel

        if (eyebrow != other.eyebrow) return false
        if (headline != other.headline) return false
        if (subHeadline != other.subHeadline) return false
        if (body != other.body) return false
        if (link != other.link) return false

        return true
    }

    /**
     * Folds in each label with factor 31 in field order, and a null label counts as 0; this keeps
     * the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (eyebrow?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (subHeadline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    /**
     * The write order here fixes the read order in the parcel constructor, so both must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrow, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(subHeadline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(link, flags)
    }

    /**
     * With only headline and link set, the list is [headline, link]; with every label null, it is
     * empty.
     */
    override fun getChildren(): List<BaseModel> {
        val list: ArrayList<BaseModel> = arrayListOf()
        eyebrow?.let { list.add(it) }
        headline?.let { list.add(it) }
        subHeadline?.let { list.add(it) }
        body?.let { list.add(it) }
        link?.let { list.add(it) }

        return list
    }

    /**
     * Returning 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListOneColumnFullWidthTextAllTextLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListOneColumnFullWidthTextAllTextLinkMoleculeModel {
            return ListOneColumnFullWidthTextAllTextLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ListOneColumnFullWidthTextAllTextLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
