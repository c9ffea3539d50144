package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * A form value that rules check, storing one pass or fail flag per rule key in isValidMap.
 */
interface FormField : FormFieldContainer {

    fun fieldValue(): Any?

    var fieldKey: String?

    var groupName: String

    var initialValue: Any?

    var isValid: Boolean

    var isValidMap: MutableMap<String, Boolean>

    /**
     * Returns false at the first false entry; an empty map counts as valid.
     */
    fun isFieldValid(): Boolean {
        var isAllValid = true
        isValidMap.entries.forEach {
            if(!it.value) {
                isAllValid = false
                return isAllValid
            }
        }
        return isAllValid
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        formValidator.unregisterField(this)
    }
}
