/*
 * One plan entry in PlanChangePage2.plan.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlanItem5 {
    @SerializedName("planId")
    var planId: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * Both flags are primitives, so a missing key or a JSON null reads as false; nothing here
     * stops both flags from being true.
     */
    @SerializedName("selectedPlan")
    var selectedPlan: Boolean = false
        private set

    @SerializedName("currentPlan")
    var currentPlan: Boolean = false
        private set

    /**
     * The price stays a string, so it is shown as sent and not summed or compared.
     */
    @SerializedName("planPrice")
    var planPrice: String? = null
        private set
}
