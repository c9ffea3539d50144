/*
 * Converts a JSON page response into an AtomicPieEncryptListTemplateModel that wraps a plain
 * AtomicMoleculeListPageModel. PageEnvelope gives the page metadata and response info, and
 * ListTemplateConverter parses the list template from the same JSON. No actions are read. The
 * class is open, so subclasses may override convert.
 */
package unnamed

import com.cybemex.atomic.models.AtomicPieEncryptListTemplateModel
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

open class MoleculeListConverter: Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        // The envelope is not cast, unlike the wrappers in the alerts and batch converters; a
        // missing page still yields null metadata through the safe calls.
        val pageWrapper = JsonSerializationHelper.deserializeObject(PageEnvelope::class.java, json)
        // json!! throws when json is null.
        val templateModel = ListTemplateConverter().getListTemplateModel(json!!)

        val pageModel = AtomicMoleculeListPageModel(
            templateModel,
            pageWrapper.page?.pageType,
            pageWrapper.page?.template,
            pageWrapper.page?.screenHeading,
            pageWrapper.page?.presentationStyle,
            pageWrapper.page?.analyticsData,
            pageWrapper.page?.isCache,
        )

        return AtomicPieEncryptListTemplateModel(
            pageModel,
            BusinessErrorConverter.toModel(pageWrapper.responseInfo)
        ) as R
    }
}
