/*
 * Holds three labels for a divider row, which Gson fills from the matching JSON keys; a missing or
 * null key leaves a field unset, so reading it throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListThreeColumnSpeedTestDividerMolecule : BaseTransferObject() {
    @SerializedName("centerLabel")
    lateinit var centerLabel: LabelAtom

    @SerializedName("leftLabel")
    lateinit var leftLabel: LabelAtom

    @SerializedName("rightLabel")
    lateinit var rightLabel: LabelAtom
}
