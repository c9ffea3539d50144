package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

/**
 * Transfer object of the star atom: how much of the star is filled (0-100), its colours and size.
 * Absent keys stay null and keep the model's defaults.
 */
open class StarAtom : BaseTransferObject() {

    @SerializedName("percent")
    var percent: Float? = null

    @SerializedName("borderColor")
    var borderColor: String? = null

    @SerializedName("fillColor")
    var fillColor: String? = null

    @SerializedName("size")
    var size: Float? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
