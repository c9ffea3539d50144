/*
 * Gson transfer object for a list item link. It holds a ButtonAtom read from the link key, plus
 * title strings for adding and removing items.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class AddRemoveItemsLinkListItemMolecule : BaseTransferObject() {
    @SerializedName("link")
    var label: ButtonAtom? = null
    @SerializedName("addTitle")
    val addTitle: String? = null
    @SerializedName("removeTitle")
    val removeTitle: String? = null
}
