/*
 * Checks that every field in the list has changed its value, and records each field's result under
 * the "allValueChanged" key. It returns false as soon as any field is unchanged. An empty list
 * passes.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

class AllValueChangedRule(
        override var errorMessage: Map<String, String>? = null
    ):Rule<ValueChangedField> {
    override fun isValid(list: List<ValueChangedField>): Boolean {
        var isFormValid = true

        list.forEach() { field ->
            if(!field.isValueChanged()) {
                field.isValidMap["allValueChanged"] = false
                isFormValid = false

                if(field is WatcherField
                    && field.fieldKey != null
                    && field.ruleErrorMessage == null) {
                    // An existing message is never overwritten, so the first failing rule's text
                    // is the one shown.
                    field.ruleErrorMessage = errorMessage?.get(field.fieldKey)
                }
            } else {
                field.isValidMap["allValueChanged"] = true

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
