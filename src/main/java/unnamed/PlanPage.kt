/*
 * Main plan page, a BasePage with the selected plan's name, prices, duration, messages and feature
 * lines, plus nested AllPlans and LoyaltyPromotion sections; LoyaltyResponse carries it as its
 * Page.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Prices and durations are kept as the strings sent in JSON, not as numbers.
 */
class PlanPage(
    @SerializedName("description")
    val description: String? = null,
    
    @SerializedName("planName")
    val planName: String? = null,
    
    @SerializedName("originalPrice")
    val originalPrice: String? = null,
    
    @SerializedName("planPrice")
    val planPrice: String? = null,
    
    @SerializedName("planDuration")
    val planDuration: String? = null,
    
    @SerializedName("planNameMessage")
    val planNameMessage: String? = null,
    
    @SerializedName("disclaimerCopy")
    val disclaimerCopy: String? = null,
    
    @SerializedName("allPlans")
    val allPlans: AllPlans? = null,
    
    @SerializedName("loyaltyPromotions")
    val loyaltyPromotions: LoyaltyPromotion? = null,
    
    @SerializedName("planFeatures")
    val planFeatures: List<String>? = null
) : BasePage()
