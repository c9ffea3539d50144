/*
 * Gson transfer object for a bar chart: a required list of ChartItem bars, optional float sizing
 * (height, bar and stripe width, spacing, label font sizes), bold flags for top and bottom labels,
 * and accessibility text for the whole graph.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

import unnamed.ToStringHelper

class BarChartMolecule : BaseTransferObject() {
    /**
     * lateinit, so reading chartItems when the JSON omitted it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    @SerializedName("chartItems")
    lateinit var chartItems: List<ChartItem>
    @SerializedName("height")
    var height : Float? = null
    @SerializedName("barWidth")
    var barWidth : Float? = null
    @SerializedName("stripeWidth")
    var stripeWidth : Float? = null
    @SerializedName("spacing")
    var spacing : Float? = null
    @SerializedName("topLabelFontSize")
    var topLabelFontSize : Float? = null
    @SerializedName("bottomLabelFontSize")
    var bottomLabelFontSize : Float? = null
    @SerializedName("boldTopLabel")
    var boldTopLabel : Boolean = false
    @SerializedName("boldBottomLabel")
    var boldBottomLabel : Boolean = false
    @SerializedName("graphAccessibilityText")
    var graphAccessibilityText : String? = null
    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
