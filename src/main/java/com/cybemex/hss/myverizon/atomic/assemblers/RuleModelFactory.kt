/*
 * Turns form rule JSON into RuleModel objects by rule name. A shared registry, filled with nine
 * names when the companion object is first used, maps each name to a supplier that decodes the
 * JsonObject with Gson into a rule transfer object and passes it to a converter. getRuleModel
 * finds the supplier by name and returns null for unknown names or swallowed failures, but turns a
 * missing lateinit field into RequiredFieldMissingException. Names can be added or removed at
 * runtime, and the first registration of a name wins.
 */
package com.cybemex.hss.myverizon.atomic.assemblers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.assemblers.rules.DateValidationRuleConverter
import com.cybemex.hss.myverizon.atomic.assemblers.rules.EqualsRuleConverter
import com.cybemex.hss.myverizon.atomic.assemblers.rules.RegexRuleConverter
import com.cybemex.hss.myverizon.atomic.assemblers.rules.RequiredRuleConverter
import com.cybemex.hss.myverizon.atomic.assemblers.rules.ValidateCreditCardConverter
import com.cybemex.hss.myverizon.atomic.assemblers.rules.ValueChangedRuleConverter
import com.cybemex.hss.myverizon.atomic.models.rules.DateValidationRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.EqualsRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.RegexRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.RequiredRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.RuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.ValidateCardRuleModel
import com.cybemex.hss.myverizon.atomic.models.rules.ValueChangedRuleModel
import com.cybemex.hss.myverizon.atomic.net.tos.rules.DateRule
import com.cybemex.hss.myverizon.atomic.net.tos.rules.EqualsRule
import com.cybemex.hss.myverizon.atomic.net.tos.rules.RegexRule
import com.cybemex.hss.myverizon.atomic.net.tos.rules.RequiredRule
import com.cybemex.hss.myverizon.atomic.net.tos.rules.ValidateCreditCard
import com.cybemex.hss.myverizon.atomic.net.tos.rules.ValueChangedRule
import com.cybemex.hss.myverizon.atomic.views.ViewHelper

/**
 * Factory class for creating RuleModels objects.
 */
class RuleModelFactory {

    /**
     * One implementation per rule name; the parameter is the rule's JSON even though it is named
     * moleculeObject.
     */
    interface RuleModelSupplier<T> {
        operator fun get(moleculeObject: JsonObject): T
    }

    companion object {
        private val ruleModelSuppliers = HashMap<String, RuleModelSupplier<out RuleModel>>()

        /**
         * Several names share a converter: allRequired and anyRequired both use
         * RequiredRuleConverter, the two ValueChanged names use ValueChangedRuleConverter, and
         * equals and equalsIgnoreCase both use EqualsRuleConverter.
         */
        init {
            // register a ruleModelSupplier by adding here.
            ruleModelSuppliers["allRequired"] = AllRequiredRuleModelSupplier()
            ruleModelSuppliers["anyRequired"] = AnyRequiredRuleModelSupplier()
            ruleModelSuppliers["allValueChanged"] = AllValueChangedRuleModelSupplier()
            ruleModelSuppliers["anyValueChanged"] = AnyValueChangedRuleModelSupplier()
            ruleModelSuppliers["regex"] = RegexRuleModelSupplier()
            ruleModelSuppliers["equals"] = EqualsRuleModelSupplier()
            ruleModelSuppliers["equalsIgnoreCase"] = EqualsIgnoreCaseRuleModelSupplier()
            ruleModelSuppliers["dateValidation"] = DateValidationRuleModelSupplier()
            ruleModelSuppliers["validateCreditCard"] = ValidateCreditCardRuleModelSupplier()
        }

        /**
         * Exposes the backing map itself, so entries written through it bypass the duplicate check
         * in registerRuleSupplier and are seen by every later lookup.
         */
        val ruleModelMap: HashMap<String, RuleModelSupplier<out RuleModel>>
            get() = ruleModelSuppliers

        /**
         * Returns the appropriate ruleModel based on the name parameter and the ruleObject
         *
         * @param ruleName   the name of the ruleModel to retrieve
         * @param ruleObject the data to use in the ruleModel creation
         * @return the appropriate ruleModel
         */
        fun getRuleModel(ruleName: String, ruleObject: JsonObject): RuleModel? {
            var toReturn: RuleModel? = null
            try {
                // Example: ruleName "regex" selects RegexRuleModelSupplier; "Regex" or an
                // unregistered name yields no supplier, and the method returns null without
                // logging.
                val supplier: RuleModelSupplier<out RuleModel>? = ruleModelMap[ruleName]
                if (supplier != null) {
                    toReturn = supplier[ruleObject]
                }
            }catch (e :UninitializedPropertyAccessException){
                // An unassigned lateinit property read during decoding or conversion surfaces as
                // RequiredFieldMissingException with the rule name; other exceptions are logged
                // and give null.
                Log.d(ViewHelper.TAG, "Got exception during getRuleModel ${e.message}")
                throw RequiredFieldMissingException(ruleName,e)
            } catch (ex: Exception) {
                Log.d(ViewHelper.TAG, "Got exception during getRuleModel " + ex.message)
            }
            return toReturn
        }

        fun registerRuleSupplier(name: String, ruleModelSupplier: RuleModelSupplier<out RuleModel>) {
            if (!ruleModelMap.containsKey(name)) {
                // Only adds when the name is free, so a built-in rule such as "equals" cannot be
                // replaced here without unregistering it first.
                ruleModelMap[name] = ruleModelSupplier
            } else {
                Log.d(ViewHelper.TAG, "----------------RuleModelSupplier with name: $name is already registered----------------")
            }
        }

        /**
         * Works on built-in names too, after which that rule name yields null.
         */
        fun unregisterRuleSupplier(name: String) {
            ruleModelMap.remove(name)
        }
    }

