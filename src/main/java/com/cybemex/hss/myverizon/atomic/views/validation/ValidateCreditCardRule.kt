package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Fails if any field reports an invalid card. Fields that return null do not count, so an empty or
 * all-null list passes.
 */
class ValidateCreditCardRule(override var errorMessage: Map<String, String>? = null) : Rule<ValidateCardField> {
    override fun isValid(fieldObjects: List<ValidateCardField>): Boolean {
        var isValid = true
        for (field in fieldObjects) {
            if (field.isValidCard() != null) {
                if (!field.isValidCard()!!) {
                    field.isValidMap[Rules.VALIDATECREDITCARD] = false
                    val fieldKey = field.fieldKey
                    // A message is set only when none is present, so an error already shown by
                    // another rule stays.
                    if (fieldKey != null && field.ruleErrorMessage == null) {
                        field.ruleErrorMessage = errorMessage?.get(fieldKey)
                    }
                    isValid = false
                } else {
                    field.isValidMap[Rules.VALIDATECREDITCARD] = true
                    // Nothing here resets this flag once it is true.
                    field.didBecomeValidOnce = true
                    /** If the card check fails, the field shows this rule's error message.
                     * Once the text in the field passes the check again, that message is removed. */
                    field.ruleErrorMessage?.takeIf {it -> it == errorMessage?.get(field.fieldKey)}?.run { field.ruleErrorMessage = null }
                }
            }
        }
        return isValid
    }

}
