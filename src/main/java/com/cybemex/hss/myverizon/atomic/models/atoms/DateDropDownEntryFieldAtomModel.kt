/*
 * Holds the state of a drop-down field whose options are dates. It adds a date format string and a
 * current, minimum and maximum date to the inherited option list and selection. The four date
 * fields are parceled after the parent's fields, read back in the same order, and take part in
 * equality and hashing. Value, required and change checks all read the selected option by index. A
 * missing list or an out-of-range index counts as no selection.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import unnamed.ToStringHelper

@SuppressLint("ParcelCreator")
open class DateDropDownEntryFieldAtomModel : DropDownAtomModel {

    /**
     * Defaults to the same pattern as the constructor default. It is written as a non-null string,
     * which is why the parcel constructor can assert non-null when reading it back.
     */
    var dateFormat: String = "MMM d, y"
    var date: String? = null
    var minDate: String? = null
    var maxDate: String? = null

    @JvmOverloads
    constructor(dateFormat: String = "MMM d, y",
                date: String? = null,
                minDate: String? = null,
                maxDate: String? = null) : super() {
        this.dateFormat = dateFormat
        this.date = date
        this.minDate = minDate
        this.maxDate = maxDate
    }

    /**
     * The parent constructor consumes its own fields first, then the four date fields are read in
     * exactly the order writeToParcel writes them; changing either order would shift every later
     * value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        dateFormat = parcel.readString()!!
        date = parcel.readString()
        minDate = parcel.readString()
        maxDate = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(dateFormat)
        parcel.writeString(date)
        parcel.writeString(minDate)
        parcel.writeString(maxDate)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DateDropDownEntryFieldAtomModel

        if (dateFormat != other.dateFormat) return false
        if (date != other.date) return false
        if (minDate != other.minDate) return false
        if (maxDate != other.maxDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + dateFormat.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (minDate?.hashCode() ?: 0)
        result = 31 * result + (maxDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns an empty string rather than the parent's null when nothing usable is selected. For
     * example, selectedItem 3 with two options gives an empty string.
     */
    override fun fieldValue(): Any? {
        val opt = options
        if (opt == null || selectedItem < 0 || selectedItem >= opt.size)
            return ""
        return options!![selectedItem]
    }
    /**
     * Same rule as the parent: the index must fall inside a non-null list, and the chosen entry
     * must not be empty.
     */
    override fun isValidStateForRequired(): Boolean {
        return options != null && selectedItem != -1 && selectedItem >= 0 && selectedItem < options!!.size && options!![selectedItem].isNotEmpty()
    }
    /**
     * Compares initialValue with the selected option's text, not its index. With no usable
     * selection it reports no change.
     */
    override fun isValueChanged(): Boolean {
        val opt = options
        if (opt == null || selectedItem < 0 || selectedItem >= opt.size)
            return false
        return initialValue != options!![selectedItem]
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateDropDownEntryFieldAtomModel> {
        override fun createFromParcel(parcel: Parcel): DateDropDownEntryFieldAtomModel {
            return DateDropDownEntryFieldAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<DateDropDownEntryFieldAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
