/*
 * Maps a JSON object's leftLabel, centerLabel and rightLabel keys onto three Gson-bound label
 * atoms.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnBillChangesDividerMolecule : BaseTransferObject() {

    /**
     * A key missing from the JSON leaves its lateinit label unset, so reading that label throws.
     */
    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom
    @SerializedName("centerLabel")
    lateinit var centerLabel: LabelAtom
    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom

}
