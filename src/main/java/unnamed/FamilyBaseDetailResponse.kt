/*
 * Wraps the Page key of a family base detail response as generic button map page info.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FamilyBaseDetailResponse(
    @SerializedName("Page")
    val familyBaseDetailPage : ButtonMapPageInfo? = null
)
