/*
 * Maps a roles conflict response's ResponseInfo, Page and ModuleMap keys onto nullable properties
 * and exposes only the page and the module map to callers.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

data class FamilyBaseRolesConflictResponse(
    @SerializedName("ResponseInfo") @Expose private val responseInfo: ResponseInfo? = null,
    @SerializedName("Page") @Expose  val rolesConflictPage: RolesConflictPage? = null,
    @SerializedName("ModuleMap") @Expose val rolesConflictModuleMap : RolesConflictModuleMap? = null
)
