/*
 * One row of a ManageSection with title, message and a link read from the capitalised Link key; it
 * keeps Object's equality, so rows compare by identity.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class SectionRowValue2 {
    @Expose
    @SerializedName("title")
    val title: String? = null

    @Expose
    @SerializedName("message")
    val message: String? = null

    @Expose
    @SerializedName("Link")
    val link: ButtonActionWithExtraParams? = null
}
