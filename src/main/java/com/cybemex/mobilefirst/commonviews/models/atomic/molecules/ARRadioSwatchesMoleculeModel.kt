/*
 * Holds a group of AR swatch atoms as one form field. It works out the field's value, changed
 * state and required state by scanning the swatches for the first selected one. registerField
 * gives this model to the AtomicFormValidator, and getFields returns only this model, so the
 * validator sees the whole group as a single field. The swatches, mode, group name, field key,
 * initial value and validity state travel through a Parcel after the BaseModel part, and the
 * writer and the parcel constructor follow one order.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel

import unnamed.ToStringHelper

/**
 * A single form field over a group of AR color swatches, each carrying the 3D model URL and color
 * id of its device color. mode is "flex", "hScroll" or "vScroll". The required check passes once
 * any swatch is selected; initialValue is the index of the swatch selected at first.
 */
open class ARRadioSwatchesMoleculeModel : BaseModel, MoleculeContainer, RequiredField, ValueChangedField {
    override var fieldKey: String? = null
    override var initialValue: Any? = null
    override var groupName: String = FormGroup.default.toString()
    override var isValid: Boolean = true
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    var swatches: List<ARRadioSwatchAtomModel>? = null
    var mode: String = "flex"
    /** The swatch picked last in this group. */
    var lastSelectedItem: ARRadioSwatchAtomModel? = null

    @JvmOverloads
    constructor(
        swatches: List<ARRadioSwatchAtomModel>? = null,
        mode: String = "flex",
        groupName: String = FormGroup.default.toString(),
        fieldKey: String? = null,
        initialValue: Any? = null
    ) : super() {
        this.swatches = swatches
        this.mode = mode
        this.groupName = groupName
        this.fieldKey = fieldKey
        this.initialValue = initialValue
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        formValidator.registerField(this)
    }

    /**
     * The first selected swatch gives the value: its fieldValue, or its text when that is null.
     */
    override fun fieldValue(): Any? {
        // Only the first selected swatch counts, so when two are selected the later one is
        // ignored; a null or empty list, or no selection, gives null.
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
     * Compares the index of the first selected swatch with initialValue. With initialValue 2,
     * swatch 2 selected gives false and swatch 0 selected gives true. When initialValue is not an
     * Int (null, or a String), any selection counts as a change, and no selection gives false.
     */
    override fun isValueChanged(): Boolean {
        swatches?.let {
            for (i in it.indices) {
                if (it[i].selected) {
                    // A local copy lets Kotlin smart-cast the mutable property to Int, so the
                    // comparison below is between two Ints.
                    val initialValue = initialValue
                    return initialValue !is Int || i != initialValue
                }
            }
        }
        return false
    }

    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * Passes as soon as one swatch is selected; a null or empty list fails.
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
     * Builds a new list on each call from the swatches; null swatches give an empty list rather
     * than null.
     */
    override fun getChildren(): List<BaseModel> {
        return swatches?.let { mutableListOf<BaseModel>().apply { addAll(it) } } ?: mutableListOf()
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * The field order here must mirror the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeList(swatches)
        parcel.writeString(mode)
        parcel.writeString(groupName)
        parcel.writeString(fieldKey)
        parcel.writeValue(initialValue)
        // The Boolean goes out as one byte, 1 or 0, and the constructor reads any non-zero byte as
        // true.
        parcel.writeByte(if (isValid) 1 else 0)
        ParcelableExtensor.writeMap(parcel, isValidMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : super(parcel) {
        // readList fills this list and adds nothing when null was written, so swatches is never
        // null after this constructor.
        val list = ArrayList<ARRadioSwatchAtomModel>()
        parcel.readList(list, ARRadioSwatchAtomModel::class.java.classLoader)
        swatches = list
        // Falls back to the same defaults as the main constructor when the stored string is null.
        mode = parcel.readString() ?: "flex"
        groupName = parcel.readString() ?: FormGroup.default.toString()
        fieldKey = parcel.readString()
        // readValue restores the boxed type that writeValue wrote, so an Int index comes back as
        // an Int and isValueChanged still matches it.
        initialValue = parcel.readValue(Any::class.java.classLoader)
        isValid = parcel.readByte() != 0.toByte()
        // A null result becomes an empty mutable map, so isValidMap stays non-null as in the main
        // constructor.
        isValidMap = ParcelableExtensor.readMap(parcel, String::class.java, Boolean::class.java)?.toMutableMap() ?: mutableMapOf()
    }

    companion object CREATOR : Parcelable.Creator<ARRadioSwatchesMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ARRadioSwatchesMoleculeModel {
            return ARRadioSwatchesMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ARRadioSwatchesMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }
}
