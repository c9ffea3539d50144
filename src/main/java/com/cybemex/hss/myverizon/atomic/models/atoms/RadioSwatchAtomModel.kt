/*
 * Holds the data for one selectable color entry: its color, label text, selected, strikethrough
 * and enabled flags, a field value and an optional action. It moves that state across Android
 * Parcels in a fixed order, after the BaseModel part. The CREATOR companion rebuilds instances
 * through the Parcel constructor. Equality and hashing cover the BaseModel state plus every field
 * declared here.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import unnamed.ToStringHelper

open class RadioSwatchAtomModel : BaseModel {

    var color: String? = null
    var text: String? = null
    var selected: Boolean = false
    var strikethrough: Boolean = false
    /**
     * Defaults to true, unlike the other two flags, so a model built with no arguments starts
     * enabled.
     */
    var enabled: Boolean = true
    var fieldValue : String? = null
    var actionModel: ActionModel? = null

    /**
     * JvmOverloads generates Java overloads for each trailing default, so Java callers can pass
     * just a leading subset of these arguments.
     */
    @JvmOverloads
    constructor(color: String? = null,
                text: String? = null,
                selected: Boolean = false,
                strikethrough: Boolean = false,
                enabled: Boolean = true,
                fieldValue : String? = null,
                actionModel: ActionModel? = null) {
        this.color = color
        this.text = text
        this.selected = selected
        this.strikethrough = strikethrough
        this.enabled = enabled
        this.fieldValue = fieldValue
        this.actionModel = actionModel
    }

    /**
     * Lets BaseModel read its own part first, then reads fields in exactly the order writeToParcel
     * writes them; reordering either side would shift every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        color = parcel.readString()
        text = parcel.readString()
        // Booleans travel as single bytes: any nonzero byte reads as true, and writeToParcel
        // writes only 1 or 0.
        selected = parcel.readByte() != 0.toByte()
        strikethrough = parcel.readByte() != 0.toByte()
        enabled = parcel.readByte() != 0.toByte()
        fieldValue = parcel.readString()
        // Passes ActionModel's class loader so the nested parcelable can be rebuilt; a null
        // actionModel written on the other side reads back as null.
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass instance never equals a plain
        // RadioSwatchAtomModel even when every field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as RadioSwatchAtomModel

        if (color != other.color) return false
        if (text != other.text) return false
        if (selected != other.selected) return false
        if (strikethrough != other.strikethrough) return false
        if (enabled != other.enabled) return false
        if (fieldValue != other.fieldValue) return false
        if (actionModel != other.actionModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the BaseModel hash and folds in the same fields that equals compares, each
        // multiplied in with 31, with null fields counting as 0; equal models therefore hash
        // alike.
        var result = super.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + strikethrough.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(color)
        parcel.writeString(text)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (strikethrough) 1 else 0)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(fieldValue)
        parcel.writeParcelable(actionModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<RadioSwatchAtomModel> {
        override fun createFromParcel(parcel: Parcel): RadioSwatchAtomModel {
            return RadioSwatchAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<RadioSwatchAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
