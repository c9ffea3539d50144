/*
 * Gson-mapped list of TagMolecule entries read from the "tags" key; it stays null when that key is
 * absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class TagsListMolecule : BaseTransferObject() {

    @SerializedName("tags")
    var tags: List<TagMolecule>? = null

}
