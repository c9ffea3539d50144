/*
 * Gson reads the leftLabel, centerLabel and rightLabel keys into these three label atoms.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnBillHistoryMolecule : BaseTransferObject() {

    /**
     * No defaults exist here: an absent key leaves its label unset, and reading it throws.
     */
    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom
    @SerializedName("centerLabel")
    lateinit var centerLabel: LabelAtom
    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom

}
