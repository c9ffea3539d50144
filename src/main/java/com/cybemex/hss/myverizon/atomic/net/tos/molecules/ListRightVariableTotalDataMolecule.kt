/*
 * Holds a line atom and left and right labels read from JSON; all three are lateinit, so reading
 * one whose key was missing throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariableTotalDataMolecule : BaseTransferObject() {
    @SerializedName("bar") lateinit var bar : LineAtom
    @SerializedName("leftLabel") lateinit var leftLabel : LabelAtom
    @SerializedName("rightLabel") lateinit var rightLabel : LabelAtom
}
