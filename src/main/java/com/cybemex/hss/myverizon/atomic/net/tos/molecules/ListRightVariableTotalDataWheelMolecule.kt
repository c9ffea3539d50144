/*
 * Holds left and right labels and a wheel atom read from the JSON keys leftLabel, rightLabel and
 * wheel; an absent key leaves that lateinit field unset.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.WheelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariableTotalDataWheelMolecule : BaseTransferObject() {
    @SerializedName("leftLabel") lateinit var leftLabel : LabelAtom
    @SerializedName("rightLabel") lateinit var rightLabel : LabelAtom
    @SerializedName("wheel") lateinit var wheel : WheelAtom
}
