/*
 * Maps leftLabel, centerLabel and rightLabel to label atoms and "arrow" to an arrow atom via Gson.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ArrowAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnInternationalDataListItemMolecule : BaseTransferObject() {

    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom
    @SerializedName("centerLabel")
    lateinit var centerLabel: LabelAtom
    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom
    /**
     * Like the labels, the arrow is lateinit: if it is absent from the JSON, reading it throws.
     */
    @SerializedName("arrow")
    lateinit var arrow: ArrowAtom

}
