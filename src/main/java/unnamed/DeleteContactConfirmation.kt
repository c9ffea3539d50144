/*
 * Models a delete-contact confirmation page as Gson reads it: texts, a nested button map and a
 * list of link actions.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

/**
 * The message field takes its value from either the mesage or the message key, so either spelling
 * in the response fills it.
 */
data class DeleteContactConfirmation constructor(
    @field:SerializedName("pageType") val pageType: String? = null,
    @field:SerializedName("ButtonMap") private val deleteContactButtonMap: DeleteContactButtonMap? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName(
        value = "mesage",
        alternate = ["message"]
    ) val message: String? = null,
    @field:SerializedName("screenHeading") private val screenHeading: String? = null,
    @field:SerializedName("Links") val links: List<ButtonAction>? = null
)
