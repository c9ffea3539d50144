/*
 * Has the same four lateinit labels as the divider row, plus a lateinit arrow atom. Each of the
 * five keys must appear in the JSON, or reading the matching property throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ArrowAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListFourColumnDataUsageListItemMolecule : BaseTransferObject() {

    /**
     * Required "arrow" key; with no nullable default, an absent key makes access fail instead of
     * yielding null.
     */
    @SerializedName("arrow")
    lateinit var arrow: ArrowAtom

    @SerializedName("label1")
    lateinit var label1: LabelAtom

    @SerializedName("label2")
    lateinit var label2: LabelAtom

    @SerializedName("label3")
    lateinit var label3: LabelAtom

    @SerializedName("label4")
    lateinit var label4: LabelAtom
}
