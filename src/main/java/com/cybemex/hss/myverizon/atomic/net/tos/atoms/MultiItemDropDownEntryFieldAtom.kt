/*
 * Extends DropDownAtom with nested lists of components, a list of delimiters and a list of
 * selectedIndexes. Each list and each element may be null.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import unnamed.ToStringHelper

open class MultiItemDropDownEntryFieldAtom : DropDownAtom() {

    @SerializedName("components")
    val components: List<List<String?>?>? = null

    @SerializedName("delimiters")
    val delimiters: List<String?>? = null

    @SerializedName("selectedIndexes")
    val selectedIndexes: List<Int?>? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
