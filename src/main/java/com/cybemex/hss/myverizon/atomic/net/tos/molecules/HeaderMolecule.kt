/*
 * Models a header with headline and body label atoms, a content color kept as a raw string and a
 * separator line atom, all nullable; HeaderWithBtnMolecule nests it under its "header" key.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class HeaderMolecule : BaseTransferObject() {
    @SerializedName("body")
    var body: LabelAtom? = null

    @SerializedName("contentColor")
    var contentColor: String? = null

    @SerializedName("headline")
    var headline: LabelAtom? = null

    @SerializedName("line")
    var line: LineAtom? = null
    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
