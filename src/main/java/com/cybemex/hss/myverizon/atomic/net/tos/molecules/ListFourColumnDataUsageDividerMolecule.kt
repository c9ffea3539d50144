/*
 * Holds four label atoms read from keys label1 to label4. All four are lateinit, so any missing
 * key leaves its property unset, and reading it throws UninitializedPropertyAccessException.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListFourColumnDataUsageDividerMolecule : BaseTransferObject() {

    @SerializedName("label1")
    lateinit var label1: LabelAtom

    @SerializedName("label2")
    lateinit var label2: LabelAtom

    @SerializedName("label3")
    lateinit var label3: LabelAtom

    @SerializedName("label4")
    lateinit var label4: LabelAtom
}
