package unnamed

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and toString include manageViewPage even though it is private.
 */
data class ManageViewResponse(
        @SerializedName("Page") private var manageViewPage: StorageUsagePage? = null
) {
    fun getManageViewPage(): StorageUsagePage? {
        return manageViewPage
    }
}
