/*
 * Checks that every field's value equals the reference value using equals, marking each compared
 * field under "equals" and setting or clearing this rule's error message.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

class EqualsRule(override var errorMessage: Map<String, String>? = null): Rule<FormField> {

    override fun isValid(list: List<FormField>): Boolean {
        var isValid = true
        // Stays null until a field with a non-null value is seen; for values null, "a", "a" the
        // second field becomes the reference and the third passes.
        var previousValue: Any? = null
        list.forEach { field ->
            previousValue?.let {
                if(previousValue != field.fieldValue()) {
                    field.isValidMap.put("equals", false)
                    if(field is WatcherField) {
                        field.fieldKey?.let { key ->
                            if(field.ruleErrorMessage == null) {
                                field.ruleErrorMessage = errorMessage?.get(key)
                            }
                        }
                    }
                    isValid = false
                } else {
                    if(field is WatcherField) {
                        field.didBecomeValidOnce = true
                        if ((field.ruleErrorMessage != null) && (field.ruleErrorMessage == errorMessage?.get(field.fieldKey))) {
                            field.ruleErrorMessage = null
                        }
                    }
                    field.isValidMap.put("equals", true)
                }
            }?: run {
                previousValue = field.fieldValue()
            }
        }
        return isValid
    }
}
