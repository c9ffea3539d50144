/*
 * Common contract for mapping a possibly null rule transfer object to its model type.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.RuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.Rule

interface RuleConverter<T : Rule, M : RuleModel> {
    fun convert(transferObject: T?): M
}
