/*
 * Header variant laying out three rows under a required headline, each row a required body label
 * with an optional sub-body label beneath it.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom

open class HeadersH2PricingTwoRowsMolecule : HeaderBaseMolecule() {
    @SerializedName("headline")
    lateinit var headline: LabelAtom

    @SerializedName("body")
    lateinit var body: LabelAtom

    @SerializedName("subBody")
    var subBody: LabelAtom? = null

    @SerializedName("body2")
    lateinit var body2: LabelAtom

    @SerializedName("subBody2")
    var subBody2: LabelAtom? = null

    @SerializedName("body3")
    lateinit var body3: LabelAtom

    @SerializedName("subBody3")
    var subBody3: LabelAtom? = null
}
