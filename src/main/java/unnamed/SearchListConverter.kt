/*
 * Converts a JSON page response into an AtomicSearchMoleculeListTemplateModel for a searchable
 * list. SearchPageWrapper supplies the page metadata, three search actions, inputDelay and
 * response info. ListTemplateConverter parses the list template from the same JSON. Each action is
 * converted on its own before the page model is built, and the page model is then paired with the
 * converted business error.
 */
package unnamed

import com.cybemex.atomic.models.AtomicSearchListMoleculePageModel
import com.cybemex.atomic.models.AtomicSearchMoleculeListTemplateModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class SearchListConverter: Converter {
    /**
     * Unlike the other converters, R is bounded by the non-null BaseResponse.
     */
    override fun <R : BaseResponse> convert(json: String?): R {
        // The cast throws if deserialization returns null.
        val pageWrapper = JsonSerializationHelper.deserializeObject(SearchPageWrapper::class.java, json) as SearchPageWrapper
        // json!! throws on a null json, after the wrapper has already been deserialized.
        val templateModel = ListTemplateConverter().getListTemplateModel(json!!)

        // Each of the three actions gets its own ActionConverter, and each result may be null,
        // since all three are typed ActionModel?.
        val searchModel: ActionModel? = ActionConverter().convertNullableAction(pageWrapper.page?.searchAction)
        val searchDoneModel: ActionModel? = ActionConverter().convertNullableAction(pageWrapper.page?.searchDoneAction)
        val searchEmptyModel: ActionModel? = ActionConverter().convertNullableAction(pageWrapper.page?.searchEmptyAction)

        // The three actions follow the shared metadata in search, done, empty order, then
        // inputDelay. They share one type, so swapping them would still compile.
        val pageModel = AtomicSearchListMoleculePageModel(
            templateModel,
            pageWrapper.page?.pageType,
            pageWrapper.page?.template,
            pageWrapper.page?.screenHeading,
            pageWrapper.page?.presentationStyle,
            pageWrapper.page?.analyticsData,
            pageWrapper.page?.isCache,
            searchModel,
            searchDoneModel,
            searchEmptyModel,
            pageWrapper.page?.inputDelay
        )

        return AtomicSearchMoleculeListTemplateModel(
            pageModel,
            BusinessErrorConverter.toModel(pageWrapper.responseInfo)
        ) as R
    }
}
