/*
 * Gson model for one view-details button, read from ViewDetails or the alternate key
 * ViewDetailsButton.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonAction

data class BlockedContactsDetailsButtonMap(
    @SerializedName(value = "ViewDetails", alternate =["ViewDetailsButton"])
    @Expose
    val viewDetails: ButtonAction? = null
)
