package com.cybemex.hss.myverizon.atomic.views.validation

/**
 * Field that reports whether its current state satisfies being required.
 */
interface RequiredField: FormField  {

    fun isValidStateForRequired(): Boolean

}
