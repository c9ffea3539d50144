/*
 * Holds the left and right DropDownAtom selectors of a two-column row, filled by Gson; a missing
 * or null key leaves one unset, so reading it throws.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.DropDownAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListTwoColumnDropDownSelectorsMolecule : BaseTransferObject() {
    @SerializedName("leftDropDown")
    lateinit var leftDropDown: DropDownAtom
    @SerializedName("rightDropDown")
    lateinit var rightDropDown: DropDownAtom
}
