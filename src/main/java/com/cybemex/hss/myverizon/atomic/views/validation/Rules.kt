/*
 * String keys for validation rules. The first nine are the type names that RuleFactory registers;
 * FIELDERROR is an isValidMap key that setFieldError sets.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

object Rules {
    const val REQUIRED = "allRequired"
    const val ANYREQUIRED = "anyRequired"
    const val ALLVALUECHANGED = "allValueChanged"
    const val ANYVALUECHANGED = "anyValueChanged"
    const val REGEX = "regex"
    const val EQUALS = "equals"
    const val EQUALSIGNORECASE = "equalsIgnoreCase"
    const val DATEVALIDATION = "dateValidation"
    const val VALIDATECREDITCARD = "validateCreditCard"
    const val FIELDERROR = "fieldError"
}
