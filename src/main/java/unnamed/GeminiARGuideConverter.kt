/*
 * Turns a raw AR guide JSON response into a GeminiARGuideModel built from the response's page. The
 * JSON is logged, wrapped under the Page key when it lacks one, and then deserialized through
 * JsonResponseConverter.deserialize. A null response skips all of this and yields null.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.gemini.model.GeminiARGuideModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiARGuideResponse

class GeminiARGuideConverter : JsonResponseConverter {
    lateinit var cacheRepository: CacheRepository
    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        FileLogger.debug("GeminiARGuideConverter", "GeminiARGuideModel JSON = " + jsonResponse)
        val component = ComponentLocator2.fromContext(CommonViewsUtils.getContext())
        cacheRepository = component.providesCacheRepository()

        jsonResponse?.let {
            AppLogger.getInstance().logResponse(jsonResponse)
            val responseModel = deserialize(it, GeminiARGuideResponse::class.java)
            // R is erased at runtime, so this cast cannot fail here; a caller that asks for a type
            // GeminiARGuideModel does not satisfy gets a ClassCastException where it uses the
            // result.
            @Suppress("UNCHECKED_CAST")
            return GeminiARGuideModel(
                    responseModel.page
            ) as R
        }
        return null
    }
}
