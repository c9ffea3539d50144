/*
 * Returns the JsonObject's style member as a string, or null when the key is absent.
 */
package unnamed

import com.google.gson.JsonObject

fun JsonObject.getBotItemStyle(): String? {
    return if (has("style")) {
        try {
            get("style").asString
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}
