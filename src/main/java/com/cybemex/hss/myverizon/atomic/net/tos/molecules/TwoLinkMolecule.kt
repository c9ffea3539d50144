/*
 * Gson-mapped pair of links, left and right, each typed as ButtonAtom and left null when its key
 * is absent.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class TwoLinkMolecule : BaseTransferObject() {

    @SerializedName("leftLink")
    var leftLink: ButtonAtom? = null

    @SerializedName("rightLink")
    var rightLink: ButtonAtom? = null

}
