/*
 * Converts a setup-complete response into a GeminiSetupCompleteModel. Any JSON object without a
 * top-level "Page" key is wrapped as the value of "Page", and the result is deserialized as a
 * HomesetupCommonParserWithPage. The model takes the page type and an empty string, and it holds
 * the parser.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.gemini.model.GeminiSetupCompleteModel
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage
import org.json.JSONException
import org.json.JSONObject

class GeminiSetupCompleteConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        if (jsonResponse != null) {
            AppLogger.getInstance().logResponse(jsonResponse)

            FileLogger.debug("5GHome", "GeminiSetupCompleteConverter JSON = $jsonResponse")
            var wrappedJson = jsonResponse
            try {
                // JSONObject throws JSONException for text that is not an object, such as an
                // array, and that leaves wrappedJson as it was received.
                val jsonObject = JSONObject(wrappedJson)
                if (!jsonObject.has("Page")) {
                    val wrappedObject = JSONObject()
                    wrappedObject.put("Page", JSONObject(wrappedJson))
                    wrappedJson = wrappedObject.toString()
                }
            } catch (e: JSONException) {
                // Not valid JSON; deserialize the response unchanged
            }
            val parser = JsonSerializationHelper.deserializeObject(
                HomesetupCommonParserWithPage::class.java,
                wrappedJson
            )


            return GeminiSetupCompleteModel(
                parser.page.pageType,"").apply {
                this.parser =parser
            } as R
        }
        return null
    }
}
