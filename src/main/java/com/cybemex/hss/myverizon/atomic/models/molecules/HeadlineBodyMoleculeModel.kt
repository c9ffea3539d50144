/*
 * Combines optional headline and body labels with an optional style string in a parcelable model.
 * The Parcel constructor reads the base fields, then headline, body and style, in exactly the
 * order that writeToParcel emits them. getChildren lists only the two label atoms, because style
 * is a plain string rather than a model.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeadlineBodyMoleculeModel : BaseModel, MoleculeContainer {
    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var style: String? = null

    constructor(
        parcel: Parcel
    ) : super(parcel) {
        // Both labels use LabelAtomModel's class loader, so only the read order, headline then
        // body, tells them apart.
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        // readString returns null when writeString was given null, so an unset style survives the
        // round trip.
        style = parcel.readString()
    }

    @JvmOverloads
    constructor(
        headline: LabelAtomModel? = null,
        body: LabelAtomModel? = null,
        style: String? = null
    ) : super() {
        this.headline = headline
        this.body = body
        this.style = style
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeString(style)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadlineBodyMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadlineBodyMoleculeModel {
            return HeadlineBodyMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadlineBodyMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Style counts toward identity here and in equals, although getChildren leaves it out. A null
     * field contributes 0.
     */
    override fun hashCode(): Int =
        ((super.hashCode() * 31 +
        headline.hashCode()) * 31 +
        body.hashCode()) * 31 +
        style.hashCode()

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (javaClass != other?.javaClass) return false
        if(!super.equals(other)) return false
        other as HeadlineBodyMoleculeModel
        if(headline !=other.headline) return false
        if(body != other.body) return false
        return style == other.style
    }

    /**
     * Holds zero to two entries, with headline before body, and never includes style.
     */
    override fun getChildren(): List<BaseModel> {
        return mutableListOf<BaseModel>().apply {
            headline?.let { add(it) }
            body?.let { add(it) }
        }
    }
}
