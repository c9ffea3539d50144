/*
 * Turns a raw JSON response into a GeminiEnterOrderidModel. convert resolves the cache repository,
 * deserializes the text as a GeminiMapViewSelectionResponse, and stores every page-map entry in
 * the cache under its own key. When the response has no module map, it fills one from the cache
 * entry "ModuleMap" before building the model. The page's button map becomes actions through
 * toActionMap, and the other overrides only hand off to the JsonResponseConverter defaults.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiEnterOrderidModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiMapViewSelectionResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo

class GeminiEnterOrderIdConverter : JsonResponseConverter {
    /**
     * Assigned at the start of every convert call; reading it before the first call throws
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
            "GeminiEnterOrderIdConverter",
            "GeminiEnterOrderidModel JSON = $jsonResponse"
        )
        // Looked up before the null check, so even a null response resolves the repository.
        cacheRepository = ComponentLocator.fromContext(CommonViewsUtils.getContext()).providesCacheRepository()
        if (jsonResponse != null) {
            AppLogger.getInstance().logResponse(jsonResponse)

            val response =
                deserialize(jsonResponse, GeminiMapViewSelectionResponse::class.java)

            // Cache each page's JSON under its page key
            val pageMapInfo: HashMap<String, JsonObject>? = response.pageMap
            // The safe call plus == true skips both a null and an empty page map.
            if (pageMapInfo?.isNotEmpty() == true) {
                for (entry in pageMapInfo.entries) {
                    val key = entry.key
                    val pageLevelJson: JsonObject = entry.value
                    cacheRepository.save(Key(key), pageLevelJson.toString())
                }
            }

            // Fall back to the cached module map
            if (response.moduleMap == null) {
                // When this lookup yields null, Gson returns null for it, so moduleMap stays null.
                val cachedModuleMap =
                    cacheRepository.findStringResourceByKey(Key("ModuleMap"))
                response.moduleMap =
                    Gson().fromJson(
                        cachedModuleMap,
                        PageModuleMapInfo::class.java
                    )
            }

            // A null page gives a null button map, which is passed to toActionMap as it is.
            return GeminiEnterOrderidModel(
                response.page,
                response.pageMap,
                response.moduleMap,
                toActionMap(response.page?.buttonMap)
            ) as R?

        }
        return null
    }
}
