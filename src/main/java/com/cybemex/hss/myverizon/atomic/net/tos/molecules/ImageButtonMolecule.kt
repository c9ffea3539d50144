/*
 * Describes a tappable image: a required image and action, optional tint colors for the enabled
 * and disabled states, optional accessibility text, and an enabled flag.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class ImageButtonMolecule : BaseTransferObject(){

    @SerializedName("image")
    lateinit var image : ImageAtom

    @SerializedName("action")
    lateinit var action : Action

    @SerializedName("enabledTintColor")
    var enabledTintColor: String ? = null

    @SerializedName("disabledTintColor")
    var disabledTintColor: String ? = null

    @SerializedName("accessibilityText")
    var accessibilityText: String ? = null

    /**
     * Defaults to true; Gson builds the object through its no-arg constructor, so a payload
     * without "enabled" keeps the button enabled.
     */
    @SerializedName("enabled")
    var enabled: Boolean = true

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
