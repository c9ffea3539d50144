/*
 * Groups the modules of the my-plan reply, namely the current plan, the plan details and the plan
 * features, each read from its own JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PrepayMyPlanModuleMap {
    @SerializedName("MyCurrentPlanPR")
    val currentPlanPR: PlanItem1? = null
    @SerializedName("PlanDetailsPR")
    val planDetailsPR: PlanDetailsInfo? = null
    /**
     * The JSON key PlanFeatures fills the field named planDescriptionPR.
     */
    @SerializedName("PlanFeatures")
    val planDescriptionPR: PlanFeatures? = null

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; a null
     * field equals only null.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepayMyPlanModuleMap) return false
        val that: PrepayMyPlanModuleMap = other
        if (this.currentPlanPR != that.currentPlanPR) return false
        if (this.planDetailsPR != that.planDetailsPR) return false
        if (this.planDescriptionPR != that.planDescriptionPR) return false
        return true
    }

    override fun hashCode(): Int {
        // With currentPlanPR hashing to 1 and the other two null, the hash is 31*(31*1+0)+0 = 961.
        var result: Int = this.currentPlanPR .hashCode()
        result = 31 * result + this.planDetailsPR .hashCode()
        result = 31 * result + this.planDescriptionPR .hashCode()
        return result
    }

    override fun toString(): String {
        return "PrepayMyPlanModuleMap(currentPlanPR=" + currentPlanPR + ", planDetailsPR=" + planDetailsPR + ", planDescriptionPR=" + planDescriptionPR + ")"
    }
}
