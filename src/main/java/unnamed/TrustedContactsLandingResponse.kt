/*
 * Gson model of the contacts landing response, pairing the page and module map with a PageMap
 * keyed by JSON key name, each value a TrustedContactsDetail or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TrustedContactsLandingResponse(
    @SerializedName("Page")
    val trustedContactsLandingPage: TrustedContactsLandingPage? = null,
    @SerializedName("ModuleMap")
    val contactModuleMap: ContactModuleMap? = null,
    @SerializedName("PageMap")
    val trustedContactsPageMap: Map<String, TrustedContactsDetail?>? = null
)
