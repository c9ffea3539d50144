/*
 * Gson-mapped list item carrying a Tabs model, a selected color, a line atom and nested delegate
 * models; private setters leave Gson as the only writer.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class TabsListItemMolecule : BaseTransferObject() {
    @SerializedName("line")
    var line: LineAtom? = null
        private set

    @SerializedName("selectedColor")
    var selectedColor: String? = null
        private set

    @SerializedName("tabs")
    var tabs: Tabs? = null
        private set

    /**
     * Starts as the string form of ListItemStyle.NULL, which is kept when the key is absent.
     */
    @SerializedName("style")
    var style: String = ListItemStyle.NULL.toString()

    /**
     * Nested nullable lists: the outer list, each inner list and each delegate model entry may all
     * be null.
     */
    @SerializedName("molecules")
    var molecules : MutableList<MutableList<DelegateModel?>?>? = null
        private set

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
