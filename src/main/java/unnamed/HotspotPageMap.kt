/*
 * Maps hotspot page keys to their page models, which Gson fills from the JSON key named in each
 * annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class HotspotPageMap {
    @SerializedName("hotspotSeePlanDetailsPR")
    val hotspotSeePlanDetailsPR: PrepayPage? = null
    /**
     * Gson reads either key into this field; if both appear in one object, the one read last is
     * kept.
     */
    @SerializedName(value = "confirmPlanPurchasePR", alternate = ["confirmMobileHotspotPR"])
    val confirmPlanPurchasePR: PrepayPage? = null
    @SerializedName("mobileHotSpotTCPR")
    val mobileHotSpotTCPR: ReviewMobileHotspotPlanPage? = null
}
