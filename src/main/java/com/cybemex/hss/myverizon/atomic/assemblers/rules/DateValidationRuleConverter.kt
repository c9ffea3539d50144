/*
 * Converts a date rule. The base converter fills the type, fields and error message, then the
 * date, date operator and date format are copied over, and all of these are skipped for a null
 * rule.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.DateValidationRuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.DateRule

class DateValidationRuleConverter : BaseRuleConverter<DateRule, DateValidationRuleModel>() {
    override fun getModel(): DateValidationRuleModel {
        return DateValidationRuleModel()
    }

    override fun convert(transferObject: DateRule?): DateValidationRuleModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.date = transferObject.date
            model.dateOperator = transferObject.dateOperator
            model.dateFormat = transferObject.dateFormat
        }
        return model
    }


}
