/*
 * Extends BaseTemplate with anchorHeader and anchorFooter flags. Both default to false and have
 * private setters, so only deserialization changes them; ListTemplate and CollectionTemplate build
 * on this class.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.templates

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class ThreeLayerStyleTemplate : BaseTemplate() {

    @SerializedName("anchorHeader")
    var anchorHeader: Boolean = false
        private set

    @SerializedName("anchorFooter")
    var anchorFooter: Boolean = false
        private set


    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}
