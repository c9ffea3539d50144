/*
 * Turns a JSON page response for the AR update step into a GeminiUpdateARModel. convert logs the
 * raw JSON, deserializes it, takes the button map from the page, converts it to actions and wraps
 * everything in the model. The other overrides only delegate to the JsonResponseConverter
 * defaults.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.gemini.model.GeminiUpdateARModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiUpdateARResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageInfo

internal class GeminiUpdateARConverter : JsonResponseConverter {
    lateinit var cacheRepository: CacheRepository


    override fun toPageJson(jsonResponse: String): String {
        return super.toPageJson(jsonResponse)
    }

    override fun <T> deserialize(jsonResponse: String, clazz: Class<T>): T {
        return super.deserialize(jsonResponse, clazz)
    }

    override fun toActionMap(map: Map<String, ButtonCopy>?): Map<String, Action>? {
        return super.toActionMap(map)
    }

    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        Logger.debug(LogTags.tag, "GeminiFivegOverviewModel JSON = $jsonResponse")
        // cacheRepository is looked up again on every convert call. Reading it before the first
        // call throws UninitializedPropertyAccessException.
        cacheRepository = ComponentLocator2.fromContext(CommonViewsUtils.getContext()).providesCacheRepository()
        if (jsonResponse != null) {
            AppLogger.getInstance().logResponse(jsonResponse)
            val response: GeminiUpdateARResponse = deserialize(jsonResponse, GeminiUpdateARResponse::class.java)
            val pageInfo: PageInfo? = response.page
            // With no page in the response, toActionMap receives null, while page and pageMap
            // still pass through as they are.
            val buttonMap: Map<String, ButtonCopy>? = if (pageInfo != null) {
                pageInfo.buttonMap
            } else null

            // The cast to R is unchecked because of erasure, so a wrong R fails with
            // ClassCastException where the caller uses the result.
            return GeminiUpdateARModel(
                response.page,
                response.pageMap,
                toActionMap(buttonMap)
            ) as R?
        }
        // Null JSON skips deserializing and returns null.
        return null
    }
}
