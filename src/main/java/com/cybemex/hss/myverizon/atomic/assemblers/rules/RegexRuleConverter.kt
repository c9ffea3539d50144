/*
 * Converts a regex rule by running the shared base conversion and then copying the regex pattern,
 * which stays unset when the rule is null.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.RegexRuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.RegexRule

open class RegexRuleConverter : BaseRuleConverter<RegexRule, RegexRuleModel>() {
    override fun getModel(): RegexRuleModel {
        return RegexRuleModel()
    }

    override fun convert(transferObject: RegexRule?): RegexRuleModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.regex = transferObject.regex
        }
        return model
    }
}
