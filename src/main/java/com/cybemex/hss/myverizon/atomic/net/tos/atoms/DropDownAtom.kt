/*
 * Adds a list of options and a selectedIndex to EditTextAtom; both are null when absent, and the
 * list may itself hold null entries.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class DropDownAtom : EditTextAtom() {

    @SerializedName("options")
    val options: List<String?>? = null

    @SerializedName("selectedIndex")
    val selectedIndex: Int? = null


    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
