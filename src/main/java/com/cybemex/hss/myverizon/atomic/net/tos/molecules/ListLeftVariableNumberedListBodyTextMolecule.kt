/*
 * Gson fills a numbered list row: an integer and a headline/body molecule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableNumberedListBodyTextMolecule : BaseTransferObject() {
    /**
     * Defaults to -1, so when the "number" key is missing the field reads -1 rather than 0.
     */
    @SerializedName("number")
    var number : Int =-1

    @SerializedName("headlineBody")
    lateinit var headlineBodyMolecule: HeadlineBodyMolecule

}
