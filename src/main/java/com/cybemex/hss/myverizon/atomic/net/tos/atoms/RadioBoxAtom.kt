/*
 * Maps a radio box's JSON: its label text, optional sub text and accent color, selection and
 * enabled flags, and an optional Action.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class RadioBoxAtom : BaseTransferObject() {
    /**
     * Gson fills this by reflection, so a payload without text leaves it unset and the first read
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("text")
    lateinit var text: String

    @SerializedName("subText")
    var subText: String? = null

    @SerializedName("selectedAccentColor")
    var selectedAccentColor: String? = null

    @SerializedName("selected")
    var selected: Boolean = false

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("strikethrough")
    var strikethrough: Boolean = false

    @SerializedName("enabled")
    var enabled: Boolean = true

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
