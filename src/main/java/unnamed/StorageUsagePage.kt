/*
 * Maps a storage usage screen from JSON: texts, a progress bar section, device info, delete and
 * manage links, an add-on list and button actions. The class overrides neither equals nor
 * hashCode, so two instances compare by identity even when their content is identical.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class StorageUsagePage {

    // Page properties
    @SerializedName("pageType")
    val pageType: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("screenHeading")
    val screenHeading: String? = null

    /**
     * The JSON key message1 is exposed as primaryMessage, while message2 keeps its key name.
     */
    @SerializedName("message1")
    val primaryMessage: String? = null

    @SerializedName("message2")
    val message2: String? = null

    // Progress bar section
    @SerializedName("totalUsedPercentage")
    val totalUsedPercentage: String? = null

    @SerializedName("progressBarLeftLabel")
    val progressBarLeftLabel: String? = null

    @SerializedName("progressBarRightLabel")
    val progressBarRightLabel: String? = null

    /**
     * Primitive flag that stays false when the key is absent.
     */
    @SerializedName("showProgressBar")
    val showProgressBar: Boolean = false

    @SerializedName("DeviceInfoModule")
    val deviceInfoModule: DeviceInfo8? = null

    @SerializedName("DeleteLink")
    val deleteLink: ExtraParamsButtonAction? = null

    @SerializedName("ManageStorageLink")
    val manageStorageLink: ExtraParamsButtonAction? = null

    @SerializedName("AddOnList")
    val addOnList: List<PlanItem>? = null

    // Navigation
    @SerializedName("nextBtnEnable")
    val nextBtnEnable: Boolean = false

    @SerializedName("ButtonMap")
    private val buttonMap: Map<String, ButtonActionWithExtraParams>? = null

    /**
     * Read-only view of the private ButtonMap field. It returns the same map reference, or null
     * when the key was absent.
     */
    val actions: Map<String, ButtonActionWithExtraParams>?
        get() = buttonMap

    // Analytics
    @SerializedName("analyticsData")
    val analyticsData: Map<String, String>? = null

    @SerializedName("currentPlanMessage")
    val currentPlanMessage: String? = null
}
