/*
 * Builds an AtomicBatchListTemplateModel from a JSON page response in the same two passes as the
 * alerts converter. NextBatchPageWrapper supplies the page metadata, the next-batch action and the
 * response info. ListTemplateConverter parses the list template from the same string.
 */
package unnamed

import com.cybemex.atomic.models.AtomicBatchListPageModel
import com.cybemex.atomic.models.AtomicBatchListTemplateModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class BatchListConverter: Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        // The cast throws if deserialization returns null, before any page field is read.
        val pageWrapper = JsonSerializationHelper.deserializeObject(NextBatchPageWrapper::class.java, json) as NextBatchPageWrapper
        // json!! throws on a null json, after the wrapper has already been deserialized from it.
        val templateModel = ListTemplateConverter().getListTemplateModel(json!!)

        val pageModel = AtomicBatchListPageModel(
            templateModel,
            pageWrapper.page?.pageType,
            pageWrapper.page?.template,
            pageWrapper.page?.screenHeading,
            pageWrapper.page?.presentationStyle,
            pageWrapper.page?.analyticsData,
            pageWrapper.page?.isCache,
            ActionConverter().convertNullableAction(pageWrapper.page?.nextBatchAction),
        )

        // The cast to R is unchecked; a caller expecting an incompatible type fails where the
        // result is used.
        return AtomicBatchListTemplateModel(
            pageModel,
            BusinessErrorConverter.toModel(pageWrapper.responseInfo)
        ) as R
    }
}
