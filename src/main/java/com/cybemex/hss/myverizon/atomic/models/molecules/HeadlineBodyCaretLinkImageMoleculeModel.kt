/*
 * Holds an optional caret link button, a nested headline-body molecule and an image, and lets them
 * travel between Android components as a Parcel. The Parcel constructor and writeToParcel handle
 * the base fields first and then caretLink, headlineBody and image, in that order. getChildren
 * passes the parts that are set to code that walks the molecule tree.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class HeadlineBodyCaretLinkImageMoleculeModel : BaseModel, MoleculeContainer {
    var caretLink: ButtonAtomModel? = null
    var headlineBody: HeadlineBodyMoleculeModel? = null
    var image: ImageAtomModel? = null

    constructor(
        parcel: Parcel
    ) : super(parcel) {
        // Reads must mirror the order in writeToParcel, or each field receives another field's
        // bytes.
        caretLink = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        headlineBody = parcel.readParcelable(HeadlineBodyMoleculeModel::class.java.classLoader)
        image = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
    }

    @JvmOverloads
    constructor(
        caretLink: ButtonAtomModel? = null,
        headlineBody: HeadlineBodyMoleculeModel? = null,
        image: ImageAtomModel? = null
    ) : super() {
        this.caretLink = caretLink
        this.headlineBody = headlineBody
        this.image = image
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(caretLink, flags)
        parcel.writeParcelable(headlineBody, flags)
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static field named CREATOR to rebuild instances, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<HeadlineBodyCaretLinkImageMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): HeadlineBodyCaretLinkImageMoleculeModel {
            return HeadlineBodyCaretLinkImageMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<HeadlineBodyCaretLinkImageMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * A null field hashes as 0. With super.hashCode() of 1 and all parts null, the result is
     * ((1*31+0)*31+0)*31+0 = 29791, and Int overflow wraps silently.
     */
    override fun hashCode(): Int = ((super.hashCode() *  31 +
            caretLink.hashCode()) *31 +
            headlineBody.hashCode()) *31 +
            image.hashCode()

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // The runtime classes must match exactly, so a subclass instance never equals a plain
        // instance even when its fields are equal.
        if (javaClass != other?.javaClass) return false
        if(!super.equals(other)) return false
        other as HeadlineBodyCaretLinkImageMoleculeModel
        if(caretLink != other.caretLink) return false
        if(headlineBody != other.headlineBody) return false
        if(image != other.image) return false
        return true

    }

    /**
     * Null parts are skipped, so the list holds zero to three children, always in the order
     * caretLink, headlineBody, image.
     */
    override fun getChildren(): List<BaseModel> {
        return mutableListOf<BaseModel>().apply {
            caretLink?.let { add(it) }
            headlineBody?.let { add(it) }
            image?.let { add(it) }
        }
    }
}
