/*
 * Module map holding the hotspot plan review page under the ReviewMobileHotspotPlanPR key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReviewHotspotPageMap {
    @SerializedName("ReviewMobileHotspotPlanPR")
    val reviewMobileHotspotPlanPR: ReviewMobileHotspotPlanPage? = null
}
