/*
 * Turns a hotspot add-on JSON string into a PrepayPricingHotspotAddOnModel. The response's page
 * becomes the page model, and its pageMap goes through toHotspotAddonPageMapModel. pageMap must be
 * present or !! throws. The cast to R is unchecked, so a caller expecting another type fails only
 * where it uses the result.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingHotspotAddOnModel
import com.cybemex.mobilefirst.prepay.plan.models.prepayaddon.PrepayPricingHotspotAddonPageMapModel

/**
 * Converts the server response to a model.
 */
class PrepayHotspotAddOnConverter : Converter {

    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonHelper.deserializeObject(PrepayHotspotAddOnResponse::class.java, jsonResponse)
        val pageModel : PrepayPageModel = PrepayModelConverter.toPageModel(response.page)
        val pageMapModel : PrepayPricingHotspotAddonPageMapModel = response.pageMap!!.toHotspotAddonPageMapModel()
        val hotspotModel = PrepayPricingHotspotAddOnModel(pageModel,pageMapModel)
        return hotspotModel as R
    }
}
