/*
 * Converts a required-field rule; with no extra fields, the result carries only the type, field
 * list and error message set by the base converter.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.RequiredRuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.RequiredRule

open class RequiredRuleConverter : BaseRuleConverter<RequiredRule, RequiredRuleModel>() {
    override fun getModel(): RequiredRuleModel {
        return RequiredRuleModel()
    }

    override fun convert(transferObject: RequiredRule?): RequiredRuleModel {
        return super.convert(transferObject)
    }
}
