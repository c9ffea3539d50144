package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioBoxAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField

import unnamed.ToStringHelper

/**
 * Atomic model for use in display of a collection of radio boxes atom models that act as
 * a collection, allowing for selection of one.
 *
 * @property [boxes] A list of [RadioBoxAtomModel] items to display.
 * @property [boxesColor] A red, green, blue primary color hex value string to determine our
 * actual displayed color value.
 * @property [selectedAccentColor] A red, green, blue primary color hex value string to determine our
 * actual displayed color value for when a [RadioBoxAtomModel] is currently selected.
 * @property [numberOfColumns] Represents the number of columns to show the [RadioBoxAtomModel]
 * items within on screen.
 * @property [enabled] A flag indicating whether or not this item is actually enabled to be
 * interacted with or not.
 * @property [groupName] The name of the form group which the [RadioBoxesMoleculeModel] is apart
 * of.
 * @property [fieldKey] represents the view model field from which this model handles display
 * for.
 * @property [initialValue] represents the initial value which must be set in order for
 * validation to test against.
 * @property [isValid] Represents a flag marking whether the [FormField] is considered valid or not.
 * @property [isValidMap] Represents the mapping of valid definitions that can be
 * tested for valid state.
 */
open class RadioBoxesMoleculeModel : BaseModel,
                                RequiredField,
                                ValueChangedField
{
    var boxes: List<RadioBoxAtomModel>? = null
    var boxesColor: String? = null
    var selectedAccentColor: String? = null
    // Defaults to two columns, both here and in the constructor.
    var numberOfColumns: Int = 2
    var enabled: Boolean? = null

    // Required Field Members //

    override var groupName: String = FormGroup.default.toString()

    override var fieldKey: String? = null

    // Builds a new one-item list on every read, making this model its own only field.
    override fun getFields(): ArrayList<FormField> = arrayListOf(this)

    // Value Changed Field Members //

    override var initialValue: Any? = null

    override var isValid: Boolean = true

    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

    @JvmOverloads
    constructor(boxes: List<RadioBoxAtomModel>? = null,
                boxesColor: String? = null,
                selectedAccentColor: String? = null,
                numberOfColumns: Int = 2,
                enabled: Boolean? = null,
                groupName: String = FormGroup.default.toString(),
                fieldKey: String? = null,
                initialValue: Any? = null,
                isValid: Boolean = true,
                isValidMap: MutableMap<String, Boolean> = mutableMapOf())
            : super()
    {
        this.boxes = boxes
        this.boxesColor = boxesColor
        this.selectedAccentColor = selectedAccentColor
        this.numberOfColumns = numberOfColumns
        this.enabled = enabled
        this.groupName = groupName
        this.fieldKey = fieldKey
        this.initialValue = initialValue
        this.isValid = isValid
        this.isValidMap = isValidMap
    }

    override fun registerField(formValidator : AtomicFormValidator)
    {
        formValidator.registerField(this as FormField)
    }

    // Returns the value of the first selected box, falling back to its text when fieldValue is
    // null. Returns null when no box is selected or boxes is null.
    override fun fieldValue(): Any?
    {
        boxes?.let()
        {
            it.forEach()
            {
                item ->

                if(item.selected)
                {
                    return item.fieldValue ?: item.text
                }
            }
        }

        return null
    }

    // Compares the index of the first selected box with initialValue. For example, with
    // initialValue 1, selecting box 1 gives false and selecting box 0 gives true. Once any box is
    // selected, a non-Int initialValue counts as changed. With no selection the result is false.
    override fun isValueChanged(): Boolean
    {
        boxes?.let()
        {
            it.forEachIndexed()
            {
                index, item ->

                // Only the first selected box is compared against the initial index
                if(item.selected)
                {
                    val initial = initialValue
                    return initial !is Int || index != initial
                }
            }
        }

        return false
    }

    // Passes only when at least one box is selected, so null or empty boxes fail.
    override fun isValidStateForRequired(): Boolean
    {
        var valid = false

        boxes?.let()
        {
            it.forEach()
            {
                item ->

                if(item.selected)
                {
                    valid = true
                    // Leaves the let at the first selected box, so later boxes are never checked.
                    return@let
                }
            }
        }

        return valid
    }

    override fun toString() = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?) = if (this === other) true else when (other)
    {
        is RadioBoxesMoleculeModel ->
            if (!super.equals(other)) false
            else if (boxes != other.boxes) false
            else if (boxesColor != other.boxesColor) false
            else if (selectedAccentColor != other.selectedAccentColor) false
            else if (numberOfColumns != other.numberOfColumns) false
            else if (enabled != other.enabled) false
            else if (groupName != other.groupName) false
            else if (fieldKey != other.fieldKey) false
            else if (initialValue != other.initialValue) false
            else if (isValid != other.isValid) false
            else if (isValidMap != other.isValidMap) false
            else true
        else                       -> false
    }

    // Hashes every field that equals compares, so equal models get equal hashes.
    override fun hashCode(): Int
    {
        var result = super.hashCode()

        result = 31 * result + (boxes?.hashCode() ?: 0)
        result = 31 * result + (boxesColor?.hashCode() ?: 0)
        result = 31 * result + (selectedAccentColor?.hashCode() ?: 0)
        result = 31 * result + numberOfColumns
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + isValid.hashCode()
        result = 31 * result + isValidMap.hashCode()

        return result
    }

    /*
           CLASS MEMBERS FOR PARCELABLE FUNCTIONALITY
      */

    constructor(parcel: Parcel) : super(parcel)
    {
        // Reads must match the exact order of writeToParcel. One shifted read misplaces every
        // field after it.
        mutableListOf<RadioBoxAtomModel>()
            .apply()
            {
                parcel.readList(this, RadioBoxAtomModel::class.java.classLoader)
            }
            .also()
        {
            boxes = it
        }
        boxesColor = parcel.readString()
        selectedAccentColor = parcel.readString()
        numberOfColumns = parcel.readInt()
        // readValue keeps a null enabled distinct from false.
        enabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // writeToParcel always writes the non-null groupName, so this read is never null.
        groupName = parcel.readString()!!
        fieldKey = parcel.readString()
        initialValue = parcel.readValue(Any::class.java.classLoader)
        // isValid travels as one byte: 1 for true, 0 for false.
        isValid = parcel.readByte() != 0.toByte()
        isValidMap = ParcelableExtensor.readMap(parcel,
            String::class.java,
            Boolean::class.java)!!
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
                              )
    {
        super.writeToParcel(parcel, flags)
        // A null boxes is written as length -1 and read back as an empty list.
        parcel.writeList(boxes)
        parcel.writeString(boxesColor)
        parcel.writeString(selectedAccentColor)
        parcel.writeInt(numberOfColumns)
        parcel.writeValue(enabled)
        parcel.writeString(groupName)
        parcel.writeString(fieldKey)
        // initialValue goes through writeValue, so it must be a type Parcel can write, such as Int
        // or String. Any other type makes writing throw.
        parcel.writeValue(initialValue)
        parcel.writeByte(if (isValid) 1 else 0)
        ParcelableExtensor.writeMap(parcel, isValidMap)
    }

    override fun describeContents() = 0

    // scalastyle:off public.methods.have.type
    companion object CREATOR : Parcelable.Creator<RadioBoxesMoleculeModel>
    {
        override fun createFromParcel(parcel: Parcel): RadioBoxesMoleculeModel
        {
            return RadioBoxesMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<RadioBoxesMoleculeModel?>
        {
            return arrayOfNulls(size)
        }
    }
    // scalastyle:on public.methods.have.type
}
