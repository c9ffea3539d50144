/*
 * Builds an AtomicMoleculeListTemplateModel from page JSON. It reads page metadata, response info
 * and an optional post action from a PageEnvelope, and it reads the list template through
 * ListTemplateConverter. The page fields and template together form an
 * AtomicMoleculeListPageModel. When the envelope carries a postAction, that action goes through
 * ActionConverter and then ActionModelConverter and is attached to the result.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter
import unnamed.PageEnvelope

/**
 * Open, so subclasses may override convert.
 */
open class AtomicMoleculeListConverter : Converter {
    @Suppress("UNCHECKED_CAST")
    override fun <R : BaseResponse> convert(json: String?): R {
        val envelope = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, json)
        val listTemplateConverter = ListTemplateConverter()
        val listTemplateModel = listTemplateConverter.getListTemplateModel(json!!)
        val model = AtomicMoleculeListPageModel(listTemplateModel,
                envelope.page?.pageType,
                envelope.page?.template,
                envelope.page?.screenHeading,
                envelope.page?.presentationStyle,
                envelope.page?.analyticsData,
                envelope.page?.isCache)
        val error = BusinessErrorConverter.toModel(envelope.responseInfo)
        var responseObject = AtomicMoleculeListTemplateModel(model, error)
        // Without a postAction, the two-argument result built above is returned. With one, the
        // result is rebuilt to carry the action, and responseInfo is converted a second time.
        if (envelope.postAction != null) {
            val actionModel = ActionConverter().convertNullableAction(envelope.postAction)
            // Throws if ActionConverter yields null for a non-null postAction.
            val action = ActionModelConverter.convertToAction(actionModel!!)
            responseObject = AtomicMoleculeListTemplateModel(model, BusinessErrorConverter.toModel(envelope.responseInfo), action)
        }
        return responseObject as R
    }
}
