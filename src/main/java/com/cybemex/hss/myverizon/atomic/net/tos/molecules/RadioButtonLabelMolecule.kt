/*
 * Pairs one radio button atom with one label atom, read from "radioButton" and "label"; both are
 * lateinit and throw on read if never set.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class RadioButtonLabelMolecule : BaseTransferObject() {

    @SerializedName("radioButton")
    lateinit var radioButtonAtom: RadioButtonAtom

    @SerializedName("label")
    lateinit var labelAtom: LabelAtom
}
