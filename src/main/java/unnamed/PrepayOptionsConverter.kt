/*
 * Turns an options JSON string into a PrepayOptionsModel. The JSON is deserialized into
 * PrepayOptionsResponse, and the page's type, heading, parent type, title, message and button map
 * are copied into a PrepayPageModel. The options module's links are converted into a
 * PrepayModuleWithLinksModel, and both models are returned together.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleWithLinksModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayOptionsModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

class PrepayOptionsConverter : Converter {
    override fun <R : BaseResponse?> convert(response: String?): R {
        val optionsResponse: PrepayOptionsResponse =
            JsonHelper.deserializeObject(PrepayOptionsResponse::class.java, response)
        // page and moduleMap are asserted non-null with !!, so a response missing either one
        // throws a NullPointerException. options itself may be null, in which case null is passed
        // to PrepayModelConverter.convert.
        val pageModel = PrepayPageModel(
            optionsResponse.page!!.pageType,
            optionsResponse.page!!.screenHeading
        )
        pageModel.parentPageType = optionsResponse.page!!.parentPageType
        pageModel.buttonMap = convertButtonMap(optionsResponse)
        pageModel.title = optionsResponse.page!!.title
        pageModel.message = optionsResponse.page!!.message
        val moduleModel = PrepayModuleWithLinksModel()
        val optionsModule = optionsResponse.moduleMap!!.options
        moduleModel.moduleLinks = PrepayModelConverter.convert(optionsModule?.moduleLinks)
        return PrepayOptionsModel(pageModel, moduleModel) as R
    }

    fun convertButtonMap(response: PrepayOptionsResponse): Map<String, Action?> {
        // A missing button map gives an empty map instead of null; otherwise the converted actions
        // are copied into a read-only map.
        return response.page!!.buttonMap?.let { PrepayModelConverter.toActionMap(it).toMap() } ?: emptyMap()
    }
}
