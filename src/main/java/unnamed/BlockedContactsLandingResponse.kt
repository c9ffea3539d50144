/*
 * Maps a blocked contacts landing response from the JSON keys ResponseInfo, Page, ModuleMap and
 * PageMap onto nullable properties that stay null when a key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

/**
 * The private responseInfo has no public getter, but it still counts in the generated equals,
 * hashCode, toString and copy.
 */
data class BlockedContactsLandingResponse(
    @SerializedName("ResponseInfo") @Expose private val responseInfo: ResponseInfo? = null,
    @SerializedName("Page") @Expose  val blockedContactsLandingPage: BlockedContactsLandingPage? = null,
    @SerializedName("ModuleMap") @Expose val blockedContactsLandingModuleMap : BlockedContactsLandingModuleMap? = null,
    @SerializedName("PageMap") @Expose val blockedContactsLandingPageMap : BlockedContactsLandingPageMap? = null
)
