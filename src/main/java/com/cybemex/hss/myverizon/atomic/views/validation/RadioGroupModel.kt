package com.cybemex.hss.myverizon.atomic.views.validation

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel

/**
 * Validates a group of radio buttons as a single field. Its value is the value of the first
 * selected button, or null when no button is selected.
 */
class RadioGroupModel : FormField, RequiredField, ValueChangedField {

    private var validMap: MutableMap<String, Boolean> = mutableMapOf()
    private var isValid: Boolean = true
    private var fieldKey: String? = null
    private var initialValue: Any? = null
    /**
     * New groups start in the default form group.
     */
    private var groupName: String = FormGroup.default_.toString()
    var list: ArrayList<RadioButtonAtomModel> = ArrayList()

    override fun fieldValue(): Any? {
        var field: Any? = null
        list.forEach {
            if(it.getState() == true) {
                field = it.getFieldValue()
                return field
            }
        }
        return field
    }

    /**
     * A new list is built on each read, so adding to it does not change the group's buttons.
     */
    override val fields: ArrayList<FormField>
        get() {
            val fields = ArrayList<FormField>()
            fields.addAll(list)
            return fields
        }

    override fun getFieldKey(): String? {
        return fieldKey
    }

    override fun setFieldKey(key: String?) {
        fieldKey = key
    }

    override fun getGroupName():String {
        return groupName
    }

    override fun setGroupName(name: String) {
        groupName = name
    }

    override fun getInitialValue(): Any? {
        return initialValue
    }

    override fun setInitialValue(value: Any?) {
        initialValue = value
    }

    override fun isValid():Boolean {
        return isValid
    }

    override fun setValid(valid: Boolean) {
        isValid = valid
    }

    override fun isValidMap(): MutableMap<String, Boolean> {
        return validMap
    }

    override fun setValidMap(validMap: MutableMap<String, Boolean>) {
        this.validMap = validMap
    }

    override fun registerField(formValidator: AtomicFormValidator) {
    }

    /**
     * Passes as soon as any button is selected, whatever that button's value is.
     */
    override fun isValidStateForRequired(): Boolean {
        var isValid = false
        list.forEach {
            if(it.getState() == true) {
                return true
            }
        }
        return isValid
    }

    override fun isValueChanged(): Boolean {
        // Compared with equals(), so no selection and a null initial value count as unchanged.
        return fieldValue() != getInitialValue()
    }
}
