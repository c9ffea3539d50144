/*
 * Deserializes a pricing confirmation response, converts its page through
 * PrepayModelConverter.toPageModel and wraps it in a PrepayPricingConfirmationModel, cast to the
 * caller's requested type R.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.prepay.plan.models.PrepayPricingConfirmationModel

class PrepayPricingConfirmationConverter : Converter {

    override fun <R : BaseResponse?> convert(response: String?): R {
        return PrepayModelConverter.toPageModel(
            JsonHelper.deserializeObject(PricingConfirmationResponse::class.java, response).page
        ).let {
            PrepayPricingConfirmationModel(it)
        } as R
    }
}
