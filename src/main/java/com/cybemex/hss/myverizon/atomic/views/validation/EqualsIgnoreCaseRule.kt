/*
 * Checks that each field in the list holds the first field's text, ignoring case, and records the
 * outcome on each later field under "equalsIgnoreCase".
 */
package com.cybemex.hss.myverizon.atomic.views.validation

class EqualsIgnoreCaseRule(override var errorMessage: Map<String, String>? = null): Rule<FormField> {

    override fun isValid(list: List<FormField>): Boolean {
        var isValid = true
        // Taken from the first field and never replaced, so "Abc", "aBC" and "ABC" all pass
        // against the first value.
        var previousValue: Any? = null
        list.forEach { field ->
            previousValue?.let {
                // Any value that is not a String, null included, makes isValid return false at
                // once through the inline lambdas, leaving later fields untouched.
                if (field.fieldValue() is String) {
                    if((previousValue as String).equals(field.fieldValue() as String?, true)) {
                        if(field is WatcherField) {
                            field.didBecomeValidOnce = true
                            // Only this rule's own message for the key is cleared, so a message
                            // set by another rule stays.
                            if ((field.ruleErrorMessage != null) && (field.ruleErrorMessage == errorMessage?.get(field.fieldKey))) {
                                field.ruleErrorMessage = null
                            }
                        }
                        field.isValidMap.put("equalsIgnoreCase", true)
                    } else {
                        if(field is WatcherField) {
                            field.fieldKey?.let { key ->
                                if(field.ruleErrorMessage == null) {
                                    field.ruleErrorMessage = errorMessage?.get(key)
                                }
                            }
                        }
                        field.isValidMap.put("equalsIgnoreCase", false)
                        isValid = false
                    }
                }
                else
                    return false
            }?: run {
                if(field.fieldValue() is String) {
                    previousValue = field.fieldValue()
                }
                else
                    return false
            }
        }
        return isValid
    }
}
