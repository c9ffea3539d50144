/*
 * Shared conversion for validation rules: subclasses supply a blank model through getModel, and
 * convert copies the type, field list and error message from the rule, leaving the model untouched
 * when the rule is null.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.rules

import com.cybemex.hss.myverizon.atomic.models.rules.RuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.Rule

abstract class BaseRuleConverter<T : Rule, M : RuleModel> : RuleConverter<T, M> {
    abstract fun getModel(): M

    override fun convert(transferObject: T?): M {
        val model = getModel()
        transferObject?.let {
            model.type = transferObject.type
            val fieldList = transferObject.fieldList
            if (fieldList != null) {
                // Field names are copied into a new list, so later changes to the rule's list do
                // not reach the model; a null list leaves fieldModelList unset.
                val list: MutableList<String> = ArrayList()
                for (field in fieldList) {
                    list.add(field)
                }
                model.fieldModelList = list
            }
            model.errorMessage = transferObject.errorMessage
        }
        return model
    }
}
