/*
 * Holds the state of a search text field and lets it take part in form validation and travel
 * through an Android Parcel. Callers build it through the constructor with defaults or rebuild it
 * from a Parcel. A form validator reads its current value through fieldValue after registerField
 * has handed the model to it. writeToParcel and the Parcel constructor must keep the same field
 * order, and both call the superclass first.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.mobilefirst.commonviews.utils.SearchTextFieldAtomEnum

import unnamed.ToStringHelper

/**
 * The class SearchTextFieldAtomModel Atom for Search Field.
 */
class SearchTextFieldAtomModel : BaseModel, FormField {
    // text attrs
    var placeholder: String? = null
    var text: String? = null
    /**
     * Stored in a Parcel by constant name, so renaming a constant makes valueOf throw an
     * IllegalArgumentException when older parcels are read.
     */
    var searchTextFieldEnum: SearchTextFieldAtomEnum = SearchTextFieldAtomEnum.AFTER_TEXT_CHANGED
    // form field attrs
    override var groupName: String = FormGroup.default_.toString()
    override var fieldKey: String? = null
    override var isValid: Boolean = true
    override var initialValue: Any? = null
    var hasFocus: Boolean = false
    /**
     * Left out of equals and hashCode, so two models that differ only in this map compare equal.
     */
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    var type: String? = null
    var isHidden: Boolean = false
    var button: ButtonAtomModel? = null

    /**
     * JvmOverloads gives Java callers overloads that take any leading run of these parameters and
     * default the rest.
     */
    @JvmOverloads
    constructor(
            placeholder: String? = null,
            text: String? = null,
            searchTextFieldEnum: SearchTextFieldAtomEnum = SearchTextFieldAtomEnum.AFTER_TEXT_CHANGED,
            groupName: String = FormGroup.default_.toString(),
            fieldKey: String? = null,
            isValid: Boolean = true,
            initialValue: Any? = null,
            hasFocus: Boolean = false,
            isValidMap: MutableMap<String, Boolean> = mutableMapOf(),
            type: String? = null,
            isHidden: Boolean = false,
            button: ButtonAtomModel? = null
    ) : super() {
        this.placeholder = placeholder
        this.text = text
        this.searchTextFieldEnum = searchTextFieldEnum
        this.groupName = groupName
        this.fieldKey = fieldKey
        this.isValid = isValid
        this.initialValue = initialValue
        this.hasFocus = hasFocus
        // Keeps the reference it was given, so the caller and this model share one map.
        this.isValidMap = isValidMap
        this.type = type
        this.isHidden = isHidden
        this.button = button
    }

    /**
     * A null text is reported as an empty string, so validators always get a non-null value.
     */
    override fun fieldValue(): Any {
        return text ?: ""
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        // The model registers itself, and getFields below returns a one-element list holding only
        // this model.
        formValidator.registerField(this)
    }

    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass has
     * consumed its own part. Any change to one method must be mirrored in the other.
     */
    constructor(parcel: Parcel) : super(parcel) {
        placeholder = parcel.readString()
        text = parcel.readString()
        // The non-null assertion throws if the enum name or the group name was written as null.
        searchTextFieldEnum = SearchTextFieldAtomEnum.valueOf(parcel.readString()!!)
        groupName = parcel.readString()!!
        fieldKey = parcel.readString()
        // A boolean is stored as one byte, and any non-zero byte reads back as true.
        isValid = parcel.readByte() != 0.toByte()
        initialValue = parcel.readValue(Object::class.java.classLoader)
        hasFocus = parcel.readByte() != 0.toByte()
        // Fails with a NullPointerException if the map helper returns null.
        isValidMap = ParcelableExtensor.readMap<String, Boolean>(parcel, String::class.java, Boolean::class.java)!!
        type = parcel.readString()
        isHidden = parcel.readByte() != 0.toByte()
        button = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Requires the superclass state to match, then compares every property except isValidMap.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchTextFieldAtomModel) return false
        if (!super.equals(other)) return false
        if (placeholder != other.placeholder) return false
        if (text != other.text) return false
        if (searchTextFieldEnum != other.searchTextFieldEnum) return false
        if (groupName != other.groupName) return false
        if (fieldKey != other.fieldKey) return false
        if (isValid != other.isValid) return false
        if (initialValue != other.initialValue) return false
        if (hasFocus != other.hasFocus) return false
        if (type != other.type) return false
        if (button != other.button) return false
        return isHidden == other.isHidden
    }

    /**
     * Uses the same properties as equals, with each null counting as 0. Each step multiplies by 31
     * and adds the next hash, so the order of properties changes the result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + searchTextFieldEnum.hashCode()
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + isValid.hashCode()
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + hasFocus.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + isHidden.hashCode()
        return result
    }

    /**
     * The superclass writes first, and the rest follows the order the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(placeholder)
        parcel.writeString(text)
        parcel.writeString(searchTextFieldEnum.name)
        parcel.writeString(groupName)
        parcel.writeString(fieldKey)
        parcel.writeByte(if (isValid) 1 else 0)
        parcel.writeValue(initialValue)
        parcel.writeByte(if (hasFocus) 1 else 0)
        ParcelableExtensor.writeMap(parcel, isValidMap)
        parcel.writeString(type)
        parcel.writeByte(if (isHidden) 1 else 0)
        parcel.writeParcelable(button, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin turns a companion object named CREATOR into the static CREATOR field that Android
     * looks up when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<SearchTextFieldAtomModel> {
        override fun createFromParcel(parcel: Parcel): SearchTextFieldAtomModel {
            return SearchTextFieldAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<SearchTextFieldAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
