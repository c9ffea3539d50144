package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

/**
 * Transfer object of the barcode atom: the code's format and value, its quiet-zone margin, error
 * correction level, optional logo, size and the screen brightness to use while it shows.
 */
open class BarcodeAtom : BaseTransferObject() {

    @SerializedName("format")
    var format: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("margin")
    var margin: Int = 0

    @SerializedName("errorCorrection")
    var errorCorrection: String? = null

    @SerializedName("logoName")
    var logoName: String? = null

    @SerializedName("aspectRatio")
    var aspectRatio: Float = 1F

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("screenBrightness")
    var screenBrightness: Int = 100

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
