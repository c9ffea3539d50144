/*
 * Payload pairing an optional image atom with a nested headline-body-button molecule; Gson fills
 * each from its own sub-object and leaves null any that is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class ActionDetailWithImageMolecule : BaseTransferObject() {
    @SerializedName(value = "image")
    var image: ImageAtom? = null

    @SerializedName(value = "headlineBodyButton")
    var headlineBodyButton: HeadlineBodyButtonMolecule? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
