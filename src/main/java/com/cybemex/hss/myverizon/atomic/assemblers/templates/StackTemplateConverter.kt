/*
 * Builds a StackTemplateModel from a JSON response. The response is deserialized into a
 * StackTemplate and converted, and then the form rules, stack, header and footer are parsed from
 * the same raw string. Unless they are anchored, the header and footer are wrapped in delegate
 * models and placed at the start and end of the stack's molecule list. Behaviors required by the
 * molecules are merged in last. A missing-field error from the parsing steps is tagged with the
 * page type and template, then rethrown.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.templates

import com.google.gson.Gson
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.StackConverter
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.models.templates.StackTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.StackTemplate

open class StackTemplateConverter : ThreeLayerStyleTemplateConverter<StackTemplate, StackTemplateModel>() {
    override fun getModel(): StackTemplateModel {
        return StackTemplateModel()
    }

    /**
     * convert runs outside the try, so only errors from the parsing steps get the page type and
     * template attached.
     */
    open fun getStackTemplateModel(jsonResponse: String): StackTemplateModel {
        val jsonObject = dynamicConverter.getObject(jsonResponse, "", true)
        val transferObject = Gson().fromJson(jsonObject, StackTemplate::class.java)
        val model = convert(transferObject)
        try {
            model.formRuleModelList = parseFormRules(jsonResponse)
            // The stack is parsed before the header and footer because they are inserted into its
            // molecule list, which parseStack always makes non-null.
            model.stack = parseStack(jsonResponse)
            var header = parseHeader(jsonResponse)
            if (header != null) {
                if (!model.anchorHeader) {
                    header = getHeaderDelegateModel(header)
                    // The background falls back from the header's own colour to the template's,
                    // then to #FFFFFF. This writes to the delegate's copied props, so the wrapped
                    // header molecule is left unchanged.
                    if (header.commonPropModel.backgroundColor == null) {
                        if (model.commonPropModel.backgroundColor == null) {
                            header.commonPropModel.backgroundColor = "#FFFFFF"
                        } else {
                            header.commonPropModel.backgroundColor = model.commonPropModel.backgroundColor
                        }
                    }
                    // Index 0 puts the header ahead of every stack molecule. An anchored header
                    // stays out of the list and is kept only in model.header.
                    model.stack?.molecules?.add(0, header)
                }
            }
            // Holds the delegate when unanchored, the raw molecule when anchored, or null when the
            // response has no header.
            model.header = header
            var footer = parseFooter(jsonResponse)
            if (footer != null) {
                if (!model.anchorFooter) {
                    footer = getFooterDelegateModel(footer)
                    if (footer.commonPropModel.backgroundColor == null) {
                        if (model.commonPropModel.backgroundColor == null) {
                            footer.commonPropModel.backgroundColor = "#FFFFFF"
                        } else {
                            footer.commonPropModel.backgroundColor = model.commonPropModel.backgroundColor
                        }
                    }
                    // This is appended after the header insert, so the footer ends up as the last
                    // molecule in the stack.
                    model.stack?.molecules?.add(footer)
                }
            }
            model.footer = footer
            addBehaviorsFromModels(model)
            return model
        } catch (missingFieldException: RequiredFieldMissingException) {
            missingFieldException.pageType = model.pageType ?: ""
            missingFieldException.template = model.template ?: ""
            throw missingFieldException
        }

    }

    /**
     * Each molecule takes the stack's axis. Its margin flags become true unless they are
     * explicitly false: null gives true, true stays true, false stays false. A null result from
     * StackConverter yields an empty StackModel, and a null molecule list becomes an empty one.
     */
    protected fun parseStack(jsonResponse: String): StackModel {
        val stackModel = StackConverter().getStackModel(jsonResponse) ?: StackModel()
        stackModel.molecules?.apply {
            forEach {
                it.axis = stackModel.axis
                if (it.commonPropModel.useHorizontalMargins != false) {
                    it.commonPropModel.useHorizontalMargins = true
                }
                if (it.commonPropModel.useVerticalMargins != false) {
                    it.commonPropModel.useVerticalMargins = true
                }
            }
        }
        stackModel.molecules = stackModel.molecules ?: arrayListOf()
        return stackModel
    }

}
