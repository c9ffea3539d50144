/*
 * One plan entry inside AllPlans: name, original and current price, duration and feature lines,
 * each kept as JSON strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanItem3(
    @SerializedName("planName")
    val planName: String? = null,
    
    @SerializedName("originalPrice")
    val originalPrice: String? = null,
    
    @SerializedName("planPrice")
    val planPrice: String? = null,
    
    @SerializedName("planDuration")
    val planDuration: String? = null,
    
    @SerializedName("planFeatures")
    val planFeatures: List<String>? = null
)
