/*
 * Builds validation rules from rule models by looking up each model's type string in a shared map
 * of suppliers. The companion's init fills the map with nine built-in suppliers, keyed by the same
 * strings as the Rules constants. getRule picks the supplier for a model, builds the rule and
 * copies the model's error messages onto it. Callers can add suppliers under new names or remove
 * any supplier at runtime. Every caller shares the one map the companion holds.
 */
package com.cybemex.hss.myverizon.atomic.views.validation

import android.util.Log
import com.cybemex.hss.myverizon.atomic.models.rules.DateValidationRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.RegexRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.RuleModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

class RuleFactory {

    /**
     * Takes the whole model so that a supplier can read settings that belong to its own rule type.
     * The suppliers that need no settings ignore the model.
     */
    interface RuleSupplier<T : Rule<out FormField>> {
        fun get(model: RuleModel): T
    }

    class AllRequiredRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): AllRequiredRule {
            return AllRequiredRule()
        }
    }

    class AnyRequiredRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): AnyRequiredRule {
            return AnyRequiredRule()
        }
    }

    class AllValueChangedRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): AllValueChangedRule {
            return AllValueChangedRule()
        }
    }

    class AnyValueChangedRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): AnyValueChangedRule {
            return AnyValueChangedRule()
        }
    }

    class RegexRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): RegexRule {
            // If the model is not a RegexRuleModel, the rule is still returned, with its regex
            // left unset.
            val rule = RegexRule()
            (model as? RegexRuleModel)?.let { rule.regex = it.regex }
            return rule
        }
    }


    class EqualsRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): EqualsRule {
            return EqualsRule()
        }
    }

    class EqualsIgnoreCaseRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): EqualsIgnoreCaseRule {
            return EqualsIgnoreCaseRule()
        }
    }

    class DateValidationRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): DateValidationRule {
            // The date, format and operator are copied only when the model is a
            // DateValidationRuleModel; otherwise they keep the defaults of DateValidationRule.
            val rule = DateValidationRule()
            (model as? DateValidationRuleModel)?.let {
                rule.date = it.date
                rule.dateFormat = it.dateFormat
                rule.dateOperator = it.dateOperator
            }
            return rule
        }
    }

    class ValidateCreditCardRuleSupplier : RuleSupplier<Rule<out FormField>> {
        override fun get(model: RuleModel): ValidateCreditCardRule {
            return ValidateCreditCardRule()
        }
    }

    companion object {

        /**
         * Keyed by RuleModel.type. It lives in the companion, so every getRule, register and
         * unregister call reads and changes this one map.
         */
        private val ruleSuppliers = HashMap<String, RuleSupplier<Rule<out FormField>>>()

        init {
            ruleSuppliers["allRequired"] = AllRequiredRuleSupplier()
            ruleSuppliers["anyRequired"] = AnyRequiredRuleSupplier()
            ruleSuppliers["allValueChanged"] = AllValueChangedRuleSupplier()
            ruleSuppliers["anyValueChanged"] = AnyValueChangedRuleSupplier()
            ruleSuppliers["regex"] = RegexRuleSupplier()
            ruleSuppliers["equals"] = EqualsRuleSupplier()
            ruleSuppliers["equalsIgnoreCase"] = EqualsIgnoreCaseRuleSupplier()
            ruleSuppliers["dateValidation"] = DateValidationRuleSupplier()
            ruleSuppliers["validateCreditCard"] = ValidateCreditCardRuleSupplier()
        }

        /**
         * Returns the live map, not a copy, so callers can change the registered suppliers
         * directly.
         */
        fun getRuleMap(): HashMap<String, RuleSupplier<Rule<out FormField>>> {
            return ruleSuppliers
        }

        /**
         * For example, a model of type "regex" selects RegexRuleSupplier, which returns a
         * RegexRule carrying the model's regex and then its errorMessage. A type with no supplier,
         * such as "foo", returns null. Exceptions are logged at debug level and not rethrown, and
         * the rule assigned before the throw, if any, is returned.
         */
        fun getRule(ruleModel: RuleModel): Rule<out FormField>? {
            var rule: Rule<out FormField>? = null
            try {
                val supplier = getRuleMap()[ruleModel.type]
                if (supplier != null) {
                    rule = supplier.get(ruleModel)
                    if (rule != null) {
                        rule.errorMessage = ruleModel.errorMessage
                    }
                }
            } catch (e:Exception) {
                Log.d(ViewHelper.TAG, "Got exception during getRule " + e.message)
            }
            return rule
        }

        fun registerRuleSupplier(
            name: String,
            ruleSupplier: RuleSupplier<Rule<out FormField>>
        ) {
            // The first supplier registered under a name wins: a duplicate is logged and ignored.
            // To replace a built-in supplier, unregister its name first.
            if (!getRuleMap().containsKey(name)) {
                getRuleMap()[name] = ruleSupplier
            } else {
                Log.d(ViewHelper.TAG, "----------------RuleSupplier with name: $name is already registered----------------")
            }
        }

        fun unregisterRuleSupplier(name: String) {
            // Removing a name that is not registered does nothing.
            getRuleMap().remove(name)
        }
    }
}
