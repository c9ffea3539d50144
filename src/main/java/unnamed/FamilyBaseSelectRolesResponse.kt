/*
 * Maps a select roles response's ResponseInfo and Page keys, and only the page can be read
 * publicly.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class FamilyBaseSelectRolesResponse(
    @SerializedName("ResponseInfo") @Expose private val responseInfo: ResponseInfo? = null,
    @SerializedName("Page") @Expose  val selectRolesPage: SelectRolesPage? = null
)
