/*
 * Holds a single optional image atom under the "image" key; despite the header name, it extends
 * BaseTransferObject directly rather than HeaderBaseMolecule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class HeaderWithImageMolecule : BaseTransferObject() {
    @SerializedName("image")
    var image: ImageAtom? = null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
