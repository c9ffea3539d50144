/*
 * Maps the trusted-contacts screen payload from JSON with Gson, including the list of contacts
 * under the Contacts key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * trustedContacts stays null, not empty, when the Contacts key is absent.
 */
data class AssignTrustedContactsPage(
    @SerializedName("pageType") val pageType: String?=null,
    @SerializedName("ButtonMap") val buttonMap: BlockedContactsButtonMap?=null,
    @SerializedName("title") val title: String?=null,
    @SerializedName("message") val message: String?=null,
    @SerializedName("Contacts") val trustedContacts: List<Contact2>?=null,
    @SerializedName("mdn") val mdn: String?=null,
    @SerializedName("screenHeading") val screenHeading: String?=null,
    @SerializedName("bottomInfoLbl") val bottomInfoLbl: String?=null
)
