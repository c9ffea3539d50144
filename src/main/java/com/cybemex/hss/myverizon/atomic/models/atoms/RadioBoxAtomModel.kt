/*
 * Holds the display and behavior settings of a radio box: label text and sub-text, selected,
 * enabled and strikethrough flags, an accent color string for the selected look, a field value and
 * an optional action. Instances move between components as Parcelables. writeToParcel writes the
 * base model's data first and then each field in a fixed order, and the Parcel constructor reads
 * them back in that same order, so the two must change together. equals and hashCode cover the
 * same eight fields plus the base model's.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class RadioBoxAtomModel : BaseModel {

    var enabled: Boolean = true
    var text: String? = null
    var subText: String? = null
    var selected: Boolean = false

    var strikethrough:Boolean=false
    var selectedAccentColor: String? = null

    var fieldValue: String? = null
    var actionModel: ActionModel? = null

    @JvmOverloads
    constructor(
        text: String? = null,
        subText: String? = null,
        selected: Boolean = false,
        enabled: Boolean = true,
        strikethrough:Boolean = false,
        selectedAccentColor: String? = null,
        fieldValue: String? = null,
        actionModel: ActionModel? = null
    ) : super() {
        this.text = text
        this.subText = subText
        this.selected = selected
        this.enabled = enabled
        this.strikethrough = strikethrough
        this.selectedAccentColor = selectedAccentColor
        this.fieldValue = fieldValue
        this.actionModel = actionModel
    }

    /**
     * Rebuilds a model written by writeToParcel, after the base constructor has consumed its own
     * part of the parcel. The three booleans travel as single bytes, and any nonzero byte reads
     * back as true.
     */
    constructor(parcel: Parcel) : super(parcel) {
        text = parcel.readString()
        subText = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
        enabled = parcel.readByte() != 0.toByte()
        strikethrough = parcel.readByte() != 0.toByte()
        selectedAccentColor = parcel.readString()
        fieldValue = parcel.readString()
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format the Parcel constructor reads. A write added or
     * moved without the matching read shifts every later value onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(subText)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeByte(if (strikethrough) 1 else 0)
        parcel.writeString(selectedAccentColor)
        parcel.writeString(fieldValue)
        parcel.writeParcelable(actionModel, flags)
    }


    override fun toString() = ToStringHelper.reflectionToString(this)

    /**
     * Uses an is-check, so a subclass instance can equal a RadioBoxAtomModel when the base data
     * and all eight fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RadioBoxAtomModel) return false
        if (!super.equals(other)) return false

        if (text != other.text) return false
        if (subText != other.subText) return false
        if (selected != other.selected) return false
        if (enabled != other.enabled) return false
        if (strikethrough != other.strikethrough) return false
        if (selectedAccentColor != other.selectedAccentColor) return false
        if (fieldValue != other.fieldValue) return false
        if (actionModel != other.actionModel) return false

        return true
    }

    /**
     * Combines the same fields as equals, in the same order, with result = 31 * result + the
     * field's hash at each step. A null string or null action adds 0, so equal models always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (subText?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + strikethrough.hashCode()
        result = 31 * result + (selectedAccentColor?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<RadioBoxAtomModel> {
        override fun createFromParcel(parcel: Parcel): RadioBoxAtomModel {
            return RadioBoxAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<RadioBoxAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
