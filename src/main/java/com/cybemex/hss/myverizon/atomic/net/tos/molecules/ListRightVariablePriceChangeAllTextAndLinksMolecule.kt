/*
 * Combines a nested eyebrow, headline, body and link block with a right label and an arrow atom,
 * each mapped from the JSON key in its annotation.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ArrowAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariablePriceChangeAllTextAndLinksMolecule : BaseTransferObject() {
    @SerializedName("eyebrowHeadlineBodyLink") lateinit var eyebrowHeadlineBodyLink : EyebrowHeadlineBodyLinkMolecule
    @SerializedName("rightLabel") lateinit var rightLabel : LabelAtom
    @SerializedName("arrow") lateinit var arrow : ArrowAtom

}
