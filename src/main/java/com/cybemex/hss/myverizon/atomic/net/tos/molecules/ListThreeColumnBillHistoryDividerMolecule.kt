/*
 * Binds three columns of text, one label atom each, from same-named JSON keys through Gson.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnBillHistoryDividerMolecule : BaseTransferObject() {

    /**
     * Each label is lateinit, so a key absent from the JSON makes a later read of that label
     * throw.
     */
    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom
    @SerializedName("centerLabel")
    lateinit var centerLabel: LabelAtom
    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom

}
