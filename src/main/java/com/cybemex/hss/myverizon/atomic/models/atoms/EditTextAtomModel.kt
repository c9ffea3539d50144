/*
 * Holds the state of a single editable text field: its displayed strings and colours, flags, an
 * optional action, and the validation state a form validator reads and updates. It is also the
 * only form field it reports, so validation and value-change checks all read the current `text`. A
 * parcel written by `writeToParcel` is read back field by field in the same order by the `Parcel`
 * constructor, which `CREATOR` calls. `equals` and `hashCode` cover the same fields, so two models
 * compare equal only when their validation state matches too.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RegexField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField

import java.util.ArrayList

import unnamed.ToStringHelper

/**
 * Acts as a regex, required and value-changed form field at once; all three views read the same
 * `text` property.
 */
open class EditTextAtomModel : BaseModel, RegexField, RequiredField, ValueChangedField {

    var enabled: Boolean = true
    var errorMessage: String? = null
    var title: String? = null
    var text: String? = null
    var type: String? = null
    var selected: Boolean = false
    var locked: Boolean = false
    var feedback: String? = null
    var disabledTextColor: String? = null
    var enabledTextColor: String? = null
    var placeholder: String? = null
    var errorTextColor: String? = null
    var actionModel: ActionModel? = null
    override var fieldKey: String? = null
    override var regex: String? = null
    override var initialValue: Any? = null
    /**
     * New models start in the group named by `FormGroup.default_`. `groupName` is non-null, which
     * the parcel read below depends on.
     */
    override var groupName: String = FormGroup.default_.toString()
    override var isValid: Boolean = true
    override var didBecomeValidOnce: Boolean = false
    override var ruleErrorMessage: String? = null
    /**
     * Each default call to `mutableMapOf()` builds a fresh map, so models built with the default
     * never share validity entries.
     */
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    override var fieldErrorMessage: String? = null
    var clearTextOnTap: Boolean = false
    var displayFormat: String? = null
    var displayMask: String? = null

    var preFormattedText: String? = null

    @JvmOverloads
    constructor(
            enabled: Boolean = true,
            errorMessage: String? = null,
            title: String? = null,
            text: String? = null,
            type: String? = null,
            selected: Boolean = false,
            locked: Boolean = false,
            feedback: String? = null,
            disabledTextColor: String? = null,
            enabledTextColor: String? = null,
            placeholder: String? = null,
            errorTextColor: String? = null,
            actionModel: ActionModel? = null,
            fieldKey: String? = null,
            regex: String? = null,
            initialValue: Any? = null,
            groupName: String = FormGroup.default_.toString(),
            isValid: Boolean = true,
            didBecomeValidOnce: Boolean = false,
            ruleErrorMessage: String? = null,
            isValidMap: MutableMap<String, Boolean> = mutableMapOf(),
            fieldErrorMessage: String? = null,
            clearTextOnTap: Boolean = false,
            displayFormat: String? = null,
            displayMask: String? = null
    ) : super() {
        this.enabled = enabled
        this.errorMessage = errorMessage
        this.title = title
        this.text = text
        this.type = type
        this.selected = selected
        this.locked = locked
        this.feedback = feedback
        this.disabledTextColor = disabledTextColor
        this.enabledTextColor = enabledTextColor
        this.placeholder = placeholder
        this.errorTextColor = errorTextColor
        this.actionModel = actionModel
        this.fieldKey = fieldKey
        this.regex = regex
        this.initialValue = initialValue
        this.groupName = groupName
        this.isValid = isValid
        this.didBecomeValidOnce = didBecomeValidOnce
        this.ruleErrorMessage = ruleErrorMessage
        this.isValidMap = isValidMap
        this.fieldErrorMessage = fieldErrorMessage
        this.clearTextOnTap = clearTextOnTap
        this.displayFormat = displayFormat
        this.displayMask = displayMask
    }

    /**
     * Compares every constructor field after `super.equals`, including mutable validation flags
     * and `isValidMap`. A model that becomes valid therefore stops equalling an otherwise
     * identical copy that has not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditTextAtomModel) return false
        if (!super.equals(other)) return false

        if (enabled != other.enabled) return false
        if (errorMessage != other.errorMessage) return false
        if (title != other.title) return false
        if (text != other.text) return false
        if (type != other.type) return false
        if (selected != other.selected) return false
        if (locked != other.locked) return false
        if (feedback != other.feedback) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (enabledTextColor != other.enabledTextColor) return false
        if (placeholder != other.placeholder) return false
        if (actionModel != other.actionModel) return false
        if (fieldKey != other.fieldKey) return false
        if (regex != other.regex) return false
        if (initialValue != other.initialValue) return false
        if (groupName != other.groupName) return false
        if (isValid != other.isValid) return false
        if (didBecomeValidOnce != other.didBecomeValidOnce) return false
        if (errorTextColor != other.errorTextColor) return false
        if (ruleErrorMessage != other.ruleErrorMessage) return false
        if (isValidMap != other.isValidMap) return false
        if (fieldErrorMessage != other.fieldErrorMessage) return false
        if (clearTextOnTap != other.clearTextOnTap) return false
        if (displayFormat != other.displayFormat) return false
        if (displayMask != other.displayMask) return false

        return true
    }

    /**
     * Folds the same fields as `equals` with the usual multiply-by-31 step, and a null field adds
     * 0. The result changes whenever `text`, `isValid` or the map changes, so a model should not
     * be mutated while it is a key in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + locked.hashCode()
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + (disabledTextColor?.hashCode() ?: 0)
        result = 31 * result + (enabledTextColor?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (actionModel?.hashCode() ?: 0)
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + isValid.hashCode()
        result = 31 * result + didBecomeValidOnce.hashCode()
        result = 31 * result + (errorTextColor?.hashCode() ?: 0)
        result = 31 * result + (ruleErrorMessage?.hashCode() ?: 0)
        result = 31 * result + isValidMap.hashCode()
        result = 31 * result + (fieldErrorMessage?.hashCode() ?: 0)
        result = 31 * result + clearTextOnTap.hashCode()
        result = 31 * result + (displayFormat?.hashCode() ?: 0)
        result = 31 * result + (displayMask?.hashCode() ?: 0)
        return result
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        formValidator.registerField(this)
    }

    /**
     * A null `text` is matched against the regex as an empty string rather than skipped.
     */
    override fun getRegexText(): String {
        return text?: ""
    }

