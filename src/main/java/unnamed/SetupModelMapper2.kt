/*
 * Turns an InterstitialSetupBasePage into setup header, footer and page models, and turns raw page
 * JSON into BaseResponse objects. Footer actions come from toActionMap, which converts each
 * ClearCacheButtonAction with SetupActionConverter and copies analytics, disable state and extra
 * parameters onto the result. generatePageMapModel stores the page uploader in the shared
 * responseConverter field before calling toPageModel, which depends on that field.
 */
package unnamed

import com.google.gson.JsonObject
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel

object SetupModelMapper2 {
    private var responseConverter: PageUploader? = null
    @JvmStatic
    fun toHeaderModel(interstitialSetupBasePage: InterstitialSetupBasePage): SetupHeaderModel {
        return SetupHeaderModel.builder()
                .setTitle(interstitialSetupBasePage.getTitle())
                .setMessage(interstitialSetupBasePage.getMessage())
                .setMessage2(interstitialSetupBasePage.getMessage2())
                .setScreenHeading(interstitialSetupBasePage.getScreenHeading())
                .build()
    }

    @JvmStatic
    fun toFooterModel(interstitialSetupBasePage: InterstitialSetupBasePage?): SetupFooterModel {
        var hashMap: HashMap<String, Action>? = null
        if (interstitialSetupBasePage != null) {
            hashMap = toActionMap(interstitialSetupBasePage)
        }
        return SetupFooterModel(hashMap)
    }

    @JvmStatic
    fun toSetupPageModel(interstitialSetupBasePage: InterstitialSetupBasePage): SetupPageModel {
        val setupPageModel = SetupPageModel(interstitialSetupBasePage.getPageType(), interstitialSetupBasePage.getScreenHeading(), interstitialSetupBasePage.getPresentationStyle())
        setupPageModel.setAnalyticsData(interstitialSetupBasePage.getAnalyticsData())
        return setupPageModel
    }

    @JvmStatic
    fun toActionMap(interstitialSetupBasePage: InterstitialSetupBasePage): HashMap<String, Action> {
        val buttonMap: HashMap<String, ClearCacheButtonAction>? = interstitialSetupBasePage.getButtonMap()
        var hashMap = HashMap<String, Action>()
        if (buttonMap == null) {
            return hashMap
        }
        for ((key, value) in buttonMap) {
            val action = SetupActionConverter.toModel<Action>(value)
            action.setAnalyticsData(value.analyticsData)
            action.setDisableAction(value.isDisableAction())
            action.setExtraParams(value.extraParameters)
            hashMap[key] = action
        }
        return hashMap
    }

    @JvmStatic
    fun generatePageMapModel(pageMap: HashMap<String, JsonObject>?): HashMap<String, BaseResponse> {
        val hashMap = HashMap<String, BaseResponse>()
        if (pageMap != null) {
            responseConverter = ComponentLocator.fromContext(CommonViewsUtils.getContext()).getPageUploader()
            for (entry: MutableMap.MutableEntry<String, JsonObject> in pageMap.entries) {
                val response: BaseResponse? = toPageModel(entry.value)
                if (response != null) {
                    val pageType: String = response.getPageType()
                    hashMap.put(pageType, response)
                }
            }
        }
        return hashMap
    }

    /**
     * Wraps the page under "Page", so {"a":1} is sent as {"Page":{"a":1}}. Returns null when
     * responseConverter has not been set.
     */
    private fun toPageModel(jsonObject: JsonObject?): BaseResponse? {
        if (jsonObject != null) {
            // The converter expects the page JSON wrapped under a "Page" key
            val jsonObject2 = JsonObject()
            jsonObject2.add("Page", jsonObject)
            return responseConverter?.parseResponse(jsonObject2.toString())
        }
        return null
    }
}
