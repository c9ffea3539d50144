/*
 * Turns a raw JSON response into a GeminiScanQRcodeModel. convert resolves the cache repository,
 * deserializes the text as a GeminiMapViewSelectionResponse, and saves each page-map entry as a
 * JSON string under its own key. It then builds the model from the page, the page map, the module
 * map and the actions made from the page's button map. The overrides of toPageJson, deserialize
 * and toActionMap just call the interface defaults.
 */
package unnamed

import com.google.gson.JsonObject
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiScanQRcodeModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiMapViewSelectionResponse

class GeminiFivegScanQRcodeConverter : JsonResponseConverter {
    /**
     * Set anew on each convert call; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cacheRepository: CacheRepository

    override fun toPageJson(jsonResponse: String): String {
        return super.toPageJson(jsonResponse)
    }

    override fun <T> deserialize(jsonResponse: String, clazz: Class<T>): T {
        return super.deserialize(jsonResponse, clazz)
    }

    override fun toActionMap(btnMap: Map<String, ButtonCopy>?): Map<String, Action>? {
        return super.toActionMap(btnMap)
    }

    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        FileLogger.debug(
            "GeminiFivegScanQRcodeConverter",
            "GeminiScanQRcodeModel JSON = $jsonResponse"
        )
        cacheRepository = ComponentLocator.fromContext(CommonViewsUtils.getContext()).providesCacheRepository()
        if (jsonResponse != null) {
            AppLogger.getInstance().logResponse(jsonResponse)

            val response = deserialize(jsonResponse, GeminiMapViewSelectionResponse::class.java)

            // Cache each page's JSON under its page key
            val pageMapInfo: HashMap<String, JsonObject>? = response.pageMap
            // Skips both a null and an empty page map.
            if (pageMapInfo?.isNotEmpty() == true) {
                for (entry in pageMapInfo.entries) {
                    val key = entry.key
                    val pageLevelJson: JsonObject = entry.value
                    cacheRepository.save(Key(key), pageLevelJson.toString())
                }
            }

            // No cached module map is consulted here; the deserialized one goes in as it is and
            // may be null.
            return GeminiScanQRcodeModel(
                response.page,
                response.pageMap,
                response.moduleMap,
                toActionMap(response.page?.buttonMap)
            ) as R?

        }
        // A null response returns null, after the repository has already been resolved.
        return null
    }
}
