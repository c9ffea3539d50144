/*
 * Turns a JSON page response into an AtomicAlertsListTemplateModel by reading the same string
 * twice. PageContainer supplies the page metadata, the silent action and the response info.
 * ListTemplateConverter parses the list template. The two results are joined into the page model,
 * which is then paired with a converted business error.
 */
package unnamed

import com.cybemex.atomic.models.AtomicAlertsListMoleculePageModel
import com.cybemex.atomic.models.AtomicAlertsListTemplateModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class AlertsListConverter: Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        // The cast to the non-null PageContainer type throws if deserialization yields null.
        val pageWrapper = JsonSerializationHelper.deserializeObject(PageContainer::class.java, json) as PageContainer
        // json!! throws when json is null, but only after deserialization has already been tried
        // with that null.
        val templateModel = ListTemplateConverter().getListTemplateModel(json!!)

        val pageModel = AtomicAlertsListMoleculePageModel(
            templateModel,
            pageWrapper.page?.pageType,
            pageWrapper.page?.template,
            pageWrapper.page?.screenHeading,
            pageWrapper.page?.presentationStyle,
            pageWrapper.page?.analyticsData,
            pageWrapper.page?.isCache,
            ActionConverter().convertNullableAction(pageWrapper.page?.silentAction),
        )

        // The cast to R is unchecked, so a caller asking for a type this model does not satisfy
        // fails only where it uses the result.
        return AtomicAlertsListTemplateModel(
            pageModel,
            BusinessErrorConverter.toModel(pageWrapper.responseInfo)
        ) as R
    }
}
