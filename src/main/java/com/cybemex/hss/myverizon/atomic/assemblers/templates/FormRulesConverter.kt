/*
 * Turns a Gson array of form rule groups into FormRuleModels, one per array element. Each model
 * gets an optional groupName and a list of rule models built by RuleModelFactory from each rule's
 * "type". Unlike the behaviors conversion, a null array gives null rather than an empty list.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.RuleModelFactory
import com.cybemex.hss.myverizon.atomic.models.rules.FormRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.RuleModel

/**
 * Convert a JSON array of form rules to a list of FormRuleModels.
 *
 */
open class FormRulesConverter {

    /**
     * Convert the list.
     */
    fun convert(list: JsonArray?): List<FormRuleModel>? {
        if (list != null) {
            val formRules: MutableList<FormRuleModel> = ArrayList()
            for (jsonElement in list) {
                val jsonObject: JsonObject = jsonElement.asJsonObject
                // One model is added per element, even when both "groupName" and "rules" are
                // absent.
                val formRuleModel = FormRuleModel()
                if (jsonObject.has("groupName")) {
                    val jsonElement: JsonElement = jsonObject["groupName"]
                    formRuleModel.groupName = jsonElement.asString
                }
                if (jsonObject.has("rules")) {
                    // A "rules" value that is not a JSON array makes asJsonArray throw.
                    val ruleList: JsonArray? = jsonObject["rules"].asJsonArray
                    ruleList?.let {
                        val rules: MutableList<RuleModel> = ArrayList()
                        for (subJsonElement in ruleList) {
                            val subJsonObject: JsonObject = subJsonElement.asJsonObject
                            // Rules that lack "type", or whose type the factory does not
                            // recognise, are dropped. For example, three rules with one unknown
                            // type leave two.
                            if (subJsonObject.has("type")) {
                                val jsonElement: JsonElement = subJsonObject["type"]
                                val key: String = jsonElement.asString
                                val ruleModel: RuleModel? =
                                    RuleModelFactory.getRuleModel(key, subJsonObject)
                                if (null != ruleModel) {
                                    rules.add(ruleModel)
                                }
                            }
                        }
                        // ruleModelList is assigned only when "rules" is present; an empty array
                        // gives an empty list.
                        formRuleModel.ruleModelList = rules
                    }
                }
                formRules.add(formRuleModel)
            }
            return formRules
        }
        return null
    }
}
