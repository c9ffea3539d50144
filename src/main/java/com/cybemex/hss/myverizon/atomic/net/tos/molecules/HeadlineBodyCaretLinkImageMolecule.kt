/*
 * Describes a headline-and-body block with a caret link and an image. All three fields are
 * nullable, so consumers must handle any of them being absent from the JSON, and toString
 * delegates to ToStringHelper.reflectionToString.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class HeadlineBodyCaretLinkImageMolecule : BaseTransferObject() {
    @SerializedName("headlineBody")
    var headlineBody: HeadlineBodyMolecule? = null

    @SerializedName("caretLink")
    var caretLink: CaretLinkMolecule? = null

    @SerializedName("image")
    var image: ImageAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
