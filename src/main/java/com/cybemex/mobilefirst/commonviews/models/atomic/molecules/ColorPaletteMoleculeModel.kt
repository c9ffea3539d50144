/*
 * Models a swatch-picker form field that holds a list of ColorPaletteAtomModel swatches and
 * reports its state to an AtomicFormValidator. The field's value, its changed flag and its
 * required check are computed on demand by scanning swatches for the first one marked selected, so
 * no selection index is stored. The validator receives the model itself as its only field. The
 * Parcel constructor and writeToParcel must keep the same field order, after BaseModel's data, so
 * that unparceling lines up.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ColorPaletteAtomModel

import unnamed.ToStringHelper

open class ColorPaletteMoleculeModel : BaseModel, RequiredField, ValueChangedField {

        var swatches: List<ColorPaletteAtomModel>? = null
        var enabled: Boolean? = null
        override var groupName: String = FormGroup.default.toString()
        override var fieldKey: String? = null
        /**
         * isValueChanged compares this with the index of the selected swatch, so only an Int value
         * can count as unchanged.
         */
        override var initialValue: Any?  = null
        override var isValid: Boolean = true
        override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

    @JvmOverloads
    constructor(
            swatches: List<ColorPaletteAtomModel>? = null,
            enabled: Boolean? = null,
            groupName: String = FormGroup.default.toString(),
            fieldKey: String? = null,
            initialValue: Any? = null,
            isValid: Boolean = true,
            isValidMap: MutableMap<String, Boolean> = mutableMapOf()) : super() {
        this.swatches = swatches
        this.enabled = enabled
        this.groupName = groupName
        this.fieldKey = fieldKey
        this.initialValue = initialValue
        this.isValid = isValid
        this.isValidMap = isValidMap
    }

    /**
     * Reads each field in exactly the order writeToParcel writes them, after BaseModel's own
     * fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A fresh list is filled here, so swatches is never null after unparceling.
        val list = ArrayList<ColorPaletteAtomModel>()
        parcel.readList(list, ColorPaletteAtomModel::class.java.classLoader)
        swatches = list
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // writeToParcel always writes groupName as a non-null String, so this assertion holds for
        // parcels it produced.
        groupName = parcel.readString()!!
        fieldKey = parcel.readString()
        initialValue = parcel.readValue(Any::class.java.classLoader)
        // isValid is stored as a byte: 1 for true, 0 for false.
        isValid = parcel.readByte() != 0.toByte()
        // Throws if ParcelableExtensor.readMap returns null, because isValidMap must be non-null.
        isValidMap = ParcelableExtensor.readMap(parcel, String::class.java, Boolean::class.java)!!
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        formValidator.registerField(this)
    }

    /**
     * Returns the first selected swatch's fieldValue, or its text when fieldValue is null. Returns
     * null when swatches is null, is empty or has no selected swatch. Any later selected swatches
     * are ignored.
     */
    override fun fieldValue(): Any? {
        swatches?.let {
            for (swatch in it) {
                if (swatch.selected) {
                    return swatch.fieldValue ?: swatch.text
                }
            }
        }
        return null
    }

    /**
     * Compares the position of the first selected swatch with initialValue. For example,
     * initialValue 2 with the swatch at index 2 selected gives false. The swatch at index 1
     * selected, or initialValue set to the String "2", gives true. With no selection, no change is
     * reported.
     */
    override fun isValueChanged(): Boolean {
        swatches?.let {
            for ((index, swatch) in it.withIndex()) {
                if (swatch.selected) {
                    return initialValue !is Int || index != initialValue
                }
            }
        }
        return false
    }

    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * The required check passes once any swatch is selected. A null or empty list fails it.
     */
    override fun isValidStateForRequired(): Boolean {
        swatches?.let {
            for (swatch in it) {
                if (swatch.selected) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Equality covers BaseModel's state plus every field of this class. hashCode mixes the same
     * fields, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ColorPaletteMoleculeModel

        if (swatches != other.swatches) return false
        if (enabled != other.enabled) return false
        if (groupName != other.groupName) return false
        if (fieldKey != other.fieldKey) return false
        if (initialValue != other.initialValue) return false
        if (isValid != other.isValid) return false
        if (isValidMap != other.isValidMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (swatches?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + isValid.hashCode()
        result = 31 * result + isValidMap.hashCode()
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(swatches)
        parcel.writeValue(enabled)
        parcel.writeString(groupName)
        parcel.writeString(fieldKey)
        parcel.writeValue(initialValue)
        parcel.writeByte(if (isValid) 1 else 0)
        ParcelableExtensor.writeMap(parcel, isValidMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorPaletteMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ColorPaletteMoleculeModel {
            return ColorPaletteMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ColorPaletteMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
