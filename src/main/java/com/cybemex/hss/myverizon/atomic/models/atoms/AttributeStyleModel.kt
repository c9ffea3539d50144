/*
 * Holds a styling span over text: where it starts, how long it runs, and its color, size, font, an
 * action and an image URL. It can be sent through an Android Parcel. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so the two must change together. equals,
 * hashCode and toString cover every field.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import unnamed.ToStringBuilder

open class AttributeStyleModel @JvmOverloads constructor(
    var type: String? = null,
    var location: Int? = null,
    var length: Int? = null,
    var textColor: String? = null,
    var size: Int? = null,
    var name: String? = null,
    var fontStyle: String? = null,
    var actionModel: ActionModel? = null,
    var imageURL: String? = null
) : Parcelable {
    /**
     * The Int fields go through readValue with a safe cast, matching the writeValue calls below.
     * That lets a null location, length or size round-trip as null instead of turning into 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ActionModel::class.java.classLoader),
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using `is` means an instance of a subclass never equals
        // a plain AttributeStyleModel, even with identical fields.
        if (javaClass != other?.javaClass) return false

        other as AttributeStyleModel

        if (type != other.type) return false
        if (location != other.location) return false
        if (length != other.length) return false
        if (textColor != other.textColor) return false
        if (size != other.size) return false
        if (name != other.name) return false
        if (fontStyle != other.fontStyle) return false
        if (actionModel != other.actionModel) return false
        if (imageURL != other.imageURL) return false

        return true
    }

    /**
     * Each null field adds 0 before the next multiply by 31, so a model with every field null
     * hashes to 0. Equal models give equal hashes because the same fields are used as in equals.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (imageURL?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeValue(location)
        parcel.writeValue(length)
        parcel.writeString(textColor)
        parcel.writeValue(size)
        parcel.writeString(name)
        parcel.writeString(fontStyle)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeString(imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it to Java as the static CREATOR field that Android
     * uses to rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<AttributeStyleModel> {
        override fun createFromParcel(parcel: Parcel): AttributeStyleModel {
            return AttributeStyleModel(parcel)
        }

        override fun newArray(size: Int): Array<AttributeStyleModel?> {
            return arrayOfNulls(size)
        }
    }
}
