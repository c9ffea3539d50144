/*
 * Groups a nested headline and body block with a right label and an arrow atom, filled from the
 * JSON keys headlineBody, rightLabel and arrow.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ArrowAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariablePriceChangeBodyTextMolecule : BaseTransferObject() {
    @SerializedName("headlineBody") lateinit var headlineBody : HeadlineBodyMolecule
    @SerializedName("rightLabel") lateinit var rightLabel : LabelAtom
    @SerializedName("arrow") lateinit var arrow : ArrowAtom
}
