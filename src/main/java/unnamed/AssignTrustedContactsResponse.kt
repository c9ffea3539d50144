/*
 * Gson model for a response with a "Page" and a "PageMap" from string keys to
 * DeleteContactConfirmation values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AssignTrustedContactsResponse(
    @SerializedName("Page")
    var assignTrustedContactsPage: AssignTrustedContactsPage? = null,
    @SerializedName("PageMap")
    var pageMap: Map<String, DeleteContactConfirmation>? = null)
