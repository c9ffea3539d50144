/*
 * Gson fills a list row pairing a radio button atom with a text-and-link molecule; both are
 * lateinit and throw if read while unset.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableRadioButtonAllTextLinkMolecule : BaseTransferObject() {

    @SerializedName("radioButton")
    lateinit var radioButton: RadioButtonAtom

    @SerializedName("eyebrowHeadlineBodyLink")
    lateinit var eyebrowHeadlineBodyLinkMolecule: EyebrowHeadlineBodyLinkMolecule

}
