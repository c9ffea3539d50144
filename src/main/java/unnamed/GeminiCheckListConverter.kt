/*
 * Turns a checklist JSON response into a GeminiCheckListModel from its page info and that page's
 * buttons, which JsonResponseConverter.toActionMap turns into OpenPageAction entries; a null
 * response yields null.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.gemini.net.tos.mapview.GeminiCheckListModel

class GeminiCheckListConverter : JsonResponseConverter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R? {
        AppLogger.getInstance().logResponse(jsonResponse)

        if (jsonResponse != null) {
            val responseModel: PageResponse26 = deserialize(jsonResponse, PageResponse26::class.java)
            val pageInfo = responseModel.pageInfo
            val buttonMap = responseModel.pageInfo.buttonMap
            return GeminiCheckListModel(pageInfo, toActionMap(buttonMap)) as R
        }
        return null
    }
}
