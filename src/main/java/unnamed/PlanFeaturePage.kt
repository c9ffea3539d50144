package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Prepay page that also carries the planFeature object: the current plan and the new plan, each
 * with title, amount, original amount, data unit and includes text. Null when the key is missing.
 */
class PlanFeaturePage : PrepayPage() {
    @SerializedName("planFeature")
    val planFeature: PlanComparison? = null
}
