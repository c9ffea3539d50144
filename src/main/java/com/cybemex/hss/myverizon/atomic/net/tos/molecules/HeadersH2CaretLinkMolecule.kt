/*
 * Header variant combining a headline-and-body block with a caret link; Gson fills both lateinit
 * fields, and either one left unset by the payload throws on access.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class HeadersH2CaretLinkMolecule : HeaderBaseMolecule() {
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    @SerializedName("caretLink")
    lateinit var caretLink: CaretLinkMolecule

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
