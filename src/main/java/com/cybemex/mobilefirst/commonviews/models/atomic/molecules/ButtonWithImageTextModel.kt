/*
 * Extends the button atom model with an image reference, a tint colour and an image position, and
 * carries all of them across a Parcel. Both constructors set the three added fields; the Parcel
 * one reads them after the base class, in the order writeToParcel writes them. equals and hashCode
 * add the three fields on top of the base class result.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel

import unnamed.ToStringHelper

open class ButtonWithImageTextModel : ButtonAtomModel {
    var image: String? = null
    var tintColor: String? = null
    /**
     * Never null; it defaults to "left" in both the property and the constructor.
     */
    var imagePosition: String = "left"

    constructor(parcel: Parcel):super(parcel)
    {

        image = parcel.readString()
        tintColor = parcel.readString()
        // The !! throws if the parcel holds a null string here; writeToParcel always writes the
        // non-null imagePosition, so a round trip through this class yields a value.
        imagePosition = parcel!!.readString()!!
    }

    /**
     * Calls the base no-argument constructor, so only the three fields below are set here.
     */
    @JvmOverloads
    constructor(image: String? = null,
                tintColor: String? = null,
                imagePosition: String = "left")
            : super() {
        this.image = image
        this.tintColor = tintColor
        this.imagePosition = imagePosition
    }


    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Requires the exact same runtime class and equal base state before comparing the three added
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ButtonWithImageTextModel

        if (image != other.image) return false
        if (tintColor != other.tintColor) return false
        if (imagePosition != other.imagePosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (tintColor?.hashCode() ?: 0)
        result = 31 * result + imagePosition.hashCode()
        return result
    }

    /**
     * Writes the base class data first, then image, tintColor and imagePosition in the order the
     * Parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(image)
        parcel.writeString(tintColor)
        parcel.writeString(imagePosition)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * Looked up by the Parcelable framework under the name CREATOR; createFromParcel delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ButtonWithImageTextModel> {
        override fun createFromParcel(parcel: Parcel): ButtonWithImageTextModel {
            return ButtonWithImageTextModel(parcel!!)
        }

        override fun newArray(size: Int): Array<ButtonWithImageTextModel?> {
            return arrayOfNulls(size)
        }
    }
}
