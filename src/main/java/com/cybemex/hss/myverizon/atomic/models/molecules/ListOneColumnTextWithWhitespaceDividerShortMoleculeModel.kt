/*
 * Carries an optional headline and body label that can be passed through a Parcel and walked as
 * children of a molecule container. The Parcel constructor and writeToParcel have to agree on
 * field order: base state, headline, body. Equality and hashing start from the BaseModel result
 * and then add both labels, with a null label counted as hash 0.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class ListOneColumnTextWithWhitespaceDividerShortMoleculeModel : BaseModel, MoleculeContainer {

    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        headline: LabelAtomModel? = null,
        body: LabelAtomModel? = null
    ) : super() {
        this.headline = headline
        this.body = body
    }

    /**
     * Reversing these reads, or adding a field here without writing it in writeToParcel, would
     * misalign the stream and assign values to the wrong properties.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        // Reflection-based string of all fields
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, because this class is open: a subclass instance
        // never equals a plain instance even when both labels are equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListOneColumnTextWithWhitespaceDividerShortMoleculeModel

        if (headline != other.headline) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // With base hash 7, headline hash 3 and a null body, the result is 31*(31*7+3)+0 = 31*220
        // = 6820.
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
    }

    /**
     * The list order is always headline first, then body, and only the labels that are non-null
     * are included.
     */
    override fun getChildren(): List<BaseModel> {
        val children: MutableList<BaseModel> = mutableListOf()
        headline?.let { children.add(it) }
        body?.let { children.add(it) }
        return children
    }

    /**
     * Returns 0 because neither label is declared here as holding file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * createFromParcel hands the whole Parcel to the secondary constructor, which runs
     * super(parcel) before reading the two labels.
     */
    companion object CREATOR : Parcelable.Creator<ListOneColumnTextWithWhitespaceDividerShortMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListOneColumnTextWithWhitespaceDividerShortMoleculeModel =
            ListOneColumnTextWithWhitespaceDividerShortMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListOneColumnTextWithWhitespaceDividerShortMoleculeModel?> =
            arrayOfNulls(size)
    }
}
