/*
 * Passes when at least one field in the list has changed its value. An empty list, or one with no
 * changed field, yields false. An unchanged watcher field gets this rule's message for its key if
 * it has none, and a changed one loses that message.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

class AnyValueChangedRule(override var errorMessage: Map<String, String>? = null): Rule<ValueChangedField> {
    override fun isValid(list: List<ValueChangedField>): Boolean {
        var isFormValid = false

        list.forEach() { field ->
            if(!field.isValueChanged()) {
                field.isValidMap["anyValueChanged"] = true
                if(field is WatcherField
                    && field.fieldKey != null
                    && field.ruleErrorMessage == null) {
                    field.ruleErrorMessage = errorMessage?.get(field.fieldKey)
                }
            } else {
                field.isValidMap["anyValueChanged"] = true
                isFormValid = true

                if(field is WatcherField
                    && field.ruleErrorMessage != null
                    && field.ruleErrorMessage == errorMessage?.get(field.fieldKey)) {
                    field.ruleErrorMessage = null
                }

            }
        }

        return isFormValid
    }

}
