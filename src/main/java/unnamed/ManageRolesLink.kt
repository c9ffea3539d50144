/*
 * Gathers the "Links" button actions from the JSON, together with response info and image strings
 * for the owner, member and manager.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo

/**
 * Only links is public; the other four are private vars that Gson still fills by reflection but
 * other classes cannot read.
 */
data class ManageRolesLink(
        @SerializedName("ResponseInfo")
        private var responseInfo: ResponseInfo? = null,

        @SerializedName("ownerImg")
        private var ownerImg: String? = null,

        @SerializedName("memberImg")
        private var memberImg: String? = null,

        @SerializedName("Links")
        val links: List<ButtonActionWithExtraParams?> = ArrayList(),

        @SerializedName("managerImg")
        private var managerImg: String? = null
)
