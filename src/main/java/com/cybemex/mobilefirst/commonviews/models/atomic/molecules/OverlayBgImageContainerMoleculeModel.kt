/*
 * Extends the background-image container model with an overlay color, an overlay opacity, an
 * optional button and an image aspect ratio, and sends all of it through an Android Parcel.
 * writeToParcel appends the four added fields after the superclass data. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order. equals and hashCode start from the
 * superclass result and add only overlayColor and overlayOpacity.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageContainerMoleculeModel

import unnamed.ToStringBuilder

open class OverlayBgImageContainerMoleculeModel : BgImageContainerMoleculeModel, Parcelable {
    var overlayColor: String? = null
    /**
     * Starts at 0.0f, and nothing here limits it to a range.
     */
    var overlayOpacity: Float = 0.0f
    var buttonAtom: ButtonAtomModel? = null
    var imageAspectRatio: Float = 0.0f

    constructor() : super()

    /**
     * After the superclass data, these four reads must stay in the order writeToParcel writes the
     * same fields, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : super(parcel) {
        overlayColor = parcel.readString()
        overlayOpacity = parcel.readFloat()
        imageAspectRatio = parcel.readFloat()
        // Uses ButtonAtomModel's class loader to rebuild the button, and gives null when a null
        // button was written.
        buttonAtom = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as OverlayBgImageContainerMoleculeModel

        if (overlayColor != other.overlayColor) return false
        if (overlayOpacity != other.overlayOpacity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (overlayColor?.hashCode() ?: 0)
        result = 31 * result + overlayOpacity.hashCode()
        return result
    }

    /**
     * Superclass data goes first, followed by overlayColor, overlayOpacity, imageAspectRatio and
     * buttonAtom in the order the Parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(overlayColor)
        parcel.writeFloat(overlayOpacity)
        parcel.writeFloat(imageAspectRatio)
        parcel.writeParcelable(buttonAtom, flags)
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the written fields holds a file descriptor.
        return 0
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Declaring the companion as CREATOR exposes the static CREATOR field that Android looks up to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<OverlayBgImageContainerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): OverlayBgImageContainerMoleculeModel {
            return OverlayBgImageContainerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<OverlayBgImageContainerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
