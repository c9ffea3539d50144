/*
 * Holds a list of link actions with extra parameters, which Gson sets into a private field and
 * callers read through getLinks.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class FamilyBaseLink constructor() {
    @field:SerializedName("Links") private val links: List<ButtonActionWithExtraParams>? = null

    fun getLinks(): List<ButtonActionWithExtraParams>? {
        return links
    }
}
