/*
 * Builds a VzInterstatialModel with a title, a message and keyed actions from a page. convert
 * deserializes the JSON into that page and passes it to toInterstitialModel.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.VzInterstatialModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class VzInterstatialConverter:Converter {
    override fun <R : BaseResponse?> convert(jsonString: String?): R {
        return toInterstitialModel(JsonSerializationHelper.deserializeObject(AddonPageResponse::class.java, jsonString).getPage()) as R
    }

    /**
     * Public, so a caller that already holds a page can call it directly. A null page gives a
     * model with null fields and an empty button map.
     */
    fun toInterstitialModel(addonPage: Page2?): VzInterstatialModel {
        val baseModel = VzInterstatialModel(addonPage?.pageType, addonPage?.screenHeading, addonPage?.presentationStyle)
        baseModel.title = addonPage?.title
        baseModel.setMessage(addonPage?.message)
        val buttons = HashMap<String, Action?>()
        addonPage?.actions?.entries?.forEach { (actionKey, action) ->
            val buttonActionWithExtraParams = SetupActionConverter.toModel<Action>(action)
            // Only the analytics data is copied onto each converted action, which is then stored
            // under the key it has in the page.
            buttonActionWithExtraParams.analyticsData = action.analyticsData
            buttons[actionKey] = buttonActionWithExtraParams
        }
        baseModel.buttonActionMap = buttons
        return baseModel
    }
}
