package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ImageButtonMolecule
import unnamed.ToStringHelper

/**
 * Transfer object of the audio player atom: the action that gives the audio to play and the
 * button that deletes it.
 */
open class AudioAtom : BaseTransferObject() {

    @SerializedName("action")
    var action: Action? = null

    @SerializedName("deleteButton")
    var deleteButton: ImageButtonMolecule? = null

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
