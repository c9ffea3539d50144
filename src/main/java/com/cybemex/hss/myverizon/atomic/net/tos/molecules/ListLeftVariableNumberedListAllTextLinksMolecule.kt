/*
 * Gson fills a numbered list row: an integer and a text-and-link molecule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableNumberedListAllTextLinksMolecule : BaseTransferObject() {
    /**
     * Starts at -1, which remains when the JSON omits "number" and the object is built through its
     * no-argument constructor.
     */
    @SerializedName("number")
    var number : Int =-1

    @SerializedName("eyebrowHeadlineBodyLink")
    lateinit var eyebrowHeadlineBodyLinkMolecule: EyebrowHeadlineBodyLinkMolecule
}
