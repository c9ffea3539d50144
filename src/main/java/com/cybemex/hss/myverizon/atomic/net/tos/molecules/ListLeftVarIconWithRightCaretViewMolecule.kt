/*
 * A final class, unlike its open siblings. It holds an optional image and left and right labels,
 * each null when Gson finds no matching key.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ListLeftVarIconWithRightCaretViewMolecule : BaseTransferObject() {

    @SerializedName("image")
    var image: ImageAtom?=null

    @SerializedName("leftLabel")
    var leftLabel: LabelAtom?=null

    @SerializedName("rightLabel")
    var rightLabel: LabelAtom?=null
}
