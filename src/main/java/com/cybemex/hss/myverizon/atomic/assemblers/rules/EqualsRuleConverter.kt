/*
 * Converts an equals rule using only the shared base conversion, so the model carries just the
 * type, field list and error message.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.EqualsRuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.EqualsRule

open class EqualsRuleConverter : BaseRuleConverter<EqualsRule, EqualsRuleModel>() {
    override fun getModel(): EqualsRuleModel {
        return EqualsRuleModel()
    }

    override fun convert(transferObject: EqualsRule?): EqualsRuleModel {
        return super.convert(transferObject)
    }
}
