/*
 * Converts a value-changed rule; convert only delegates to the base converter, so the model holds
 * just the type, field list and error message.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.ValueChangedRuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.ValueChangedRule

open class ValueChangedRuleConverter: BaseRuleConverter<ValueChangedRule, ValueChangedRuleModel>() {
    override fun getModel() = ValueChangedRuleModel()

    override fun convert(transferObject: ValueChangedRule?): ValueChangedRuleModel {
        val model = super.convert(transferObject)

        return model
    }

}
