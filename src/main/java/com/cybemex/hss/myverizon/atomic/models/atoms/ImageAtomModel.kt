/*
 * Describes one image atom: an image string, accessibility text, a fallback image string, optional
 * width and height, a format, a content mode, a corner radius and a shouldAddParamsToUrl flag that
 * defaults to true. Like HeartAtomModel, it is a Parcelable whose write method and Parcel
 * constructor must keep the same field order after the base fields. Its equals and hashCode cover
 * the same nine fields.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class ImageAtomModel : BaseModel {

    var image: String? = null

    var accessibilityText: String? = null

    var fallbackImage: String? = null

    var width: Int? = null

    var height: Int? = null

    var imageFormat: String? = null

    var shouldAddParamsToUrl: Boolean = true

    var contentMode: String? = null

    var cornerRadius: Float? = null

    /**
     * Mirrors writeToParcel field for field. Width, height and cornerRadius were written with
     * writeValue, which stores a type tag, so a null survives the round trip and the as? casts
     * return null in that case.
     */
    constructor(parcel: Parcel) : super(parcel) {
        image = parcel.readString()
        accessibilityText = parcel.readString()
        fallbackImage = parcel.readString()
        width = parcel.readValue(Int::class.java.classLoader) as? Int
        height = parcel.readValue(Int::class.java.classLoader) as? Int
        imageFormat = parcel.readString()
        shouldAddParamsToUrl = parcel.readByte() != 0.toByte()
        contentMode = parcel.readString()
        cornerRadius = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    @JvmOverloads
    constructor(
        image: String? = null,
        accessibilityText: String? = null,
        fallbackImage: String? = null,
        width: Int? = null,
        height: Int? = null,
        imageFormat: String? = null,
        shouldAddParamsToUrl: Boolean = true,
        contentMode: String? = null,
        cornerRadius: Float? = null
    ) : super() {
        this.image = image
        this.accessibilityText = accessibilityText
        this.fallbackImage = fallbackImage
        this.width = width
        this.height = height
        this.imageFormat = imageFormat
        this.shouldAddParamsToUrl = shouldAddParamsToUrl
        this.contentMode = contentMode
        this.cornerRadius = cornerRadius
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, makes a subclass instance
        // unequal to a plain ImageAtomModel that has the same field values.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ImageAtomModel

        if (image != other.image) return false
        if (accessibilityText != other.accessibilityText) return false
        if (fallbackImage != other.fallbackImage) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (imageFormat != other.imageFormat) return false
        if (shouldAddParamsToUrl != other.shouldAddParamsToUrl) return false
        if (contentMode != other.contentMode) return false
        if (cornerRadius != other.cornerRadius) return false

        return true
    }

    /**
     * Width and height are used directly as their integer contributions. For example, a width of
     * 100 adds 100 after the running result is multiplied by 31, and a null width, like 0, adds
     * nothing.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (fallbackImage?.hashCode() ?: 0)
        result = 31 * result + (width ?: 0)
        result = 31 * result + (height ?: 0)
        result = 31 * result + (imageFormat?.hashCode() ?: 0)
        result = 31 * result + shouldAddParamsToUrl.hashCode()
        result = 31 * result + (contentMode?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        return result
    }

    /**
     * Parcelable implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(image)
        parcel.writeString(accessibilityText)
        parcel.writeString(fallbackImage)
        // Using writeValue rather than writeInt or writeFloat keeps null distinguishable from a
        // number for these nullable fields.
        parcel.writeValue(width)
        parcel.writeValue(height)
        parcel.writeString(imageFormat)
        parcel.writeByte(if (shouldAddParamsToUrl) 1 else 0)
        parcel.writeString(contentMode)
        parcel.writeValue(cornerRadius)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR implementation to support Parcelable
     */
    companion object CREATOR : Parcelable.Creator<ImageAtomModel> {
        override fun createFromParcel(parcel: Parcel): ImageAtomModel {
            return ImageAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
