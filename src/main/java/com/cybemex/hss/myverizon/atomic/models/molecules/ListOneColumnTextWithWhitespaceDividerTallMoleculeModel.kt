/*
 * Holds two optional labels, headline_text_view and body_text_view, in a parcelable model that
 * exposes them as its children. The model is created through the constructor with defaults or
 * rebuilt by CREATOR from a Parcel. That rebuild reads the base state and then the two labels in
 * the same sequence writeToParcel emits them. equals, hashCode and getChildren all treat the
 * labels in the same headline-then-body order, with nulls allowed everywhere.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

open class ListOneColumnTextWithWhitespaceDividerTallMoleculeModel : BaseModel, MoleculeContainer {

    var headline_text_view: LabelAtomModel? = null
    var body_text_view: LabelAtomModel? = null

    @JvmOverloads
    constructor(
        headline_text_view: LabelAtomModel? = null,
        body_text_view: LabelAtomModel? = null
    ) : super() {
        this.headline_text_view = headline_text_view
        this.body_text_view = body_text_view
    }

    /**
     * The classloader of LabelAtomModel is passed so the Parcel can resolve the label class. The
     * read order must match the writes in writeToParcel below.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headline_text_view = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body_text_view = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        // Reflection-based string of all fields
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check keeps equality symmetric between this
        // open class and any subclass, since mismatched classes are never equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ListOneColumnTextWithWhitespaceDividerTallMoleculeModel

        if (headline_text_view != other.headline_text_view) return false
        if (body_text_view != other.body_text_view) return false

        return true
    }

    override fun hashCode(): Int {
        // The base hash is seeded first so that state held in BaseModel also affects the result.
        // For example, base 1 and both labels null gives 31*(31*1+0)+0 = 961.
        var result = super.hashCode()
        result = 31 * result + (headline_text_view?.hashCode() ?: 0)
        result = 31 * result + (body_text_view?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headline_text_view, flags)
        parcel.writeParcelable(body_text_view, flags)
    }

    /**
     * Returns a fresh list of the non-null labels. With only body_text_view set, it holds just
     * that one element.
     */
    override fun getChildren(): List<BaseModel> {
        val children: MutableList<BaseModel> = mutableListOf()
        headline_text_view?.let { children.add(it) }
        body_text_view?.let { children.add(it) }
        return children
    }

    /**
     * 0 declares that no special contents, such as file descriptors, are marshalled.
     */
    override fun describeContents(): Int = 0

    /**
     * Any class that extends this one does not inherit this companion, so it needs its own CREATOR
     * to be rebuilt as its own type.
     */
    companion object CREATOR : Parcelable.Creator<ListOneColumnTextWithWhitespaceDividerTallMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ListOneColumnTextWithWhitespaceDividerTallMoleculeModel =
            ListOneColumnTextWithWhitespaceDividerTallMoleculeModel(parcel)

        override fun newArray(size: Int): Array<ListOneColumnTextWithWhitespaceDividerTallMoleculeModel?> =
            arrayOfNulls(size)
    }
}
