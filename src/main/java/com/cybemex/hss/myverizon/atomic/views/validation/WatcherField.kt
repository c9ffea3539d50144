/*
 * Form field holding rule and field error messages. Even setFieldError(null) marks the FIELDERROR
 * entry in isValidMap as false.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

interface WatcherField : FormField {
    var ruleErrorMessage: String?
    var fieldErrorMessage: String?
    var didBecomeValidOnce: Boolean

    fun setFieldError(message: String?){
        this.fieldErrorMessage = message
        isValidMap[Rules.FIELDERROR] = false
    }
}
