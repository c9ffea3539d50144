/*
 * Gson fills these three label atoms from the leftLabel, centerLabel and rightLabel keys of one
 * JSON object.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnDataUsageMolecule : BaseTransferObject() {

    /**
     * Reading any label whose key was absent throws UninitializedPropertyAccessException.
     */
    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom
    @SerializedName("centerLabel")
    lateinit var centerLabel: LabelAtom
    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom

}
