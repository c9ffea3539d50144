/*
 * One characteristic test step: UUID string, read flag and optional payload.
 */
package unnamed

import com.google.gson.Gson

class CharacteristicOperation(
    val characteristic: String,
    val isRead: Boolean,
    val data: Any? = null
) {
    /**
     * Gson serializes data on every access; null data yields the placeholder text.
     */
    val dataString: String
        get() = if (data != null) {
            Gson().toJson(data).toString()
        } else { "No data" }
}
