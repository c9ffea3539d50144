/*
 * Builds a ListTemplateModel from a JSON response string. The top-level object is read by Gson
 * into a ListTemplate and mapped through the inherited convert. The raw string is then parsed
 * again for form rules, the separator line, list items, header and footer. An unanchored header or
 * footer becomes a delegate cell at the first or last list position; an anchored one stays only in
 * its field. SectionListTemplateConverter reuses this whole pass and then rebuilds the list.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.ListConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.ListTemplate

/**
 * Convert JSON into ListTemplateModel.
 *
 */
open class ListTemplateConverter : ThreeLayerStyleTemplateConverter<ListTemplate, ListTemplateModel>() {

    /**
     * Convert ListTemplate into ListTemplateModel.
     */
    override fun convert(transferObject: ListTemplate?): ListTemplateModel {
        // The cast throws ClassCastException unless the superclass result is a ListTemplateModel
        // or a subtype of it.
        val model = super.convert(transferObject) as ListTemplateModel
        // singleCellSelection is copied only when a transfer object exists.
        transferObject?.let { model.isSingleCellSelection = it.singleCellSelection }
        return model
    }

    /**
     * SectionListTemplateConverter overrides this to return a SectionListTemplateModel.
     */
    open override fun getModel() = ListTemplateModel()

    /**
     * Get the ListTemplateModel from JSON.
     */
    fun getListTemplateModel(jsonResponse: String): ListTemplateModel {
        val newJsonResponse: JsonObject? = dynamicConverter.getObject(jsonResponse, "", true)
        // A null parsed object gives a null ListTemplate, which convert still turns into a model.
        val listTemplate: ListTemplate? = Gson().fromJson(newJsonResponse, ListTemplate::class.java)
        val model = convert(listTemplate)
        try {
            // The list must be parsed before the header and footer are inserted into it.
            model.formRuleModelList = parseFormRules(jsonResponse)
            model.line = parseLine(jsonResponse)
            model.list = parseList(jsonResponse)
            val header: BaseModel? = parseHeader(jsonResponse)
            header?.let {
                if (!model.anchorHeader) {
                    val headerDelegateModel = getHeaderDelegateModel(header)
                    // An unanchored header becomes the first list cell; an anchored header stays
                    // out of the list.
                    model.list?.add(0, headerDelegateModel)
                    model.header = headerDelegateModel
                } else {
                    model.header = header
                }
            } ?: run { model.header = null }
            val footer: BaseModel? = parseFooter(jsonResponse)
            footer?.let {
                if (!model.anchorFooter) {
                    val footerDelegateModel = getFooterDelegateModel(footer)
                    // The footer is appended at the current size. For example, a header plus 2
                    // items gives index 3.
                    val index: Int = model.list?.let { moleculeNames ->
                        moleculeNames.size
                    } ?: 0
                    model.list?.add(index, footerDelegateModel)
                    model.footer = footerDelegateModel
                } else {
                    model.footer = footer
                }
            } ?: run { model.footer = null }
            addBehaviorsFromModels(model)
        } catch (exception: RequiredFieldMissingException) {
            // Missing page type or template become empty strings before the same exception is
            // rethrown.
            exception.pageType = model.pageType ?: ""
            exception.template = model.template ?: ""
            throw exception
        }
        return model
    }

    /**
     * Edits the parsed items in place, unlike the collection converter, which copies them into new
     * delegates.
     */
    protected fun parseList(jsonResponse: String): MutableList<DelegateModel> {
        val list: MutableList<DelegateModel>? = ListConverter().getList(jsonResponse)
        list?.let {
            val size: Int = list.size
            for (index in 0 until size) {
                // Null becomes true and an explicit false is kept. For example, flags null, true,
                // false end as true, true, false.
                if (list[index].commonPropModel.useHorizontalMargins != false)
                    list[index].commonPropModel.useHorizontalMargins = true
                if (list[index].commonPropModel.useVerticalMargins != false)
                    list[index].commonPropModel.useVerticalMargins = true
            }
        }
        // A missing list becomes an empty mutable list, so the later header and footer inserts
        // still work.
        return list ?: mutableListOf()
    }

    /**
     * Returns null when there is no "line" object, or when it does not build a LineAtomModel; the
     * safe cast turns any other model type into null.
     */
    protected fun parseLine(jsonResponse: String): LineAtomModel? {
        val lineObject: JsonObject? = dynamicConverter.getObject(jsonResponse, "line")
        lineObject?.let {
            val lineModel: BaseModel? = dynamicConverter.getMoleculeDirect(lineObject)
            return lineModel as? LineAtomModel
        }
        return null
    }

    /**
     * Register a model supplier for creating models using a factory for a specific molecule.
     */
    fun registerModelSupplier(
        moleculeName: String,
        modelSupplier: MoleculeModelFactory.ModelSupplier<out BaseModel>
    ) {
        // Registration goes to the shared MoleculeModelFactory, so it affects every caller of that
        // factory, not just this converter.
        MoleculeModelFactory.registerModelSupplier(moleculeName, modelSupplier)
    }
}
