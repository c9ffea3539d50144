/*
 * Hotspot page data: label, description and checked state, each null until set after construction.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.mobilehotspot

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel

class MobileHotspotPageModel(pageType: String, header: String) : PageModel(pageType, header) {

    var label: String? = null

    var description: String? = null

    var isChecked: Boolean? = null
}
