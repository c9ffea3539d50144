package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

/**
 * Transfer object of a notification's close (X) button: its tint colour and the action a tap
 * sends.
 */
open class NotificationCloseButtonMolecule : BaseTransferObject() {

    @SerializedName("color")
    var color: String? = null

    @SerializedName("action")
    var action: Action? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
