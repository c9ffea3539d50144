/*
 * Page text for the country picker; unlike the other page models, its constructor requires a
 * non-null type and header.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel

class SelectCountryPageModel(pageType: String, header: String) : PageModel(pageType, header) {
    var searchHint: String? = null
    var showSearch: Boolean? = null
    var disclaimer3: String? = null
    var footnote: String? = null

}
