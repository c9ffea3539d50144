/*
 * Pairs a nested eyebrow, headline, body and link block with a button, both read from JSON by the
 * keys in their annotations.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariableButtonAllTextAndLinksMolecule : BaseTransferObject() {
    @SerializedName("eyebrowHeadlineBodyLink") lateinit var eyebrowHeadlineBodyLink : EyebrowHeadlineBodyLinkMolecule
    @SerializedName("button") lateinit var rightTinyButton : ButtonAtom
}
