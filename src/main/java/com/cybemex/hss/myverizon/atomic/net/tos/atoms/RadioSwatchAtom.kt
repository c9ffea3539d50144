package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

/**
 * Transfer object of one colour swatch of a radio swatches molecule: its colour, text, state and
 * the value it gives the form when selected.
 */
open class RadioSwatchAtom : BaseTransferObject() {

    @SerializedName("color")
    var color: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("selected")
    var selected: Boolean = false

    @SerializedName("enabled")
    var enabled: Boolean = true

    @SerializedName("strikethrough")
    var strikethrough: Boolean = false


    @SerializedName("action")
    var action: Action? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
