/*
 * Mutable page data for the reminder screen: it starts as a copy built from a SetupPageModel and
 * is then filled one property at a time, with every property nullable and null at first.
 */
package com.cybemex.mobilefirst.billnpayment.models

import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import unnamed.ReminderOption

class AddRemainderPageModel(setupPageModel: SetupPageModel) : SetupPageModel(setupPageModel) {
    var errorMessage: String? = null
    var timeZone: String? = null
    var reminderDate: String? = null
    var reminderTime: String? = null
    /**
     * Lists of ReminderOption for dates and times, held next to the reminderDate and reminderTime
     * strings.
     */
    var dateOptions: List<ReminderOption>? = null
    var timeOptions: List<ReminderOption>? = null
    var primaryButtonText: String? = null
    var secondaryButtonText: String? = null
    var cancelButtonText: String? = null
    var subheading: String? = null
    var confirmationMessage: String? = null
    var disclaimer: String? = null
    var reminderText: String? = null
    @JvmField
    var businessError: BusinessError? = null
    var maxDate: String? = null
    var minDate: String? = null


}
