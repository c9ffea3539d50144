/*
 * Extends the edit-text model with text-view display settings: editability, placeholder colour and
 * font style, border hiding, optional height, font style and alignment. Values enter a Parcel
 * through writeToParcel after the parent's fields. They come back through the parcel constructor,
 * which must mirror that sequence exactly. equals and hashCode combine the parent's result with
 * these fields, so equal models hash alike.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import unnamed.ToStringBuilder

open class TextViewAtomModel : EditTextAtomModel {

    /**
     * Defaults to true both here and in the convenience constructor, so a model built without
     * arguments is editable.
     */
    var editable: Boolean = true
    var placeholderTextColor: String? = null
    var placeholderFontStyle: String? = null
    var hideBorders: Boolean = false
    var height: Float? = null
    var fontStyle: String? = null
    var textAlignment: String? = null

    /**
     * Parent fields come first through super(parcel); the order here follows writeToParcel, not
     * declaration order, so editable is read after height.
     */
    constructor(parcel: Parcel) : super(parcel) {
        placeholderTextColor = parcel.readString()
        placeholderFontStyle = parcel.readString()
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        hideBorders = parcel.readByte() != 0.toByte()
        // readValue returns the tagged value or null, so an unset height survives the round trip;
        // the safe cast yields null instead of throwing if the value is not a Float.
        height = parcel.readValue(Float::class.java.classLoader) as? Float
        editable = parcel.readByte() != 0.toByte()
        fontStyle = parcel.readString()
        textAlignment = parcel.readString()
    }

    @JvmOverloads
    constructor(
        placeholderTextColor: String? = null,
        placeholderFontStyle: String? = null,
        hideBorders: Boolean = false,
        height: Float? = null,
        editable: Boolean = true,
        fontStyle: String? = null,
        textAlignment: String? = null
    ) : super() {
        this.placeholderTextColor = placeholderTextColor
        this.placeholderFontStyle = placeholderFontStyle
        this.hideBorders = hideBorders
        this.height = height
        this.editable = editable
        this.fontStyle = fontStyle
        this.textAlignment = textAlignment
    }

    // Reflection-based string of all fields
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TextViewAtomModel

        if (placeholderTextColor != other.placeholderTextColor) return false
        if (placeholderFontStyle != other.placeholderFontStyle) return false
        if (hideBorders != other.hideBorders) return false
        if (height != other.height) return false
        if (editable != other.editable) return false
        if (fontStyle != other.fontStyle) return false
        if (textAlignment != other.textAlignment) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (placeholderTextColor?.hashCode() ?: 0)
        result = 31 * result + (placeholderFontStyle?.hashCode() ?: 0)
        // Boolean hashCode gives 1231 for true and 1237 for false, so flipping hideBorders changes
        // the hash.
        result = 31 * result + hideBorders.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + editable.hashCode()
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + (textAlignment?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(placeholderTextColor)
        parcel.writeString(placeholderFontStyle)
        parcel.writeByte(if (hideBorders) 1 else 0)
        // writeValue is used instead of writeFloat because height is nullable, and writeValue
        // records a type tag, including one for null.
        parcel.writeValue(height)
        parcel.writeByte(if (editable) 1 else 0)
        parcel.writeString(fontStyle)
        parcel.writeString(textAlignment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextViewAtomModel> {
        override fun createFromParcel(parcel: Parcel): TextViewAtomModel {
            return TextViewAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<TextViewAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
