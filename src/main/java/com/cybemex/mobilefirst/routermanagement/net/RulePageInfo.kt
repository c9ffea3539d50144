/*
 * Gson fills the private items field from the JSON "items" key, and getItems returns that rule
 * list, or null when the key is absent.
 */
package com.cybemex.mobilefirst.routermanagement.net

import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo
import com.cybemex.mobilefirst.routermanagement.models.ExemptRuleItems

class RulePageInfo protected constructor() : PageInfo(null) {
    @SerializedName("items")
    private val items: List<ExemptRuleItems>? = null
    fun getItems(): List<ExemptRuleItems>? {
        return items
    }
}
