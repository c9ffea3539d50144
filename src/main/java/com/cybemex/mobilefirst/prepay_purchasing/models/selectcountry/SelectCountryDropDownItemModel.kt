/*
 * One country row in the drop-down, with display strings for its price, note, badge and title.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.selectcountry

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel

class SelectCountryDropDownItemModel : ModuleModel() {
    var country: String?=null
    var priceNote: String?=null
    var badge: String?=null
    var price: String?=null
    var title: String?=null
}
