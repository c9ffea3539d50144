/*
 * Holds a nested eyebrow, headline, body and link block and a right label; neither field is
 * nullable, but a missing JSON key leaves it unset and reading it then throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariableRightCaretAllTextAndLinksMolecule : BaseTransferObject() {
    @SerializedName("eyebrowHeadlineBodyLink") lateinit var eyebrowHeadlineBodyLinkText : EyebrowHeadlineBodyLinkMolecule
    @SerializedName("rightLabel") lateinit var rightLabel : LabelAtom
}
