/*
 * Deserializes the JSON into a CallMePageResponse. When that response has a page, it builds an
 * FgOrderApptConfirmedModel from the page's header, body and footer, the business error info and
 * the page map. Without a page, the result is null.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.routermanagement.models.FgOrderApptConfirmedModel
import com.cybemex.mobilefirst.routermanagement.models.FgOrderApptConfirmedPageModel

class FgOrderApptConfirmedConverter : Converter {

    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        val response = JsonSerializationHelper.deserializeObject(CallMePageResponse::class.java, jsonResponse)
        response.page?.let { pageData ->
            val confirmedModel = FgOrderApptConfirmedModel(ImageConverter.createHeaderModel(response.page!!),
                FgOrderApptConfirmedPageModel(pageData),
                ImageConverter.createFooterModel(response.page!!),
                BusinessErrorConverter.toModel(response.responseInfo),
                ImageConverter.generatePageMapModel(response.pageMap))

            // The cast to R is unchecked because R is erased. The is-check only guards against a
            // model that is not a BaseResponse.
            if (confirmedModel is BaseResponse) {
                return confirmedModel as R
            } else {
                return null
            }
        } ?: run {
            return null
        }
    }
}
