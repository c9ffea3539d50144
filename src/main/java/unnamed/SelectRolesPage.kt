/*
 * Holds a role-selection page that Gson parses from JSON.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson uses it, which
 * leaves absent keys at their defaults and roleOptions as an empty list.
 */
data class SelectRolesPage(

    @Expose
    @SerializedName("pageType")
    val pageType: String? = null,

    @Expose
    @SerializedName("ButtonMap")
    val selectRolesButtonMap: SelectRolesButtonMap? = null,

    @Expose
    @SerializedName("RoleOptions")
    val roleOptions: List<RoleOption> = ArrayList(),

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("title")
    val title: String? = null,

    @Expose
    @SerializedName("screenHeading")
    val screenHeading: String? = null
)
