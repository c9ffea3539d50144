package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

/**
 * @property deleteAction deleteAction, Action when used performed for deleting the contact
 *
 * @property mdn Dialable Number of contact added to blocked Numbers list
 * @property label Name of contact added to blocked numbers list
 */
data class Contact (
        @SerializedName("mdn")
         val mdn : String? = null,
        @SerializedName(value = "label", alternate = ["title"])
         val label : String? = null,
        @SerializedName("action")
         val deleteAction: ButtonActionWithExtraParams? = null)