    class AllRequiredRuleModelSupplier : RuleModelSupplier<RequiredRuleModel> {
        override fun get(moleculeObject: JsonObject): RequiredRuleModel {
            // A new Gson and converter are built on every call; the suppliers keep no state.
            return RequiredRuleConverter().convert(Gson().fromJson(moleculeObject, RequiredRule::class.java))
        }
    }

    class AnyRequiredRuleModelSupplier : RuleModelSupplier<RequiredRuleModel> {
        override fun get(moleculeObject: JsonObject): RequiredRuleModel {
            // Identical to AllRequiredRuleModelSupplier: the registered name never reaches the
            // converter, so the JSON content alone decides the resulting RequiredRuleModel.
            return RequiredRuleConverter().convert(Gson().fromJson(moleculeObject, RequiredRule::class.java))
        }
    }

    class AllValueChangedRuleModelSupplier : RuleModelSupplier<ValueChangedRuleModel> {
        override fun get(moleculeObject: JsonObject): ValueChangedRuleModel {
            return ValueChangedRuleConverter().convert(Gson().fromJson(moleculeObject, ValueChangedRule::class.java))
        }
    }

    class AnyValueChangedRuleModelSupplier :
            RuleModelSupplier<ValueChangedRuleModel> {
        override fun get(moleculeObject: JsonObject): ValueChangedRuleModel {
            // Gives the same output as AllValueChangedRuleModelSupplier for the same JSON.
            return ValueChangedRuleConverter().convert(Gson().fromJson(moleculeObject, ValueChangedRule::class.java))
        }
    }

    class RegexRuleModelSupplier : RuleModelSupplier<RegexRuleModel> {
        override fun get(moleculeObject: JsonObject): RegexRuleModel {
            return RegexRuleConverter().convert(Gson().fromJson(moleculeObject, RegexRule::class.java))
        }
    }

    class EqualsRuleModelSupplier : RuleModelSupplier<EqualsRuleModel> {
        override fun get(moleculeObject: JsonObject): EqualsRuleModel {
            return EqualsRuleConverter().convert(Gson().fromJson(moleculeObject, EqualsRule::class.java))
        }
    }

    class EqualsIgnoreCaseRuleModelSupplier : RuleModelSupplier<EqualsRuleModel> {
        override fun get(moleculeObject: JsonObject): EqualsRuleModel {
            // Same decoding and converter as EqualsRuleModelSupplier; nothing here records that
            // this entry was registered as equalsIgnoreCase.
            return EqualsRuleConverter().convert(Gson().fromJson(moleculeObject, EqualsRule::class.java))
        }
    }

    class DateValidationRuleModelSupplier : RuleModelSupplier<DateValidationRuleModel> {
        override fun get(moleculeObject: JsonObject): DateValidationRuleModel {
            // Decodes into DateRule, whose name differs from the DateValidationRuleModel it
            // produces.
            return DateValidationRuleConverter().convert(Gson().fromJson(moleculeObject, DateRule::class.java))
        }
    }

    class ValidateCreditCardRuleModelSupplier : RuleModelSupplier<ValidateCardRuleModel> {
        override fun get(moleculeObject: JsonObject): ValidateCardRuleModel {
            return ValidateCreditCardConverter().convert(Gson().fromJson(moleculeObject, ValidateCreditCard::class.java))
        }
    }
}
