/*
 * Holds a button's settings, which Gson maps to and from JSON through the key in each
 * SerializedName. Most fields are nullable and stay null when their key is absent. inverted,
 * enabled, enabledColor and disabledColor start with the values set here instead.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class ButtonAtom : BaseTransferObject() {

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("borderColor")
    var borderColor: String? = null

    @SerializedName("disabledBorderColor")
    var disabledBorderColor: String? = null

    @SerializedName("disabledFillColor")
    var disabledFillColor: String? = null

    @SerializedName("disabledTextColor")
    var disabledTextColor: String? = null

    @SerializedName("fillColor")
    var fillColor: String? = null

    @SerializedName("inverted")
    var inverted: Boolean = false

    @SerializedName("size")
    var size: String? = null

    @SerializedName("style")
    var style: String? = null

    @SerializedName("textColor")
    var textColor: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("enabled")
    var enabled: Boolean = true

    /**
     * Unlike the nullable colors above, these two start as hex strings, so a missing key still
     * leaves a color in place.
     */
    @SerializedName("enabledColor")
    var enabledColor: String = "#000000"

    @SerializedName("disabledColor")
    var disabledColor: String = "#747676"

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
