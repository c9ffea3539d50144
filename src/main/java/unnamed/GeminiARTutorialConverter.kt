/*
 * Turns the AR tutorial JSON into a GeminiARTutorialModel that holds the page and a flag derived
 * from its guide page list. The response is logged and deserialized through
 * JsonResponseConverter.deserialize, and a null response yields null.
 */
package unnamed

import com.cybemex.mobilefirst.commonviews.utils.CommonViewsUtils
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.gemini.model.GeminiARTutorialModel
import com.cybemex.mobilefirst.gemini.net.response.GeminiARTutorialResponse

class GeminiARTutorialConverter : JsonResponseConverter {
    lateinit var cacheRepository: CacheRepository
    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        FileLogger.debug("GeminiARGuideConverter", "GeminiARGuideModel JSON = " + jsonResponse)
        val component = ComponentLocator2.fromContext(CommonViewsUtils.getContext())
        cacheRepository = component.providesCacheRepository()

        jsonResponse?.let {
            AppLogger.getInstance().logResponse(jsonResponse)
            val responseModel = deserialize(it, GeminiARTutorialResponse::class.java)
            // True only when the guide list has at least one page and the first page has a
            // non-blank background image URL; for example, an empty list, a null page or a URL of
            // only spaces all give false.
            val extractedCopyExists: Boolean = !responseModel.page?.mGuidePageList.isNullOrEmpty() &&
                    !responseModel.page?.mGuidePageList?.get(0)?.backgroundImageURL.isNullOrBlank()
            @Suppress("UNCHECKED_CAST")
            return GeminiARTutorialModel(
                    responseModel.page, extractedCopyExists
            ) as R
        }
        return null
    }
}
