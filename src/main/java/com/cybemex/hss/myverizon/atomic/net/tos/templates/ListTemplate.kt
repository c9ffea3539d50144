/*
 * A ThreeLayerStyleTemplate adding a singleCellSelection flag that stays false unless the JSON
 * sets it, with toString built by reflection.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.templates

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class ListTemplate : ThreeLayerStyleTemplate() {

    @SerializedName("singleCellSelection")
    var singleCellSelection: Boolean = false
        private set

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

}
