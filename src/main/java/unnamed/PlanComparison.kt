/*
 * Gson model that pairs a current plan with a proposed new plan, each filled with the same
 * PlanDetail fields. Every field is a nullable String, so an absent JSON key stays null and
 * amounts are not parsed as numbers.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanComparison {

    @SerializedName("currentPlan")
    val currentPlan: PlanDetail? = null

    @SerializedName("newPlan")
    val newPlan: PlanDetail? = null

    class PlanDetail {

        @SerializedName("amount")
        val amount: String? = null

        @SerializedName("description")
        val description: String? = null

        @SerializedName("planDataUnit")
        val planDataUnit: String? = null

        @SerializedName("originalAmount")
        val originalAmount: String? = null

        @SerializedName("includes")
        val includes: String? = null

        @SerializedName("title")
        val title: String? = null
    }
}
