/*
 * Gson model pairing a response status block with the assigned alert items; the list falls back to
 * empty when the key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class AssignedAlertList(
    @SerializedName("ResponseInfo")
    @Expose
    val responseInfo: ResponseInfo? = null,

    @SerializedName("AssignedAlertList")
    @Expose
    val assignedAlertList: List<AssignedAlertItem> = mutableListOf()
)
