/*
 * Loyalty promotion block with a title, a description and discounts that reuse PlanFeature;
 * showSeparator defaults to false when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoyaltyPromotion(
    @SerializedName("title")
    val title: String? = null,
    
    @SerializedName("description")
    val description: String? = null,
    
    @SerializedName("discounts")
    val discounts: List<PlanFeature>? = null,
    
    @SerializedName("showSeparator")
    val showSeparator: Boolean = false
)
