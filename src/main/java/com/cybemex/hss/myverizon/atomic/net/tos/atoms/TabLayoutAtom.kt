/*
 * Maps a tab layout's JSON: a sticky flag, a selected color, and its pages, each a
 * TabListMolecules with a title and molecule list.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class TabLayoutAtom : BaseTransferObject() {

    /**
     * Defaults to false when the payload omits isSticky.
     */
    @SerializedName(value = "isSticky")
    val isSticky: Boolean = false

    @SerializedName(value = "pages")
    val pages: List<TabListMolecules>?=null

    @SerializedName(value = "selectedColor")
    val selectedColor: String?=null

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
