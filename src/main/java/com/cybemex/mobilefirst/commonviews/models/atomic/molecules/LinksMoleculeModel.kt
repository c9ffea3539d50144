/*
 * Holds an optional list of link labels and carries it through Android parcels. The list is
 * written after the base class data and read back in the same order. A model parcelled with null
 * links is rebuilt with an empty list, because writeList records null as a length of -1 and
 * readList then adds nothing.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import java.util.ArrayList

import unnamed.ToStringHelper

open class LinksMoleculeModel : BaseModel {

    var links: List<LabelAtomModel>? = null

    constructor(parcel: Parcel) : super(parcel) {
        // The list is filled in place by readList, so it starts empty, and links is never null
        // after unparceling.
        val tmpLinks: MutableList<LabelAtomModel> = ArrayList()
        parcel.readList(tmpLinks, LabelAtomModel::class.java.classLoader)
        links = tmpLinks
    }

    constructor(
        links: List<LabelAtomModel>? = null
    ): super() {
        this.links = links
    }

    companion object CREATOR : Parcelable.Creator<LinksMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): LinksMoleculeModel {
            return LinksMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<LinksMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Using an is check lets a subclass instance equal this model when the base data and links
        // match.
        if (other !is LinksMoleculeModel) return false
        if (!super.equals(other)) return false
        // List equality compares element by element in order.
        return links == other.links
    }

    override fun hashCode(): Int {
        // A null list adds 0, so only the base hash goes into the result.
        return 31 * super.hashCode() + (links?.hashCode() ?: 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(links)
    }

    override fun describeContents(): Int {
        return 0
    }
}
