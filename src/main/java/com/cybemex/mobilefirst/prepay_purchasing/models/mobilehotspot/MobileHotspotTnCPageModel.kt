/*
 * Terms page data: the terms text and whether it was accepted, both null until assigned.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel

class MobileHotspotTnCPageModel(pageType: String, header: String) : PageModel(pageType, header) {

    var termsText: String? = null

    var accepted:Boolean? = null
}
