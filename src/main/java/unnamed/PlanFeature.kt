/*
 * One plan feature row with a title, a description, a background color string and a check mark
 * flag; LoyaltyPromotion reuses it for discounts.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanFeature(
    @SerializedName("title")
    val title: String? = null,
    
    @SerializedName("description")
    val description: String? = null,
    
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    
    @SerializedName("showCheckMark")
    val showCheckMark: Boolean? = null
)
