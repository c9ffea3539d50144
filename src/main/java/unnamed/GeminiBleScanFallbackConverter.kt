/*
 * Converts the BLE scan fallback JSON into a GeminiBleScanFallbackModel that carries the whole
 * parsed response as its common parser. Bare JSON is first wrapped under the Page key. When the
 * response has no ModuleMap entry, a module map saved earlier under the CPE module map key is
 * loaded and placed into the parsed result. Text that is not a JSON object skips both steps and
 * reaches the deserializer unchanged. A null response yields null.
 */
package unnamed

import com.google.gson.Gson
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.gemini.model.GeminiBleScanFallbackModel
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo
import org.json.JSONException
import org.json.JSONObject

class GeminiBleScanFallbackConverter : Converter {

    /**
     * Resolved inside convert before the cached module map lookup reads it.
     */
    lateinit var cacheRepository: CacheRepository

    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        jsonResponse?.let {
            AppLogger.getInstance().logResponse(jsonResponse)
            FileLogger.debug("5GHome", "GeminiBleScanFallbackConverter JSON = " + jsonResponse)
            val component = ComponentLocator2.fromContext(CommonViewsUtils.getContext())
            cacheRepository = component.providesCacheRepository()

            var jsonFinal: String = jsonResponse
            var pageModuleMapInfo: PageModuleMapInfo? = null
            try {
                val jsonObject = JSONObject(jsonFinal)
                // Example: {"a":1} is rewritten as {"Page":{"a":1}} before deserialization.
                if (!jsonObject.has(PageKeyConstants.pageKey)) {
                    val parsingObject = JSONObject()
                    parsingObject.put(PageKeyConstants.pageKey, JSONObject(jsonFinal))
                    jsonFinal = parsingObject.toString()
                }
                // without a module map in the response, fall back to the cached one
                if (!jsonObject.has("ModuleMap")) {
                    val modMapKey = Key("fghsCPEModulemap")
                    val jsonModuleMap = cacheRepository.findStringResourceByKey(modMapKey)
                    jsonModuleMap?.let {
                        // A missing or blank cache entry leaves pageModuleMapInfo null, so the
                        // module map from parsing is kept.
                        if (jsonModuleMap.isNotBlank()) {
                            pageModuleMapInfo = Gson().fromJson(jsonModuleMap, PageModuleMapInfo::class.java)
                        }

                    }
                }
            } catch (ignored: JSONException) {
            }
            val homesetupCommonParserWithPage = JsonSerializationHelper.deserializeObject(HomesetupCommonParserWithPage::class.java, jsonFinal)
            // moduleMap is replaced here only when the cached map was loaded above.
            pageModuleMapInfo?.let { homesetupCommonParserWithPage.moduleMap = it }
            // The model is built from page.pageType and an empty string, then the whole parsed
            // response is attached as commonParser.
            return GeminiBleScanFallbackModel(homesetupCommonParserWithPage.page.pageType, "").apply { commonParser = homesetupCommonParserWithPage } as R
        }
        return null
    }
}
