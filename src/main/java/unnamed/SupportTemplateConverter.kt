/*
 * Builds support-chat models from JSON responses on top of the three-layer style template
 * converter. parseJsonResponse converts the page, then adds form rules and a BotResponseModel.
 * parseBotResponse hands header objects to parseBotHeader and item arrays to parseMoleculeList.
 * The repository also calls parseBotHeader directly when it replays stored header rows.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.cybemex.atomic.models.molecules.BotHeaderModel
import com.cybemex.atomic.models.molecules.BotItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.assemblers.templates.FormRulesConverter
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ThreeLayerStyleTemplateConverter
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel
import com.cybemex.mobilefirst.mfsupport.models.atomic.BotResponseModel
import com.cybemex.mobilefirst.mfsupport.models.atomic.SupportTemplateModel

open class SupportTemplateConverter : ThreeLayerStyleTemplateConverter<DefaultThreeLayerStyle, SupportTemplateModel>() {
    /**
     * Returns a new SupportTemplateModel on each call, the type that parseJsonResponse casts the
     * converted result to.
     */
    override fun getModel(): SupportTemplateModel {
        return SupportTemplateModel()
    }

    /**
     * Only failures in the form-rule and bot-response steps are caught. A
     * RequiredFieldMissingException is tagged with the page type and template, or with empty
     * strings when those are null, and then rethrown. An exception from the initial convert passes
     * through untagged.
     */
    open fun parseJsonResponse(jsonResponse: String): SupportTemplateModel {
        val obj = dynamicConverter.getObject(jsonResponse, "", true)
        val model = convert(Gson().fromJson(obj, DefaultThreeLayerStyle::class.java)) as SupportTemplateModel
        try {
            val botResponse = dynamicConverter.getObject(jsonResponse, "botResponse")
            // Form rules are read only when botResponse exists and has the key; otherwise
            // formRuleModelList is left untouched.
            if (botResponse != null && botResponse.has("formRules")) {
                val dataList = FormRulesConverter().convert(botResponse.getAsJsonArray("formRules"))
                model.formRuleModelList = dataList
            }
            model.botResponseModel = parseBotResponse(jsonResponse)
        } catch (e: RequiredFieldMissingException) {
            e.pageType = model.pageType ?: ""
            e.template = model.template ?: ""
            throw e
        }

        return model
    }

    /**
     * Returns null only when there is no botResponse object. Otherwise every section is optional
     * and is filled only when it is present with the expected JSON kind, so a section of the wrong
     * type is skipped without error.
     */
    protected fun parseBotResponse(jsonResponse: String): BotResponseModel? {
        val botResponse = dynamicConverter.getObject(jsonResponse, "botResponse")
        if (botResponse != null) {
            val botResponseModel = BotResponseModel()
            if (botResponse.has("header") && botResponse.get("header").isJsonObject) {
                val moleculeObject = botResponse.get("header") as JsonObject
                val header = parseBotHeader(moleculeObject)
                botResponseModel.header = header
            }

            if (botResponse.has("userHeader") && botResponse.get("userHeader").isJsonObject) {
                val moleculeObject = botResponse.get("userHeader") as JsonObject
                val header = parseBotHeader(moleculeObject)
                botResponseModel.userHeader = header
            }

            if (botResponse.has("botItems") && botResponse.get("botItems").isJsonArray) {
                val widgetArray = botResponse.get("botItems") as JsonArray
                val molecules = parseMoleculeList(widgetArray)
                botResponseModel.widgets = molecules
            }
            if (botResponse.has("behaviors") && botResponse.get("behaviors").isJsonObject) {
                val behaviorsArray = botResponse.get("behaviors") as JsonObject
                val behaviorsConverter = BehaviorsConverter()
                botResponseModel.behaviors = behaviorsConverter.parseBehaviors(behaviorsArray)
            }
            return botResponseModel
        }
        return null
    }

    /**
     * Keeps only elements that have moleculeName and whose factory model is a
     * BotItemMoleculeModel, tagging each one as 'molecule'; other elements are dropped. An element
     * that is not a JSON object makes asJsonObject throw.
     */
    fun parseMoleculeList(jsonArray: JsonArray): List<MessageListModel> {
        val item = ArrayList<MessageListModel>()

        for (moleculeElement in jsonArray) {
            val widgetObject = moleculeElement.asJsonObject
            if (widgetObject.has("moleculeName")) {
                val moleculeName = widgetObject.get("moleculeName")
                val model = MoleculeModelFactory.getMoleculeModel(moleculeName.asString, moleculeElement.asJsonObject)
                if (model is BotItemMoleculeModel) {
                    model.type = "molecule"
                    item.add(model)
                }
            }
        }
        return item
    }

    /**
     * Sets type to 'molecule', like the items from parseMoleculeList; the name, common properties
     * and molecule body come from dynamicConverter.
     */
    fun parseBotHeader(moleculeObject: JsonObject): BotHeaderModel {
        val botHeaderModel = BotHeaderModel()
        botHeaderModel.type = TYPE_MOLECULE
        botHeaderModel.commonPropModel = dynamicConverter.getCommonPropModel(moleculeObject)
        botHeaderModel.moleculeName = dynamicConverter.getMoleculeName(moleculeObject)
        botHeaderModel.molecule = dynamicConverter.getMoleculeDirect(moleculeObject)
        return botHeaderModel
    }


    companion object {
        private val TYPE_MOLECULE = "molecule"
    }
}
