/*
 * Converts the AR map view JSON into a GeminiARMapViewModel and copies parts of the response into
 * the cache repository. Each pageMap entry is saved under its own key as a string, the module map
 * is saved as JSON under the antenna list key, and any signal test results are saved under their
 * own key. When a response has no module map, the one saved by an earlier response is read back,
 * so the model can still receive it. The cache repository is resolved at the start of every
 * convert call, and both private helpers depend on that having happened first.
 */
package unnamed

import com.google.gson.Gson
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiARMapViewModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiMapViewSelectionResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.SignalTestResults

class GeminiARMapViewConverter : JsonResponseConverter {
    /**
     * Set at the start of each convert call, before the helpers that read it run.
     */
    lateinit var cacheRepository: CacheRepository
    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        FileLogger.debug(MapViewConverterTags.tag, "GeminiFivegOverviewModel JSON = " + jsonResponse)
        val component = ComponentLocator2.fromContext(CommonViewsUtils.getContext())
        cacheRepository = component.providesCacheRepository()

        jsonResponse?.let {
            AppLogger.getInstance().logResponse(jsonResponse)
            ImageLoader4.cacheResponse(cacheRepository, MapViewConverterTags.tag, jsonResponse)
            val responseModel = deserialize(it, GeminiMapViewSelectionResponse::class.java)
            responseModel.pageMap?.let { map ->
                if(map.isNotEmpty()) {
                    for ((key, value) in map) {
                        // Example: an entry "a" -> v is saved under Key("a") with the value
                        // v.toString().
                        cacheRepository.save(Key(key), value.toString())
                    }
                }
            }
            // This must match the key that loadCachedModuleMap reads, or the fallback below finds
            // nothing.
            val keyString = "geminifivegAntennaList"
            responseModel.moduleMap?.let {
                val json = Gson().toJson(it)

                json?.let { modulemap ->
                    val modMapKey = Key(keyString)
                    cacheRepository.save(modMapKey, modulemap)
                }
            }

            // Runs only when the response has both a module map and signal test results.
            responseModel.moduleMap?.signalTestResults?.let {
                saveSignalTestResults(it)
            }

            // if responseModel.moduleMap is null, retrieve the cached module map and pass it into the model
            var moduleMap = responseModel.moduleMap
            // A module map in the response is used as is; the cached copy is read only when it is
            // absent, and it can itself be null if nothing was cached.
            if (moduleMap == null) {
                moduleMap = loadCachedModuleMap()
            }

            @Suppress("UNCHECKED_CAST")
            return GeminiARMapViewModel(responseModel.page, responseModel.pageMap, moduleMap, toActionMap(responseModel.page?.buttonMap)) as R
        }
        return null
    }

    // loads the module map cached under the antenna list key
    private fun loadCachedModuleMap(): PageModuleMapInfo? {
        val key = Key("geminifivegAntennaList")
        // Yields null when nothing is stored under the key; otherwise the JSON saved by convert is
        // parsed back into PageModuleMapInfo.
        val cached = cacheRepository.findStringResourceByKey(key)
        cached?.let {
            return Gson().fromJson(it, PageModuleMapInfo::class.java)
        }
        return null
    }

    // caches the signal test results as JSON
    private fun saveSignalTestResults(signalTestResults: SignalTestResults) {
        val signalTestKey = Key("geminiSignalTestNotificationKey")
        val json = Gson().toJson(signalTestResults)
        json?.let {
            cacheRepository.save(signalTestKey, it)
        }
    }
}
