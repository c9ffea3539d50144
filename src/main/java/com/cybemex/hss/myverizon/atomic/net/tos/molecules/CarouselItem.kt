/*
 * Carousel page payload: peeking defaults to off with a black arrow color, and analyticsData is an
 * optional string map, null when omitted.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class CarouselItem : BaseTransferObject() {
    @SerializedName(value = "peakingUI")
    var peakingUI: Boolean = false

    @SerializedName(value = "peakingArrowColor")
    var peakingArrowColor: String = "#000000"

    @SerializedName(value = "analyticsData")
    var analyticsData: Map<String, String>? = null
}
