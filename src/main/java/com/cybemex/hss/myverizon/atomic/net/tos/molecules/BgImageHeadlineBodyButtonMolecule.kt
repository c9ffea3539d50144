/*
 * Payload for an image with a headline-body block and a button, each parsed from its own nested
 * JSON object and null when absent; the inherited layout keys apply to the whole group.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class BgImageHeadlineBodyButtonMolecule : BaseTransferObject() {
    @SerializedName(value = "image")
    var image: ImageAtom? = null

    @SerializedName(value ="headlineBody")
    var headlineBody: HeadlineBodyMolecule? = null

    @SerializedName(value = "button")
    var button: ButtonAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
