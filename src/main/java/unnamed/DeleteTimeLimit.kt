/*
 * Models a page about a delete time limit, holding its page type, title, message and link actions,
 * each null when Gson finds no key for it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

data class DeleteTimeLimit constructor(
    @field:SerializedName("pageType") val pageType: String? = null,
    @field:SerializedName("Links") val links: List<ButtonAction>? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("title") val title: String? = null
)
