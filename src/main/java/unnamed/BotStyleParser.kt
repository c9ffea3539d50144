package unnamed

import com.google.gson.JsonObject

/**
 * Reads a bot item's "botStyle" (the message list field of the same name: header, footer or
 * botStandard, which set the message's vertical spacing). Null when the key is absent or not text.
 */
object BotStyleParser {

    @JvmStatic
    fun parse(jsonObject: JsonObject): String? {
        if (jsonObject.has("botStyle")) {
            val style = jsonObject.get("botStyle")
            if (style.isJsonPrimitive) {
                return style.asString
            }
        }
        return null
    }
}
