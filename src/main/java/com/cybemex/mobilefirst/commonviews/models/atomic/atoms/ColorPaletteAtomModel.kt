/*
 * Holds one color palette atom's state and carries it across a Parcel: a color, label text,
 * selected and enabled flags, a field value, an optional action and a URL. The superclass writes
 * and reads its own part first. The parcel constructor then reads these fields in exactly the
 * order writeToParcel writes them, so any new field must be added to both in the same position.
 * equals and hashCode cover the same fields plus the superclass state, so equal instances hash
 * alike only while none of these mutable fields changes.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringHelper

/**
 * Color Palette Atom Model
 * */
open class ColorPaletteAtomModel : BaseModel {
    var color: String? = null
    var text: String? = null
    var selected: Boolean = false
    var enabled = true
    var fieldValue: String? = null
    var modelUrl: String? = null
    var actionModel: ActionModel? = null

    @JvmOverloads
    constructor(color: String? = null,
                text: String? = null,
                selected: Boolean = false,
                enabled: Boolean = true,
                fieldValue: String? = null,
                actionModel: ActionModel? = null,
                modelUrl: String? = null
    ) : super() {
        this.color = color
        this.text = text
        this.selected = selected
        this.enabled = enabled
        this.fieldValue = fieldValue
        this.actionModel = actionModel
        this.modelUrl = modelUrl
    }

    constructor(parcel: Parcel) : super(parcel) {
        color = parcel.readString()
        text = parcel.readString()
        // Each flag travels as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // that writeToParcel writes.
        selected = parcel.readByte() != 0.toByte()
        enabled = parcel.readByte() != 0.toByte()
        fieldValue = parcel.readString()
        // The ActionModel class loader is passed so the nested parcelable can be rebuilt; a null
        // written in writeToParcel comes back as null.
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        modelUrl = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check keeps a subclass instance from ever
        // equalling a plain ColorPaletteAtomModel, so equals stays symmetric.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ColorPaletteAtomModel

        if (color != other.color) return false
        if (text != other.text) return false
        if (selected != other.selected) return false
        if (enabled != other.enabled) return false
        if (fieldValue != other.fieldValue) return false
        if (actionModel != other.actionModel) return false
        if (modelUrl != other.modelUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each field is folded in with multiplier 31 and null contributes 0; the fields match
        // those compared in equals, so equal objects get equal hashes.
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (modelUrl?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Superclass data must go first because the parcel constructor calls super(parcel) before
        // reading anything declared here.
        super.writeToParcel(parcel, flags)
        parcel.writeString(color)
        parcel.writeString(text)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(fieldValue)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeString(modelUrl)
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable machinery finds it as the static CREATOR field; newArray
     * only allocates a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ColorPaletteAtomModel> {
        override fun createFromParcel(parcel: Parcel): ColorPaletteAtomModel {
            return ColorPaletteAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<ColorPaletteAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
