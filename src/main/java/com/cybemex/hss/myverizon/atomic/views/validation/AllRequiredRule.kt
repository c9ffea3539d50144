/*
 * Checks that every field in the list is in a valid state for a required field, and records each
 * field's result under the "allRequired" key. It returns false if any field fails. An empty list
 * passes.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

class AllRequiredRule(
        override var errorMessage: Map<String, String>? = null
    ): Rule<RequiredField> {
    override fun isValid(list: List<RequiredField>): Boolean {
        var isFormValid = true

        list.forEach() { field ->
            if(!field.isValidStateForRequired()) {
                field.isValidMap["allRequired"] = false
                isFormValid = false

                if(field is WatcherField
                    && field.fieldKey != null
                    && field.ruleErrorMessage == null) {
                    field.ruleErrorMessage = errorMessage?.get(field.fieldKey)
                }
            } else {
                field.isValidMap["allRequired"] = true

                if(field is WatcherField
                    && field.ruleErrorMessage != null
                    && field.ruleErrorMessage == errorMessage?.get(field.fieldKey)) {
                    // Only this rule's own message for the key is cleared, so text set by another
                    // rule stays.
                    field.ruleErrorMessage = null
                }

            }
        }

        return isFormValid
    }

}
