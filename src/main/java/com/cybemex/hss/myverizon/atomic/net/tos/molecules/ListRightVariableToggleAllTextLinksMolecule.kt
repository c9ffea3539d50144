/*
 * Pairs a nested eyebrow, headline, body and link block with a toggle atom, filled from the JSON
 * keys eyebrowHeadlineBodyLink and toggle.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ToggleAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariableToggleAllTextLinksMolecule : BaseTransferObject() {
    @SerializedName("eyebrowHeadlineBodyLink") lateinit var eyebrowHeadlineBodyLink : EyebrowHeadlineBodyLinkMolecule
    @SerializedName("toggle") lateinit var toggle : ToggleAtom
}
