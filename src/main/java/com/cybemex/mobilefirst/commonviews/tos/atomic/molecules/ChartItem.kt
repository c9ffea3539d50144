/*
 * One bar of a BarChartMolecule: text value, color, height, bottom message and title, plus a
 * stripe color and an isStripe flag defaulting to false.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

import unnamed.ToStringHelper

open class ChartItem : BaseTransferObject() {
    @SerializedName("textValue")
    var textValue : String? = null
    /**
     * lateinit, so reading color before Gson fills it throws UninitializedPropertyAccessException.
     */
    @SerializedName("color")
    lateinit var color : String
    @SerializedName("height")
    var height: Float? = null
    @SerializedName("bottomMsg")
    var bottomMsg: String? = null
    @SerializedName("stripeColor")
    var stripeColor : String? = null
    @SerializedName("isStripe")
    var isStripe : Boolean = false
    @SerializedName("title")
    var title : String? = null
    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
