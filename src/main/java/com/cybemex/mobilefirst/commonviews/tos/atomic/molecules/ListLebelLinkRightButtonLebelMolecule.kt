/*
 * Holds Gson-decoded parts of a list row: a label, a right label, and two button atoms for a link
 * and a right button, each nullable.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ListLebelLinkRightButtonLebelMolecule: BaseTransferObject() {
    @SerializedName("label")
    var label: LabelAtom? = null

    @SerializedName("rightButton")
    var rightButton: ButtonAtom? = null

    /**
     * Typed as ButtonAtom, like rightButton, and read from the key "link".
     */
    @SerializedName("link")
    var link: ButtonAtom? = null

    @SerializedName("rightLabel")
    var rightLabel: LabelAtom? = null

}
