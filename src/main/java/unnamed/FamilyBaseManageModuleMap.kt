/*
 * Holds the JSON "manageRolesLink" object, which stays null when that key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FamilyBaseManageModuleMap(
        @SerializedName("manageRolesLink")
        val manageRolesLink: ManageRolesLink? = null
)
