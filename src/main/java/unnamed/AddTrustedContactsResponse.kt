/*
 * Gson model for a response whose "Page" object fills addTrustedContactsPage.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AddTrustedContactsResponse(
    @SerializedName("Page")
    var addTrustedContactsPage: AddTrustedContactsPage? = null)
