/*
 * Converts a feedback response into a GeminiFeedbackModel. The JSON is first made to have a
 * top-level "Page" object and is then deserialized as a HomesetupCommonParserWithPage. The
 * parser's page type seeds the model, and the parser itself is attached to the model.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.gemini.model.GeminiFeedbackModel
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParserWithPage
import org.json.JSONException
import org.json.JSONObject

class GeminiFeedbackConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R? {
        if (jsonResponse != null) {
            AppLogger.getInstance().logResponse(jsonResponse)
            FileLogger.debug("5GHome", "GeminiFeedbackConverter JSON = $jsonResponse")
            var wrappedJson = jsonResponse
            try {
                val jsonObject = JSONObject(wrappedJson)
                // For example {"pageType":"x"} becomes {"Page":{"pageType":"x"}}, while input that
                // already has "Page" passes through unchanged.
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


            // The second constructor argument here is an empty string.
            return GeminiFeedbackModel(
                parser.page.pageType,"").apply {
                 this.parser =parser
            } as R
        }
        // A null response yields null.
        return null
    }
}
