/*
 * Gson transfer object for a circular progress indicator: size and style strings, float line
 * width, diameter and duration, and a list of color strings.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class CircleProgressBarAtom : BaseTransferObject() {
    @SerializedName("size")
    var size: String? = null

    @SerializedName("lineWidth")
    var lineWidth: Float? = null

    @SerializedName("style")
    var style: String? = null

    @SerializedName("diameter")
    var diameter: Float? = null

    @SerializedName("colors")
    var colors: List<String>? = null

    @SerializedName("duration")
    var duration: Float? = null

    /**
     * Defaults to true, so JSON without a clockwise key still yields clockwise.
     */
    @SerializedName("clockwise")
    var isClockwise: Boolean = true
}
