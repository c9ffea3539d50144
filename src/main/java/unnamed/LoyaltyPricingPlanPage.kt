/*
 * Extends the prepay page with a list of loyalty discount modules, a header view and a bottom
 * payment indicator view. Equality, hash and string output rest on these three fields alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoyaltyPricingPlanPage: PrepayPage() {
    @SerializedName("ModuleLinks")
    val moduleLinks: MutableList<LoyaltyDiscountModule?>? = null
    @SerializedName("headerView")
    val headerView: HeaderView? = null
    @SerializedName("bottomView")
    val bottomView: PaymentIndicatorView? = null

    /**
     * Fields inherited from PrepayPage take no part in this check, so two pages with equal lists
     * and views match even if their base fields differ.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyPricingPlanPage) return false
        val that: LoyaltyPricingPlanPage = other
        if (this.moduleLinks != that.moduleLinks) return false
        if (this.headerView != that.headerView) return false
        if (this.bottomView != that.bottomView) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field folds in as 0, so with all three null the hash is 31*(31*0+0)+0 = 0.
        var result: Int = this.moduleLinks .hashCode()
        result = 31 * result + this.headerView .hashCode()
        result = 31 * result + this.bottomView .hashCode()
        return result
    }

    override fun toString(): String {
        return "PrepayLoyaltyPricingPlanPage(moduleLinks=" + moduleLinks + ", headerView=" + headerView + ", bottomView=" + bottomView + ")"
    }
}
