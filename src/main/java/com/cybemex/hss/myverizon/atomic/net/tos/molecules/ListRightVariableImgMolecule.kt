/*
 * Holds an optional left label and an optional image read from JSON; either stays null when its
 * key is missing, so readers must null-check both.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

class ListRightVariableImgMolecule : BaseTransferObject() {
    @SerializedName("leftLabel") var leftLabel : LabelAtom? = null
    @SerializedName("image") var rightImage : ImageAtom? = null
}
