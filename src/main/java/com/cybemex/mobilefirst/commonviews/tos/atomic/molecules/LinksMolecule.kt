/*
 * Open container for button atoms decoded from the "links" key, null when the key is absent.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class LinksMolecule : BaseTransferObject() {

    @SerializedName("links")
    var links: List<ButtonAtom>? = null
}
