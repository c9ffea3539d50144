/*
 * Builds a SectionListTemplateModel by running the full list-template conversion first, then
 * replacing its list with section items read from the top-level object. Replacing the list
 * discards the header and footer cells placed by the first pass, so both are parsed and positioned
 * again here. The final cast succeeds only if getListTemplateModel produced a
 * SectionListTemplateModel, the type getModel returns in this class.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.SectionListTemplateModel

/**
 * Convert JSON into SectionListTemplateModel.
 *
 */
open class SectionListTemplateConverter : ListTemplateConverter() {

    open override fun getModel() = SectionListTemplateModel()

    /**
     * Get the SectionListTemplateModel from JSON.
     */
    fun getSectionListTemplateModel(jsonResponse: String): SectionListTemplateModel? {
        val model = getListTemplateModel(jsonResponse)
        try {
            // This overwrites the list built by getListTemplateModel, including its header and
            // footer cells, which is why they are added again below.
            model.list = parseSections(jsonResponse)
            val header: BaseModel? = parseHeader(jsonResponse)
            header?.let {
                if (!model.anchorHeader) {
                    val headerDelegateModel = getHeaderDelegateModel(header)
                    // An unanchored header becomes the first section cell; an anchored header
                    // stays only in the header field.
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
                    // The footer goes after everything already in the list. For example, a header
                    // plus 2 sections gives index 3.
                    val index: Int = model.list?.let { moleculeNames ->
                        moleculeNames.size
                    } ?: 0
                    model.list?.add(index, footerDelegateModel)
                    model.footer = footerDelegateModel
                } else {
                    model.footer = footer
                }
            } ?: run { model.footer = null }
        } catch (exception: RequiredFieldMissingException) {
            // An empty string replaces a missing page type or template; the exception is then
            // rethrown unchanged otherwise.
            exception.pageType = model.pageType ?: ""
            exception.template = model.template ?: ""
            throw exception
        }
        // Throws ClassCastException if the model built by the list pass is not a
        // SectionListTemplateModel.
        return model as SectionListTemplateModel
    }

    protected fun parseSections(jsonResponse: String): MutableList<DelegateModel> {
        // The top-level object is parsed again from the raw string; a null object or a null
        // section list gives an empty mutable list.
        val newJsonResponse: JsonObject? = dynamicConverter.getObject(jsonResponse, "", true)
        newJsonResponse?.let {
            val list: MutableList<DelegateModel>? = dynamicConverter.getSectionList(newJsonResponse)
            list?.let {
                val size: Int = list.size
                for (index in 0 until size) {
                    // Same margin rule as parseList: null becomes true, and an explicit false is
                    // kept.
                    if (list[index].commonPropModel.useHorizontalMargins != false)
                        list[index].commonPropModel.useHorizontalMargins = true
                    if (list[index].commonPropModel.useVerticalMargins != false)
                        list[index].commonPropModel.useVerticalMargins = true
                }
            }
            return list ?: mutableListOf()
        }
        return mutableListOf()
    }
}
