/*
 * Gson fills a tall whitespace-divider row with a required headline and an optional body.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListOneColumnTextWithWhitespaceDividerTallMolecule : BaseTransferObject() {
    /**
     * Parsing follows the "headline" and "body" key strings, not these property names, and reading
     * this before it is set throws.
     */
    @SerializedName("headline")
    lateinit var headLineText: LabelAtom

    @SerializedName("body")
    var bodyText: LabelAtom? = null
}
