/*
 * Names the comparison operators a date rule may use, as the strings they match.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

object DateOperator {
    const val EQUAL = "equal"
    const val LESSTHAN = "lessThan"
    const val LESSTHANOREQUAL = "lessThanOrEqual"
    const val GREATERTHAN = "greaterThan"
    const val GREATERTHANOREQUAL = "greaterThanOrEqual"
}
