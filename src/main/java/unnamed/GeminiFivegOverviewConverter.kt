/*
 * Converts the Fiveg overview JSON into a GeminiFivegOverviewModel built from its page and that
 * page's button actions. Before the model is built, every pageMap entry is saved in the cache
 * repository under its own key as a string. When there is no page the result is null, but the page
 * map has already been cached by then.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.gemini.model.GeminiFivegOverviewModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiFivegOverViewResponse

class GeminiFivegOverviewConverter : JsonResponseConverter {
    lateinit var cacheRepository: CacheRepository
    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        FileLogger.debug(FullScreenVideoTemplateTags.tag, "GeminiFivegOverviewModel JSON = " + jsonResponse)
        val component = ComponentLocator2.fromContext(CommonViewsUtils.getContext())
        cacheRepository = component.providesCacheRepository()

        jsonResponse?.let {
            AppLogger.getInstance().logResponse(jsonResponse)
            val responseModel = deserialize(it, GeminiFivegOverViewResponse::class.java)
            responseModel.pageMap?.let { map ->
                for ((key, value) in map) {
                    // Example: an entry "k" -> v is stored under Key("k") with the value
                    // v.toString().
                    cacheRepository.save(Key(key), value.toString())
                }
            }
            return responseModel.page?.let { pageInfo ->
                @Suppress("UNCHECKED_CAST")
                GeminiFivegOverviewModel(pageInfo, toActionMap(pageInfo.buttonMap)) as R
            }
        }
        return null
    }
}
