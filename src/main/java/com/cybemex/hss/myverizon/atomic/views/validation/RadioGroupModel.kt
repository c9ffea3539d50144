package com.cybemex.hss.myverizon.atomic.views.validation

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel

/**
 * Treats a list of radio buttons as one form field whose value is the selected button's value. Its
 * required and changed checks read the same state flags, while registerField does nothing and
 * getFields hands back the buttons themselves.
 */
class RadioGroupModel : FormField, RequiredField, ValueChangedField {

    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()
    override var isValid: Boolean = true
    override var fieldKey: String? = null
    override var initialValue: Any? = null
    override var groupName: String = FormGroup.default_.toString()
    var list: ArrayList<RadioButtonAtomModel> = ArrayList()

    /**
     * Gives the fieldValue of the first button with state true, or null when none is selected.
     */
    override fun fieldValue(): Any? {
        var field: Any? = null
        list.forEach {
            if(it.state == true) {
                field = it.fieldValue
                return field
            }
        }
        return field
    }

    override fun getFields(): ArrayList<FormField> {
            val fields = ArrayList<FormField>()
            fields.addAll(list)
            return fields
        }

    override fun registerField(formValidator: AtomicFormValidator) {
    }

    override fun isValidStateForRequired(): Boolean {
        var isValid = false
        list.forEach {
            if(it.state == true) {
                return true
            }
        }
        return isValid
    }

    override fun isValueChanged(): Boolean {
        // With initialValue null and nothing selected this is false.
        return fieldValue() != initialValue
    }
}
