/*
 * Gson fills a list row pairing a radio button atom with a headline/body molecule.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.RadioButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

open class ListLeftVariableRadioButtonBodyTextMolecule : BaseTransferObject(){

    /**
     * Unset until Gson finds the "radioButton" key; a read before that throws.
     */
    @SerializedName("radioButton")
    lateinit var radioButton: RadioButtonAtom

    @SerializedName("headlineBody")
    lateinit var headlineBody: HeadlineBodyMolecule
}
