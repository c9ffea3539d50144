/*
 * Converts the continuity JSON into a GeminiContinuityModel whose page, page map, module map and
 * button actions are copied from the parsed response. Bare JSON is wrapped under the Page key
 * before deserialization, and text that is not a JSON object is passed through unchanged. The
 * class implements Converter directly, so the wrapping and button conversion are written out here
 * instead of being inherited from JsonResponseConverter.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.gemini.model.GeminiContinuityModel
import org.json.JSONException
import org.json.JSONObject

class GeminiContinuityConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String): R? {
        var json = jsonResponse
        try {
            val jsonObject = JSONObject(json)
            // Example: {"a":1} becomes {"Page":{"a":1}}, while JSON that already has a Page key is
            // left unchanged.
            if (!jsonObject.has(PageKeyConstants.pageKey)) {
                val parsingObject = JSONObject()
                parsingObject.put(PageKeyConstants.pageKey, JSONObject(json))
                json = parsingObject.toString()
            }
        } catch (ignored: JSONException) {
        }
        val gemContinuityResponse: RetailLaunchAppResponse2 = JsonSerializationHelper.deserializeObject(RetailLaunchAppResponse2::class.java, json)
        // The page type and screen heading go to the constructor, and the other fields are set
        // afterwards in apply.
        val gemModel = GeminiContinuityModel(gemContinuityResponse.page.pageType, gemContinuityResponse.page.screenHeading).apply {
            pageInfo = gemContinuityResponse.page
            pageMapInfo = gemContinuityResponse.pageMap
            pageModuleMapInfo = gemContinuityResponse.moduleMap
            buttonMap = toActionMap(gemContinuityResponse.page?.buttonMap)
        }
        @Suppress("UNCHECKED_CAST")
        return gemModel as R
    }

    companion object {
        /**
         * Maps every button key to an OpenPageAction built from that button's title, page type,
         * application context and presentation style. A null map returns null, and an empty map
         * returns an empty action map.
         */
        fun toActionMap(map: Map<String, ButtonCopy>?): Map<String, Action>? {
            return map?.let { buttonCopy ->
                val actionMap: MutableMap<String, Action> = HashMap()
                for (key in buttonCopy.keys) {
                    val pageAction = OpenPageAction(buttonCopy[key]!!.title,
                            buttonCopy[key]!!.pageType,
                            buttonCopy[key]!!.applicationContext,
                            buttonCopy[key]!!.presentationStyle)
                    actionMap[key] = pageAction
                }
                actionMap
            }
        }
    }
}
