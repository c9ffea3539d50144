/*
 * Holds a checkbox atom's checked flag, styling, on and off actions and form-validation
 * bookkeeping, and carries all of it across a Parcel. The nullable isChecked is the one value that
 * select-all, the required check, change detection, fieldValue and getValueMap read or write.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order after the
 * BaseModel part, so a field added to one must be added to the other at the same position. equals
 * and hashCode build on BaseModel's own versions and compare most of the fields.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.behaviors.SelectAllActionBehaviorConsumer
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField

import unnamed.ToStringBuilder

open class CheckboxAtomModel : BaseModel ,SelectAllActionBehaviorConsumer, RequiredField, ValueChangedField {
    /**
     * Null means the state was never set; fieldValue and isSelected hand the null on unchanged,
     * and the required check treats it like false.
     */
    var isChecked: Boolean? = null
    var isEnabled: Boolean? = null
    var disabledColor: String? = null
    var checkedBackgroundColor: String? = null
    var unCheckedBackgroundColor: String? = null
    var isRound: Boolean? = null
    /**
     * Unlike the other flags this one is non-null with a default of true, so it goes into the
     * Parcel as a single byte rather than through writeValue.
     */
    var isAnimated: Boolean = true
    var checkColor: String? = null
    var borderWidth: Float? = null
    var borderColor: String? = null
    var actionModel: ActionModel? = null
    var offActionModel: ActionModel? = null
    var value: String? = null
    override var fieldKey: String? = null
    /**
     * Compared with isChecked using ordinary equality, so it needs to hold a Boolean to ever
     * match; any other type always counts as changed.
     */
    override var initialValue: Any? = null
    /**
     * Non-null and defaulting to the default_ group's string form; the Parcel constructor relies
     * on this and asserts a non-null read.
     */
    override var groupName: String = FormGroup.default_.toString()
    override var isValid:Boolean = true
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Every parameter has a default, so Java callers also get a no-argument constructor and
     * overloads that drop trailing arguments; each call without isValidMap gets its own fresh map.
     */
    @JvmOverloads
    constructor(
        isChecked: Boolean? = null,
        isEnabled: Boolean? = null,
        disabledColor: String? = null,
        checkedBackgroundColor: String? = null,
        unCheckedBackgroundColor: String? = null,
        isRound: Boolean? = null,
        isAnimated: Boolean = true,
        checkColor: String? = null,
        borderWidth: Float? = null,
        borderColor: String? = null,
        actionModel: ActionModel? = null,
        offActionModel: ActionModel? = null,
        value: String? = null,
        fieldKey: String? = null,
        initialValue: Any? = null,
        groupName: String = FormGroup.default_.toString(),
        isValid:Boolean = true,
        isValidMap:MutableMap<String,Boolean> = mutableMapOf()
    ) {
        this.isChecked = isChecked
        this.isEnabled = isEnabled
        this.disabledColor = disabledColor
        this.checkedBackgroundColor = checkedBackgroundColor
        this.unCheckedBackgroundColor = unCheckedBackgroundColor
        this.isRound = isRound
        this.isAnimated = isAnimated
        this.checkColor = checkColor
        this.borderWidth = borderWidth
        this.borderColor = borderColor
        this.actionModel = actionModel
        this.offActionModel = offActionModel
        this.value = value
        this.fieldKey = fieldKey
        this.initialValue = initialValue
        this.groupName = groupName
        this.isValid = isValid
        this.isValidMap = isValidMap
    }

    /**
     * BaseModel reads its part first, then each field is read in exactly the order writeToParcel
     * wrote it.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // readValue returns null when null was written, and the safe cast keeps that null.
        isChecked = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        disabledColor = parcel.readString()
        checkedBackgroundColor = parcel.readString()
        unCheckedBackgroundColor = parcel.readString()
        isRound = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Any non-zero byte reads back as true, matching the 1 or 0 that writeToParcel stores.
        isAnimated = parcel.readByte() != 0.toByte()
        checkColor = parcel.readString()
        borderWidth = parcel.readValue(Float::class.java.classLoader) as? Float
        borderColor = parcel.readString()
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        offActionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        value = parcel.readString()
        fieldKey = parcel.readString()
        initialValue = parcel.readValue(Any::class.java.classLoader)
        // Throws if the string read is null.
        groupName = parcel.readString()!!
        isValid = parcel.readByte() != 0.toByte()
        // Throws if the map helper returns null.
        isValidMap = ParcelableExtensor.readMap(parcel,String::class.java,Boolean::class.java)!!
    }


    /**
     * The validator reads the checked flag as this field's value, which may be null.
     */
    override fun fieldValue(): Any? {
        return this.isChecked
    }

    /**
     * Registers this model itself, since it is its own single form field.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        formValidator.registerField(this)
    }

    override fun isValidStateForRequired(): Boolean {
        // Only an explicit true passes; null and false both fail the required rule.
        return isChecked == true
    }

    override fun isValueChanged(): Boolean {
        // For example, initialValue null and isChecked null is unchanged, while initialValue false
        // and isChecked true is changed.
        return this.isChecked != this.initialValue
    }

    // Maps the field key to the checked state; empty when either is missing.
    fun getValueMap(): java.util.HashMap<String,Any> {
        val map = HashMap<String, Any>()
        // For example, fieldKey "agree" with isChecked false gives {"agree": false}, and an empty
        // key or a null state gives an empty map.
        if (!fieldKey.isNullOrEmpty() && isChecked != null)
            map.put(fieldKey!!,isChecked!!)
        return map
    }

    /**
     * A single-element list holding this model.
     */
    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * Each write here must line up with the read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(isChecked)
        parcel.writeValue(isEnabled)
        parcel.writeString(disabledColor)
        parcel.writeString(checkedBackgroundColor)
        parcel.writeString(unCheckedBackgroundColor)
        parcel.writeValue(isRound)
        // Stored as 1 or 0 because the property is a non-null Boolean.
        parcel.writeByte(if (isAnimated) 1 else 0)
        parcel.writeString(checkColor)
        parcel.writeValue(borderWidth)
        parcel.writeString(borderColor)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeParcelable(offActionModel, flags)
        parcel.writeString(value)
        parcel.writeString(fieldKey)
        // initialValue has to be a type that Parcel.writeValue accepts, such as Boolean or String.
        parcel.writeValue(initialValue)
        parcel.writeString(groupName)
        parcel.writeByte(if (isValid) 1 else 0)
        ParcelableExtensor.writeMap(parcel,isValidMap)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Select-all only sets the flag; neither action model is run here.
     */
    override fun select() {
        this.isChecked = true
    }

    /**
     * Sets an explicit false, so a null state becomes false after deselect.
     */
    override fun deselect() {
        this.isChecked = false
    }

    /**
     * Returns null when the state was never set.
     */
    override fun isSelected(): Boolean? {
        return this.isChecked
    }

    /**
     * Parcelable looks up a static field called CREATOR, which the companion name supplies.
     */
    companion object CREATOR : Parcelable.Creator<CheckboxAtomModel> {
        override fun createFromParcel(parcel: Parcel): CheckboxAtomModel {
            return CheckboxAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckboxAtomModel?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Builds the string by reflection over this object's fields.
     */
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps subclasses from equalling a plain CheckboxAtomModel.
        if (javaClass != other?.javaClass) return false
        // BaseModel's fields have to match before this class's own fields are checked.
        if (!super.equals(other)) return false

        other as CheckboxAtomModel

        if (isChecked != other.isChecked) return false
        if (isEnabled != other.isEnabled) return false
        if (disabledColor != other.disabledColor) return false
        if (checkedBackgroundColor != other.checkedBackgroundColor) return false
        if (unCheckedBackgroundColor != other.unCheckedBackgroundColor) return false
        if (isRound != other.isRound) return false
        if (isAnimated != other.isAnimated) return false
        if (checkColor != other.checkColor) return false
        if (borderWidth != other.borderWidth) return false
        if (borderColor != other.borderColor) return false
        if (actionModel != other.actionModel) return false
        if (offActionModel != other.offActionModel) return false
        if (value != other.value) return false
        if (fieldKey != other.fieldKey) return false
        if (initialValue != other.initialValue) return false
        if (groupName != other.groupName) return false
        if (isValidMap != other.isValidMap) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from BaseModel's hash and folds in each field with the usual factor of 31, using
        // 0 for each null.
        var result = super.hashCode()
        result = 31 * result + (isChecked?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        result = 31 * result + (disabledColor?.hashCode() ?: 0)
        result = 31 * result + (checkedBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (unCheckedBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (isRound?.hashCode() ?: 0)
        result = 31 * result + isAnimated.hashCode()
        result = 31 * result + (checkColor?.hashCode() ?: 0)
        result = 31 * result + (borderWidth?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (offActionModel?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + isValidMap.hashCode()
        return result
    }


}
