/*
 * Model of one pricing plan entry: display strings, Action buttons keyed by name and an optional
 * payment indicator. moduleLinks holds entries of the same type, so entries form a tree; type and
 * isEnabled can change after construction.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action

data class PrepayLoyaltyPricingPlanModuleLink(
    var type: String? = null,
    val message: String? = null,
    val autoPayText: String? = null,
    val amount: String? = null,
    val perMonth: String? = null,
    val loyaltyText: String? = null,
    val originalAmount: String? = null,
    val planDataUnit: String? = null,
    val sectionHeader: String? = null,
    val accordianExpanded: String? = null,
    val accordianCollapsed: String? = null,
    val buttonMap: Map<String, Action>? = null,
    val rightText: String? = null,
    val discount: String? = null,
    var isEnabled: Boolean? = null,
    val paymentIndicator: PrepayPricingPaymentIndicatorModel? = null,
    val moduleLinks: List<PrepayLoyaltyPricingPlanModuleLink>? = null
)
