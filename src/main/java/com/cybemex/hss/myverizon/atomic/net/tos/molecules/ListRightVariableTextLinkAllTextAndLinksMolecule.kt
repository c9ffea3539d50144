/*
 * Holds an optional nested eyebrow, headline, body and link block and an optional link button;
 * each is null when its JSON key is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListRightVariableTextLinkAllTextAndLinksMolecule : BaseTransferObject() {
    @SerializedName("eyebrowHeadlineBodyLink") var eyebrowHeadlineBodyLinkText : EyebrowHeadlineBodyLinkMolecule? = null
    @SerializedName("link") var linkText : ButtonAtom? = null
}
