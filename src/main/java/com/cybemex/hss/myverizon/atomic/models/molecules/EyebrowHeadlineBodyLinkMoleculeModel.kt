/*
 * Holds four optional label models (eyebrow, headline, body, link). It exposes them as an ordered
 * child list and carries them through an Android Parcel. The Parcel constructor reads the labels
 * back in the same order that writeToParcel writes them, after the superclass state. equals and
 * hashCode combine the superclass state with all four labels, so two instances match only when
 * they have the same runtime class and every label is equal.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

/**
 * @exclude
 */
open class EyebrowHeadlineBodyLinkMoleculeModel : BaseModel, MoleculeContainer {

    var eyebrow: LabelAtomModel? = null
    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var link: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        eyebrow: LabelAtomModel? = null,
        headline: LabelAtomModel? = null,
        body: LabelAtomModel? = null,
        link: LabelAtomModel? = null
    ) : super() {
        this.eyebrow = eyebrow
        this.headline = headline
        this.body = body
        this.link = link
    }

    /**
     * Builds a new list on each call, skipping null labels but keeping the fixed order. For
     * example, with only headline and link set it returns [headline, link], and with all four null
     * it returns an empty list.
     */
    override fun getChildren(): List<BaseModel> = arrayListOf<BaseModel>().apply {
        eyebrow?.let { add(it) }
        headline?.let { add(it) }
        body?.let { add(it) }
        link?.let { add(it) }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Must match the write order in writeToParcel one for one; reordering either side would
        // put each label into the wrong field when unparceling.
        eyebrow = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        link = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check means an instance of a subclass never
        // equals an instance of this open class, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EyebrowHeadlineBodyLinkMoleculeModel

        if (eyebrow != other.eyebrow) return false
        if (headline != other.headline) return false
        if (body != other.body) return false
        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds each label into the hash with the multiplier 31, and a null label adds 0, so
        // fields that are equal under equals give equal hashes.
        result = 31 * result + (eyebrow?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(eyebrow, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(link, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
     * Android looks up when it recreates this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EyebrowHeadlineBodyLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): EyebrowHeadlineBodyLinkMoleculeModel {
            return EyebrowHeadlineBodyLinkMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<EyebrowHeadlineBodyLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
