/*
 * Models a group of radio swatches as one required form field. The first swatch with selected true
 * supplies the field value and satisfies the required check. Its index is compared with
 * initialValue to detect a change. The model registers itself with the validator and reports
 * itself as its only field, while the swatches are exposed as children. Parceling writes the base
 * state, then each property in a fixed order; the parcel constructor reads them back in that same
 * order, so the two must change together.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioSwatchAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField

import unnamed.ToStringHelper

open class RadioSwatchesMoleculeModel : BaseModel, MoleculeContainer, RequiredField, ValueChangedField {
    override var fieldKey: String? = null
    override var initialValue: Any? = null
    /**
     * Defaults to the string form of FormGroup.default.
     */
    override var groupName: String = FormGroup.default.toString()
    override var isValid: Boolean = true
    /**
     * Per-key validity flags; these are parceled through ParcelableExtensor rather than through a
     * plain Parcel call.
     */
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * A null list and an empty list behave the same: fieldValue returns null and the required
     * check fails.
     */
    var swatches: List<RadioSwatchAtomModel>? = null
    /**
     * This is nullable, and it is parceled with writeValue so that a null value survives the round
     * trip.
     */
    var enabled: Boolean? = null

    @JvmOverloads
    constructor(
        swatches: List<RadioSwatchAtomModel>? = null,
        enabled: Boolean? = null,
        groupName: String = FormGroup.default.toString(),
        fieldKey: String? = null,
        initialValue: Any? = null,
        isValid: Boolean = true,
        isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    ) : super() {
        this.swatches = swatches
        this.enabled = enabled
        this.groupName = groupName
        this.fieldKey = fieldKey
        this.initialValue = initialValue
        this.isValid = isValid
        this.isValidMap = isValidMap
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        // Registers this model itself rather than forwarding to the swatches.
        formValidator.registerField(this)
    }

    /**
     * Scans in list order and returns at the first selected swatch, so any later selected swatches
     * are ignored.
     */
    override fun fieldValue(): Any? {
        swatches?. let {
            for (swatch in it) {
                if (swatch.selected) {
                    // Prefers the swatch's fieldValue and falls back to its text; for example, a
                    // null fieldValue with text "Red" yields "Red".
                    return swatch.fieldValue ?: swatch.text
                }
            }
        }
        return null
    }

    // The initial value is the index of the swatch that was selected at first.
    override fun isValueChanged(): Boolean {
        swatches?. let {
            for (i in it.indices) {
                val swatch = it[i]
                if (swatch.selected) {
                    val initialValue = initialValue
                    // Reports a change unless initialValue is an Int equal to this index. With
                    // initialValue 2, a first selected swatch at index 2 gives false and one at
                    // index 0 gives true. A String "2" always counts as changed.
                    return initialValue !is Int || i != initialValue
                }
            }
        }
        // Reached when no swatch is selected or swatches is null; this reports unchanged even if a
        // swatch was selected at first.
        return false
    }

    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * True as soon as any swatch is selected; a null or empty list fails the required check.
     */
    override fun isValidStateForRequired(): Boolean {
        swatches?. let {
            for (swatch in it) {
                if (swatch.selected) {
                    return true
                }
            }
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-model state must match before the field-by-field comparison below.
        if (!super.equals(other)) return false

        other as RadioSwatchesMoleculeModel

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

    override fun getChildren(): List<BaseModel> {
        // Copies the swatches into a new list, and a null swatches list yields an empty list.
        return swatches?. let { mutableListOf<BaseModel>().apply {
            addAll(it)
        }}?: mutableListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null list reads back in the parcel constructor as an empty list, so swatches is never
        // null after unparceling.
        parcel.writeList(swatches)
        parcel.writeValue(enabled)
        parcel.writeString(groupName)
        parcel.writeString(fieldKey)
        // initialValue goes through writeValue, so it round-trips only as a type Parcel can write,
        // such as the Int index.
        parcel.writeValue(initialValue)
        // The Boolean is stored as byte 1 or 0, and the constructor reads any non-zero byte as
        // true.
        parcel.writeByte(if (isValid) 1 else 0)
        ParcelableExtensor.writeMap(parcel, isValidMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        val list = ArrayList<RadioSwatchAtomModel>()
        parcel.readList(list, RadioSwatchAtomModel::class.java.classLoader)
        swatches = list
        // A null written by writeValue reads back as null, and as? keeps a non-Boolean from
        // throwing.
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // groupName is non-null when written, so this assertion holds for parcels produced by
        // writeToParcel.
        groupName = parcel.readString()!!
        fieldKey = parcel.readString()
        initialValue = parcel.readValue(Any::class.java.classLoader)
        isValid = parcel.readByte() != 0.toByte()
        // The map is read with String keys and Boolean values, matching what writeToParcel wrote
        // through ParcelableExtensor.
        isValidMap = ParcelableExtensor.readMap(parcel, String::class.java, Boolean::class.java)!!
    }

    companion object CREATOR : Parcelable.Creator<RadioSwatchesMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): RadioSwatchesMoleculeModel {
            return RadioSwatchesMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<RadioSwatchesMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
