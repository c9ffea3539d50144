/*
 * Deserializes a JSON string into PrepaySinglePageResponse and wraps its page as a
 * PrepaySinglePageModel. The page's type and screen heading are passed alongside the page model
 * that PrepayModelConverter builds.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.common.model.PrepaySinglePageModel

class PrepaySinglePageConverter : Converter {
    override fun <R : BaseResponse?> convert(response: String?): R {
        val singlePageResponse: PrepaySinglePageResponse =
            JsonSerializationHelper.deserializeObject(PrepaySinglePageResponse::class.java, response)
        val pageModel: PrepayPageModel = PrepayModelConverter.toPageModel(singlePageResponse.page)
        // page is asserted non-null here, so a response without a page throws a
        // NullPointerException on this line at the latest.
        val pageType: String = singlePageResponse.page!!.pageType
        val screenHeading: String = singlePageResponse.page!!.screenHeading
        return PrepaySinglePageModel(pageModel, pageType, screenHeading) as R
    }
}