    /**
     * Also maps null to "", so a field never filled and a field cleared report the same value.
     */
    override fun fieldValue(): Any? {
        return text?: ""
    }

    /**
     * Compares a `String?` with an `Any?` by `equals`, so a non-string `initialValue` always
     * counts as changed. Two nulls count as unchanged. For example, text "abc" against initial
     * "abc" gives false.
     */
    override fun isValueChanged(): Boolean {
        return text != initialValue
    }

    /**
     * Has a side effect: any non-empty text, e.g. "a", sets `didBecomeValidOnce`, and this method
     * never clears it. Null or "" returns false and leaves the flag as it was.
     */
    override fun isValidStateForRequired(): Boolean {
        if(!text.isNullOrEmpty()) {
            didBecomeValidOnce = true
            return true
        }
        return false
    }

    /**
     * The model is its own only field, so callers that walk fields get a one-element list holding
     * `this`.
     */
    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Reads the base class's data first, then each field in exactly the order `writeToParcel`
     * writes it. Inserting or moving a field on only one side shifts every later read. Booleans
     * come back as true for any non-zero byte.
     */
    constructor(parcel: Parcel) : super(parcel) {
        enabled = parcel.readByte() != 0.toByte()
        errorMessage = parcel.readString()
        title = parcel.readString()
        text = parcel.readString()
        type = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
        locked = parcel.readByte() != 0.toByte()
        feedback = parcel.readString()
        disabledTextColor = parcel.readString()
        enabledTextColor = parcel.readString()
        placeholder = parcel.readString()
        errorTextColor = parcel.readString()
        actionModel = parcel.readParcelable(ActionModel::class.java.classLoader)
        fieldKey = parcel.readString()
        regex = parcel.readString()
        initialValue = parcel.readValue(Any::class.java.classLoader)
        // The `!!` throws if the parcel holds a null string here; `writeToParcel` always writes
        // the non-null `groupName`.
        groupName = parcel.readString()!!
        isValid = parcel.readByte() != 0.toByte()
        didBecomeValidOnce = parcel.readByte() != 0.toByte()
        ruleErrorMessage = parcel.readString()
        // Throws if the helper returns null instead of a map, so the writer must always emit a map
        // at this position.
        isValidMap = ParcelableExtensor.readMap(parcel, String::class.java, Boolean::class.java)!!
        fieldErrorMessage = parcel.readString()
        clearTextOnTap = parcel.readByte() != 0.toByte()
        displayFormat = parcel.readString()
        displayMask = parcel.readString()
    }

    /**
     * Writes the base class first to match the read side. Booleans go out as 1 or 0, and
     * `initialValue` uses `writeValue` because its type is open.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(errorMessage)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (locked) 1 else 0)
        parcel.writeString(feedback)
        parcel.writeString(disabledTextColor)
        parcel.writeString(enabledTextColor)
        parcel.writeString(placeholder)
        parcel.writeString(errorTextColor)
        parcel.writeParcelable(actionModel, flags)
        parcel.writeString(fieldKey)
        parcel.writeString(regex)
        parcel.writeValue(initialValue)
        parcel.writeString(groupName)
        parcel.writeByte(if (isValid) 1 else 0)
        parcel.writeByte(if (didBecomeValidOnce) 1 else 0)
        parcel.writeString(ruleErrorMessage)
        ParcelableExtensor.writeMap(parcel, isValidMap)
        parcel.writeString(fieldErrorMessage)
        parcel.writeByte(if (clearTextOnTap) 1 else 0)
        parcel.writeString(displayFormat)
        parcel.writeString(displayMask)
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    /**
     * Android looks up the `CREATOR` field by name to rebuild the model from a parcel, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<EditTextAtomModel> {
        override fun createFromParcel(parcel: Parcel): EditTextAtomModel {
            return EditTextAtomModel(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills in, one slot per element.
         */
        override fun newArray(size: Int): Array<EditTextAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
