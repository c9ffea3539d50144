/*
 * Builds a CollectionTemplateModel from a JSON response string in two passes. First, the top-level
 * object is read by Gson into a CollectionTemplate and mapped through the inherited convert. Then
 * the same raw string is parsed again for form rules, molecules, header and footer. A header or
 * footer that is not anchored is wrapped in a delegate model and inserted at the start or end of
 * the molecules list, so it scrolls as an ordinary cell. A RequiredFieldMissingException raised
 * while parsing is tagged with the model's page type and template, then rethrown.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.ListConverter
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.CollectionDelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.CollectionTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.CollectionTemplate

/**
 * Convert JSON into CollectionTemplateModel.
 *
 */
open class CollectionTemplateConverter :
    ThreeLayerStyleTemplateConverter<CollectionTemplate, CollectionTemplateModel>() {

    /**
     * Convert CollectionTemplate into CollectionTemplateModel.
     */
    override fun convert(transferObject: CollectionTemplate?): CollectionTemplateModel {
        // The cast throws ClassCastException unless the superclass result is a
        // CollectionTemplateModel; the getModel override below returns that type.
        val model = super.convert(transferObject) as CollectionTemplateModel
        // Columns are copied only when a transfer object exists; with null input the model keeps
        // its default.
        transferObject?.let { model.columns = it.columns }
        return model
    }

    open override fun getModel() = CollectionTemplateModel()

    /**
     * Get the CollectionTemplateModel from JSON.
     */
    fun getCollectionTemplateModel(jsonResponse: String): CollectionTemplateModel? {
        val newJsonResponse: JsonObject? = dynamicConverter.getObject(jsonResponse, "", true)
        // Gson returns null for a null element, and convert still produces a model from a null
        // template.
        val collectionTemplate: CollectionTemplate? =
            Gson().fromJson(newJsonResponse, CollectionTemplate::class.java)
        val model = convert(collectionTemplate)
        // The order matters: molecules must be parsed before the header and footer are inserted
        // into them.
        try {
            model.formRuleModelList = parseFormRules(jsonResponse)
            model.molecules = parseMolecules(jsonResponse)
            val header: BaseModel? = parseHeader(jsonResponse)
            header?.let {
                if (!model.anchorHeader) {
                    val headerDelegateModel = getHeaderDelegateModel(header)
                    // An unanchored header goes to index 0 so it is the first cell. An anchored
                    // header is kept only in the header field and never enters the list.
                    model.molecules?.add(0, headerDelegateModel)
                    model.header = headerDelegateModel
                } else {
                    model.header = header
                }
            } ?: run { model.header = null }
            val footer: BaseModel? = parseFooter(jsonResponse)
            footer?.let {
                if (!model.anchorFooter) {
                    val footerDelegateModel = getFooterDelegateModel(footer)
                    // The index equals the current size, so the footer lands after every molecule,
                    // including an inserted header. For example, a header plus 3 molecules gives
                    // size 4, and the footer goes at index 4.
                    val index: Int = model.molecules?.let { moleculeNames ->
                        moleculeNames.size
                    } ?: 0
                    model.molecules?.add(index, footerDelegateModel)
                    model.footer = footerDelegateModel
                } else {
                    model.footer = footer
                }
            } ?: run { model.footer = null }
            // This runs after the header and footer are placed, so it receives the model in its
            // final layout.
            addBehaviorsFromModels(model)
        } catch (exception: RequiredFieldMissingException) {
            // An empty string stands in for a missing pageType or template; the same exception
            // object is then rethrown.
            exception.pageType = model.pageType ?: ""
            exception.template = model.template ?: ""
            throw exception
        }
        return model
    }

    /**
     * Wraps each parsed list item in a new CollectionDelegateModel, copying its layout properties,
     * moleculeName and molecule. If no list is found, the result is an empty mutable list.
     */
    protected fun parseMolecules(jsonResponse: String): MutableList<DelegateModel> {
        val moleculeList = ListConverter().getList(jsonResponse)
        val molecules: MutableList<DelegateModel> = mutableListOf()
        moleculeList?.let {
            val size: Int = moleculeList.size
            for (index in 0 until size) {
                val model = CollectionDelegateModel()
                // Margins default to on: null or true becomes true. Only an explicit false skips
                // the assignment and leaves whatever CollectionDelegateModel starts with.
                if (moleculeList[index].commonPropModel.useHorizontalMargins != false)
                    model.useHorizontalMargins = true
                if (moleculeList[index].commonPropModel.useVerticalMargins != false)
                    model.useVerticalMargins = true
                model.horizontalAlignment = moleculeList[index].commonPropModel.horizontalAlignment
                model.verticalAlignment = moleculeList[index].commonPropModel.verticalAlignment
                // Each padding is copied only when set, so a null padding keeps the delegate's
                // default.
                moleculeList[index].commonPropModel.topPadding?.let {
                    model.topPadding = it
                }
                moleculeList[index].commonPropModel.bottomPadding?.let {
                    model.bottomPadding = it
                }
                moleculeList[index].commonPropModel.leftPadding?.let {
                    model.leftPadding = it
                }
                moleculeList[index].commonPropModel.rightPadding?.let {
                    model.rightPadding = it
                }
                model.moleculeName = moleculeList[index].moleculeName
                model.molecule = moleculeList[index].molecule
                molecules.add(model)
            }
        }
        return molecules
    }
}
