/*
 * Pairs a headline/body child with a caret-link button atom in a header model whose top and bottom
 * padding both default to 24. Both children are added to the base class's child list, headline
 * first. They are written to a Parcel after the base fields in that order, and the Parcel
 * constructor reads them back the same way. equals and hashCode build on the base versions and add
 * both children, so two instances match only when their base state, caret link and headline all
 * match.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeadersH2CaretLinkMoleculeModel : HeaderBaseMoleculeModel {
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var caretLink: ButtonAtomModel? = null

    @JvmOverloads constructor(
        headlineBody: HeadlineBodyMoleculeModel? = null,
        caretLink: ButtonAtomModel? = null,
        topPadding: Float = 24f,
        bottomPadding: Float = 24f
    ) {
        this.headlineBody = headlineBody
        this.caretLink = caretLink
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means subclass instances never compare equal to this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as HeadersH2CaretLinkMoleculeModel

        if (caretLink != other.caretLink) return false
        if (headlineBody != other.headlineBody) return false

        return true
    }

    /**
     * Folds in caretLink before headlineBody; for example, a base hash of 2, a caretLink hash of 3
     * and no headline give (31 * 2 + 3) * 31 + 0 = 2015.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (caretLink?.hashCode() ?: 0)
        result = 31 * result + (headlineBody?.hashCode() ?: 0)
        return result
    }

    /**
     * Adds headlineBody and then caretLink after the base children; a null child is simply left
     * out.
     */
    override fun getChildren(): MutableList<BaseModel> {
        val children = super.getChildren()
        headlineBody?.let {
            children.add(it)
        }
        caretLink?.let {
            children.add(it)
        }
        return children
    }

    /**
     * The reading order must stay base fields, headlineBody, caretLink, to match writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        caretLink = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(caretLink, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls this creator to rebuild the model from a Parcel; newArray returns an array of
     * nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<HeadersH2CaretLinkMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadersH2CaretLinkMoleculeModel {
            return HeadersH2CaretLinkMoleculeModel(
                parcel
            )
        }

        override fun newArray(size: Int): Array<HeadersH2CaretLinkMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
