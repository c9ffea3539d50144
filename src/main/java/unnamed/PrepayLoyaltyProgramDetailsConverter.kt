package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.prepay.plan.models.PrepayLoyaltyProgramDetailsModel

class PrepayLoyaltyProgramDetailsConverter : Converter {

    /**
     * Every step from moduleMap through loyaltyProgramDetailsPR to moduleLinks is read without a null
     * check, so each must be present in the response.
     */
    override fun <R : BaseResponse?> convert(response: String?): R {
        val registerWaitListResponse = JsonSerializationHelper.deserializeObject(PrepayLoyaltyDetailsResponse::class.java, response)
        val pageModel = PrepayModelConverter.toPageModel(registerWaitListResponse.page)
        val links = PrepayModelConverter.convert(registerWaitListResponse.moduleMap!!.loyaltyProgramDetailsPR!!.moduleLinks)
        return PrepayLoyaltyProgramDetailsModel(pageModel, links) as R
    }

}
