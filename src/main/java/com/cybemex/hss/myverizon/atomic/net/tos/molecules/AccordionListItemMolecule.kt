/*
 * List item payload adding a style, an optional line atom and whether that line hides while
 * expanded, on top of the inherited layout keys.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LineAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class AccordionListItemMolecule : BaseTransferObject() {
    /**
     * Stays the NULL style's name when the JSON omits the key.
     */
    @SerializedName("style")
    var style: String = ListItemStyle.NULL.toString()

    @SerializedName(value = "line")
    var line: LineAtom? = null

    @SerializedName(value = "hideLineWhenExpanded")
    var hideLineWhenExpanded = false

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
