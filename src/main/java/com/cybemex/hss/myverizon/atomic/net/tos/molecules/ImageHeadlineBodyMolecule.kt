/*
 * Pairs an image with a headline-and-body block; both fields are nullable, so a payload may carry
 * either, both or neither, and toString delegates to ToStringHelper.reflectionToString.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class ImageHeadlineBodyMolecule : BaseTransferObject() {
    @SerializedName("image")
    var image: ImageAtom? = null

    @SerializedName("headlineBody")
    var headlineBody: HeadlineBodyMolecule? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
