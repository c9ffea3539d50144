/*
 * Turns a raw JSON response into a GeminiVerifyLocationModel and caches parts of it along the way.
 * convert logs the text and deserializes it. It then stores the whole response, each pageMap entry
 * and the serialized moduleMap in the cache repository. Finally it builds the model from the page,
 * both maps and the actions made from the page's buttonMap. A null response skips all of this and
 * returns null.
 */
package unnamed

import com.google.gson.Gson
import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiVerifyLocationModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiVerifyLocationResponse

class GeminiVerifyLocationConverter : JsonResponseConverter {
    lateinit var cacheRepository: CacheRepository

    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        var model: R? = null
        // The repository is looked up again on every call, so the lateinit field always holds the
        // current instance before any of the saves below use it.
        cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository()
        if (jsonResponse != null) {
            AppLogger.getInstance().log(jsonResponse)
            val geminiVerifyLocationResponse = deserialize(jsonResponse, GeminiVerifyLocationResponse::class.java)
            ImageLoader4.cacheResponse(
                cacheRepository!!,
                "GeminiVerifyLocationConverter",
                jsonResponse
            )
            if (!(geminiVerifyLocationResponse.pageMap == null || geminiVerifyLocationResponse.pageMap.isEmpty())) {
                for ((key, pageObject) in geminiVerifyLocationResponse.pageMap.entries) {
                    cacheRepository!!.save(Key(key), pageObject.toString())
                }
            }
            val key2 = Key("geminifivegSignalExposures")
            if (geminiVerifyLocationResponse.moduleMap != null) {
                val json = Gson().toJson(geminiVerifyLocationResponse.moduleMap)
                if (json != null) {
                    cacheRepository!!.save(key2, json)
                }
            }
            // The cast to R is unchecked, so if the caller expects another type the failure
            // appears where the result is used, not here.
            model = GeminiVerifyLocationModel(
                geminiVerifyLocationResponse.page,
                geminiVerifyLocationResponse.pageMap,
                geminiVerifyLocationResponse.moduleMap,
                toActionMap(geminiVerifyLocationResponse.page?.buttonMap)
            ) as R
        }
        return model
    }
}
