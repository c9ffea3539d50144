package com.cybemex.hss.myverizon.atomic.views.validation

import java.util.regex.Pattern

/**
 * Tests each field's text against the rule's own regex, recording "regex" results and setting or
 * clearing this rule's error message per fieldKey.
 */
class RegexRule(override var errorMessage: Map<String, String>? = null) : Rule<RegexField> {
    var regex: String? = null

    override fun isValid(list: List<RegexField>): Boolean {
        var isValid = true
        // With no regex set, no field is touched and the rule passes.
        regex?.let {
            list.forEach { field ->
                var value = field.getRegexText()
                val pattern = Pattern.compile(regex!!)
                val matcher = pattern.matcher(value)
                // matches needs the whole text to fit, so the pattern \d+ fails on "12a".
                if(!matcher.matches()) {
                    field.isValidMap.put("regex", false)
                    field.fieldKey?.let { key ->
                        if(field.ruleErrorMessage == null) {
                            field.ruleErrorMessage = errorMessage?.get(key)
                        }
                    }
                    isValid = false
                } else {
                    field.didBecomeValidOnce = true
                    // Clears only the message this rule would have set for the key.
                    if((field.ruleErrorMessage != null) && (field.ruleErrorMessage == errorMessage?.get(field.fieldKey))) {
                        field.ruleErrorMessage = null
                    }
                    field.isValidMap.put("regex", true)
                }
            }
        }
        return isValid
    }
}
