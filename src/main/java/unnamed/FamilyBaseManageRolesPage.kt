/*
 * Maps three JSON string keys onto nullable fields, and each field stays null when its key is
 * missing from the response.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FamilyBaseManageRolesPage (

        @SerializedName("pageType")
        @Expose
        val pageType: String? = null,

        @SerializedName("title")
        @Expose
        val title: String? = null,

        @SerializedName("screenHeading")
        @Expose
        val screenHeading: String? = null

)
