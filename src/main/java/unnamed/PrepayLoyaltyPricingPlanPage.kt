/*
 * Builds a plan page from a PrepayPageModel, the plan entries, and header and bottom views; no
 * parameter has a default.
 */
package unnamed

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel

data class PrepayLoyaltyPricingPlanPage(
    val prepayPage: PrepayPageModel,
    val moduleLinks: List<PrepayLoyaltyPricingPlanModuleLink>?,
    val headerView: HeaderViewModel,
    val bottomView: BottomViewModel
)
