/*
 * Holds the state of a single-choice drop-down form field: an optional list of option strings, the
 * index of the chosen one, a previous index and whether the spinner is closed. It acts as a
 * required field and a value-changed field, and lists only itself as its form fields. The
 * selection is checked against the option list on each read, so a null list or an index outside it
 * yields no value and fails the required check. Its own fields are parceled after the parent's and
 * read back in the same order, and all five join equality and hashing.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField

import unnamed.ToStringHelper

@SuppressLint("ParcelCreator")
open class DropDownAtomModel : EditTextAtomModel, RequiredField, ValueChangedField {

    var options: MutableList<String>? = null
    var fieldValue: String? = null
    /**
     * Index into options, starting at 0, so the first option counts as chosen by default whenever
     * options is non-empty.
     */
    var selectedItem: Int = 0
    /**
     * Starts at -1. Here it is only stored, parceled and compared.
     */
    var prevSelectedItem: Int = -1
    /**
     * Nullable, and it keeps a null through the parcel because writeValue and readValue carry the
     * absence.
     */
    var spinnerClosed: Boolean? = null

    @JvmOverloads
    constructor(
            options: MutableList<String>? = null,
            fieldValue: String? = null,
            selectedItem: Int = 0,
            prevSelectedItem: Int = -1,
            initialValue: Any? = null,
            groupName: String = FormGroup.default.toString(),
            spinnerClosed: Boolean? = null,
            isValid: Boolean = true,
            isValidMap: MutableMap<String, Boolean> = mutableMapOf()) : super() {
        this.options = options
        this.fieldValue = fieldValue
        this.selectedItem = selectedItem
        this.prevSelectedItem = prevSelectedItem
        this.initialValue = initialValue
        this.groupName = groupName
        this.spinnerClosed = spinnerClosed
        this.isValid = isValid
        this.isValidMap = isValidMap
    }

    /**
     * Reads in the order writeToParcel writes. options comes back as a new list or null, and
     * spinnerClosed is cast with as? so a null stays null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        options = parcel.createStringArrayList()
        fieldValue = parcel.readString()
        selectedItem = parcel.readInt()
        prevSelectedItem = parcel.readInt()
        spinnerClosed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DropDownAtomModel

        if (options != other.options) return false
        if (fieldValue != other.fieldValue) return false
        if (selectedItem != other.selectedItem) return false
        if (prevSelectedItem != other.prevSelectedItem) return false
        if (spinnerClosed != other.spinnerClosed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (fieldValue?.hashCode() ?: 0)
        result = 31 * result + (selectedItem.hashCode())
        result = 31 * result + (prevSelectedItem.hashCode())
        result = 31 * result + (spinnerClosed?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the option text, not the fieldValue property. It gives null for a null list or an
     * index such as -1 or options.size.
     */
    override fun fieldValue(): Any? {
        val opt = options
        if (opt == null || selectedItem < 0 || selectedItem >= opt.size) {
            return null
        }
        return options!![selectedItem]
    }

    /**
     * Compares initialValue with the selected index, so it reports no change only when
     * initialValue holds that same Int. For example, initialValue 2 with selectedItem 2 gives
     * false, while the string "2" gives true.
     */
    override fun isValueChanged(): Boolean {
        return initialValue != selectedItem
    }

    /**
     * True only when the index points into a non-null list at an entry that is not empty. With
     * options ["", "A"], selectedItem 0 fails and 1 passes.
     */
    override fun isValidStateForRequired(): Boolean {
        return options != null && selectedItem != -1 && selectedItem >= 0 && selectedItem < options!!.size && options!![selectedItem].isNotEmpty()
    }
    
    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * The five fields follow the parent's data in this exact order, which the parcel constructor
     * relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeStringList(options)
        parcel.writeString(fieldValue)
        parcel.writeInt(selectedItem)
        parcel.writeInt(prevSelectedItem)
        parcel.writeValue(spinnerClosed)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DropDownAtomModel> {
        override fun createFromParcel(parcel: Parcel): DropDownAtomModel {
            return DropDownAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<DropDownAtomModel?> {
            return arrayOfNulls(size)
        }
    }

}
