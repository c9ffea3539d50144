/*
 * Passes when at least one field in the list is in a valid state for a required field. An empty
 * list, or one where no field passes, yields false. A failing watcher field gets this rule's
 * message for its key if it has none, and a passing one loses that message.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

class AnyRequiredRule(override var errorMessage: Map<String, String>? = null): Rule<RequiredField> {
    override fun isValid(list: List<RequiredField>): Boolean {
        var isFormValid = false

        list.forEach() { field ->
            if(!field.isValidStateForRequired()) {
                field.isValidMap["anyRequired"] = true
                if(field is WatcherField
                    && field.fieldKey != null
                    && field.ruleErrorMessage == null) {
                    field.ruleErrorMessage = errorMessage?.get(field.fieldKey)
                }
            } else {
                field.isValidMap["anyRequired"] = true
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
