/*
 * Maps a manage roles response's ResponseInfo, Page and ModuleMap keys onto nullable properties.
 * Because responseInfo is private, callers can read only the page and the module map.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class FamilyBaseManageRolesResponse(
    @SerializedName("ResponseInfo") @Expose private val responseInfo: ResponseInfo? = null,
    @SerializedName("Page") @Expose  val familyBaseManageRolesPage: FamilyBaseManageRolesPage? = null,
    @SerializedName("ModuleMap") @Expose val familyBaseManageModuleMap : FamilyBaseManageModuleMap? = null
)
