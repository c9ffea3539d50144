/*
 * Parses a promo JSON string and wraps its page, mapped by toAnimationPageModel, in a
 * PrepayPromoAnimationModel. page must be present or !! throws, and the cast to R is unchecked.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPromoAnimationModel

class PrepayPromoAnimationConverter : Converter {

    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(PrepayPromoResponse::class.java, jsonResponse)
        return PrepayPromoAnimationModel(response.page!!.toAnimationPageModel()) as R
    }
}
