/*
 * Header variant whose only payload is a nested headline-and-body block under the "headlineBody"
 * key; if that key is missing, reading headlineBody throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class HeadersH1NoButtonsBodyTextMolecule : HeaderBaseMolecule() {
    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
