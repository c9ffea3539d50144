/*
 * Link payload with a required title, an optional action and separate enabled and disabled colors.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class CaretLinkMolecule : BaseTransferObject() {
    @SerializedName(value = "enabledColor")
    var enabledColor: String? = null

    @SerializedName(value = "disabledColor")
    var disabledColor: String? = null

    /**
     * Defaults to true when the key is absent, so a link is enabled unless the JSON says
     * otherwise.
     */
    @SerializedName(value = "enabled")
    var enabled = true

    @SerializedName(value = "action")
    var action: Action? = null

    @SerializedName("title")
    lateinit var title: String

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
