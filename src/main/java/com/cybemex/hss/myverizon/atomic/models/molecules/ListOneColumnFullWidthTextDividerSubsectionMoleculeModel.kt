/*
 * Models an optional headline label and body label as a parcelable node in a tree of models, and
 * reports both labels as its children. An instance is built either through the constructor with
 * defaults or rebuilt from a Parcel by CREATOR. Rebuilding reads the values back in the order
 * writeToParcel wrote them: base state, then headline, then body. equals and hashCode both begin
 * with the BaseModel result and then fold in the two labels, so they stay consistent with each
 * other.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

class ListOneColumnFullWidthTextDividerSubsectionMoleculeModel : BaseModel, MoleculeContainer {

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
     * Reads must follow writeToParcel exactly, with the base fields first, then headline, then
     * body. A label that was written as null comes back as null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListOneColumnFullWidthTextDividerSubsectionMoleculeModel

        if (headline != other.headline) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, base hash h with a null headline and body hash b gives 31*(31*h+0)+b =
        // 961h+b, and Int overflow wraps without error.
        var result = super.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Reflection-based string of all fields
        return ToStringBuilder.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new list is built on each call, so callers can change it without touching the model. Null
     * labels are skipped, so it is empty when both are null.
     */
    override fun getChildren(): List<BaseModel> {
        val children: MutableList<BaseModel> = mutableListOf()
        headline?.let { children.add(it) }
        body?.let { children.add(it) }
        return children
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable lookup finds it, and newArray
     * returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ListOneColumnFullWidthTextDividerSubsectionMoleculeModel> {
        override fun createFromParcel(
            parcel: Parcel
        ): ListOneColumnFullWidthTextDividerSubsectionMoleculeModel =
            ListOneColumnFullWidthTextDividerSubsectionMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListOneColumnFullWidthTextDividerSubsectionMoleculeModel?> =
            arrayOfNulls(size)
    }
}
