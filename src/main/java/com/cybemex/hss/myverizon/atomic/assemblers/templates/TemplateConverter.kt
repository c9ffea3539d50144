/*
 * Base converter for page templates. It turns a transfer object into a model that carries the
 * template name, page type and behaviors, and it offers helpers that subclasses call to parse form
 * rules and behaviors from the raw JSON. After a subclass has filled in its molecules,
 * addBehaviorsFromModels walks them to register behavior consumers and add any behaviors they
 * require. dynamicConverter is the JSON-to-molecule helper shared with subclasses.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.JsonArray
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.rules.FormRuleModel
import com.cybemex.hss.myverizon.atomic.models.templates.BaseTemplateModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerStyleTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.BaseTemplate
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorAdder
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorConsumer

open class TemplateConverter<T : BaseTemplate, M : BaseTemplateModel> : BaseAtomicConverter<T, M>() {
    @Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
    protected val dynamicConverter = DynamicMoleculeConverterUtil()

    /**
     * This is the default model type. The cast to M is unchecked, so subclasses override this with
     * their own model class.
     */
    override fun getModel(): M {
        @Suppress("UNCHECKED_CAST")
        return ThreeLayerStyleTemplateModel() as M
    }

    /**
     * A null transfer object leaves the model as super.convert built it, with no template, page
     * type or behaviors copied.
     */
    override fun convert(transferObject: T?): M {
        val model = super.convert(transferObject)
        if (transferObject != null) {
            model.template = transferObject.template
            model.pageType = transferObject.pageType
            model.behaviorModelList = parseBehaviors(transferObject.behaviors).toMutableList()
        }
        return model
    }

    /**
     * Returns null, not an empty list, when the response has no formRules array.
     */
    protected fun parseFormRules(jsonResponse: String): List<FormRuleModel>? {
        var formRuleModelArrayList: List<FormRuleModel>? = null
        val formRulesArray = dynamicConverter.getArray(jsonResponse, "formRules")
        if (formRulesArray != null) {
            formRuleModelArrayList = FormRulesConverter().convert(formRulesArray)
        }
        return formRuleModelArrayList
    }

    /**
     * A missing behaviors array gives an empty list, so convert can always turn the result into a
     * mutable list.
     */
    protected fun parseBehaviors(jsonArray: JsonArray?): List<BaseBehaviorModel> {
        return if (jsonArray != null) {
            BehaviorsConverter().convert(jsonArray)
        } else ArrayList()
    }

    /**
     * Every BehaviorConsumer found under a root molecule is recorded. Each one that is also a
     * BehaviorAdder contributes its required behavior, which must be non-null here.
     */
    protected fun addBehaviorsFromModels(model: BaseTemplateModel) {
        for (moleculeModel in model.getRootMolecules()) {
            val consumers = moleculeModel.allModelsOfType(BehaviorConsumer::class.java)
            if (consumers.isNotEmpty()) {
                model.behaviorConsumerList.addAll(consumers)
                for (baseModel in consumers) {
                    if (baseModel is BehaviorAdder) {
                        // Stays true unless the list already holds a behavior of the same name,
                        // compared case-sensitively, that disallows duplicates. For example, an
                        // existing "x" with allowDuplicates false blocks a second "x", but "X" is
                        // still added.
                        var containsType = true
                        for (behaviorModel in model.behaviorModelList) {
                            if (baseModel.getRequiredBehavior()!!.behaviorName.equals(
                                    behaviorModel.behaviorName,
                                    false
                                ) && !behaviorModel.allowDuplicates
                            ) {
                                containsType = false
                            }
                        }
                        if (containsType) {
                            // Additions are seen by later adders in the same pass. Two adders
                            // requiring the same behavior therefore add it once if that behavior
                            // disallows duplicates.
                            model.behaviorModelList.add(baseModel.getRequiredBehavior()!!)
                        }

                    }

                }
            }
        }
    }
}
