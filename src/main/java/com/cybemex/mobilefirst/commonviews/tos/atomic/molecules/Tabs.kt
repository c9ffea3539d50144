/*
 * Gson-mapped tab bar: a list of tab entries plus the selected index.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class Tabs {
    /**
     * Being a val, only Gson's reflective field write changes it; otherwise it stays 0.
     */
    @field:SerializedName("selectedIndex")
    val selectedIndex: Int? = 0

    @field:SerializedName("tabs")
    var tabs: MutableList<TabResponse>? = null
        private set
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}
