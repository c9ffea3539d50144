/*
 * Turns a JSON response string into a ReactBaseModel. A top-level object without a Page key is
 * first wrapped under one. The Page object's header fields are then read into a new model, its
 * tabs are converted to Actions through populateTabs, and the raw Page and ModuleMap JSON are kept
 * on the model as text.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.responses.StringDeserializer
import com.cybemex.mobilefirst.core.net.tos.ButtonAction
import com.cybemex.mobilefirst.react.model.ReactBaseModel
import java.io.StringReader
import org.json.JSONException
import org.json.JSONObject

class ReactResponseConverter : Converter {

    override fun <R : BaseResponse> convert(response: String?): R? {
        var response = response

        // An object without Page is wrapped, so {"pageType":"x"} becomes
        // {"Page":{"pageType":"x"}}. Input that JSONObject cannot parse is left as it is and goes
        // on to the Gson parser below.
        try {
            val json = JSONObject(response);
            if (!json.has("Page")) {
                val obj = JSONObject()
                obj.put("Page", JSONObject(response))
                response = obj.toString()
            }
        } catch (e: JSONException) {
            // not json
        }


        val strReader = StringReader(response);
        val reader = JsonReader(strReader);
        val parser: JsonParser = JsonParser()
        val obj: JsonElement = parser.parse(reader)
        val jsonObject = obj.asJsonObject

        var baseModel:ReactBaseModel? = null
        // Without a Page key the model stays null, so the null-safe assignments below do nothing
        // and null is returned.
        if (jsonObject.has("Page")) {
            val pageModel = jsonObject.get("Page").asJsonObject
            var screenHeading = ""
            if (pageModel.has("screenHeading")) {
                screenHeading = pageModel.get("screenHeading").asString
            }
            var presentationStyle: String? = null
            if (pageModel.has("presentationStyle")) {
                presentationStyle = pageModel.get("presentationStyle").asString
            }
            // pageType is read with no fallback, unlike screenHeading, which defaults to empty,
            // and presentationStyle, which defaults to null.
            val pageType = pageModel.get("pageType").asString

           baseModel =
               ReactBaseModel(pageType, screenHeading, presentationStyle)

           if (pageModel.has("tab")) {
               populateTabs(pageModel.toString(), baseModel)
           }
            if (pageModel.has("progressPercent")) {
                // progressPercent is read as a string and then parsed, so "45.5" gives 45.5f.
                baseModel.progressPercentage = pageModel.get("progressPercent").asString.toFloat()
            }
        }
        // subtitle holds the whole Page object as JSON text and titleText holds the ModuleMap
        // object; each is empty when its key is absent.
        baseModel?.subtitle =  if(jsonObject.has("Page")) jsonObject.get("Page").toString() else ""
        baseModel?.titleText = if(jsonObject.has("ModuleMap")) jsonObject.get("ModuleMap").toString() else ""
        // The cast is unchecked, so the object returned is a ReactBaseModel whatever R the caller
        // names.
        return baseModel as R?
    }

    /**
     * Parses the Page JSON into TabsResponse with a String deserializer registered and converts
     * each tab through ActionConverter.buildModel. It then sets the list as the model's actions,
     * which is empty when there are no tabs. A JsonParseException leaves the actions unset.
     */
    fun populateTabs(response: String, baseModel: ReactBaseModel?) {
        try {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(String::class.java, StringDeserializer())
            val gson = gsonBuilder.create()
            val reader = JsonReader(StringReader(response))
            reader.isLenient = true
            val tabResponse: TabsResponse = gson.fromJson(response, TabsResponse::class.java)

            val actions = mutableListOf<Action>()
            tabResponse.tabs?.let {
                for (btnActions: ButtonAction in it) {
                    val action = ActionConverter.buildModel(btnActions)
                    actions.add(action)
                }
            }
            baseModel?.actions = actions
        } catch (e: JsonParseException) {

        }
    }

    companion object
}
