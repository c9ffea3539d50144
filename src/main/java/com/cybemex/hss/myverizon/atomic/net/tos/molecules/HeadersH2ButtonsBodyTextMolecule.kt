/*
 * Header variant pairing a headline-and-body block with a two-button group; both are lateinit, so
 * a missing key makes that field throw when read.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class HeadersH2ButtonsBodyTextMolecule : HeaderBaseMolecule() {
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    @SerializedName("buttons")
    lateinit var buttons: TwoButtonMolecule

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
