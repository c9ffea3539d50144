/*
 * Gives JSON converters shared default helpers: wrapping a bare object under the Page key,
 * deserializing the wrapped text, and turning button copies into OpenPageAction entries.
 * deserialize always runs its input through toPageJson first, so implementers get the wrapping
 * without calling toPageJson themselves.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Converter that wraps bare JSON responses in a Page object before deserializing them.
 */
interface JsonResponseConverter : Converter {

    fun toPageJson(jsonResponse: String): String {
        try {
            // Example: {"a":1} becomes {"Page":{"a":1}}, while text that already has a Page key is
            // returned unchanged.
            if (!JSONObject(jsonResponse).has(PageKeyConstants.pageKey)) {
                val jsonObject = JSONObject()
                jsonObject.put(PageKeyConstants.pageKey, JSONObject(jsonResponse))
                return jsonObject.toString()
            }
        } catch (ignored: JSONException) {
        }
        return jsonResponse
    }

    fun <T> deserialize(jsonResponse: String, clazz: Class<T>): T {
        return JsonSerializationHelper.deserializeObject(clazz,
                toPageJson(jsonResponse))
    }

    /**
     * A null map returns null, and an empty map gives an empty action map.
     */
    fun toActionMap(map: Map<String, ButtonCopy>?): Map<String, Action>? {
        return map?.let { buttonCopy ->
            val actionMap = HashMap<String, Action>()
            for (key in buttonCopy.keys) {
                // Keys whose button value is null are skipped, so the action map can have fewer
                // entries than the input.
                buttonCopy[key]?.let { buttonCopyModel ->
                    val pageAction = OpenPageAction(buttonCopyModel.title,
                            buttonCopyModel.pageType,
                            buttonCopyModel.applicationContext,
                            buttonCopyModel.presentationStyle)
                    actionMap[key] = pageAction
                }
            }
            actionMap
        }
    }
}
