/*
 * Turns a raw JSON response into a GeminiMapViewSelectionModel and keeps a cached antenna module
 * map for later responses. convert resolves the cache repository, deserializes the text as a
 * GeminiMapViewSelectionResponse, hands the raw text to ImageLoader4.cacheResponse, and saves
 * every page-map entry under its own key. A module map present in the response is written as Gson
 * JSON under "geminifivegAntennaList". When a response has none, findCachedModuleMap reads that
 * entry back, so an earlier convert call must have written it before the fallback can return
 * anything.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiMapViewSelectionModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiMapViewSelectionResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo

class GeminiMapViewConverter : JsonResponseConverter {
    /**
     * Assigned on each convert call; findCachedModuleMap relies on that assignment having already
     * happened.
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
            "GeminiMapViewConverter",
            "GeminiFivegSelectAntennaModel JSON = $jsonResponse"
        )
        cacheRepository =
            ComponentLocator.fromContext(CommonViewsUtils.getContext()).providesCacheRepository()
        if (jsonResponse != null) {
            AppLogger.getInstance().logResponse(jsonResponse)

            val response =
                deserialize(jsonResponse, GeminiMapViewSelectionResponse::class.java)
            // Receives the unparsed response text together with this converter's name as its tag.
            ImageLoader4.cacheResponse(
                cacheRepository,
                "GeminiMapViewConverter", jsonResponse
            )

            // Cache each page's JSON under its page key
            val pageMapInfo: HashMap<String, JsonObject>? = response.pageMap
            if (pageMapInfo?.isNotEmpty() == true) {
                for (entry in pageMapInfo.entries) {
                    val key = entry.key
                    val pageLevelJson: JsonObject = entry.value
                    cacheRepository.save(Key(key), pageLevelJson.toString())
                }
            }

            // Keep the latest antenna module map for responses that omit it
            val key = Key("geminifivegAntennaList")
            val moduleMapInfo = response.moduleMap
            // Example: a first response that carries a module map saves it here, and a second
            // response without one then gets that saved map through the fallback below.
            if (moduleMapInfo != null) {
                val moduleMapJson = Gson().toJson(moduleMapInfo)
                moduleMapJson?.let {
                    cacheRepository.save(key, it)
                }
            }

            val moduleMap = response.moduleMap ?: findCachedModuleMap()

            return GeminiMapViewSelectionModel(
                response.page,
                response.pageMap,
                moduleMap,
                toActionMap(response.page?.buttonMap)
            ) as R

        }
        return null
    }

    /**
     * Returns null when nothing is stored under the key; otherwise it parses the stored JSON back
     * into a PageModuleMapInfo.
     */
    private fun findCachedModuleMap(): PageModuleMapInfo? {
        val key = Key("geminifivegAntennaList")
        val moduleMapJson = cacheRepository.findStringResourceByKey(key)
        return moduleMapJson?.let { Gson().fromJson(moduleMapJson, PageModuleMapInfo::class.java) }
    }
}
