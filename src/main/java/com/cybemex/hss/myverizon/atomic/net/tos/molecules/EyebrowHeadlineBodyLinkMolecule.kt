/*
 * Groups eyebrow, headline and body text, each a SwapMDNLabelAtom, with a link held as a
 * ButtonAtom, all nullable and bound to JSON keys. Unlike most of its neighbours, it does not
 * override toString.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.SwapMDNLabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class EyebrowHeadlineBodyLinkMolecule : BaseTransferObject() {
    @SerializedName("eyebrow")
    var eyebrow: SwapMDNLabelAtom? = null

    @SerializedName("headline")
    var headline: SwapMDNLabelAtom? = null

    @SerializedName("body")
    var body: SwapMDNLabelAtom? = null

    @SerializedName("link")
    var link: ButtonAtom? = null
}
