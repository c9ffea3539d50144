/*
 * Holds the display settings of a text label as a Parcelable model built on BaseModel: content,
 * colours, font, alignment, enabled state and visibility. An instance comes either from named
 * constructor arguments or from a Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, after BaseModel's own data, for a round trip to work. equals and hashCode
 * cover the same fields plus the base class's, so equal objects hash equally.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.cybemex.hss.myverizon.atomic.models.TextAlignment
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

open class LabelAtomModel : BaseModel {

    var text: String? = null
    var textColor: String? = null
    var accessibilityText: String? = null
    var fontName: String? = null
    var fontSize: Float? = null
    var html: String? = null
    var attributeStyles: List<AttributeStyleModel>? = null
    var fontStyle: String? = null

    var textAlignment: String = TextAlignment.LEFT.toString()
    var enabled: Boolean = true
    var disabledColor: String? = null
    var hero: Int? = null
    var visibility: Int = View.VISIBLE

    /**
     * Rebuilds an instance from a Parcel that writeToParcel filled. super(parcel) consumes
     * BaseModel's part first, and each read here mirrors a write in the same order, so adding or
     * moving a field means changing both methods together.
     */
    constructor(parcel: Parcel) : super(parcel) {
        enabled = true
        text = parcel.readString()
        textColor = parcel.readString()
        accessibilityText = parcel.readString()
        fontName = parcel.readString()
        // readValue pairs with writeValue, which records a type tag, so a null fontSize comes back
        // as null rather than 0.
        fontSize = parcel.readValue(Float::class.java.classLoader) as? Float
        html = parcel.readString()
        // After reading, attributeStyles is always a non-null ArrayList filled by readList.
        attributeStyles = ArrayList<AttributeStyleModel>().apply {
            parcel.readList(this, AttributeStyleModel::class.java.classLoader)
        }
        fontStyle = parcel.readString()
        // The assertion holds for Parcels written by writeToParcel, because textAlignment is
        // non-null when written. A Parcel from any other source with a null string here throws.
        textAlignment = parcel.readString()!!
        // enabled travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        enabled = parcel.readByte() != 0.toByte()
        disabledColor = parcel.readString()
        hero = parcel.readValue(Int::class.java.classLoader) as? Int
        visibility = parcel.readInt()
    }

    @JvmOverloads
    constructor(
        text: String? = null,
        textColor: String? = null,
        accessibilityText: String? = null,
        fontName: String? = null,
        fontSize: Float? = null,
        html: String? = null,
        attributeStyles: List<AttributeStyleModel>? = null,
        fontStyle: String? = null,
        textAlignment: String = TextAlignment.LEFT.toString(),
        enabled: Boolean = true,
        disabledColor: String? = null,
        hero: Int? = null,
        visibility: Int = View.VISIBLE,
        mdn: String? = null
    ) : super() {
        this.text = text
        this.textColor = textColor
        this.accessibilityText = accessibilityText
        this.fontName = fontName
        this.fontSize = fontSize
        this.html = html
        this.attributeStyles = attributeStyles
        this.fontStyle = fontStyle
        this.textAlignment = textAlignment
        this.enabled = enabled
        this.disabledColor = disabledColor
        this.hero = hero
        this.visibility = visibility
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is check means a subclass instance never equals
        // a plain LabelAtomModel, even when all fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as LabelAtomModel
        if (text != other.text) return false
        if (textColor != other.textColor) return false
        if (accessibilityText != other.accessibilityText) return false
        if (fontName != other.fontName) return false
        if (fontSize != other.fontSize) return false
        if (html != other.html) return false
        // List equality compares elements pairwise in order, so the result rests on
        // AttributeStyleModel's own equals.
        if (attributeStyles != other.attributeStyles) return false
        if (fontStyle != other.fontStyle) return false
        if (textAlignment != other.textAlignment) return false
        if (enabled != other.enabled) return false
        if (disabledColor != other.disabledColor) return false
        if (hero != other.hero) return false
        if (visibility != other.visibility) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from BaseModel's hash and folds in each field with the multiply-by-31 step. For
        // example, with a base hash of 0 and text "a" (hash 97), the first step gives 31*0+97 =
        // 97. A null field adds 0, so a null hero and a hero of 0 contribute the same.
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        result = 31 * result + (fontName?.hashCode() ?: 0)
        result = 31 * result + (fontSize?.hashCode() ?: 0)
        result = 31 * result + (html?.hashCode() ?: 0)
        result = 31 * result + (attributeStyles?.hashCode() ?: 0)
        result = 31 * result + (fontStyle?.hashCode() ?: 0)
        result = 31 * result + textAlignment.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (disabledColor?.hashCode() ?: 0)
        result = 31 * result + (hero ?: 0)
        result = 31 * result + visibility
        return result
    }

    /**
     * Writes BaseModel's data first, then every field in the exact order the Parcel constructor
     * reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(textColor)
        parcel.writeString(accessibilityText)
        parcel.writeString(fontName)
        parcel.writeValue(fontSize)
        parcel.writeString(html)
        parcel.writeList(attributeStyles)
        parcel.writeString(fontStyle)
        parcel.writeString(textAlignment)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(disabledColor)
        parcel.writeValue(hero)
        parcel.writeInt(visibility)
    }

    /**
     * 0 declares that the written data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable lookup finds a static CREATOR field
     * on the class. It also carries string constants naming style types, reachable as
     * LabelAtomModel.TYPE_COLOR and so on.
     */
    companion object CREATOR : Parcelable.Creator<LabelAtomModel> {

        const val TYPE_COLOR = "color"
        const val TYPE_FONT = "font"
        const val TYPE_STRIKE_THROUGH = "strikethrough"
        const val TYPE_UNDERLINE = "underline"
        const val TYPE_ACTION = "action"
        const val TYPE_IMAGE = "image"

        override fun createFromParcel(parcel: Parcel): LabelAtomModel {
            return LabelAtomModel(parcel)
        }

        /**
         * Returns an array of nulls that the Parcel machinery fills in element by element.
         */
        override fun newArray(size: Int): Array<LabelAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
