/*
 * Carries the text and nested models that one prepaid plan page shows; every field is nullable and
 * stays null until filled from the response.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.prepaidplans

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel
import unnamed.AllPlansModel
import unnamed.DiscountSectionModel

/**
 * View model for the prepaid plans page.
 */
class PrepaidPlansPageModel(pageType: String?, header: String?) : PageModel(pageType, header){
    var description: String? = null
    var planCarousel: DiscountSectionModel? = null
    var planName: String? = null
    var monthlyPrice: String? = null
    var dataAllowance: String? = null
    var talkAllowance: String? = null
    var footerText: String? = null
    var smsAllowance: String? = null
    var planTerms: AllPlansModel? = null
    /**
     * Holds plain strings, unlike LoyaltyProgramPageModelPRS, whose loyaltyPlans list holds
     * LoyaltyDiscountModel entries.
     */
    var loyaltyPlans: List<String>? = null
}
