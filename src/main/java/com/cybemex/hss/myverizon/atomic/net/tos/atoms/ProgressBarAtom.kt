/*
 * Holds the JSON-mapped settings of a progress bar as read by Gson; keys absent from the payload
 * keep the initializers below.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class ProgressBarAtom : BaseTransferObject() {
    @SerializedName(value = "percent")
    val percent: Float?=null

    @SerializedName(value = "color")
    val color: String?=null

    @SerializedName(value = "thickness")
    val thickness: Int? = 8

    @SerializedName("roundedCorners")
    val roundedCorners: Boolean?=null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
