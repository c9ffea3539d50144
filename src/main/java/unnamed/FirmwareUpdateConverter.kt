/*
 * Converts a firmware-update JSON response into a FirmwareUpdateModel. convert logs the raw
 * string, passes it with FirmwareUpdateTag to ImageLoader4.cacheResponse, and deserializes it as
 * GeminiMapViewSelectionResponse. It then saves each pageMap entry to the cache under its own key
 * and builds the model from page, pageMap, moduleMap and the action map of the page's buttons.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.FirmwareUpdateModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiMapViewSelectionResponse

class FirmwareUpdateConverter : JsonResponseConverter {

    lateinit var cacheRepository: CacheRepository

    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        // Runs before the null check, so a null input is logged as "null".
        FileLogger2.debug(FirmwareUpdateTag, "FirmwareUpdateResponseModel JSON = $jsonResponse")
        cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext())
            .providesCacheRepository()
        if (jsonResponse == null) return null
        ImageLoader4.cacheResponse(cacheRepository, FirmwareUpdateTag, jsonResponse)
        AppLogger.getInstance().logResponse(jsonResponse)
        return deserialize(jsonResponse, GeminiMapViewSelectionResponse::class.java).let { obj ->
            val pageMap = obj.pageMap

            if (!pageMap.isNullOrEmpty()) {
                for ((key, value) in pageMap) {
                    // Each value is stored as its toString form under a key named after its map
                    // key.
                    cacheRepository.save(Key(key), value.toString())
                }
            }
            FirmwareUpdateModel(
                obj.page,
                obj.pageMap,
                obj.moduleMap,
                toActionMap(obj.page?.buttonMap),
            ) as R
        }
    }
}
