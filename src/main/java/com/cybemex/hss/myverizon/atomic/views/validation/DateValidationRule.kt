package com.cybemex.hss.myverizon.atomic.views.validation

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Compares each field's date text with the one fixed date using dateOperator. Both strings are
 * parsed with the same dateFormat pattern.
 */
class DateValidationRule(override var errorMessage: Map<String, String>? = null): Rule<DateValidationField> {

    var date: String? = null
    var dateOperator: String? = null
    var dateFormat: String? = null

    override fun isValid(list: List<DateValidationField>): Boolean {
        var isValid = true
        list.forEach { field ->
            var dateString = field.getDateText()
            // An empty date fails the rule but does not touch the field's valid map or its error
            // message.
            if(TextUtils.isEmpty(dateString)) {
                isValid = false
            }
            else {
                val format = SimpleDateFormat(dateFormat)
                // Strict parsing rejects impossible dates such as 31 April instead of rolling them
                // over into May.
                format.isLenient = false
                var inputDate : Date? = null
                var compareDate : Date? = null
                try {
                    inputDate = format.parse(dateString)
                    compareDate = format.parse(date)
                } catch (e: ParseException) {
                    // A parse failure leaves that date null. An unparseable field date fails the
                    // rule; an unparseable fixed date is only logged.
                    e.printStackTrace()
                }
                // False when the field's date could not be parsed; stays null when the fixed date could not be parsed or no operator is set, and the field is then left untouched
                var valid: Boolean? = if (inputDate == null) false else null
                inputDate?.let { date ->
                    compareDate?.let { compareDate ->
                        dateOperator?.let {
                            // An operator name that is not listed below counts as a failure, not
                            // as a skip.
                            valid = when(it) {
                                //NOTE: Remember in SimpleDateFormat before = before and after =after is unreliable as they consider whole time.
                                //If you want OnlyDate comparision use either both dates without time OR use == to compare both dates
                                "lessThanOrEqual" -> date == compareDate || date.before(compareDate)
                                "greaterThanOrEqual" -> date == compareDate || date.after(compareDate)
                                "equal" -> date == compareDate
                                "greaterThan" -> date.after(compareDate)
                                "lessThan" -> date.before(compareDate)
                                else -> false
                            }
                        }
                    }
                }
                if(valid == true) {
                    field.didBecomeValidOnce = true
                    // Clears the message only when it is this rule's own text, so a message set by
                    // another rule stays.
                    if ((field.ruleErrorMessage != null) && (field.ruleErrorMessage == errorMessage?.get(field.fieldKey))) {
                        field.ruleErrorMessage = null
                    }
                    field.isValidMap.put("dateValidation", true)
                } else if (valid == false) {
                    isValid = false
                    field.isValidMap.put("dateValidation", false)
                    val key = field.fieldKey
                    // Sets a message only when none is shown, so an earlier rule's message keeps
                    // priority.
                    if ((key != null) && (field.ruleErrorMessage == null)) {
                        field.ruleErrorMessage = errorMessage?.get(key)
                    }
                }
            }
        }
        return isValid
    }
}
