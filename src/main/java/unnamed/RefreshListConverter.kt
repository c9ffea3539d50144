/*
 * Builds a refreshable list page from one JSON string, which is read twice: once into
 * RefreshPageWrapper for page metadata and response info, and once by ListTemplateConverter for
 * the list body. The two results are combined into a RefreshListTemplatePageModel. That model is
 * wrapped with business-error info, and its refresh settings are set before it is returned as the
 * caller's type R.
 */
package unnamed

import com.cybemex.atomic.models.RefreshListTemplateModel
import com.cybemex.atomic.models.RefreshListTemplatePageModel
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class RefreshListConverter : Converter {

    override fun <R : BaseResponse?> convert(json: String): R {
        val response = JsonSerializationHelper.deserializeObject(RefreshPageWrapper::class.java, json)
        val listTemplateConverter = ListTemplateConverter()
        val listTemplateModel = listTemplateConverter.getListTemplateModel(json)
        listTemplateModel.let {
            val page = response?.page
            val model = RefreshListTemplatePageModel(it, page?.pageType, page?.template, page?.screenHeading,
                page?.presentationStyle, page?.analyticsData, page?.isCache)
            val info = response.responseInfo
            @Suppress("UNCHECKED_CAST")
            return RefreshListTemplateModel(model, BusinessErrorConverter.toModel(info)).apply {
                this.refreshing = false
                this.action = ButtonActionMapper.toAction(page?.refreshAction)
            } as R
        }
    }
}
