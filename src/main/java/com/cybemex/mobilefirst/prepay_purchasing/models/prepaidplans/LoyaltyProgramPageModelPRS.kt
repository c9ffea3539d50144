/*
 * Holds the loyalty discount entries for a page and passes the page type and header straight up to
 * PageModel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel
import unnamed.LoyaltyDiscountModel

class LoyaltyProgramPageModelPRS : PageModel {
    var loyaltyPlans:List<LoyaltyDiscountModel>? = null

    constructor(pageType: String?, header: String?) : super(pageType, header) {}
}
